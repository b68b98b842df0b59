/*
 * Connects callers to ProjectTmLogDao for ProjectTmLog records. Each write or key lookup copies
 * the incoming ProjectTmLogVO into a fresh ProjectTmLog entity with beanCopy, hands it to the
 * matching DAO method, and turns failures into a sentinel value instead of rethrowing. The five
 * list queries pass the VO straight to a paging DAO query, call pageSet with the rows and that
 * same VO, and then convert the rows back to VOs with beansCopy. The only state the methods share
 * is the injected DAO, so calls need no particular order.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.modules.zcpaas.dao.ProjectTmLogDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.ProjectTmLog;
import com.lorrevo.sdk.modules.zcpaas.service.facade.ProjectTmLogService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ProjectTmLogVO;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * ProjectTmLog 服务实现类
 */

@Service("projectTmLogService")
public class ProjectTmLogServiceImpl implements ProjectTmLogService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(ProjectTmLogServiceImpl.class);

    /**
     * Injected by Spring; every method below hands its database work to this one DAO.
     */
    @Autowired
    private ProjectTmLogDao projectTmLogDao;

    /**
     * 新增数据
     *
     * @param inProjectTmLogVo 新增数据
     * @return 操作结果，异常时为 -1
     */
    @Override
    public int insertProjectTmLog(ProjectTmLogVO inProjectTmLogVo) {

        // toString runs before the try, so a null VO throws NullPointerException to the caller
        // instead of producing -1.
        logger.debug("当前新增数据为:" + inProjectTmLogVo.toString());
        int num = 0;
        try{
            ProjectTmLog projectTmLog = new ProjectTmLog();
            beanCopy(inProjectTmLogVo,projectTmLog);
            num = projectTmLogDao.insertProjectTmLog(projectTmLog);
        }catch (Exception e){
            logger.error("新增数据发生异常!", e);
            // -1 tells a failure apart from a DAO count of 0; for example, a DAO call that inserts
            // one row gives 1, and one that throws gives -1.
            num = -1 ;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    /**
     * 删除操作
     *
     * @param inProjectTmLogVo 条件参数
     * @return 操作结果，异常时为 -1
     */
    @Override
    public int deleteByPk(ProjectTmLogVO inProjectTmLogVo) {
        // String concatenation prints "null" for a null VO, so unlike the toString call in insert,
        // this log line does not throw on its own.
        logger.debug("当前删除数据条件为:" + inProjectTmLogVo);
        int num = 0;
        try{
            ProjectTmLog projectTmLog = new ProjectTmLog();
            beanCopy(inProjectTmLogVo,projectTmLog);
            num = projectTmLogDao.deleteByPk(projectTmLog);
        }catch (Exception e){
            logger.error("删除数据发生异常!", e);
            num = -1 ;
        }
        logger.debug("根据条件:" + inProjectTmLogVo + "删除的数据条数为" + num);
        return num;
    }

    /**
     * 根据主键信息 修改数据
     *
     * @param inProjectTmLogVo 修改数据
     * @return 操作结果，异常时为 -1
     */
    @Override
    public int updateByPk(ProjectTmLogVO inProjectTmLogVo) {
        // As in insert, toString outside the try means a null VO raises NullPointerException
        // rather than returning -1.
        logger.debug("当前修改数据为:" + inProjectTmLogVo.toString());
        int num = 0;
        try{
            ProjectTmLog projectTmLog = new ProjectTmLog();
            beanCopy(inProjectTmLogVo,projectTmLog);
            num = projectTmLogDao.updateByPk(projectTmLog);
        }catch (Exception e){
            logger.error("修改数据发生异常!", e);
            num = -1 ;
        }
        logger.debug("根据条件:" + inProjectTmLogVo + "修改的数据条数为" + num);
        return num;
    }

    /**
     * 根据主键信息 查询数据
     *
     * @param inProjectTmLogVo 查询参数
     * @return 查询结果，无结果或异常时为 null
     */
    @Override
    public ProjectTmLogVO queryByPk(ProjectTmLogVO inProjectTmLogVo) {
        logger.debug("当前查询参数信息为:" + inProjectTmLogVo);
        ProjectTmLog queryProjectTmLog;
        try{
            ProjectTmLog queryProjectTmLogEnd = new ProjectTmLog();
            beanCopy(inProjectTmLogVo,queryProjectTmLogEnd);
            // A null DAO result is the no-match case and falls through to the final return null.
            queryProjectTmLog = projectTmLogDao.queryByPk(queryProjectTmLogEnd);
            if (Objects.nonNull(queryProjectTmLog)) {
                // The return value of beanCopy is used as the filled target, so the new VO is
                // populated and returned in one step.
                ProjectTmLogVO outProjectTmLogVo = beanCopy(queryProjectTmLog, new ProjectTmLogVO());
                logger.debug("当前查询结果为:" + outProjectTmLogVo.toString());
                return outProjectTmLogVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        }catch (Exception e){
            logger.error("查询数据发生异常!", e);
        }
        // Reached both when no row matched and when anything in the try threw, so the return value
        // alone cannot tell callers which case occurred.
        return null;
    }

    /**
     * 查询当前用户对应的数据信息
     *
     * @param projectTmLogVo 查询参数
     * @return 查询结果集
     */
    @Override
    public List<ProjectTmLogVO> queryAllByLevelOne(ProjectTmLogVO projectTmLogVo) {
        logger.debug("查看当前用户对应的数据信息的参数信息为:");
        // Collections.emptyList() is immutable; it is returned unchanged if the DAO call, pageSet
        // or conversion throws.
        List<ProjectTmLogVO> list = Collections.emptyList();
        try{
            // Here the DAO call sits inside the try, so a database failure is logged and an empty
            // list is returned. The level two to five methods make this call outside the try and
            // let such failures reach the caller.
            List<ProjectTmLog> projectTmLogs = projectTmLogDao.queryAllByLevelOneByPage(projectTmLogVo);
            logger.debug("查看当前用户对应的数据信息的结果集数量为:" + projectTmLogs.size());
            // pageSet receives the raw entity list together with the query VO, and it runs before
            // beansCopy converts the entities to VOs.
            pageSet(projectTmLogs,projectTmLogVo);
            list = beansCopy(projectTmLogs, ProjectTmLogVO.class);
        }catch (Exception e){
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * 查询当前用户及所属机构对应的数据信息
     *
     * @param projectTmLogVo 查询参数
     * @return 查询结果集
     */
    @Override
    public List<ProjectTmLogVO> queryAllByLevelTwo(ProjectTmLogVO projectTmLogVo) {
        logger.debug("查看当前用户及所属机构对应的数据信息的参数信息为:");
        // Outside the try, so an exception from this query, or a null list reaching size() below,
        // propagates to the caller.
        List<ProjectTmLog> projectTmLogs = projectTmLogDao.queryAllByLevelTwoByPage(projectTmLogVo);
        logger.debug("查看当前用户及所属机构对应的数据信息的结果集数量为:" + projectTmLogs.size());
        // Only pageSet and beansCopy are guarded; if either fails, the immutable empty list is
        // returned.
        List<ProjectTmLogVO> list = Collections.emptyList();
        try{
            pageSet(projectTmLogs,projectTmLogVo);
            list = beansCopy(projectTmLogs, ProjectTmLogVO.class);
        }catch (Exception e){
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * 查询当前用户所在机构及下属机构对应的数据信息
     *
     * @param projectTmLogVo 查询参数
     * @return 查询结果集
     */
    @Override
    public List<ProjectTmLogVO> queryAllByLevelThree(ProjectTmLogVO projectTmLogVo) {
        logger.debug("查看当前用户所在机构及下属机构对应的数据信息的参数信息为:");
        // Same structure as level two: DAO failures propagate, and conversion failures yield the
        // empty list.
        List<ProjectTmLog> projectTmLogs = projectTmLogDao.queryAllByLevelThreeByPage(projectTmLogVo);
        logger.debug("查看当前用户所在机构及下属机构对应的数据信息的结果集数量为:" + projectTmLogs.size());
        List<ProjectTmLogVO> list = Collections.emptyList();
        try{
            pageSet(projectTmLogs,projectTmLogVo);
            list = beansCopy(projectTmLogs, ProjectTmLogVO.class);
        }catch (Exception e){
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * 【预留，便于后续自定义】 信息
     *
     * @param projectTmLogVo 查询参数数据类
     * @return 返回参数信息的结果集
     */
    @Override
    public List<ProjectTmLogVO> queryAllByLevelFour(ProjectTmLogVO projectTmLogVo) {
        logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
        // Same handling as levels two and three: this DAO call is unguarded, and only the paging
        // and copy steps fall back to the empty list.
        List<ProjectTmLog> projectTmLogs = projectTmLogDao.queryAllByLevelFourByPage(projectTmLogVo);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + projectTmLogs.size());
        List<ProjectTmLogVO> list = Collections.emptyList();
        try{
            pageSet(projectTmLogs,projectTmLogVo);
            list = beansCopy(projectTmLogs, ProjectTmLogVO.class);
        }catch (Exception e){
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * 【预留，便于后续自定义】 信息
     *
     * @param projectTmLogVo 查询参数数据类
     * @return 返回参数信息的结果集
     */
    @Override
    public List<ProjectTmLogVO> queryAllByLevelFive(ProjectTmLogVO projectTmLogVo) {
        logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
        // Same unguarded DAO call as level four, with the empty-list fallback only for pageSet and
        // beansCopy.
        List<ProjectTmLog> projectTmLogs = projectTmLogDao.queryAllByLevelFiveByPage(projectTmLogVo);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + projectTmLogs.size());
        List<ProjectTmLogVO> list = Collections.emptyList();
        try{
            pageSet(projectTmLogs,projectTmLogVo);
            list = beansCopy(projectTmLogs, ProjectTmLogVO.class);
        }catch (Exception e){
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }
}
