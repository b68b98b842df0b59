/*
 * MyBatis mapper for SResourceaction. Most methods take the entity or an SResourceactionVO, and
 * deleteBySResourceId takes a bare id string.
 */
package com.lorrevo.sdk.admin.dao;

import com.lorrevo.sdk.admin.dao.domain.SResourceaction;
import com.lorrevo.sdk.admin.service.vo.SResourceactionVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**

 *
 * 功能简述：资源操作对应关系配置DAO
 */
public interface SResourceactionDao {

    int insertSResourceaction(SResourceaction sResourceaction);

    int deleteByPk(SResourceaction sResourceaction);

    int updateByPk(SResourceaction sResourceaction);

    SResourceaction queryByPk(SResourceaction sResourceaction);

    List<SResourceaction> queryAllOwnerByPage(SResourceactionVO sResourceactionVO);

    List<SResourceaction> queryAllCurrOrgByPage(SResourceactionVO sResourceactionVO);

    List<SResourceaction> queryAllCurrDownOrgByPage(SResourceactionVO sResourceactionVO);

    /**
     * Binds the id as resourceid and returns the number of rows deleted.
     */
    int deleteBySResourceId(@Param("resourceid") String sResourceId);

    /**
     * Unlike the paged queries, this one takes the entity itself as its parameter object, not an
     * SResourceactionVO.
     */
    List<SResourceaction> queryAllByCondition(SResourceaction sResourceaction);

}
