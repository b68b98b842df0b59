/*
 * Manages resource records linked into a hierarchy by parent id. It converts between SResourceVO
 * and SResource with beanCopy and delegates to SResourceDao. Deleting a resource also removes its
 * resource actions and role grants through the other two DAOs. It then walks down the parent-id
 * links to remove every descendant the same way, adding all affected counts into one total. Writes
 * return a count, or -1 after a logged exception. The key lookup returns null for no match or
 * failure, and list queries convert rows with beansCopy, with the paged ones calling pageSet
 * first.
 */
package com.lorrevo.sdk.beans.admin.service.impl;

import com.lorrevo.sdk.beans.admin.dao.SResourceDao;
import com.lorrevo.sdk.beans.admin.dao.SResourceactionDao;
import com.lorrevo.sdk.beans.admin.dao.SRolerightDao;
import com.lorrevo.sdk.beans.admin.dao.domain.SResource;
import com.lorrevo.sdk.beans.admin.dao.domain.SResourceRight;
import com.lorrevo.sdk.beans.admin.dao.domain.SubsCodeBase;
import com.lorrevo.sdk.beans.admin.service.facade.SResourceService;
import com.lorrevo.sdk.beans.admin.service.vo.SResourceRightVO;
import com.lorrevo.sdk.beans.admin.service.vo.SResourceVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("sResourceServiceImpl")
public class SResourceServiceImpl implements SResourceService, FrameworkService {

	private static Logger logger = LoggerFactory.getLogger(SResourceServiceImpl.class);

	@Autowired
	private SResourceDao sResourceDao;

	/**
	 * Used only while deleting, to clear the actions attached to each removed resource and to each
	 * of its descendants.
	 */
	@Autowired
	private SResourceactionDao sResourceactionDao;

	/**
	 * Likewise used only while deleting, to clear role grants that point at removed resources.
	 */
	@Autowired
	private SRolerightDao sRolerightDao;

	/**
	 * 新增资源数据信息
	 * 
	 * @param inSResourceVo
	 * @return
	 */
	@Override
	public int insertSResource(SResourceVO inSResourceVo) {
		logger.debug("当前新增数据为:" + inSResourceVo.toString());
		int num = 0;
		try {
			SResource sResource = new SResource();
			beanCopy(inSResourceVo, sResource);
			num = sResourceDao.insertSResource(sResource);
		} catch (Exception e) {
			logger.error("新增数据发生异常!", e);
			num = -1;
		}
		logger.debug("当前新增数据条数为:" + num);
		return num;
	}

	/**
	 * 根据输入条件删除资源数据信息
	 * 
	 * @param inSResourceVo
	 * @return
	 */
	@Override
	public int deleteByPk(SResourceVO inSResourceVo) {
		logger.debug("当前删除数据条件为:" + inSResourceVo.toString());
		int num = 0;
		try {
			// num adds up rows across tables. For example, a resource with 2 actions and 1 role
			// grant, whose one child has 1 action and no grants or children, gives 1+2+1 for
			// itself plus 1+1+0+0 from the recursion, 6 in all. The later deletes use the
			// resourceid read back from the copied entity.
			SResource sResource = new SResource();
			beanCopy(inSResourceVo, sResource);
			/** 删除资源 */
			num = num + sResourceDao.deleteByPk(sResource);
			/** 删除资源动作 */
			num = num + sResourceactionDao.deleteBySResourceId(sResource.getResourceid());
			/** 删除角色授权 */
			num = num + sRolerightDao.deleteBySResourceId(sResource.getResourceid());
			/**　递归删除子节点*/
			num = num + recursionDeleteChildren(sResource.getResourceid());
		} catch (Exception e) {
			logger.error("删除数据发生异常!", e);
			// -1 replaces whatever partial sum had built up, including when the exception comes
			// from inside the recursion.
			num = -1;
		}
		logger.debug("根据条件:" + inSResourceVo + "删除的数据条数为" + num);
		return num;
	}

