/*
 * MyBatis mapper for SEnvInfo. Insert, delete, update and single lookup take the entity, while the
 * list query takes an SEnvInfoVO.
 */
package com.lorrevo.sdk.admin.dao;

import com.lorrevo.sdk.admin.dao.domain.SEnvInfo;
import com.lorrevo.sdk.admin.service.vo.SEnvInfoVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 *
 * 功能简述：环境信息DAO
 */
public interface SEnvInfoDao {

    int insertSEnvInfo(SEnvInfo sEnvInfo);

    int deleteByPk(SEnvInfo sEnvInfo);

    int updateByPk(SEnvInfo sEnvInfo);

    SEnvInfo queryByPk(SEnvInfo sEnvInfo);

    /**
     * Binds envId by that name, so the mapped SQL must refer to envId.
     */
    SEnvInfo queryByEnvId(@Param("envId")String envId);

    List<SEnvInfo> queryEnvListByPage(SEnvInfoVO sEnvInfoVO);



}
