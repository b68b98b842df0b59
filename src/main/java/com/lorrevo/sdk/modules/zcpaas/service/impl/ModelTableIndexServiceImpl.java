/*
 * Spring service that maps model table index records between the VO layer and ModelTableIndexDao;
 * the injected DAO is its only state. Single-record writes copy the VO into a new ModelTableIndex
 * with beanCopy, call the DAO, and return the DAO's row count, or -1 if anything throws. queryByPk
 * copies the row back into a new VO, returning null when nothing matches or on error. The five
 * level queries pass the VO straight to a paged DAO query, then run pageSet and convert the rows
 * with beansCopy.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.modules.zcpaas.dao.ModelTableIndexDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.ModelTableIndex;
import com.lorrevo.sdk.modules.zcpaas.service.facade.ModelTableIndexService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ModelTableIndexVO;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 类说明：组件化平台索引实现类
 */
@Service("modelTableIndexService")
public class ModelTableIndexServiceImpl implements ModelTableIndexService, FrameworkService {
  private static Logger logger = LoggerFactory.getLogger(ModelTableIndexServiceImpl.class);

  /**
   * Injected by Spring; every method goes through it.
   */
  @Autowired
  private ModelTableIndexDao modelTableIndexDao;

  @Override
  public int insertModelTableIndex(ModelTableIndexVO inModelTableIndexVo) {
    // The VO is dereferenced before the try, so a null argument throws NullPointerException to the
    // caller instead of returning -1.
    logger.debug("当前新增数据为:" + inModelTableIndexVo.toString());
    int num = 0;
    try {

      ModelTableIndex modelTableIndex = new ModelTableIndex();
      beanCopy(inModelTableIndexVo, modelTableIndex);
      // Returns whatever count the DAO reports, normally 1 for one inserted row.
      num = modelTableIndexDao.insertModelTableIndex(modelTableIndex);
    } catch (Exception e) {
      logger.error("新增数据发生异常!", e);
      // -1 lets callers tell a failure apart from 0, which means no row was affected.
      num = -1;
    }
    logger.debug("当前新增数据条数为:" + num);
    return num;

  }

  @Override
  public int deleteByPk(ModelTableIndexVO inModelTableIndexVo) {
    // String concatenation is used here rather than toString(), so a null VO logs as "null" and is
    // not dereferenced before the try.
    logger.debug("当前删除数据条件为:" + inModelTableIndexVo);
    int num = 0;
    try {
      ModelTableIndex modelTableIndex = new ModelTableIndex();
      beanCopy(inModelTableIndexVo, modelTableIndex);
      // The copied entity supplies the primary key that selects the row to delete; a key matching
      // nothing yields 0.
      num = modelTableIndexDao.deleteByPk(modelTableIndex);
    } catch (Exception e) {
      logger.error("删除数据发生异常!", e);
      num = -1;
    }
    logger.debug("根据条件:" + inModelTableIndexVo + "删除的数据条数为" + num);
    return num;

  }

  @Override
  public int updateByPk(ModelTableIndexVO inModelTableIndexVo) {
    logger.debug("当前修改数据为:" + inModelTableIndexVo.toString());
    int num = 0;
    try {

      ModelTableIndex modelTableIndex = new ModelTableIndex();
      beanCopy(inModelTableIndexVo, modelTableIndex);
      // Updates the row picked by the copied key; 0 means no row had that key.
      num = modelTableIndexDao.updateByPk(modelTableIndex);
    } catch (Exception e) {
      logger.error("修改数据发生异常!", e);
      num = -1;
    }
    logger.debug("根据条件:" + inModelTableIndexVo + "修改的数据条数为" + num);
    return num;

  }

  @Override
  public ModelTableIndexVO queryByPk(ModelTableIndexVO inModelTableIndexVo) {
    logger.debug("当前查询参数信息为:" + inModelTableIndexVo);

    try {
      ModelTableIndex queryModelTableIndex = new ModelTableIndex();
      beanCopy(inModelTableIndexVo, queryModelTableIndex);
      ModelTableIndex queryRslModelTableIndex = modelTableIndexDao.queryByPk(queryModelTableIndex);
      if (Objects.nonNull(queryRslModelTableIndex)) {
        // The value beanCopy returns is used as the result, so a fresh VO holding the row's fields
        // is returned.
        ModelTableIndexVO outModelTableIndexVo = beanCopy(queryRslModelTableIndex, new ModelTableIndexVO());
        logger.debug("当前查询结果为:" + outModelTableIndexVo.toString());
        return outModelTableIndexVo;
      } else {
        logger.debug("当前查询结果为空!");
      }
    } catch (Exception e) {
      logger.error("查询数据发生异常!", e);
    }
    // Reached both on a miss and after a caught exception, so null does not say which happened.
    return null;

  }

