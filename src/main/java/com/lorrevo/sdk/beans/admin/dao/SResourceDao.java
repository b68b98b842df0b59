/*
 * Mapper for resource records. It combines key-based CRUD on SResource with VO-filtered list
 * queries and three lookups by a single string key, whose @Param names the mapped statements must
 * match.
 */
package com.lorrevo.sdk.beans.admin.dao;

import com.lorrevo.sdk.beans.admin.dao.domain.SResource;
import com.lorrevo.sdk.beans.admin.dao.domain.SResourceRight;
import com.lorrevo.sdk.beans.admin.dao.domain.SubsCodeBase;
import com.lorrevo.sdk.beans.admin.service.vo.SResourceVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SResourceDao{
	int insertSResource(SResource sResource);

	int deleteByPk(SResource sResource);

	int updateByPk(SResource sResource);

	/**
	 * This takes a SubsCodeBase instead of an SResource, so its input fields come from that type.
	 */
	int updateUrlBySubsCode(SubsCodeBase base);

	SResource queryByPk(SResource sResource);

	List<SResource> queryAllOwnerByPage(SResourceVO vo);

	List<SResource> queryAllOwnerNoPage(SResourceVO vo);

	List<SResource> queryAllCurrOrgByPage(SResourceVO vo);

	List<SResource> queryAllCurrDownOrgByPage(SResourceVO vo);

	List<SResource> queryAllByCondition(SResourceVO vo);

	/**
	 * This returns SResourceRight rows rather than SResource, looked up by the roleno parameter.
	 */
	List<SResourceRight> queryMenusRights(@Param(value = "roleno") String roleno);

	List<SResource> getAllByParentId(@Param(value = "parentid") String parentid);

	List<SResource> queryAllByActorno(@Param(value = "actorno") String actorno);
}
