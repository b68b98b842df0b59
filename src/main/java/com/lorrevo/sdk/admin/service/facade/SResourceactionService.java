package com.lorrevo.sdk.admin.service.facade;

import com.lorrevo.sdk.admin.service.vo.SResourceactionVO;

import java.util.List;

/**
 * 资源表服务接口
 */
public interface SResourceactionService {

    /**
     * 根据下级机构编号查询所有标准
     * @param req 参数
     * @return
     */
    List<SResourceactionVO> queryAllOwner(SResourceactionVO req);

    /**
     * 根据当前机构编号查询所有标准
     * @param req 参数
     * @return List<SResourceactionVO>
     */
    List<SResourceactionVO> queryAllCurrOrg(SResourceactionVO req);

    /**
     * 根据查询本级机构所有下级机构
     * @param req 参数
     * @return List<SResourceactionVO>
     */
    List<SResourceactionVO> queryAllCurrDownOrg(SResourceactionVO req);

    /**
     * 新增数据
     * @param req 参数
     * @return
     */
    int insertSResourceaction(SResourceactionVO req);

    /**
     * 关键字删除
     * @param req 参数
     * @return
     */
    int deleteByPk(SResourceactionVO req);

    /**
     * 关键字修改
     * @param req 参数
     * @return
     */
    int updateByPk(SResourceactionVO req);

    /**
     * 关键字查询
     * @param req 参数
     * @return
     */
    SResourceactionVO queryByPk(SResourceactionVO req);

    /**
     * Condition query over resource actions; fields left null in req are expected not to narrow
     * the result.
     */
    List<SResourceactionVO> queryAllByCondition(SResourceactionVO req);
    
}