  /**
   * 查看当前用户对应的数据信息
   */
  @Override
  public List<ModelTableIndexVO> queryAllByLevelOne(ModelTableIndexVO modelTableIndexVo) {
    logger.debug("查看当前用户对应的数据信息的参数信息为:");

    // Collections.emptyList() is immutable, so callers must not add to the list returned on
    // failure.
    List<ModelTableIndexVO> list = Collections.emptyList();
    try {
      // The VO acts as both filter and paging request; because this call sits inside the try, a
      // DAO failure also yields the empty list.
      List<ModelTableIndex> modelTableIndexs = modelTableIndexDao.queryAllByLevelOneByPage(modelTableIndexVo);
      logger.debug("查看当前用户对应的数据信息的结果集数量为:" + modelTableIndexs.size());
      // pageSet gets the raw entity list and the same VO before conversion, so it sees the DAO
      // result, not the copies.
      pageSet(modelTableIndexs, modelTableIndexVo);
      list = beansCopy(modelTableIndexs, ModelTableIndexVO.class);
    } catch (Exception e) {
      logger.error("数据转换出现异常!", e);

    }
    return list;
  }

  /**
   * 查看当前用户及所属机构对应的数据信息
   */
  @Override
  public List<ModelTableIndexVO> queryAllByLevelTwo(ModelTableIndexVO modelTableIndexVo) {
    logger.debug("查看当前用户及所属机构对应的数据信息的参数信息为:");
    // Unlike queryAllByLevelOne, this call and size() are outside the try, so a DAO exception or a
    // null result reaches the caller instead of an empty list.
    List<ModelTableIndex> modelTableIndexs = modelTableIndexDao.queryAllByLevelTwoByPage(modelTableIndexVo);
    logger.debug("查看当前用户及所属机构对应的数据信息的结果集数量为:" + modelTableIndexs.size());
    List<ModelTableIndexVO> list = Collections.emptyList();
    try {
      pageSet(modelTableIndexs, modelTableIndexVo);
      list = beansCopy(modelTableIndexs, ModelTableIndexVO.class);
    } catch (Exception e) {
      logger.error("数据转换出现异常!", e);
    }
    return list;
  }

  /**
   * 查看当前用户所在机构及下属机构对应的数据信息
   */
  @Override
  public List<ModelTableIndexVO> queryAllByLevelThree(ModelTableIndexVO modelTableIndexVo) {
    logger.debug("查看当前用户所在机构及下属机构对应的数据信息的参数信息为:");
    // Same flow as queryAllByLevelTwo: only pageSet and conversion failures are caught.
    List<ModelTableIndex> modelTableIndexs = modelTableIndexDao.queryAllByLevelThreeByPage(modelTableIndexVo);
    logger.debug("查看当前用户所在机构及下属机构对应的数据信息的结果集数量为:" + modelTableIndexs.size());
    List<ModelTableIndexVO> list = Collections.emptyList();
    try {
      pageSet(modelTableIndexs, modelTableIndexVo);
      list = beansCopy(modelTableIndexs, ModelTableIndexVO.class);
    } catch (Exception e) {
      logger.error("数据转换出现异常!", e);
    }
    return list;
  }

  /**
   * 预留，便于后续自定义
   */
  @Override
  public List<ModelTableIndexVO> queryAllByLevelFour(ModelTableIndexVO modelTableIndexVo) {
    logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
    // Same pattern; only the DAO query differs.
    List<ModelTableIndex> modelTableIndexs = modelTableIndexDao.queryAllByLevelFourByPage(modelTableIndexVo);
    logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + modelTableIndexs.size());
    List<ModelTableIndexVO> list = Collections.emptyList();
    try {
      pageSet(modelTableIndexs, modelTableIndexVo);
      list = beansCopy(modelTableIndexs, ModelTableIndexVO.class);
    } catch (Exception e) {
      logger.error("数据转换出现异常!", e);
    }
    return list;
  }

  /**
   * 预留，便于后续自定义
   */
  @Override
  public List<ModelTableIndexVO> queryAllByLevelFive(ModelTableIndexVO modelTableIndexVo) {
    logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
    // Same pattern; only the DAO query differs.
    List<ModelTableIndex> modelTableIndexs = modelTableIndexDao.queryAllByLevelFiveByPage(modelTableIndexVo);
    logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + modelTableIndexs.size());
    List<ModelTableIndexVO> list = Collections.emptyList();
    try {
      pageSet(modelTableIndexs, modelTableIndexVo);
      list = beansCopy(modelTableIndexs, ModelTableIndexVO.class);
    } catch (Exception e) {
      logger.error("数据转换出现异常!", e);
    }
    return list;
  }

  @Override
  public int deleteByObjectId(String objectId) {
    logger.debug("当前删除数据条件为:" + objectId);
    int num = 0;
    try {
      // Takes the raw id with no VO copy; the count can exceed 1 when several rows share the
      // object id.
      num = modelTableIndexDao.deleteByObjectId(objectId);
    } catch (Exception e) {
      logger.error("删除数据发生异常!", e);
      num = -1;
    }
    logger.debug("根据条件:" + objectId + "删除的数据条数为" + num);
    return num;

  }

  @Override
  public int copyModelTableIndex(String objectId, String targetObjectId) {
    // Nothing is caught here, so DAO exceptions propagate and there is no -1 failure value; the
    // DAO's count is returned unchanged.
    int num = modelTableIndexDao.copyModelTableIndex(objectId, targetObjectId);
    return num;
  }

}
