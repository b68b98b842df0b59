/*
 * Declares MyBatis mapper operations on ProjectTmPackage rows: key-based insert, delete, update
 * and lookup, one unpaged and five paged VO-filtered queries, and two counts keyed by a package
 * id.
 */
package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.ProjectTmPackage;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ProjectTmPackageVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ProjectTmPackageDao {

    int insertProjectTmPackage(ProjectTmPackage projectTmPackage);

    int deleteByPk(ProjectTmPackage projectTmPackage);

    int updateByPk(ProjectTmPackage projectTmPackage);

    ProjectTmPackage queryByPk(ProjectTmPackage projectTmPackage);

    List<ProjectTmPackage> queryAll(ProjectTmPackageVO projectTmPackage);

    List<ProjectTmPackage> queryAllByLevelOneByPage(ProjectTmPackageVO projectTmPackage);

    List<ProjectTmPackage> queryAllByLevelTwoByPage(ProjectTmPackageVO projectTmPackage);

    List<ProjectTmPackage> queryAllByLevelThreeByPage(ProjectTmPackageVO projectTmPackage);

    List<ProjectTmPackage> queryAllByLevelFourByPage(ProjectTmPackageVO projectTmPackage);

    List<ProjectTmPackage> queryAllByLevelFiveByPage(ProjectTmPackageVO projectTmPackage);

    /**
     * Returns a primitive int, so the count query must yield a row. A null result raises a MyBatis
     * binding error because an int cannot hold null.
     */
    int countSubPackage(@Param(value = "packageId") String packageId);

    int countTableModel(@Param(value = "packageId") String packageId);
}
