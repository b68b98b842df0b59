package com.lorrevo.sdk.admin.service.facade;

import com.lorrevo.sdk.admin.service.vo.SUserVO;

import java.util.List;

/**
 * 用户表 - 服务接口类
 *
 */
public interface SUserService {
	/**
	 * 标准查询:查询当前机构及上级机构
	 *
	 * @param paramDTO <code>SUserVO</code>用户表模型实体
	 * @return List型<code>SUserVO</code>
	 */
	List<SUserVO> queryAllOwner(SUserVO paramDTO);

	/**
	 * 标准查询:只当前机构
	 *
	 * @param paramDTO <code>SUserVO</code>用户表模型实体
	 * @return List型<code>SUserVO</code>
	 */
	List<SUserVO> queryAllCurrOrg(SUserVO paramDTO);

	/**
	 * 标准查询:查询当期机构及其下级机构
	 *
	 * @param paramDTO <code>SUserVO</code>用户表模型实体
	 * @return List型<code>SUserVO</code>
	 */
	List<SUserVO> queryAllCurrDownOrg(SUserVO paramDTO);

	/**
	 * 标准保存
	 *
	 * @param paramDTO <code>SUserVO</code>用户表模型实体
	 * @return int 0失败  1成功
	 */
	int insertSUser(SUserVO paramDTO);

	/**
	 * 标准删除
	 *
	 * @param paramDTO <code>SUserVO</code>用户表模型实体
	 * @return int 0失败  1成功
	 */
	int deleteByPk(SUserVO paramDTO);

	/**
	 * 标准更新
	 *
	 * @param paramDTO <code>SUserVO</code>用户表模型实体
	 * @return int 0失败  1成功
	 */
	int updateByPk(SUserVO paramDTO);

	/**
	 * 标准查询一条
	 *
	 * @param paramDTO <code>SUserVO</code>用户表模型实体
	 * @return VO型<code>SUserVO</code>
	 */
	SUserVO queryByPk(SUserVO paramDTO);

	/**
	 * 重置密码用户表
	 *
	 * @param paramDTO <code>SUserVO</code>用户表模型实体
	 * @return int 0失败  1成功
	 */
	int pwdByPk(SUserVO paramDTO);
}
