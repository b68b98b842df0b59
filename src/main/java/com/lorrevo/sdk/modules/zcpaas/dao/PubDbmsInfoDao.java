/*
 * Declares data access for PubDbmsInfo records. It has keyed insert, delete, update and lookup
 * taking a PubDbmsInfo, five paged list variants sharing a PubDbmsInfoVO filter, and a lookup by
 * project id.
 */
package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.PubDbmsInfo;
import com.lorrevo.sdk.modules.zcpaas.service.vo.PubDbmsInfoVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PubDbmsInfoDao {

    int insertPubDbmsInfo(PubDbmsInfo evoPlatProject);

    int deleteByPk(PubDbmsInfo evoPlatProject);

    int updateByPk(PubDbmsInfo evoPlatProject);

    PubDbmsInfo queryByPk(PubDbmsInfo evoPlatProject);

    List<PubDbmsInfo> queryAllByLevelOneByPage(PubDbmsInfoVO dto);
    List<PubDbmsInfo> queryAllByLevelTwoByPage(PubDbmsInfoVO dto);
    List<PubDbmsInfo> queryAllByLevelThreeByPage(PubDbmsInfoVO dto);
    List<PubDbmsInfo> queryAllByLevelFourByPage(PubDbmsInfoVO dto);
    List<PubDbmsInfo> queryAllByLevelFiveByPage(PubDbmsInfoVO dto);

    /**
     * Returns a single PubDbmsInfo, so under MyBatis a project id matching more than one row
     * raises an error instead of picking one.
     */
    PubDbmsInfo queryPubDbmsInfoByProjectId(@Param("projectId")String projectId);

}
