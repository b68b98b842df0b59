/*
 * MyBatis mapper for SResource. Entity-based insert, delete, update and lookup sit beside list
 * queries driven by an SResourceVO and lookups by role, parent and actor strings.
 */
package com.lorrevo.sdk.admin.dao;

import com.lorrevo.sdk.admin.dao.domain.SResource;
import com.lorrevo.sdk.admin.dao.domain.SResourceRight;
import com.lorrevo.sdk.admin.dao.domain.SubsCodeBase;
import com.lorrevo.sdk.admin.service.vo.SResourceVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**

 *
 * 功能简述：功能资源管理DAO
 */
public interface SResourceDao {

    int insertSResource(SResource sResource);

    int deleteByPk(SResource sResource);

    int updateByPk(SResource sResource);

    /**
     * Takes a SubsCodeBase rather than an SResource, so the mapped update reads its values from
     * that type's properties.
     */
    int updateUrlBySubsCode(SubsCodeBase subscribe);

    SResource queryByPk(SResource sResource);

    List<SResource> queryAllOwnerByPage(SResourceVO sResourceVO);

    List<SResource> queryAllOwnerNoPage(SResourceVO sResourceVO);

    List<SResource> queryAllCurrOrgByPage(SResourceVO sResourceVO);

    List<SResource> queryAllCurrDownOrgByPage(SResourceVO sResourceVO);

    List<SResource> queryAllByCondition(SResourceVO sResourceVO);

    /**
     * Returns SResourceRight rows, not SResource, and binds roleNo under the lowercase name
     * roleno.
     */
    List<SResourceRight> queryMenusRights(@Param("roleno")String roleNo);

    /**
     * Binds parentId as parentid, the name the mapped SQL must use.
     */
    List<SResource> getAllByParentId(@Param("parentid")String parentId);

    /**
     * Binds actorno by that exact name.
     */
    List<SResource> queryAllByActorno(@Param("actorno") String actorno);

}