	/**
	 * 递归删除菜单子项
	 * @param parentId 父级菜单 id
	 * @return
	 */
	private int recursionDeleteChildren(String parentId) {

		// Stays 0 for a resource with no children, which is where the recursion stops.
		int num = 0;
		SResourceVO param = new SResourceVO();
		// Children are found through the general condition query, using a VO that carries only the
		// parent id.
		param.setParentid(parentId);
		List<SResource> childrenList = sResourceDao.queryAllByCondition(param);
		/** 判断是否具有子节点*/
		if(CollectionUtils.isNotEmpty(childrenList)){
			for (SResource child : childrenList) {

				// Each child is handled like the top-level delete: its row, actions and grants
				// first, then its own children, depth first. The walk ends only where a level has
				// no children, so the parent links must not form a loop.
				num += sResourceDao.deleteByPk(child);
				num += sResourceactionDao.deleteBySResourceId(child.getResourceid());
				num += sRolerightDao.deleteBySResourceId(child.getResourceid());
				num += recursionDeleteChildren(child.getResourceid());
			}
		}
		return num;
	}

	/**
	 * 根据输入条件更新资源数据信息
	 * 
	 * @param inSResourceVo
	 * @return
	 */
	@Override
	public int updateByPk(SResourceVO inSResourceVo) {
		logger.debug("当前修改数据为:" + inSResourceVo.toString());
		int num = 0;
		try {
			SResource sResource = new SResource();
			beanCopy(inSResourceVo, sResource);
			num = sResourceDao.updateByPk(sResource);
		} catch (Exception e) {
			logger.error("修改数据发生异常!", e);
			num = -1;
		}
		logger.debug("根据条件:" + inSResourceVo + "修改的数据条数为" + num);
		return num;
	}

	/**
	 * 根据url地址的指定参数subsCode之前的字段更新整个菜单下面的url地址
	 * 
	 * @param subsCodeBase
	 * @return
	 */
	@Override
	public int updateUrlBySubsCode(SubsCodeBase subsCodeBase) {
		logger.debug("当前修改数据为:" + subsCodeBase.toString());
		int num = 0;
		try {
			// This changes the caller's object. An old code of A01 becomes subsCode=A01, the log
			// line after the update prints that prefixed value, and passing the same object in
			// again would add the prefix twice.
			subsCodeBase.setOldSubsCode("subsCode="+subsCodeBase.getOldSubsCode());
			subsCodeBase.setNewSubsCode("subsCode="+subsCodeBase.getNewSubsCode());
			num = sResourceDao.updateUrlBySubsCode(subsCodeBase);
		} catch (Exception e) {
			logger.error("修改数据发生异常!", e);
			num = -1;
		}
		logger.debug("根据条件:" + subsCodeBase.getOldSubsCode() + "修改的数据条数为" + num);
		return num;
	}

	/**
	 * 依据ID查询相应资源数据信息
	 * 
	 * @param inSResourceVo
	 * @return
	 */
	@Override
	public SResourceVO queryByPk(SResourceVO inSResourceVo) {
		// A null argument fails at toString() before the try, so it is thrown to the caller rather
		// than producing a null result.
		logger.debug("当前查询参数信息为:" + inSResourceVo.toString());
		try {
			SResource querySResource = new SResource();
			beanCopy(inSResourceVo, querySResource);
			SResource queryRslSResource = sResourceDao.queryByPk(querySResource);
			if (Objects.nonNull(queryRslSResource)) {
				SResourceVO outSResourceVo = (SResourceVO) beanCopy(queryRslSResource, new SResourceVO());
				logger.debug("当前查询结果为:" + outSResourceVo.toString());
				return outSResourceVo;
			} else {
				logger.debug("当前查询结果为空!");
			}
		} catch (Exception e) {
			logger.error("查询数据发生异常!", e);
		}
		return null;
	}

