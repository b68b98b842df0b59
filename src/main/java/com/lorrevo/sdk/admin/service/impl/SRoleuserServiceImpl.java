/*
 * Maps role-to-user link records between SRoleuserVO and the SRoleuser domain object, and passes
 * them to SRoleuserDao. Single-row insert, delete, update and key lookup copy the VO onto a fresh
 * SRoleuser with beanCopy before the DAO call. On an exception, these methods return -1 or null.
 * The paged queries hand the VO straight to the DAO, run pageSet on the raw rows, then convert
 * them with beansCopy. The role-grant methods split a comma-separated role list into one SRoleuser
 * per role through getBatchList. They choose a batch or single-row DAO call by whether the list
 * holds a comma, and they let DAO exceptions reach the caller.
 */
package com.lorrevo.sdk.admin.service.impl;

import com.lorrevo.sdk.admin.dao.SRoleuserDao;
import com.lorrevo.sdk.admin.dao.domain.SRoleuser;
import com.lorrevo.sdk.admin.service.facade.SRoleuserService;
import com.lorrevo.sdk.admin.service.vo.SRoleuserVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.beans.core.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 角色用户关系信息 服务实现类
 * </p>
 *
 */
@Service("sRoleuserServiceImpl")
public class SRoleuserServiceImpl implements SRoleuserService, FrameworkService {
    /**
     * 初始化日志句柄
     */
    private static Logger logger = LoggerFactory.getLogger(SRoleuserServiceImpl.class);
	
	/**
	 * Injected by Spring; all reads and writes in this class go through this DAO.
	 */
	@Autowired
	private SRoleuserDao sRoleuserDao;
	
	/**
     * 根据输入参数对简单对象进行新登记
     * 
	 * @param inSRoleuserVo
	 * @return
	 */
	public int insertSRoleuser(SRoleuserVO inSRoleuserVo){
		// The input is dereferenced here, outside the try, so a null argument throws
		// NullPointerException to the caller instead of returning -1.
		logger.debug("当前新增数据为:"+inSRoleuserVo.toString());
		int num = 0;
	  	try{
	  		SRoleuser sRoleuser  = new SRoleuser();
    		beanCopy(inSRoleuserVo,sRoleuser);
	  		num =  sRoleuserDao.insertSRoleuser(sRoleuser);
	  	}catch(Exception e){
	  		logger.error("新增数据发生异常!",e);
	  		// -1 marks a failure, so callers can tell it apart from an insert that affected 0
	  		// rows.
	  		num = -1;
	  	}
	  	logger.debug("当前新增数据条数为:"+num);
		return num;
	}

	/**
     * 根据输入参数对简单对象进行删除
     * 
	 * @param inSRoleuserVo
	 * @return
	 */
	public int deleteByPk(SRoleuserVO inSRoleuserVo){
		logger.debug("当前删除数据条件为:"+inSRoleuserVo.toString());
		int num = 0;
	  	try{
	  		SRoleuser sRoleuser  = new SRoleuser();
    		beanCopy(inSRoleuserVo,sRoleuser);
	  		num = sRoleuserDao.deleteByPk(sRoleuser);
	  	}catch(Exception e){
	  		logger.error("删除数据发生异常!",e);
	  		num = -1;
	  	}
	  	logger.debug("根据条件:"+inSRoleuserVo+"删除的数据条数为"+num);
		return num;	
	}

	/**
     * 根据输入参数对简单对象进行修改
     * 
	 * @param inSRoleuserVo
	 * @return
	 */
	public int updateByPk(SRoleuserVO inSRoleuserVo){
		logger.debug("当前修改数据为:"+inSRoleuserVo.toString());
		int num = 0;
	  	try{
	  		SRoleuser sRoleuser  = new SRoleuser();
    		beanCopy(inSRoleuserVo,sRoleuser);
	  		num = sRoleuserDao.updateByPk(sRoleuser);
	  	}catch(Exception e){
	  		logger.error("修改数据发生异常!",e);
	  		num = -1;
	  	}
	  	logger.debug("根据条件:"+inSRoleuserVo+"修改的数据条数为"+num);
		return num;	
	}

