package com.lorrevo.sdk.beans.admin.service.facade;

import com.lorrevo.sdk.beans.admin.service.vo.SUserProfileVO;

import java.util.List;

/**
 * 用户配置服务接口
 */
public interface SUserProfileService {

    /**
     * 根据下级机构编号查询所有标准
     * @param req 参数
     * @return
     */
    List<SUserProfileVO> queryAllOwner(SUserProfileVO req);

    /**
     * 根据当前机构编号查询所有标准
     * @param req 参数
     * @return List<SUserProfileVO>
     */
    List<SUserProfileVO> queryAllCurrOrg(SUserProfileVO req);

    /**
     * 根据查询本级机构所有下级机构
     * @param req 参数
     * @return List<SUserProfileVO>
     */
    List<SUserProfileVO> queryAllCurrDownOrg(SUserProfileVO req);

    /**
     * 新增数据
     * @param req 参数
     * @return
     */
    int insertSUserProfile(SUserProfileVO req);

    /**
     * 关键字删除
     * @param req 参数
     * @return
     */
    int deleteByPk(SUserProfileVO req);

    /**
     * 关键字修改
     * @param req 参数
     * @return
     */
    int updateByPk(SUserProfileVO req);

    /**
     * 关键字查询
     * @param req 参数
     * @return
     */
    SUserProfileVO queryByPk(SUserProfileVO req);
}