	/**
	 * 查询本人所属资源数据集合信息
	 * 
	 * @param sResourceVo
	 * @return
	 */
	@Override
	public List<SResourceVO> queryAllOwner(SResourceVO sResourceVo) {
		logger.debug("当前查询本人所属数据信息的参数信息为:" + sResourceVo.toString());
		List<SResourceVO> list = null;
		try {
			// Here the DAO call is inside the try, so a failed query also ends in a null list.
			List<SResource> sResources = sResourceDao.queryAllOwnerByPage(sResourceVo);
			logger.debug("当前查询本人所属数据信息的结果集数量为:" + sResources.size());
			pageSet(sResources,sResourceVo);
			list = beansCopy(sResources, SResourceVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	/**
	 * 查询本人所属机构资源数据集合信息
	 * 
	 * @param sResourceVo
	 * @return
	 */
	@Override
	public List<SResourceVO> queryAllCurrOrg(SResourceVO sResourceVo) {
		logger.debug("当前查询本人所属机构数据信息的参数信息为:" + sResourceVo.toString());
		// The DAO call is outside the try, so its exceptions reach the caller, and only pageSet or
		// conversion failures yield null.
		List<SResource> sResources = sResourceDao.queryAllCurrOrgByPage(sResourceVo);
		logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + sResources.size());
		List<SResourceVO> list = null;
		try {
			pageSet(sResources,sResourceVo);
			list = beansCopy(sResources, SResourceVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	/**
	 * 查询本人所属机构及以下资源数据集合信息
	 * 
	 * @param sResourceVo
	 * @return
	 */
	@Override
	public List<SResourceVO> queryAllCurrDownOrg(SResourceVO sResourceVo) {
		logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:" + sResourceVo.toString());
		List<SResource> sResources = sResourceDao.queryAllCurrDownOrgByPage(sResourceVo);
		logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + sResources.size());
		List<SResourceVO> list = null;
		try {
			pageSet(sResources,sResourceVo);
			list = beansCopy(sResources, SResourceVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	/**
	 * 根据输入条件查询数据集合信息
	 * 
	 * @param sResourceVo
	 * @return
	 */
	@Override
	public List<SResourceVO> queryAllByCondition(SResourceVO sResourceVo) {
		logger.debug("当前查询的参数信息为:" + sResourceVo.toString());
		// Unpaged: pageSet is skipped and the VO goes straight to the DAO, whose exceptions are
		// not caught.
		List<SResource> sResources = sResourceDao.queryAllByCondition(sResourceVo);
		logger.debug("当前查询的结果集数量为:" + sResources.size());
		List<SResourceVO> list = null;
		try {
			list = beansCopy(sResources, SResourceVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}
	
	/**
	 * 根据角色查询菜单权限
	 * 
	 * @param roleno
	 * @return
	 */
	@Override
	public List<SResourceRightVO> queryMenusRights(String roleno) {
		logger.debug("当前查询的参数信息为:" + roleno);
		List<SResourceRightVO> list = null;
		try {
			// The DAO call is inside the try, so query and conversion failures both end in a null
			// list.
			List<SResourceRight> sResourceRights = sResourceDao.queryMenusRights(roleno);
			logger.debug("当前查询的结果集数量为:" + sResourceRights.size());
			list = beansCopy(sResourceRights, SResourceRightVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	/**
	 * 根据父类ID查询所有节点
	 *
	 * @param parentid
	 * @return
	 */
	@Override
	public List<SResourceVO> getAllByParentId(String parentid) {
		logger.debug("当前查询的参数信息为:" + parentid);
		// DAO exceptions propagate to the caller; only a failed beansCopy turns into a null
		// result.
		List<SResource> sResources = sResourceDao.getAllByParentId(parentid);
		logger.debug("当前查询的结果集数量为:" + sResources.size());
		List<SResourceVO> list = null;
		try {
			list = beansCopy(sResources, SResourceVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	/**
	 * 根据用户ID查询所有节点
	 *
	 * @param actorno
	 * @return
	 */
	@Override
	public List<SResourceVO> queryAllByActorno(String actorno) {
		logger.debug("当前查询的参数信息为:" + actorno);
		// This has the same shape as the parent-id lookup: DAO errors propagate, and only
		// conversion errors produce null.
		List<SResource> sResources = sResourceDao.queryAllByActorno(actorno);
		logger.debug("当前查询的结果集数量为:" + sResources.size());
		List<SResourceVO> list = null;
		try {
			list = beansCopy(sResources, SResourceVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

}