	/**
     * 根据输入参数对简单对象进行查询，条件为主键
     * 
	 * @param inSRoleuserVo
	 * @return
	 */
	public SRoleuserVO queryByPk(SRoleuserVO inSRoleuserVo){
		logger.debug("当前查询参数信息为:"+inSRoleuserVo.toString());
		try{
	  		SRoleuser querySRoleuser = new SRoleuser();
    		beanCopy(inSRoleuserVo,querySRoleuser);
	  		SRoleuser queryRslSRoleuser = sRoleuserDao.queryByPk(querySRoleuser);	  		
	  		if(Objects.nonNull(queryRslSRoleuser)){
				SRoleuserVO outSRoleuserVo = beanCopy(queryRslSRoleuser,new SRoleuserVO());
				logger.debug("当前查询结果为:"+outSRoleuserVo.toString());
				return outSRoleuserVo;
	  		} else {
	  			logger.debug("当前查询结果为空!");
	  		}
	  	}catch(Exception e){
	  		logger.error("查询数据发生异常!",e);
	  	}
		// Reached both when no row matches and when the lookup throws, so a null result does not
		// tell the two cases apart.
		return null;
	}

	/**
     * 根据输入条件分页查询本人所属数据信息
     * 
	 * @param sRoleuserVo
	 * @return
	 */
	public List<SRoleuserVO> queryAllOwner(SRoleuserVO sRoleuserVo) {
		logger.debug("当前查询本人所属数据信息的参数信息为:"+sRoleuserVo.toString());
		List<SRoleuserVO> list = Collections.emptyList();
	  	try{
      		// The request VO itself, not a copied domain object, is the DAO argument, so its
      		// paging and filter fields go to the query as given.
      		List<SRoleuser> sRoleusers = sRoleuserDao.queryAllOwnerByPage(sRoleuserVo);
      		logger.debug("当前查询本人所属数据信息的结果集数量为:"+sRoleusers.size());
			// pageSet is given the raw DAO list and the request VO, before beansCopy builds the VO
			// list that is returned.
			pageSet(sRoleusers, sRoleuserVo);
      		list = beansCopy(sRoleusers, SRoleuserVO.class);
      	}catch(Exception e){
      		logger.error("数据转换出现异常!",e);
      	}
	  	// On any exception the caller gets the immutable list from Collections.emptyList, so
	  	// adding to the result throws UnsupportedOperationException.
	  	return list;
	}

	/**
     * 根据输入条件分页查询本人所属机构数据信息
     * 
	 * @param sRoleuserVo
	 * @return
	 */
	public List<SRoleuserVO> queryAllCurrOrg(SRoleuserVO sRoleuserVo) {
		logger.debug("当前查询本人所属机构数据信息的参数信息为:"+sRoleuserVo.toString());
	  	// Unlike queryAllOwner, this DAO call sits outside the try, so a query failure propagates;
	  	// only pageSet and conversion errors fall back to the empty list.
	  	List<SRoleuser> sRoleusers = sRoleuserDao.queryAllCurrOrgByPage(sRoleuserVo);
	  	logger.debug("当前查询本人所属机构数据信息的结果集数量为:"+sRoleusers.size());
		List<SRoleuserVO> list = Collections.emptyList();
	  	try{
			pageSet(sRoleusers, sRoleuserVo);
			list = beansCopy(sRoleusers, SRoleuserVO.class);
	  	}catch(Exception e){
			logger.error("数据转换出现异常!",e);
	  	}
		return list;
	}

