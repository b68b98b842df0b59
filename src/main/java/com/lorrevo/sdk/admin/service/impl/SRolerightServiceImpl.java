/*
 * Wraps the role-right DAO. Each value object is copied into a domain record with beanCopy before
 * the DAO call, and results are copied back with beanCopy or beansCopy. Exceptions in the
 * single-record methods are logged and turned into -1 or null. The two save methods replace a
 * role's rights: they delete the existing rows first, then batch-insert a new list. That list
 * comes either from a comma-separated action-id string plus the rights of ancestor menus, or from
 * a checked resource tree flattened by recursion.
 */
package com.lorrevo.sdk.admin.service.impl;

import com.lorrevo.sdk.admin.dao.SRolerightDao;
import com.lorrevo.sdk.admin.dao.domain.SRoleright;
import com.lorrevo.sdk.admin.service.facade.SRolerightService;
import com.lorrevo.sdk.admin.service.vo.SResourceRightTree;
import com.lorrevo.sdk.admin.service.vo.SRolerightVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.beans.core.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * RoleResService
 */
@Service("sRolerightServiceImpl")
public class SRolerightServiceImpl implements SRolerightService, FrameworkService {

	private static Logger logger = LoggerFactory.getLogger(SRolerightServiceImpl.class);

	/**
	 * Passed as the description argument of every queryParentResInfo call in getParentResActId.
	 */
	private final static String RESOURCE_DESCRIBE = "菜单访问";

	@Autowired
	private SRolerightDao sRolerightDao;

	@Override
	public int insertSRoleright(SRolerightVO inSRolerightVo) {
		// toString runs before the try block, so a null argument throws here instead of returning
		// -1.
		logger.debug("当前新增数据为:" + inSRolerightVo.toString());
		int num = 0;
		try {
			SRoleright sRoleright = new SRoleright();
			this.beanCopy(inSRolerightVo, sRoleright);
			num = sRolerightDao.insertSRoleright(sRoleright);
		} catch (Exception e) {
			logger.error("新增数据发生异常!", e);
			// -1 marks a failed copy or insert, so callers can tell it apart from a zero-row
			// result.
			num = -1;
		}
		logger.debug("当前新增数据条数为:" + num);
		return num;
	}

	@Override
	public int deleteByPk(SRolerightVO inSRolerightVo) {
		logger.debug("当前删除数据条件为:" + inSRolerightVo);
		int num = 0;
		try {
			SRoleright sRoleright = new SRoleright();
			this.beanCopy(inSRolerightVo, sRoleright);
			num = sRolerightDao.deleteByPk(sRoleright);
		} catch (Exception e) {
			logger.error("删除数据发生异常!", e);
			num = -1;
		}
		logger.debug("根据条件:" + inSRolerightVo + "删除的数据条数为" + num);
		return num;
	}

	@Override
	public int updateByPk(SRolerightVO inSRolerightVo) {
		logger.debug("当前修改数据为:" + inSRolerightVo.toString());
		int num = 0;
		try {
			SRoleright sRoleright = new SRoleright();
			this.beanCopy(inSRolerightVo, sRoleright);
			num = sRolerightDao.updateByPk(sRoleright);
		} catch (Exception e) {
			logger.error("修改数据发生异常!", e);
			num = -1;
		}
		logger.debug("根据条件:" + inSRolerightVo + "修改的数据条数为" + num);
		return num;
	}

	@Override
	public SRolerightVO queryByPk(SRolerightVO inSRolerightVo) {
		logger.debug("当前查询参数信息为:" + inSRolerightVo);
		try {
			SRoleright querySRoleright = new SRoleright();
			this.beanCopy(inSRolerightVo, querySRoleright);
			SRoleright queryRslSRoleright = sRolerightDao.queryByPk(querySRoleright);
			if (Objects.nonNull(queryRslSRoleright)) {
				SRolerightVO outSRolerightVo = this.beanCopy(queryRslSRoleright, new SRolerightVO());
				logger.debug("当前查询结果为:" + outSRolerightVo.toString());
				return outSRolerightVo;

			} else {
				logger.debug("当前查询结果为空!");
			}
		} catch (Exception e) {
			logger.error("查询数据发生异常!", e);
		}
		return null;
	}

