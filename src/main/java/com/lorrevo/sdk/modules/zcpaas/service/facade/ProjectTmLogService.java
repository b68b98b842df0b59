/*
 * Declares operations on project Tm log records: insert, delete, update and lookup by primary key
 * from a ProjectTmLogVO, plus five level-named list queries that each take the same VO as their
 * argument.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.service.vo.ProjectTmLogVO;

import java.util.List;

public interface ProjectTmLogService {

    int insertProjectTmLog(ProjectTmLogVO projectTmLog);

    int deleteByPk(ProjectTmLogVO projectTmLog);

    int updateByPk(ProjectTmLogVO projectTmLog);

    ProjectTmLogVO queryByPk(ProjectTmLogVO projectTmLog);

    List<ProjectTmLogVO> queryAllByLevelOne(ProjectTmLogVO projectTmLog);

    List<ProjectTmLogVO> queryAllByLevelTwo(ProjectTmLogVO projectTmLog);

    List<ProjectTmLogVO> queryAllByLevelThree(ProjectTmLogVO projectTmLog);

    List<ProjectTmLogVO> queryAllByLevelFour(ProjectTmLogVO projectTmLog);

    List<ProjectTmLogVO> queryAllByLevelFive(ProjectTmLogVO projectTmLog);
}