	/**
     * 根据输入条件分页查询本人所属机构及以下数据信息
     * 
	 * @param sRoleuserVo
	 * @return
	 */
	public List<SRoleuserVO> queryAllCurrDownOrg(SRoleuserVO sRoleuserVo) {
		logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:"+sRoleuserVo.toString());
	  	// As in queryAllCurrOrg, DAO failures propagate to the caller and only conversion failures
	  	// are caught.
	  	List<SRoleuser> sRoleusers = sRoleuserDao.queryAllCurrDownOrgByPage(sRoleuserVo);
	  	logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:"+sRoleusers.size());
		List<SRoleuserVO> list = Collections.emptyList();
	  	try{
			pageSet(sRoleusers, sRoleuserVo);
			list = beansCopy(sRoleusers, SRoleuserVO.class);
	  	}catch(Exception e){
			logger.error("数据转换出现异常!",e);
	  	}
		return list;
	}

	@Override
	public List<SRoleuserVO> queryAllByCondition(SRoleuserVO sRoleuserVo) {
		List<SRoleuserVO> list = Collections.emptyList();
		logger.debug("当前查询数据信息的参数信息为:"+sRoleuserVo.toString());
	  	try{
	  		// Unlike the paged queries, this filters by a copied SRoleuser, so only the fields
	  		// that beanCopy carries over reach the DAO.
	  		SRoleuser sRoleuser = new SRoleuser();
    		beanCopy(sRoleuserVo,sRoleuser);
      		List<SRoleuser> sRoleUserList = sRoleuserDao.queryAllByCondition(sRoleuser);
      		logger.debug("当前查询数据信息的结果集数量为:"+sRoleUserList.size());
      		list = beansCopy(sRoleUserList, SRoleuserVO.class);
      	}catch(Exception e){
      		logger.error("数据转换出现异常!",e);
      	}
	  	return list;
	}

	/**
	 * 用户授权角色
	 * @param inSRoleuserVo
	 * @return
	 */
	public int setSRoleSUser(SRoleuserVO inSRoleuserVo) {
		logger.debug("当前设置用户角色信息参数为:"+inSRoleuserVo.toString());
		int num = 0;
		String actorNo = inSRoleuserVo.getActorno();
		String roleNoStr = inSRoleuserVo.getRoleNostr();
		// A role list that StringUtil.isStrNotEmpty rejects writes nothing and returns 0; this
		// method has no try, so DAO exceptions reach the caller.
		if(StringUtil.isStrNotEmpty(roleNoStr)){
			// Example: "R1,R2" builds two rows for the same actor and inserts them in one batch,
			// while "R1" takes the single-row insert below.
			if(roleNoStr.contains(",")){
				List<SRoleuser> insertSRoleUsers = new ArrayList<SRoleuser>();
				getBatchList(actorNo, roleNoStr, insertSRoleUsers);
				num = sRoleuserDao.insertBatch(insertSRoleUsers);
			}else{
				SRoleuser sRoleuser = new SRoleuser();
				sRoleuser.setActorno(actorNo);
		  		sRoleuser.setRoleno(roleNoStr);
		  		num = sRoleuserDao.insertSRoleuser(sRoleuser);
			}
		}
		return num;
	}
	/**
	 * 用户授权角色（先删除该用户已有的角色）
	 * @param inSRoleuserVo
	 * @return
	 */
	public int saveSRolesUser(SRoleuserVO inSRoleuserVo) {
		logger.info("根据用户编号删除信息参数为:"+inSRoleuserVo.getActorno());
		// All existing roles of the actor are removed first, so the new list replaces them rather
		// than adding to them; with an empty role list the user ends up with no roles.
		int result = sRoleuserDao.deleteByActorNo(inSRoleuserVo.getActorno());
		logger.info("根据用户编号删除信息删除的数量为:"+result);
		logger.debug("当前设置用户角色信息参数为:"+inSRoleuserVo.toString());
		int num = 0;
		String actorNo = inSRoleuserVo.getActorno();
		String roleNoStr = inSRoleuserVo.getRoleNostr();
		if(StringUtil.isStrNotEmpty(roleNoStr)){
			if(roleNoStr.contains(",")){
				List<SRoleuser> insertSRoleUsers = new ArrayList<SRoleuser>();
				getBatchList(actorNo, roleNoStr, insertSRoleUsers);
				num = sRoleuserDao.insertBatch(insertSRoleUsers);
			}else{
				SRoleuser sRoleuser = new SRoleuser();
				sRoleuser.setActorno(actorNo);
		  		sRoleuser.setRoleno(roleNoStr);
		  		num = sRoleuserDao.insertSRoleuser(sRoleuser);
			}
		}
		// Only inserted rows are counted; the number deleted above is logged but not returned.
		return num;
	}