	@Override
	public List<SRolerightVO> queryAllOwner(SRolerightVO sRolerightVo) {
		logger.debug("当前查询本人所属数据信息的参数信息为:" + sRolerightVo.toString());
		List<SRolerightVO> list = null;
		try {

			// The DAO call sits inside the try block, so a query failure also yields a null list
			// rather than an exception.
			List<SRoleright> sRolerights = sRolerightDao.queryAllOwnerByPage(sRolerightVo);
			logger.debug("当前查询本人所属数据信息的结果集数量为:" + sRolerights.size());
			this.pageSet(sRolerights, sRolerightVo);
			list = this.beansCopy(sRolerights, SRolerightVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	@Override
	public List<SRolerightVO> queryAllCurrOrg(SRolerightVO sRolerightVo) {
		logger.debug("当前查询本人所属机构数据信息的参数信息为:" + sRolerightVo.toString());
		// Unlike queryAllOwner, this DAO call is outside the try block, so query exceptions reach
		// the caller; only failures in pageSet or the copy return null.
		List<SRoleright> sRolerights = sRolerightDao.queryAllCurrOrgByPage(sRolerightVo);
		logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + sRolerights.size());
		List<SRolerightVO> list = null;
		try {
			this.pageSet(sRolerights, sRolerightVo);
			list = this.beansCopy(sRolerights, SRolerightVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
	}

	@Override
	public List<SRolerightVO> queryAllCurrDownOrg(SRolerightVO sRolerightVo) {

		logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:" + sRolerightVo.toString());
		// As in queryAllCurrOrg, DAO exceptions propagate; only paging or copy failures produce
		// null.
		List<SRoleright> sRolerights = sRolerightDao.queryAllCurrDownOrgByPage(sRolerightVo);
		logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + sRolerights.size());
		List<SRolerightVO> list = null;
		try {
			this.pageSet(sRolerights, sRolerightVo);
			list = this.beansCopy(sRolerights, SRolerightVO.class);
		} catch (Exception e) {
			logger.error("数据转换出现异常!", e);
		}
		return list;
    }

    @Override
    public List<SRolerightVO> queryAllByCondition(SRolerightVO sRolerightVo) {
	  List<SRolerightVO> result = null;
	  logger.debug("当前查询的参数信息为:" + sRolerightVo.toString());
	  // No pageSet call here, so the full condition result is copied.
	  List<SRoleright> sRolerights = sRolerightDao.queryAllByCondition(sRolerightVo);
	  logger.debug("当前查询信息的结果集数量为:" + sRolerights.size());
	  try {
		  result = this.beansCopy(sRolerights, SRolerightVO.class);
	  } catch (Exception e) {
		  logger.error("数据转换出现异常!", e);
	  }
	  return result;
    }

    @Override
    public int saveSRoleRight(SRolerightVO sRolerightVO) {
    	// Holds the delete count at first; it is replaced by the insert count whenever at least
    	// one action id is present.
    	int result = 0;
    	SRoleright sRoleright = new SRoleright();
    	this.beanCopy(sRolerightVO, sRoleright);
    	//先删除当前角色下的所有权限
		result += sRolerightDao.deleteSRoleRight(sRoleright);
		//检查选中的权限是否为空
		List<String> actIdList = null;
		String actIdStr = sRolerightVO.getActIdStr();
		if(!StringUtils.isEmpty(actIdStr)){
			// Arrays.asList gives a fixed-size view, which is only iterated. An input like "a,,b"
			// yields an empty-string id that is inserted as-is.
			actIdList = Arrays.asList(actIdStr.split(","));
		}
		//保存选择的权限
		if(Objects.nonNull(actIdList) && actIdList.size()>0) {
			String sourceId = sRoleright.getResourceid();
			String roleNo = sRoleright.getRoleno();
			// Ancestor-menu rights go first in the batch. The returned ArrayList can grow, so the
			// selected actions are appended to it.
			List<SRoleright> sRoleRightList = getParentResActId(sourceId, roleNo);
			for(String actId : actIdList){
				SRoleright temp = new SRoleright();
				temp.setRoleno(roleNo);
				temp.setResourceid(sourceId);
				temp.setActid(actId);
				// Example: actIdStr "add,edit" with two ancestor rights found gives a batch of
				// four records, all for the same role.
				sRoleRightList.add(temp);
			}
			result = sRolerightDao.insertBatch(sRoleRightList);
		}
		return result;
    }
    
    @Override
    public int saveSRoleRightTree(List<SResourceRightTree> tree, String roleno) {
		int result = 0;
    	//先删除当前角色下的所有权限
		SRoleright sRoleright = new SRoleright(); 
		sRoleright.setRoleno(roleno);
		// The count is overwritten by the insert count below.
		result = sRolerightDao.deleteByRoleno(sRoleright);
		// The tree is flattened into rows for this role only after the old rows are gone.
		List<SRoleright> sRolerightList = getTreeSRoleRights(tree, roleno);
		result = sRolerightDao.insertBatch(sRolerightList);
		return result;
	}

    /**
     * 获取选中的节点权限
     * @param tree
     * @param roleno
     * @return
     */
	private List<SRoleright> getTreeSRoleRights(List<SResourceRightTree> tree, String roleno) {
		List<SRoleright> result = new ArrayList<SRoleright>();
		for(SResourceRightTree item : tree) {
			SRoleright sRoleright = new SRoleright();
			if(item.getIsBase() && item.getChecked()) {
				sRoleright.setRoleno(roleno);
				sRoleright.setResourceid(item.getId());
				sRoleright.setActid("visit");
				// getChildren must be non-null, because size is called on it directly.
				if(item.getChildren().size() > 0) {
					//判断当前节点是否有子节点
					 result.addAll(getTreeSRoleRights(item.getChildren(), roleno));
				}
				result.add(sRoleright);
			} else {
				if(item.getChecked()) {
					sRoleright.setRoleno(roleno);
					sRoleright.setResourceid(item.getParentId());
					sRoleright.setActid(item.getId());
					result.add(sRoleright);
				}
				continue;
			}
		}
		return result;
	}

	/**
	 * 获取所有的父级菜单实例授权权限信息
	 * @param resourceId
	 * @param roleNo
	 * @return
	 */
	private List<SRoleright> getParentResActId(String resourceId, String roleNo) {
    	List<SRoleright> result = new ArrayList<SRoleright>();
		List<SRoleright> sRoleRightList = sRolerightDao.queryParentResInfo(resourceId, RESOURCE_DESCRIBE, roleNo);
		while(Objects.nonNull(sRoleRightList) && sRoleRightList.size() > 0){
			SRoleright sRoleright = sRoleRightList.get(0);
			// Rows without an actid are not kept, but the walk still continues through them to
			// higher levels.
			if (StringUtil.isStrNotEmpty(sRoleright.getActid())) {
				sRoleright.setRoleno(roleNo);
				result.add(sRoleright);
			}
			sRoleRightList = sRolerightDao.queryParentResInfo(sRoleright.getResourceid(), RESOURCE_DESCRIBE, roleNo);
		}
    	return result;
	}

}
