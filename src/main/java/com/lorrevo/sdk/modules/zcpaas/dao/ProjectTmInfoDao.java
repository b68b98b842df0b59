package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.ProjectTmInfo;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ProjectTmInfoVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 项目时间维表Dao接口类
 */
public interface ProjectTmInfoDao {

	/**
	 * 新增项目时间维表
	 */
	int insertProjectTmInfo(ProjectTmInfo projectTmInfo);
	
	/**
	 * 根据主键删除项目时间维表信息表的一条记录
	 */
	int deleteByPk(ProjectTmInfo projectTmInfo);

	/**
	 * 根据主键更新项目时间维表数据
	 */
	int updateByPk(ProjectTmInfo projectTmInfo);

	/**
	 * 根据主键查询项目时间维表的数据
	 */
	ProjectTmInfo queryByPk(ProjectTmInfo projectTmInfo);

	/**
	 * 一级查询分页查询项目时间维表的数据
	 */
	List<ProjectTmInfo> queryAllByLevelOneByPage(ProjectTmInfoVO projectTmInfo);

	/**
	 * 二级关联查询分页后数据 一对一 关系
	 */
	List<ProjectTmInfo> queryAllByLevelTwoByPage(ProjectTmInfoVO projectTmInfo);

	/**
	 * 三级关联查询分页后数据 一对一 关系
	 */
	List<ProjectTmInfo> queryAllByLevelThreeByPage(ProjectTmInfoVO projectTmInfo);

	/**
	 * 四级关联查询分页后数据 一对一 关系
	 */
	List<ProjectTmInfo> queryAllByLevelFourByPage(ProjectTmInfoVO projectTmInfo);

	/**
	 * 五级关联查询分页后数据 一对一 关系
	 */
	List<ProjectTmInfo> queryAllByLevelFiveByPage(ProjectTmInfoVO projectTmInfo);

	/**
	 * 根据TableModelId查询ProjectTminfo
	 */
	ProjectTmInfo queryByModelId(ProjectTmInfo projectTmInfo);

	/**
	 * 把开发版本恢复到正式版本
	 */
	int copyToRecover(@Param("projectId") String projectId);
}
