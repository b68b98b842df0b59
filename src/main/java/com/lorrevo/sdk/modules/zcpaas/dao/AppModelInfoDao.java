package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.AppModelInfo;
import com.lorrevo.sdk.modules.zcpaas.service.vo.AppModelInfoVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 数据模型信息表Dao接口类
 */
public interface AppModelInfoDao {

    /**
     * 新增数据模型信息表
     */
    int insertAppModelInfo(AppModelInfo appModelInfo);

    /**
     * 批量插入应用所包含的数据模型
     * @param appId 应用标识
     * @param list 数据模型列表
     */
    int batchInsertAppModelInfos(@Param(value = "appId") String appId, @Param(value = "list") List<AppModelInfoVO> list );

    /**
     * 根据主键删除数据模型信息信息表的一条记录
     *
     * @param appModelInfo 数据模型信息
     */
    int deleteByPk(AppModelInfo appModelInfo);

    /**
     * 根据主键更新数据模型信息表数据
     *
     * @param appModelInfo 数据模型信息
     */
    int updateByPk(AppModelInfo appModelInfo);

    /**
     * 根据主键查询数据模型信息表的数据
     */
    AppModelInfo queryByPk(AppModelInfo appModelInfo);

    /**
     * 不带分页条件的查询
     */
    List<AppModelInfo> queryList(AppModelInfoVO appModelInfoVO);

    /**
     * 分页查询本人的数据模型信息
     */
    List<AppModelInfo> queryAllOwnerByPage(AppModelInfoVO appModelInfo);

    /**
     * 分页查询本机构的数据模型信息
     */
    List<AppModelInfo> queryAllCurrOrgByPage(AppModelInfoVO appModelInfo);

    /**
     * 分页查询本机构及下级机构的数据模型信息
     */
    List<AppModelInfo> queryAllCurrDownOrgByPage(AppModelInfoVO appModelInfo);
}
