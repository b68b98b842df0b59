package com.lorrevo.sdk.beans.admin.service.facade;

import com.lorrevo.sdk.beans.admin.service.vo.SUserVO;

import java.util.List;

/**
 * 访问操作员服务接口
 */
public interface SUserService {

    /**
     * 根据下级机构编号查询所有标准
     * @param req 参数
     * @return
     */
    List<SUserVO> queryAllOwner(SUserVO req);

    /**
     * 根据当前机构编号查询所有标准
     * @param req 参数
     * @return List<SUserVO>
     */
    List<SUserVO> queryAllCurrOrg(SUserVO req);

    /**
     * 根据查询本级机构所有下级机构
     * @param req 参数
     * @return List<SUserVO>
     */
    List<SUserVO> queryAllCurrDownOrg(SUserVO req);

    /**
     * 新增数据
     * @param req 参数
     * @return
     */
    int insertSUser(SUserVO req);

    /**
     * 关键字删除
     * @param req 参数
     * @return
     */
    int deleteByPk(SUserVO req);

    /**
     * 关键字修改
     * @param req 参数
     * @return
     */
    int updateByPk(SUserVO req);

    /**
     * 关键字查询
     * @param req 参数
     * @return
     */
    SUserVO queryByPk(SUserVO req);

    /**
     * Updates only the password of the user keyed in req; the int is the row count.
     */
    int pwdByPk(SUserVO req);
    
}
