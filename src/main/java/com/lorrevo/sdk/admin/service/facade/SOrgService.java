package com.lorrevo.sdk.admin.service.facade;

import com.lorrevo.sdk.admin.service.vo.SOrgVO;

import java.util.List;
import java.util.Map;

/**
 * 访问机构服务接口
 */
public interface SOrgService {

    /**
     * 根据下级机构编号查询所有标准
     * @param req 参数
     * @return
     */
    List<SOrgVO> queryAllOwner(SOrgVO req);

    /**
     * 根据当前机构编号查询所有标准
     * @param req 参数
     * @return List<SOrgVO>
     */
    List<SOrgVO> queryAllCurrOrg(SOrgVO req);

    /**
     * 根据查询本级机构所有下级机构
     * @param req 参数
     * @return List<SOrgVO>
     */
    List<SOrgVO> queryAllCurrDownOrg(SOrgVO req);

    /**
     * 新增数据
     * @param req 参数
     * @return
     */
    int insertSOrg(SOrgVO req);

    /**
     * 关键字删除
     * @param req 参数
     * @return
     */
    int deleteByPk(SOrgVO req);

    /**
     * 关键字修改
     * @param req 参数
     * @return
     */
    int updateByPk(SOrgVO req);

    /**
     * 关键字查询
     * @param req 参数
     * @return
     */
    SOrgVO queryByPk(SOrgVO req);

    /**
     * Query by the non-null fields of req; the matching rules live in the DAO mapping, so an empty
     * req may return every org.
     */
    List<SOrgVO> queryAllByCondition(SOrgVO req);

    List<Map<String, Object>> querySTableSummary(Map<String, Object> param);

  
}
