/*
 * Declares operations on project Tm info records: primary-key CRUD, lookup by model ID, five
 * level-named list queries, and copyToRecover for a whole project.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.service.vo.ProjectTmInfoVO;

import java.util.List;

public interface ProjectTmInfoService {

    int insertProjectTmInfo(ProjectTmInfoVO projectTmInfo);

    int deleteByPk(ProjectTmInfoVO projectTmInfo);

    int updateByPk(ProjectTmInfoVO projectTmInfo);

    ProjectTmInfoVO queryByPk(ProjectTmInfoVO projectTmInfo);

    /**
     * Returns a single VO for a model ID, taking the same VO type as the primary-key lookup.
     */
    ProjectTmInfoVO queryByModelId(ProjectTmInfoVO projectTmInfo);

    List<ProjectTmInfoVO> queryAllByLevelOne(ProjectTmInfoVO projectTmInfo);

    List<ProjectTmInfoVO> queryAllByLevelTwo(ProjectTmInfoVO projectTmInfo);

    List<ProjectTmInfoVO> queryAllByLevelThree(ProjectTmInfoVO projectTmInfo);

    List<ProjectTmInfoVO> queryAllByLevelFour(ProjectTmInfoVO projectTmInfo);

    List<ProjectTmInfoVO> queryAllByLevelFive(ProjectTmInfoVO projectTmInfo);

    /**
     * Acts on a whole project, keyed only by its ID, unlike the VO-based methods above.
     */
    int copyToRecover(String projectId);

}
