/*
 * Reads and writes user profile records by copying SUserProfileVO onto the SUserProfile domain
 * object and calling SUserProfileDao. Insert, delete and update return the DAO row count, or -1 on
 * an exception. queryByPk creates and stores a default profile row when none exists for a
 * non-blank actor number. The three paged queries pass the VO to the DAO, run pageSet on the raw
 * rows and convert them with beansCopy.
 */
package com.lorrevo.sdk.admin.service.impl;

import com.lorrevo.sdk.admin.dao.SUserProfileDao;
import com.lorrevo.sdk.admin.dao.domain.SUserProfile;
import com.lorrevo.sdk.admin.service.facade.SUserProfileService;
import com.lorrevo.sdk.admin.service.vo.SUserProfileVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.beans.core.util.CurrentDateUtil;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 用户属性信息 服务实现类
 * </p>
 *
 */
@Service("sUserProfileServiceImpl")
public class SUserProfileServiceImpl implements SUserProfileService, FrameworkService {
    /**
     * 初始化日志句柄
     */
    private static Logger logger = LoggerFactory.getLogger(SUserProfileServiceImpl.class);
	
	/**
	 * Injected by Spring; all persistence in this class goes through it.
	 */
	@Autowired
	private SUserProfileDao sUserProfileDao;
	
	/**
     * 根据输入参数对简单对象进行新登记
     * 
	 * @param inSUserProfileVo
	 * @return
	 */
	public int insertSUserProfile(SUserProfileVO inSUserProfileVo){
		// toString runs here, outside the try, so a null argument throws NullPointerException
		// instead of returning -1.
		logger.debug("当前新增数据为:"+inSUserProfileVo.toString());
		int num = 0;
	  	try{
	  		SUserProfile sUserProfile  = new SUserProfile();
    		beanCopy(inSUserProfileVo, sUserProfile);
	  		num =  sUserProfileDao.insertSUserProfile(sUserProfile);
	  	}catch(Exception e){
	  		logger.error("新增数据发生异常!",e);
	  		num = -1;
	  	}
	  	logger.debug("当前新增数据条数为:"+num);
		return num;
	}

	/**
     * 根据输入参数对简单对象进行删除
     * 
	 * @param inSUserProfileVo
	 * @return
	 */
	public int deleteByPk(SUserProfileVO inSUserProfileVo){
		// String concatenation turns a null argument into "null" here, unlike the toString calls
		// in the insert and update methods.
		logger.debug("当前删除数据条件为:"+inSUserProfileVo);
		int num = 0;
	  	try{
	  		SUserProfile sUserProfile  = new SUserProfile();
    		beanCopy(inSUserProfileVo, sUserProfile);
	  		num = sUserProfileDao.deleteByPk(sUserProfile);
	  	}catch(Exception e){
	  		logger.error("删除数据发生异常!",e);
	  		// -1 separates a failure from a delete that matched no row.
	  		num = -1;
	  	}
	  	logger.debug("根据条件:"+inSUserProfileVo+"删除的数据条数为"+num);
		return num;	
	}

	/**
     * 根据输入参数对简单对象进行修改
     * 
	 * @param inSUserProfileVo
	 * @return
	 */
	public int updateByPk(SUserProfileVO inSUserProfileVo){
		logger.debug("当前修改数据为:"+inSUserProfileVo.toString());
		int num = 0;
	  	try{
	  		SUserProfile sUserProfile  = new SUserProfile();
    		beanCopy(inSUserProfileVo, sUserProfile);
	  		num = sUserProfileDao.updateByPk(sUserProfile);
	  	}catch(Exception e){
	  		logger.error("修改数据发生异常!",e);
	  		num = -1;
	  	}
	  	logger.debug("根据条件:"+inSUserProfileVo+"修改的数据条数为"+num);
		return num;	
	}

