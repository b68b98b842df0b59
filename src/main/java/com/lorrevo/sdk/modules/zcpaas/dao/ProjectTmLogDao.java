package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.ProjectTmLog;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ProjectTmLogVO;

import java.util.List;

/**
 * 项目版本信息Dao接口类
 */
public interface ProjectTmLogDao {

	/**
	 * 新增项目版本信息
	 */
	int insertProjectTmLog(ProjectTmLog projectTmLog);

	/**
	 * 根据主键删除项目版本信息信息表的一条记录
	 */
	int deleteByPk(ProjectTmLog projectTmLog);

	/**
	 * 根据主键更新项目版本信息数据
	 */
	int updateByPk(ProjectTmLog projectTmLog);

	/**
	 * 根据主键查询项目版本信息的数据
	 */
	ProjectTmLog queryByPk(ProjectTmLog projectTmLog);

	/**
	 * 一级查询分页查询项目版本信息的数据
	 */
	List<ProjectTmLog> queryAllByLevelOneByPage(ProjectTmLogVO projectTmLog);

	/**
	 * 二级关联查询分页后数据 一对一 关系
	 */
	List<ProjectTmLog> queryAllByLevelTwoByPage(ProjectTmLogVO projectTmLog);

	/**
	 * 三级关联查询分页后数据 一对一 关系
	 */
	List<ProjectTmLog> queryAllByLevelThreeByPage(ProjectTmLogVO projectTmLog);

	/**
	 * 四级关联查询分页后数据 一对一 关系
	 */
	List<ProjectTmLog> queryAllByLevelFourByPage(ProjectTmLogVO projectTmLog);

	/**
	 * 五级关联查询分页后数据 一对一 关系
	 */
	List<ProjectTmLog> queryAllByLevelFiveByPage(ProjectTmLogVO projectTmLog);

}
