/*
 * Spring service for project model records that maps ProjectTmInfoVO requests onto ProjectTmInfo
 * domain objects with beanCopy, calls ProjectTmInfoDao, and maps results back to VOs. Insert,
 * delete and update return the DAO's count, or -1 if anything in the copy or DAO call throws. The
 * two single-record lookups return null both on no match and on an exception. The five level-based
 * list queries pass the VO itself to the DAO, run pageSet on the raw result and then beansCopy it
 * into VOs. copyToRecover forwards a project id unchanged.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.modules.zcpaas.dao.ProjectTmInfoDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.ProjectTmInfo;
import com.lorrevo.sdk.modules.zcpaas.service.facade.ProjectTmInfoService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ProjectTmInfoVO;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 工程建模表实现
 */
@Service("projectTmInfoService")
public class ProjectTmInfoServiceImpl implements ProjectTmInfoService, FrameworkService {

    /**
     * One static logger is shared by every instance; the debug messages are built by string
     * concatenation even when debug logging is off.
     */
    private static Logger logger = LoggerFactory.getLogger(ProjectTmInfoServiceImpl.class);

    /**
     * Injected by Spring; each public method delegates its data access to this DAO.
     */
    @Autowired
    private ProjectTmInfoDao projectTmInfoDao;

    /**
    * 新增数据
    * @param inProjectTmInfoVo
    * @return
    */
	public  int insertProjectTmInfo(ProjectTmInfoVO inProjectTmInfoVo){
	    // The VO must not be null, because toString() runs here before the try block and its
	    // exception would escape.
	    logger.debug("当前新增数据为:" + inProjectTmInfoVo.toString());
	    int num;
        try {
            ProjectTmInfo projectTmInfo = new ProjectTmInfo();
            // beanCopy copies the VO's properties onto a fresh domain object, so the DAO receives
            // its own type rather than the VO.
            beanCopy(inProjectTmInfoVo, projectTmInfo);
            num = projectTmInfoDao.insertProjectTmInfo(projectTmInfo);
        }  catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            // -1 marks a failure and keeps it apart from a count of 0, so callers must check for a
            // negative result, not just for zero.
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
		return num;
	};
	
