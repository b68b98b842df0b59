/*
 * Mapper for organisation records. Writes and the key lookup take SOrg, while every list query
 * takes an SOrgVO whose fields serve as the filter.
 */
package com.lorrevo.sdk.beans.admin.dao;

import com.lorrevo.sdk.beans.admin.dao.domain.SOrg;
import com.lorrevo.sdk.beans.admin.service.vo.SOrgVO;

import java.util.List;

public interface SOrgDao{
        
	int insertSOrg(SOrg sOrg);
	
	int deleteByPk(SOrg sOrg);
	
	int updateByPk(SOrg sOrg);
	
	SOrg queryByPk(SOrg sOrg);
	
	List<SOrg> queryAllOwnerByPage(SOrgVO vo);
	
	List<SOrg> queryAllCurrOrgByPage(SOrgVO vo);
	
	List<SOrg> queryAllCurrDownOrgByPage(SOrgVO vo);
	
	List<SOrg> queryAllByCondition(SOrgVO vo);
}
