package com.lorrevo.sdk.admin.service.facade;

import com.lorrevo.sdk.admin.service.vo.SUserProfileVO;

import java.util.List;

/**
 * 用户会话信息表 - 服务接口类
 *
 */
public interface SUserProfileService {
	/**
	 * 标准查询:查询当前机构及上级机构
	 *
	 * @param paramDTO <code>SUserProfileVO</code>用户会话信息表模型实体
	 * @return List型<code>SUserProfileVO</code>
	 */
	List<SUserProfileVO> queryAllOwner(SUserProfileVO paramDTO);

	/**
	 * 标准查询:只当前机构
	 *
	 * @param paramDTO <code>SUserProfileVO</code>用户会话信息表模型实体
	 * @return List型<code>SUserProfileVO</code>
	 */
	List<SUserProfileVO> queryAllCurrOrg(SUserProfileVO paramDTO);

	/**
	 * 标准查询:查询当期机构及其下级机构
	 *
	 * @param paramDTO <code>SUserProfileVO</code>用户会话信息表模型实体
	 * @return List型<code>SUserProfileVO</code>
	 */
	List<SUserProfileVO> queryAllCurrDownOrg(SUserProfileVO paramDTO);

	/**
	 * 标准保存
	 *
	 * @param paramDTO <code>SUserProfileVO</code>用户会话信息表模型实体
	 * @return int 0失败  1成功
	 */
	int insertSUserProfile(SUserProfileVO paramDTO);

	/**
	 * 标准删除
	 *
	 * @param paramDTO <code>SUserProfileVO</code>实体项
	 * @return int 0失败  1成功
	 */
	int deleteByPk(SUserProfileVO paramDTO);

	/**
	 * 标准更新
	 *
	 * @param paramDTO <code>SUserProfileVO</code> 实体项
	 * @return int 0失败  1成功
	 */
	int updateByPk(SUserProfileVO paramDTO);

	/**
	 * 标准查询一条
	 *
	 * @param paramDTO <code>SUserProfileVO</code>实体项
	 * @return VO型<code>SUserProfileVO</code>
	 */
	SUserProfileVO queryByPk(SUserProfileVO paramDTO);
}