	/**
     * 根据输入参数对简单对象进行查询，条件为主键
     * 
	 * @param inSUserProfileVo
	 * @return
	 */
	public SUserProfileVO queryByPk(SUserProfileVO inSUserProfileVo){
		logger.debug("当前查询参数信息为:"+inSUserProfileVo);
		try{
	  		SUserProfile querySUserProfile = new SUserProfile();
    		beanCopy(inSUserProfileVo, querySUserProfile);
	  		SUserProfile queryRslSUserProfile = sUserProfileDao.queryByPk(querySUserProfile);
	  		// 查询不到且有用户编号时，新建一条默认的用户属性记录
	  		if(Objects.isNull(queryRslSUserProfile) && StringUtils.isNotBlank(inSUserProfileVo.getActorno())){
				queryRslSUserProfile = new SUserProfile();
				queryRslSUserProfile.setActorno(inSUserProfileVo.getActorno());
				// Only the actor number and update time are set; the other profile fields keep
				// whatever a new SUserProfile holds.
				queryRslSUserProfile.setLastUpdateTime(CurrentDateUtil.getTodayDateEx2());
				// The insert count is not checked; if the insert throws, the catch below logs it
				// and the method returns null instead of the new profile.
				sUserProfileDao.insertSUserProfile(queryRslSUserProfile);
			}
	  		if(Objects.nonNull(queryRslSUserProfile)){
				SUserProfileVO outSUserProfileVo = beanCopy(queryRslSUserProfile, new SUserProfileVO());
				logger.debug("当前查询结果为:"+outSUserProfileVo.toString());
				return outSUserProfileVo;
	  		} else {
	  			logger.debug("当前查询结果为空!");
	  		}
	  	}catch(Exception e){
	  		logger.error("查询数据发生异常!",e);
	  	}
		// Reached when nothing was found for a blank actor number, or when any step above threw.
		return null;
	}

	/**
     * 根据输入条件分页查询本人所属数据信息
     * 
	 * @param sUserProfileVo
	 * @return
	 */
	public List<SUserProfileVO> queryAllOwner(SUserProfileVO sUserProfileVo) {
		// The request VO is not dereferenced in this log line, so it cannot throw here on a null
		// argument.
		logger.debug("当前查询本人所属数据信息的参数信息为:");
		List<SUserProfileVO> list = Collections.emptyList();
	  	try{
      		// The request VO goes to the DAO as is; pageSet then sees the raw rows before
      		// beansCopy builds the returned list.
      		List<SUserProfile> sUserProfiles = sUserProfileDao.queryAllOwnerByPage(sUserProfileVo);
      		logger.debug("当前查询本人所属数据信息的结果集数量为:"+sUserProfiles.size());
			pageSet(sUserProfiles, sUserProfileVo);
      		list = beansCopy(sUserProfiles, SUserProfileVO.class);
      	}catch(Exception e){
      		logger.error("数据转换出现异常!",e);
      	}
	  	// Any exception leaves the immutable empty list from Collections.emptyList as the result.
	  	return list;
	}

	/**
     * 根据输入条件分页查询本人所属机构数据信息
     * 
	 * @param sUserProfileVo
	 * @return
	 */
	public List<SUserProfileVO> queryAllCurrOrg(SUserProfileVO sUserProfileVo) {
		logger.debug("当前查询本人所属机构数据信息的参数信息为:");
	  	// This call is outside the try, so DAO failures propagate; only pageSet and conversion
	  	// errors fall back to the empty list.
	  	List<SUserProfile> sUserProfiles = sUserProfileDao.queryAllCurrOrgByPage(sUserProfileVo);
	  	logger.debug("当前查询本人所属机构数据信息的结果集数量为:"+sUserProfiles.size());
		List<SUserProfileVO> list = Collections.emptyList();
	  	try{
			pageSet(sUserProfiles, sUserProfileVo);
	  		list = beansCopy(sUserProfiles, SUserProfileVO.class);
	  	}catch(Exception e){
			logger.error("数据转换出现异常!",e);
	  	}
		return list;
	}

	/**
     * 根据输入条件分页查询本人所属机构及以下数据信息
     * 
	 * @param sUserProfileVo
	 * @return
	 */
	public List<SUserProfileVO> queryAllCurrDownOrg(SUserProfileVO sUserProfileVo) {
		logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:");
	  	// As in queryAllCurrOrg, the DAO call can throw to the caller, but conversion errors are
	  	// caught.
	  	List<SUserProfile> sUserProfiles = sUserProfileDao.queryAllCurrDownOrgByPage(sUserProfileVo);
	  	logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:"+sUserProfiles.size());
		List<SUserProfileVO> list = Collections.emptyList();
	  	try{
			pageSet(sUserProfiles, sUserProfileVo);
	  		list = beansCopy(sUserProfiles, SUserProfileVO.class);
	  	}catch(Exception e){
			logger.error("数据转换出现异常!",e);
	  	}
		return list;
	}
}
