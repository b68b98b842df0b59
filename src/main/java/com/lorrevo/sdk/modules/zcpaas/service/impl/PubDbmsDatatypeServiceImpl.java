/*
 * Service methods that read and write DBMS datatype records through the injected
 * PubDbmsDatatypeDao. Each write copies the incoming VO into a new PubDbmsDatatype entity with
 * beanCopy, passes it to the DAO and returns the DAO's count, or -1 if anything in the try block
 * throws. Reads go the other way: DAO entities are copied into fresh VOs, with single lookups
 * returning null when the row is absent or the lookup fails, and list queries returning an empty
 * list. The paged list queries pass the same VO to the DAO as the filter and then to pageSet
 * together with the result, before conversion. The only shared state is the DAO and the static
 * logger, and the methods need no particular call order.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.modules.zcpaas.dao.PubDbmsDatatypeDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.PubDbmsDatatype;
import com.lorrevo.sdk.modules.zcpaas.service.facade.PubDbmsDatatypeService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.PubDbmsDatatypeVO;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 主要定义了对业务的新增删改查操作，包括单个主键和范围记录的查询功能
 */
@Service("pubDbmsDatatypeService")
public class PubDbmsDatatypeServiceImpl implements PubDbmsDatatypeService, FrameworkService {
    /**
     * 定义日志对象
     **/
    private static Logger logger = LoggerFactory.getLogger(PubDbmsDatatypeServiceImpl.class);

    /**
     * 定义数据库操作实体
     **/
    @Autowired
    private PubDbmsDatatypeDao pubDbmsDatatypeDao;

