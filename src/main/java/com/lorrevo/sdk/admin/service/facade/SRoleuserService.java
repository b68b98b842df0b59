package com.lorrevo.sdk.admin.service.facade;

import com.lorrevo.sdk.admin.service.vo.SRoleuserVO;

import java.util.List;

/**
 * 角色用户表服务接口
 */
public interface SRoleuserService {

    /**
     * 根据下级机构编号查询所有标准
     * @param req 参数
     * @return
     */
    List<SRoleuserVO> queryAllOwner(SRoleuserVO req);

    /**
     * 根据当前机构编号查询所有标准
     * @param req 参数
     * @return List<SRoleuserVO>
     */
    List<SRoleuserVO> queryAllCurrOrg(SRoleuserVO req);

    /**
     * 根据查询本级机构所有下级机构
     * @param req 参数
     * @return List<SRoleuserVO>
     */
    List<SRoleuserVO> queryAllCurrDownOrg(SRoleuserVO req);

    /**
     * 新增数据
     * @param req 参数
     * @return
     */
    int insertSRoleuser(SRoleuserVO req);

    /**
     * 关键字删除
     * @param req 参数
     * @return
     */
    int deleteByPk(SRoleuserVO req);

    /**
     * 关键字修改
     * @param req 参数
     * @return
     */
    int updateByPk(SRoleuserVO req);

    /**
     * 关键字查询
     * @param req 参数
     * @return
     */
    SRoleuserVO queryByPk(SRoleuserVO req);

    /**
     * Condition query over role-user links; the DAO mapping decides which fields of req filter.
     */
    List<SRoleuserVO> queryAllByCondition(SRoleuserVO req);

    /**
     * setSRoleSUser and saveSRolesUser both take one SRoleuserVO; their effects differ only in the
     * implementation.
     */
    int setSRoleSUser(SRoleuserVO req);

    int saveSRolesUser(SRoleuserVO req);

    /**
     * Removes every role link for one actor number, not a single record.
     */
    int deleteByActorNo(String actorno);

    /**
     * Roles already set for the user given in inSRoleuserVo.
     */
    List<SRoleuserVO> queryUserSetRoles(SRoleuserVO inSRoleuserVo);

    /**
     * Deletes role-user links matching req and returns the number of rows removed.
     */
    int deleteSRolesUser(SRoleuserVO req);

}
