/*
 * Declares operations on project Tm packages: primary-key CRUD, a general queryAll and five
 * level-named queries, two yes/no checks on a project, and packageMerge, which takes a package VO.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.service.vo.ProjectTmPackageVO;

import java.util.List;

public interface ProjectTmPackageService {

    int insertProjectTmPackage(ProjectTmPackageVO projectTmPackage);

    int deleteByPk(ProjectTmPackageVO projectTmPackage);

    int updateByPk(ProjectTmPackageVO projectTmPackage);

    ProjectTmPackageVO queryByPk(ProjectTmPackageVO projectTmPackage);

    List<ProjectTmPackageVO> queryAll(ProjectTmPackageVO projectTmPackage);

    List<ProjectTmPackageVO> queryAllByLevelOne(ProjectTmPackageVO projectTmPackage);

    List<ProjectTmPackageVO> queryAllByLevelTwo(ProjectTmPackageVO projectTmPackage);

    List<ProjectTmPackageVO> queryAllByLevelThree(ProjectTmPackageVO projectTmPackage);

    List<ProjectTmPackageVO> queryAllByLevelFour(ProjectTmPackageVO projectTmPackage);

    List<ProjectTmPackageVO> queryAllByLevelFive(ProjectTmPackageVO projectTmPackage);

    /**
     * Both checks take only a project ID and answer true or false: whether the project has
     * sub-packages, or whether it has table models.
     */
    boolean isHaveSubPackage(String projectId);
    boolean isHaveTableModel(String projectId);
    int packageMerge(ProjectTmPackageVO projectTmPackage);
}