    /**
     * 新增一条记录
     *
     * @param inPubDbmsDatatypeVo
     * @return int
     */
    @Override
    public int insertPubDbmsDatatype(PubDbmsDatatypeVO inPubDbmsDatatypeVo) {
        // The explicit toString runs outside the try, so a null argument throws
        // NullPointerException to the caller instead of returning -1.
        logger.debug("当前新增数据为:" + inPubDbmsDatatypeVo.toString());
        int num = 0;
        try {
            PubDbmsDatatype pubDbmsDatatype = new PubDbmsDatatype();
            // beanCopy runs inside the try, so a copy failure is reported the same way as a DAO
            // failure, as -1.
            beanCopy(inPubDbmsDatatypeVo, pubDbmsDatatype);
            num = pubDbmsDatatypeDao.insertPubDbmsDatatype(pubDbmsDatatype);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            // Any exception becomes -1, so callers must check for a negative result; 0 means the
            // DAO ran but affected no rows.
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    /**
     * 根据主键删除一条记录
     *
     * @param inPubDbmsDatatypeVo
     * @return int
     */
    @Override
    public int deleteByPk(PubDbmsDatatypeVO inPubDbmsDatatypeVo) {
        // String concatenation prints a null argument as "null" instead of throwing, so here a
        // null input reaches beanCopy inside the try.
        logger.debug("当前删除数据条件为:" + inPubDbmsDatatypeVo);
        int num = 0;
        try {
            PubDbmsDatatype pubDbmsDatatype = new PubDbmsDatatype();
            beanCopy(inPubDbmsDatatypeVo, pubDbmsDatatype);
            num = pubDbmsDatatypeDao.deleteByPk(pubDbmsDatatype);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inPubDbmsDatatypeVo + "删除的数据条数为" + num);
        return num;
    }

    /**
     * 根据主键修改一条记录
     *
     * @param inPubDbmsDatatypeVo
     * @return int
     */
    @Override
    public int updateByPk(PubDbmsDatatypeVO inPubDbmsDatatypeVo) {
        // As in the insert, calling toString before the try lets a null VO throw out of the
        // method.
        logger.debug("当前修改数据为:" + inPubDbmsDatatypeVo.toString());
        int num = 0;
        try {
            PubDbmsDatatype pubDbmsDatatype = new PubDbmsDatatype();
            beanCopy(inPubDbmsDatatypeVo, pubDbmsDatatype);
            // Only the fields beanCopy moved from the VO reach the DAO, so the key must be set on
            // the VO for the update to match a row.
            num = pubDbmsDatatypeDao.updateByPk(pubDbmsDatatype);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inPubDbmsDatatypeVo + "修改的数据条数为" + num);
        return num;
    }

    /**
     * 根据主键查询一条记录
     *
     * @param inPubDbmsDatatypeVo
     * @return PubDbmsDatatypeVO
     */
    @Override
    public PubDbmsDatatypeVO queryByPk(PubDbmsDatatypeVO inPubDbmsDatatypeVo) {
        logger.debug("当前查询参数信息为:" + inPubDbmsDatatypeVo);
        try {
            PubDbmsDatatype queryPubDbmsDatatype = new PubDbmsDatatype();
            beanCopy(inPubDbmsDatatypeVo, queryPubDbmsDatatype);
            PubDbmsDatatype queryRslPubDbmsDatatype = pubDbmsDatatypeDao.queryByPk(queryPubDbmsDatatype);
            // A missing row and a thrown exception both end at the final return null, so callers
            // cannot tell the two apart.
            if (Objects.nonNull(queryRslPubDbmsDatatype)) {
                // beanCopy returns its target, which is why the fresh VO can be assigned and
                // returned directly.
                PubDbmsDatatypeVO outPubDbmsDatatypeVo = beanCopy(queryRslPubDbmsDatatype, new PubDbmsDatatypeVO());
                logger.debug("当前查询结果为:" + outPubDbmsDatatypeVo.toString());
                return outPubDbmsDatatypeVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        return null;
    }

/**
* 查询返回结果集
*
* @param pubDbmsDatatypeVo
*/
    @Override
    public List<PubDbmsDatatypeVO> queryAllByLevelOne(PubDbmsDatatypeVO pubDbmsDatatypeVo) {
        logger.debug("查看当前用户对应的数据信息的参数信息为:");
        List<PubDbmsDatatypeVO> list = Collections.emptyList();
        try {
            // Unlike the level two to five queries, the DAO call sits inside the try, so a
            // database failure here yields the empty list instead of an exception.
            List<PubDbmsDatatype> pubDbmsDatatypes = pubDbmsDatatypeDao.queryAllByLevelOneByPage(pubDbmsDatatypeVo);
            logger.debug("查看当前用户对应的数据信息的结果集数量为:" + pubDbmsDatatypes.size());
            // The same VO that filtered the query is passed to pageSet with the raw entity list,
            // before the entities are converted to VOs.
            pageSet(pubDbmsDatatypes, pubDbmsDatatypeVo);
            list = beansCopy(pubDbmsDatatypes, PubDbmsDatatypeVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * 查询参照
     *
     * @param pubDbmsDatatypeVo
     */
    @Override
    public List<PubDbmsDatatypeVO> queryDbmsDatatypeRefByPage(PubDbmsDatatypeVO pubDbmsDatatypeVo) {
        logger.debug("查看当前用户对应的数据信息的参数信息为:");
        // Collections.emptyList is immutable, so a caller that adds to the list returned after a
        // failure gets UnsupportedOperationException.
        List<PubDbmsDatatypeVO> list = Collections.emptyList();
        try {
            List<PubDbmsDatatype> pubDbmsDatatypes = pubDbmsDatatypeDao.queryDbmsDatatypeRefByPage(pubDbmsDatatypeVo);
            logger.debug("查看当前用户对应的数据信息的结果集数量为:" + pubDbmsDatatypes.size());
            pageSet(pubDbmsDatatypes, pubDbmsDatatypeVo);
            list = beansCopy(pubDbmsDatatypes, PubDbmsDatatypeVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * 查询返回结果集
     *
     * @param pubDbmsDatatypeVo
     */
    @Override
    public List<PubDbmsDatatypeVO> queryAllByLevelTwo(PubDbmsDatatypeVO pubDbmsDatatypeVo) {
        logger.debug("查看当前用户及所属机构对应的数据信息的参数信息为:");
        // This DAO call is outside the try, so a DAO exception propagates to the caller; only
        // pageSet and beansCopy failures are turned into an empty list.
        List<PubDbmsDatatype> pubDbmsDatatypes = pubDbmsDatatypeDao.queryAllByLevelTwoByPage(pubDbmsDatatypeVo);
        logger.debug("查看当前用户及所属机构对应的数据信息的结果集数量为:" + pubDbmsDatatypes.size());
        List<PubDbmsDatatypeVO> list = Collections.emptyList();
        try {
            pageSet(pubDbmsDatatypes, pubDbmsDatatypeVo);
            list = beansCopy(pubDbmsDatatypes, PubDbmsDatatypeVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * 查询返回结果集
     *
     * @param pubDbmsDatatypeVo
     */
    @Override
    public List<PubDbmsDatatypeVO> queryAllByLevelThree(PubDbmsDatatypeVO pubDbmsDatatypeVo) {
        logger.debug("查看当前用户所在机构及下属机构对应的数据信息的参数信息为:");
        // As in level two, DAO errors escape while conversion errors are caught.
        List<PubDbmsDatatype> pubDbmsDatatypes = pubDbmsDatatypeDao.queryAllByLevelThreeByPage(pubDbmsDatatypeVo);
        logger.debug("查看当前用户所在机构及下属机构对应的数据信息的结果集数量为:" + pubDbmsDatatypes.size());
        List<PubDbmsDatatypeVO> list = Collections.emptyList();
        try {
            pageSet(pubDbmsDatatypes, pubDbmsDatatypeVo);
            list = beansCopy(pubDbmsDatatypes, PubDbmsDatatypeVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * 查询返回结果集
     *
     * @param pubDbmsDatatypeVo
     */
    @Override
    public List<PubDbmsDatatypeVO> queryAllByLevelFour(PubDbmsDatatypeVO pubDbmsDatatypeVo) {
        logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
        // Same shape as levels two and three: the DAO call is outside the try, conversion is
        // inside it.
        List<PubDbmsDatatype> pubDbmsDatatypes = pubDbmsDatatypeDao.queryAllByLevelFourByPage(pubDbmsDatatypeVo);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + pubDbmsDatatypes.size());
        List<PubDbmsDatatypeVO> list = Collections.emptyList();
        try {
            pageSet(pubDbmsDatatypes, pubDbmsDatatypeVo);
            list = beansCopy(pubDbmsDatatypes, PubDbmsDatatypeVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * 查询返回结果集
     *
     * @param pubDbmsDatatypeVo
     */
    @Override
    public List<PubDbmsDatatypeVO> queryAllByLevelFive(PubDbmsDatatypeVO pubDbmsDatatypeVo) {
        logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
        // Same shape again; only the DAO method called differs from level four.
        List<PubDbmsDatatype> pubDbmsDatatypes = pubDbmsDatatypeDao.queryAllByLevelFiveByPage(pubDbmsDatatypeVo);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + pubDbmsDatatypes.size());
        List<PubDbmsDatatypeVO> list = Collections.emptyList();
        try {
            pageSet(pubDbmsDatatypes, pubDbmsDatatypeVo);
            list = beansCopy(pubDbmsDatatypes, PubDbmsDatatypeVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * 根据对象标识和数据类型标识（按整数解析）查询数据库类型
     */
    @Override
    public PubDbmsDatatypeVO queryDbmsType(String objectId, String dataTypeId) {
        logger.debug("当前查询参数信息为:{},{}", objectId, dataTypeId);
        try {
            // Integer.valueOf sits inside the try, so "12" queries with 12, while "abc" or a null
            // dataTypeId raises NumberFormatException, is logged, and makes the method return
            // null.
            PubDbmsDatatype queryRslPubDbmsDatatype = pubDbmsDatatypeDao.queryDbmsType(objectId,Integer.valueOf(dataTypeId));
            if (Objects.nonNull(queryRslPubDbmsDatatype)) {
                PubDbmsDatatypeVO outPubDbmsDatatypeVo = beanCopy(queryRslPubDbmsDatatype, new PubDbmsDatatypeVO());
                logger.debug("当前查询结果为:" + outPubDbmsDatatypeVo.toString());
                return outPubDbmsDatatypeVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        return null;
    }

    /**
     * Looks up one datatype by its code, scoped by objectId, and copies the entity into a new VO;
     * returns null when no row matches or the lookup throws.
     */
    @Override
    public PubDbmsDatatypeVO queryDbmsTypeByCode(String objectId, String dbmsDatatypeCode) {
        logger.debug("当前查询参数信息为:{},{}", objectId,dbmsDatatypeCode);
        try {
            // The code string is passed through unchanged, unlike queryDbmsType, which converts
            // its identifier to an Integer.
            PubDbmsDatatype queryRslPubDbmsDatatype = pubDbmsDatatypeDao.queryDbmsTypeByCode(objectId,dbmsDatatypeCode);
            if (Objects.nonNull(queryRslPubDbmsDatatype)) {
                PubDbmsDatatypeVO outPubDbmsDatatypeVo = beanCopy(queryRslPubDbmsDatatype, new PubDbmsDatatypeVO());
                logger.debug("当前查询结果为:" + outPubDbmsDatatypeVo.toString());
                return outPubDbmsDatatypeVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        return null;
    }

    /**
     * Same lookup by datatype code, but scoped by projectId instead of objectId; returns null on
     * no match or on any exception.
     */
    @Override
    public PubDbmsDatatypeVO queryDbmsTypeByCodeWithProjectId(String projectId, String dbmsDatatypeCode) {
        logger.debug("当前查询参数信息为:{},{}", projectId,dbmsDatatypeCode);
        try {
            PubDbmsDatatype queryRslPubDbmsDatatype = pubDbmsDatatypeDao.queryDbmsTypeByCodeWithProjectId(projectId,dbmsDatatypeCode);
            if (Objects.nonNull(queryRslPubDbmsDatatype)) {
                PubDbmsDatatypeVO outPubDbmsDatatypeVo = beanCopy(queryRslPubDbmsDatatype, new PubDbmsDatatypeVO());
                logger.debug("当前查询结果为:" + outPubDbmsDatatypeVo.toString());
                return outPubDbmsDatatypeVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        return null;
    }
    /**
     * Returns every datatype the DAO finds for the given objectId, as VOs; any exception, from the
     * DAO or from conversion, leaves the empty list.
     */
    @Override
    public List<PubDbmsDatatypeVO> queryDbmsTypeByModelTableInfoObjectId(String objectId) {
        logger.debug("查看当前用户对应的数据信息的参数信息为:");
        List<PubDbmsDatatypeVO> list = Collections.emptyList();
        try {
            // No pageSet step follows, so unlike the level queries this list is converted without
            // any paging call.
            List<PubDbmsDatatype> pubDbmsDatatypes = pubDbmsDatatypeDao.queryDbmsTypeByModelTableInfoObjectId(objectId);
            logger.debug("查看当前用户对应的数据信息的结果集数量为:" + pubDbmsDatatypes.size());
            list = beansCopy(pubDbmsDatatypes, PubDbmsDatatypeVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }
}
