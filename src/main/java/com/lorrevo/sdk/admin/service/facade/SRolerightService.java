package com.lorrevo.sdk.admin.service.facade;

import com.lorrevo.sdk.admin.service.vo.SResourceRightTree;
import com.lorrevo.sdk.admin.service.vo.SRolerightVO;

import java.util.List;

/**
 * 角色权限表服务接口
 */
public interface SRolerightService {

    /**
     * 根据下级机构编号查询所有标准
     * @param req 参数
     * @return
     */
    List<SRolerightVO> queryAllOwner(SRolerightVO req);

    /**
     * 根据当前机构编号查询所有标准
     * @param req 参数
     * @return List<SRolerightVO>
     */
    List<SRolerightVO> queryAllCurrOrg(SRolerightVO req);

    /**
     * 根据查询本级机构所有下级机构
     * @param req 参数
     * @return List<SRolerightVO>
     */
    List<SRolerightVO> queryAllCurrDownOrg(SRolerightVO req);

    /**
     * 新增数据
     * @param req 参数
     * @return
     */
    int insertSRoleright(SRolerightVO req);

    /**
     * 关键字删除
     * @param req 参数
     * @return
     */
    int deleteByPk(SRolerightVO req);

    /**
     * 关键字修改
     * @param req 参数
     * @return
     */
    int updateByPk(SRolerightVO req);

    /**
     * 关键字查询
     * @param req 参数
     * @return
     */
    SRolerightVO queryByPk(SRolerightVO req);

    /**
     * Condition query over role rights; filtering follows the non-null fields of req.
     */
    List<SRolerightVO> queryAllByCondition(SRolerightVO req);

    /**
     * Saves one role-right record; the int returned is a row count from the implementation.
     */
    int saveSRoleRight(SRolerightVO req);

    /**
     * Stores a whole rights tree for a single role at once; roleId applies to every node in
     * rights.
     */
    int saveSRoleRightTree(List<SResourceRightTree> rights, String roleId);

}
