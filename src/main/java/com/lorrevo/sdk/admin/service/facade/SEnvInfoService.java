package com.lorrevo.sdk.admin.service.facade;

import com.lorrevo.sdk.admin.service.vo.SEnvInfoVO;

import java.util.List;

/**
 * 环境信息服务接口
 */
public interface SEnvInfoService {

    /**
     * 新增数据
     * @param inSEnvInfoVo 参数
     * @return
     */
    int insertSEnvInfo(SEnvInfoVO inSEnvInfoVo);


    /**
     * 关键字删除
     * @param inSEnvInfoVo 参数
     * @return
     */
    int deleteByPk(SEnvInfoVO inSEnvInfoVo);

    /**
     * 关键字修改
     * @param inSEnvInfoVo 参数
     * @return
     */
    int updateByPk(SEnvInfoVO inSEnvInfoVo);

    /**
     * 关键字查询
     * @param inSEnvInfoVo 参数
     * @return
     */
    SEnvInfoVO queryByPk(SEnvInfoVO inSEnvInfoVo);

    /**
     * 关键字查询环境信息
     * @param envId
     * @return
     */
    SEnvInfoVO queryByEnvId(String envId);

    /**
     * 分页查询参数信息
     * @param inSEnvInfoVo 参数列表
     * @return
     */
    List<SEnvInfoVO> queryEnvListByPage(SEnvInfoVO inSEnvInfoVo);
}
