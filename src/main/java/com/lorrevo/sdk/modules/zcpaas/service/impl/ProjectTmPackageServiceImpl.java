/*
 * Stores and reads project package rows by copying value objects to domain objects, passing them
 * to the DAO and copying results back. Each write method returns the DAO row count, or -1 when it
 * catches an exception. queryByPk returns null when there is no row or on failure, and the list
 * queries return an empty list when they catch a failure. packageMerge builds on these. It moves
 * the source package's child packages and tables under a target package, checks that nothing is
 * left under the source, and only then deletes the source row.
 */
package com.lorrevo.sdk.modules.zcpaas.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.modules.zcpaas.dao.ProjectTmPackageDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.ProjectTmPackage;
import com.lorrevo.sdk.modules.zcpaas.service.facade.ModelTableInfoService;
import com.lorrevo.sdk.modules.zcpaas.service.facade.ProjectTmPackageService;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ModelTableInfoVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ProjectTmPackageVO;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as the Spring bean projectTmPackageService. Both collaborators are field-injected, so
 * the service only works once Spring has wired it.
 */
@Service("projectTmPackageService")
public class ProjectTmPackageServiceImpl implements ProjectTmPackageService, FrameworkService {

    /**
     * One logger shared by all instances. Every method logs its input and its outcome at debug
     * level.
     */
    private static Logger logger = LoggerFactory.getLogger(ProjectTmPackageServiceImpl.class);

    @Autowired
    private ProjectTmPackageDao projectTmPackageDao;

    /**
     * Used only by packageMerge, to find and move the tables that belong to the source package.
     */
    @Autowired
    private ModelTableInfoService modelTableInfoService;