	/**
     * 根据用户编号删除信息
     * 
     * @param actorNo
     * @return
	 */
	public int deleteByActorNo(String actorNo) {
		logger.info("根据用户编号删除信息参数为:"+actorNo);
		int result = sRoleuserDao.deleteByActorNo(actorNo);
		logger.info("根据用户编号删除信息删除的数量为:"+result);
		return result;
	}
	
	/**
	 * 查询某个用户的 已 被授权的 角色
	 * @param sRoleuserVo
	 * @return
	 */
	public List<SRoleuserVO> queryUserSetRoles(SRoleuserVO sRoleuserVo) {
		// Stays null if the DAO throws or returns null, because the size call then fails inside
		// the try, so callers must handle null as well as an empty list.
		List<SRoleuserVO> result = null;

		logger.debug("当前查询数据信息的参数信息为:"+sRoleuserVo.toString());
	  	try{
      		// The DAO returns SRoleuserVO objects directly, so no beansCopy step is needed here.
      		result = sRoleuserDao.queryUserSetRoles(sRoleuserVo);
      		logger.debug("当前查询数据信息的结果集数量为:"+result.size());
      	}catch(Exception e){
      		logger.error("数据转换出现异常!",e);
      	}
	  	return result;
	}
	
	/**
	 * 删除用户的角色
	 * @param inSRoleuserVo
	 * @return
	 */
	public int deleteSRolesUser(SRoleuserVO inSRoleuserVo){
		logger.info("删除信息参数为:"+inSRoleuserVo.toString());
		int num = 0;
		String actorNo = inSRoleuserVo.getActorno();
		String roleNoStr = inSRoleuserVo.getRoleNostr();
		List<SRoleuser> delRoleUserList = new ArrayList<SRoleuser>();
		if(StringUtil.isStrNotEmpty(roleNoStr)){
			// Example: "R1,R2" removes the actor's links to R1 and R2 in one batch delete by key,
			// while a single code goes through deleteByPk below.
			if(roleNoStr.contains(",")){
				getBatchList(actorNo, roleNoStr, delRoleUserList);
				num = sRoleuserDao.delBatchByPk(delRoleUserList);
			}else{
				SRoleuser sRoleuser = new SRoleuser();
				sRoleuser.setActorno(actorNo);
		  		sRoleuser.setRoleno(roleNoStr);
		  		num = sRoleuserDao.deleteByPk(sRoleuser);
			}
		}
		return num;
	}
	
	/**
	 * Appends one SRoleuser per comma-separated code to the caller's list, all with the same
	 * actor. String.split drops trailing empty strings, so "R1,R2," gives two entries, while
	 * "R1,,R2" yields an empty code in the middle. Codes are not trimmed, so "R1, R2" keeps the
	 * leading space.
	 */
	private void getBatchList(String actorNo, String roleNoStr, List<SRoleuser> result){
	    String[] roleNos = roleNoStr.split(",");
		for(String roleNo : roleNos){
			SRoleuser sRoleuser =new SRoleuser();
			sRoleuser.setActorno(actorNo);
			sRoleuser.setRoleno(roleNo);
			result.add(sRoleuser);
		}
	}
}