	/**	
	 * 根据主键删除数据
	 * @param inProjectTmInfoVo
	 * @return
	 */
    public int deleteByPk(ProjectTmInfoVO inProjectTmInfoVo) {
        // Unlike insert and update, the VO is concatenated rather than passed to toString(), so a
        // null VO is logged as "null" instead of throwing here.
        logger.debug("当前删除数据条件为:" + inProjectTmInfoVo);
        int num;
        try {
            ProjectTmInfo projectTmInfo = new ProjectTmInfo();
            beanCopy(inProjectTmInfoVo, projectTmInfo);
            num = projectTmInfoDao.deleteByPk(projectTmInfo);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inProjectTmInfoVo + "删除的数据条数为" + num);
        return num;

    }
    /**
    * 根据主键更新数据
    * @param inProjectTmInfoVo
    * @return
    */
    public  int updateByPk(ProjectTmInfoVO inProjectTmInfoVo) {
        logger.debug("当前修改数据为:" + inProjectTmInfoVo.toString());
        int num;
        try {
            ProjectTmInfo projectTmInfo = new ProjectTmInfo();
            beanCopy(inProjectTmInfoVo, projectTmInfo);
            num = projectTmInfoDao.updateByPk(projectTmInfo);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inProjectTmInfoVo + "修改的数据条数为" + num);
        return num;
    }
    /**
    * 根据主键查询返回数据
    * @param inProjectTmInfoVo
    * @return
    */
    public  ProjectTmInfoVO queryByPk(ProjectTmInfoVO inProjectTmInfoVo) {
        logger.debug("当前查询参数信息为:" + inProjectTmInfoVo);
        try {
            ProjectTmInfo queryProjectTmInfo = new ProjectTmInfo();
            beanCopy(inProjectTmInfoVo, queryProjectTmInfo);
            ProjectTmInfo queryRslProjectTmInfo = projectTmInfoDao.queryByPk(queryProjectTmInfo);
            // A null from the DAO means no record matched; that case and the exception path both
            // end at the final return null, so a caller cannot tell them apart.
            if (Objects.nonNull(queryRslProjectTmInfo)) {
                // The result of beanCopy is used as the returned VO, so it must return the target
                // object that was passed in.
                ProjectTmInfoVO outProjectTmInfoVo = beanCopy(queryRslProjectTmInfo, new ProjectTmInfoVO());
                logger.debug("当前查询结果为:" + outProjectTmInfoVo.toString());
                return outProjectTmInfoVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        return null;
    }

    /**
    * 查看当前用户对应的数据信息
    * @param projectTmInfoVo
    * @return
    */
    public  List<ProjectTmInfoVO>  queryAllByLevelOne(ProjectTmInfoVO projectTmInfoVo) {
	    logger.debug("查看当前用户对应的数据信息的参数信息为:");
        // This immutable empty list is returned when the DAO call, pageSet or beansCopy throws, so
        // callers must not try to add to the result.
        List<ProjectTmInfoVO> list = Collections.emptyList();
        try {
            // The incoming VO is passed straight to the DAO as the query argument; no domain
            // object is built for list queries.
            List<ProjectTmInfo> projectTmInfos = projectTmInfoDao.queryAllByLevelOneByPage(projectTmInfoVo);
            logger.debug("查看当前用户对应的数据信息的结果集数量为:" + projectTmInfos.size());
            //设置分页信息
            pageSet(projectTmInfos, projectTmInfoVo);
            // beansCopy turns each domain row into a new ProjectTmInfoVO; pageSet has already run
            // on the unconverted list with the same VO.
            list = beansCopy(projectTmInfos, ProjectTmInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    };

    /**
     * 查看当前用户及所属机构对应的数据信息
     * @param projectTmInfoVo
     * @return
     */
    public  List<ProjectTmInfoVO>  queryAllByLevelTwo(ProjectTmInfoVO projectTmInfoVo) {
        logger.debug("查看当前用户及所属机构对应的数据信息的参数信息为:");
        // Here the DAO call sits outside the try, so a query exception reaches the caller; only
        // pageSet or beansCopy failures fall back to the empty list.
        List<ProjectTmInfo> projectTmInfos = projectTmInfoDao.queryAllByLevelTwoByPage(projectTmInfoVo);
        logger.debug("查看当前用户及所属机构对应的数据信息的结果集数量为:" + projectTmInfos.size());
        List<ProjectTmInfoVO> list = Collections.emptyList();
        try {
            //设置分页信息
            pageSet(projectTmInfos, projectTmInfoVo);
            list = beansCopy(projectTmInfos, ProjectTmInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    };

    /**
     * 查看当前用户所在机构及下属机构对应的数据信息
     * @param projectTmInfoVo
     * @return
     */
    public List<ProjectTmInfoVO> queryAllByLevelThree(ProjectTmInfoVO projectTmInfoVo) {
        logger.debug("查看当前用户所在机构及下属机构对应的数据信息的参数信息为:");
        // Same flow as queryAllByLevelTwo; a DAO exception propagates, and a failure in pageSet or
        // beansCopy returns an empty list.
        List<ProjectTmInfo> projectTmInfos = projectTmInfoDao.queryAllByLevelThreeByPage(projectTmInfoVo);
        logger.debug("查看当前用户所在机构及下属机构对应的数据信息的结果集数量为:" + projectTmInfos.size());
        List<ProjectTmInfoVO> list = Collections.emptyList();
        try {
            //设置分页信息
            pageSet(projectTmInfos, projectTmInfoVo);
            list = beansCopy(projectTmInfos, ProjectTmInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    };

    /**
     * 【预留，便于后续自定义 】信息
     * @param projectTmInfoVo
     * @return
     */
    public List<ProjectTmInfoVO> queryAllByLevelFour(ProjectTmInfoVO projectTmInfoVo) {
        logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
        // Same flow as the other level queries, using the level-four DAO query.
        List<ProjectTmInfo> projectTmInfos = projectTmInfoDao.queryAllByLevelFourByPage(projectTmInfoVo);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + projectTmInfos.size());
        List<ProjectTmInfoVO> list = Collections.emptyList();
        try {
            //设置分页信息
            pageSet(projectTmInfos, projectTmInfoVo);
            list = beansCopy(projectTmInfos, ProjectTmInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    };

    /**
     * 【预留，便于后续自定义 】信息
     * @param projectTmInfoVo
     * @return
     */
    public List<ProjectTmInfoVO> queryAllByLevelFive(ProjectTmInfoVO projectTmInfoVo) {
        logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
        // Same flow as the other level queries, using the level-five DAO query.
        List<ProjectTmInfo> projectTmInfos = projectTmInfoDao.queryAllByLevelFiveByPage(projectTmInfoVo);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + projectTmInfos.size());
        List<ProjectTmInfoVO> list = Collections.emptyList();
        try {
            //设置分页信息
            pageSet(projectTmInfos, projectTmInfoVo);
            list = beansCopy(projectTmInfos, ProjectTmInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    };

    @Override
    public ProjectTmInfoVO queryByModelId(ProjectTmInfoVO inProjectTmInfoVo) {
        logger.debug("当前查询参数信息为:" + inProjectTmInfoVo);
        try {
            ProjectTmInfo queryProjectTmInfo = new ProjectTmInfo();
            beanCopy(inProjectTmInfoVo, queryProjectTmInfo);
            ProjectTmInfo queryRslProjectTmInfo = projectTmInfoDao.queryByModelId(queryProjectTmInfo);
            if (Objects.nonNull(queryRslProjectTmInfo)) {
                ProjectTmInfoVO outProjectTmInfoVo = beanCopy(queryRslProjectTmInfo, new ProjectTmInfoVO());
                logger.debug("当前查询结果为:" + outProjectTmInfoVo.toString());
                return outProjectTmInfoVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        return null;
    }

    @Override
    public int copyToRecover(String projectId) {
        // Uses a {} placeholder, so projectId is only formatted when debug logging is on.
        logger.debug("复制表模型库信息到待恢复表,表模型库标识:{}", projectId);
        // There is no try here, so a DAO exception reaches the caller.
        int num = projectTmInfoDao.copyToRecover(projectId);
        // The count is whatever the DAO reports for the copy; this method adds no -1 failure
        // value.
        logger.debug("复制表模型库信息到待恢复表的结果集数量为:" + num);
        return num;
    }
}