    @Override
    public int insertProjectTmPackage(ProjectTmPackageVO inProjectTmPackageVo) {
        // The toString call is outside the try, so a null argument throws here instead of
        // producing -1.
        logger.debug("当前新增数据为:" + inProjectTmPackageVo.toString());
        int num = 0;
        try {
            ProjectTmPackage projectTmPackage =new ProjectTmPackage();
            beanCopy(inProjectTmPackageVo,projectTmPackage);
            num = projectTmPackageDao.insertProjectTmPackage(projectTmPackage);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            // Callers tell a failure from a zero-row result by checking for -1.
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    @Override
    public int deleteByPk(ProjectTmPackageVO inProjectTmPackageVo) {
        logger.debug("当前删除数据条件为:" + inProjectTmPackageVo);
        int num = 0;
        try {
            ProjectTmPackage projectTmPackage =new ProjectTmPackage();
            beanCopy(inProjectTmPackageVo,projectTmPackage);
            // Which fields the DAO matches on is decided by the DAO. This method only passes on
            // the copied object.
            num = projectTmPackageDao.deleteByPk(projectTmPackage);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inProjectTmPackageVo + "删除的数据条数为" + num);
        return num;
    }

    @Override
    public int updateByPk(ProjectTmPackageVO inProjectTmPackageVo) {
        // As in insertProjectTmPackage, a null argument throws here before the try is reached.
        logger.debug("当前修改数据为:" + inProjectTmPackageVo.toString());
        int num = 0;
        try {
            ProjectTmPackage projectTmPackage =new ProjectTmPackage();
            beanCopy(inProjectTmPackageVo,projectTmPackage);
            num = projectTmPackageDao.updateByPk(projectTmPackage);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inProjectTmPackageVo + "修改的数据条数为" + num);
        return num;
    }

    @Override
    public ProjectTmPackageVO queryByPk(ProjectTmPackageVO inProjectTmPackageVo) {
        logger.debug("当前查询参数信息为:" + inProjectTmPackageVo);

        try {
            ProjectTmPackage queryProjectTmPackage = new ProjectTmPackage();
            beanCopy(inProjectTmPackageVo, queryProjectTmPackage);
            // The query object is replaced by the DAO result, so the null check below tests the
            // result and not the input.
            queryProjectTmPackage = projectTmPackageDao.queryByPk(queryProjectTmPackage);
            if (Objects.nonNull(queryProjectTmPackage)) {
                ProjectTmPackageVO outProjectTmPackageVo = beanCopy(queryProjectTmPackage, new ProjectTmPackageVO());
                logger.debug("当前查询结果为:" + outProjectTmPackageVo.toString());
                return outProjectTmPackageVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        // Reached both when no row matches and when an exception was caught. Callers cannot tell
        // these two cases apart.
        return null;
    }

    @Override
    public List<ProjectTmPackageVO> queryAllByLevelOne(ProjectTmPackageVO projectTmPackageVo) {
        logger.debug("查看当前用户对应的数据信息的参数信息为:");
        // Starts as an immutable empty list, so a caller that gets the fallback cannot add to it.
        List<ProjectTmPackageVO> list = Collections.emptyList();
        try {
            // Here the DAO call is inside the try. A query failure therefore also returns the
            // empty list.
            List<ProjectTmPackage> projectTmPackages = this.projectTmPackageDao.queryAllByLevelOneByPage(projectTmPackageVo);
            logger.debug("查看当前用户对应的数据信息的结果集数量为:" + projectTmPackages.size());
            // pageSet receives the raw domain list before the copy, together with the caller's
            // parameter object.
            pageSet(projectTmPackages, projectTmPackageVo);
            list = beansCopy(projectTmPackages, ProjectTmPackageVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;

    }

    @Override
    public List<ProjectTmPackageVO> queryAll(ProjectTmPackageVO projectTmPackageVo) {
        logger.debug("查看当前用户对应的数据信息的参数信息为:");
        List<ProjectTmPackageVO> list = Collections.emptyList();
        try {
            // packageMerge relies on this method to list the child packages of the source package.
            List<ProjectTmPackage> projectTmPackages = this.projectTmPackageDao.queryAll(projectTmPackageVo);
            logger.debug("查看当前用户对应的数据信息的结果集数量为:" + projectTmPackages.size());
            pageSet(projectTmPackages, projectTmPackageVo);
            list = beansCopy(projectTmPackages, ProjectTmPackageVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;

    }

    @Override
    public List<ProjectTmPackageVO> queryAllByLevelTwo(ProjectTmPackageVO projectTmPackageVo) {
        logger.debug("查看当前用户及所属机构对应的数据信息的参数信息为:");

        // Unlike queryAll and queryAllByLevelOne, this DAO call is outside the try. A query
        // exception reaches the caller, and only pageSet and the copy are guarded.
        List<ProjectTmPackage> projectTmPackages = this.projectTmPackageDao.queryAllByLevelTwoByPage(projectTmPackageVo);
        logger.debug("查看当前用户及所属机构对应的数据信息的结果集数量为:" + projectTmPackages.size());
        List<ProjectTmPackageVO> list = Collections.emptyList();
        try {
            pageSet(projectTmPackages, projectTmPackageVo);
            list = beansCopy(projectTmPackages, ProjectTmPackageVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<ProjectTmPackageVO> queryAllByLevelThree(ProjectTmPackageVO projectTmPackageVo) {
        logger.debug("查看当前用户所在机构及下属机构对应的数据信息的参数信息为:");

        List<ProjectTmPackage> projectTmPackages = this.projectTmPackageDao.queryAllByLevelThreeByPage(projectTmPackageVo);
        logger.debug("查看当前用户所在机构及下属机构对应的数据信息的结果集数量为:" + projectTmPackages.size());
        List<ProjectTmPackageVO> list = Collections.emptyList();
        try {
            pageSet(projectTmPackages, projectTmPackageVo);
            list = beansCopy(projectTmPackages, ProjectTmPackageVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<ProjectTmPackageVO> queryAllByLevelFour(ProjectTmPackageVO projectTmPackageVo) {
        logger.debug("【预留，便于后续自定义 】信息的参数信息为:");

        // Same layout as the level-two method, so DAO failures propagate and only the conversion
        // is caught.
        List<ProjectTmPackage> projectTmPackages = this.projectTmPackageDao.queryAllByLevelFourByPage(projectTmPackageVo);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + projectTmPackages.size());
        List<ProjectTmPackageVO> list = Collections.emptyList();
        try {
            pageSet(projectTmPackages, projectTmPackageVo);
            list = beansCopy(projectTmPackages, ProjectTmPackageVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<ProjectTmPackageVO> queryAllByLevelFive(ProjectTmPackageVO projectTmPackageVo) {
        logger.debug("【预留，便于后续自定义 】信息的参数信息为:");

        // Same layout as the level-two method, so DAO failures propagate and only the conversion
        // is caught.
        List<ProjectTmPackage> projectTmPackages = this.projectTmPackageDao.queryAllByLevelFiveByPage(projectTmPackageVo);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + projectTmPackages.size());
        List<ProjectTmPackageVO> list = Collections.emptyList();
        try {
            pageSet(projectTmPackages, projectTmPackageVo);
            list = beansCopy(projectTmPackages, ProjectTmPackageVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public boolean isHaveSubPackage(String packageId) {
        logger.debug("当前查询数据条件为:" + packageId);
        int num = 0;
        try {
            num = projectTmPackageDao.countSubPackage(packageId);
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
            // A caught failure becomes -1, and the check below then reports false, the same as a
            // count of zero.
            num = -1;
        }
        logger.debug("根据条件:" + packageId + "查询的数据总数为" + num);
        // Only a strictly positive count means sub-packages exist.
        return num > 0 ? true : false;
    }

    @Override
    public boolean isHaveTableModel(String packageId) {
        logger.debug("当前查询数据条件为:" + packageId);
        int num = 0;
        try {
            // Like isHaveSubPackage, a failed count becomes -1 and the method returns false.
            num = projectTmPackageDao.countTableModel(packageId);
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + packageId + "查询的数据总数为" + num);
        return num > 0 ? true : false;
    }

    @Override
    public int packageMerge(ProjectTmPackageVO projectTmPackageVo) {
        // Needs both ids: packageId names the source package and packageAbvId names the target.
        // Either one blank means nothing is changed and the method returns -1.
        if (StringUtils.isBlank(projectTmPackageVo.getPackageId()) || StringUtils.isBlank(projectTmPackageVo.getPackageAbvId())) {
            return -1;
        }
        String srcPackageId = projectTmPackageVo.getPackageId();
        String targetPackageId = projectTmPackageVo.getPackageAbvId();
        ProjectTmPackageVO srcPackageParam = new ProjectTmPackageVO();
        // Only packageAbvId is set on this parameter. queryAll is therefore asked for the packages
        // whose parent is the source.
        srcPackageParam.setPackageAbvId(srcPackageId);
        List<ProjectTmPackageVO> subPackageList = queryAll(srcPackageParam);
        int num = 0;
        if (CollectionUtils.isNotEmpty(subPackageList)) {
            for (ProjectTmPackageVO sub : subPackageList) {
                sub.setPackageAbvId(targetPackageId);
                // Each updateByPk result is added as it is. A failed update adds -1, so two
                // successes and one failure add 1, not 2.
                num += updateByPk(sub);
            }
        }
        ModelTableInfoVO tableParam = new ModelTableInfoVO();
        tableParam.setPackageId(srcPackageId);
        // The size is set to the largest int so that the level-one table query is not limited to a
        // smaller size.
        tableParam.setSize(Integer.MAX_VALUE);
        List<ModelTableInfoVO> tableList = modelTableInfoService.queryAllByLevelOne(tableParam);
        if (CollectionUtils.isNotEmpty(tableList)) {
            for (ModelTableInfoVO table : tableList) {
                table.setPackageId(targetPackageId);
                // The tables are moved after the child packages. Both moves must come before the
                // emptiness check, or the check would block every merge that has contents.
                num += modelTableInfoService.updateByPk(table);
            }
        }
        // A child package or table still under the source means a move or a query failed; keep the source row.
        if (isHaveSubPackage(srcPackageId) || isHaveTableModel(srcPackageId)) {
            return -1;
        }
        ProjectTmPackageVO deleteSrc = new ProjectTmPackageVO();
        deleteSrc.setPackageId(srcPackageId);
        // The delete comes last, so the source row is removed only after its contents have been
        // moved. Example: 2 packages moved, 3 tables moved and 1 row deleted give a result of 6.
        num += deleteByPk(deleteSrc);
        // Returns -1 if anything is left under the source, else the rows moved and deleted; a -1
        // of a failed delete is added in as it is.
        return num;
    }
}
