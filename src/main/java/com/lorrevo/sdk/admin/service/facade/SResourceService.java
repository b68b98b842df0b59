package com.lorrevo.sdk.admin.service.facade;

import com.lorrevo.sdk.admin.dao.domain.SubsCodeBase;
import com.lorrevo.sdk.admin.service.vo.SResourceRightVO;
import com.lorrevo.sdk.admin.service.vo.SResourceVO;

import java.util.List;

/**
 * 资源表服务接口
 */
public interface SResourceService {

    /**
     * 根据下级机构编号查询所有标准
     * @param req 参数
     * @return
     */
    List<SResourceVO> queryAllOwner(SResourceVO req);

    /**
     * 根据当前机构编号查询所有标准
     * @param req 参数
     * @return List<SResourceVO>
     */
    List<SResourceVO> queryAllCurrOrg(SResourceVO req);

    /**
     * 根据查询本级机构所有下级机构
     * @param req 参数
     * @return List<SResourceVO>
     */
    List<SResourceVO> queryAllCurrDownOrg(SResourceVO req);

    /**
     * 新增数据
     * @param req 参数
     * @return
     */
    int insertSResource(SResourceVO req);

    /**
     * 关键字删除
     * @param req 参数
     * @return
     */
    int deleteByPk(SResourceVO req);

    /**
     * 关键字修改
     * @param req 参数
     * @return
     */
    int updateByPk(SResourceVO req);

    /**
     * 通过应用名称修改URL
     * @param req
     * @return
     */
    int updateUrlBySubsCode(SubsCodeBase req);

    /**
     * 关键字查询
     * @param req 参数
     * @return
     */
    SResourceVO queryByPk(SResourceVO req);

    /**
     * Condition query; which fields of req filter the result is defined by the DAO mapping, not by
     * this interface.
     */
    List<SResourceVO> queryAllByCondition(SResourceVO req);
    /**
     * Resource rights visible to one role id; a null or unknown id gives whatever the DAO returns
     * for no match.
     */
    List<SResourceRightVO> queryMenusRights(String roleId);

    /**
     * Direct children of one parent resource, used to walk the menu tree one level at a time.
     */
    List<SResourceVO>getAllByParentId(String parentId);
    /**
     * Resources reachable by one actor number through that actor's roles.
     */
    List<SResourceVO> queryAllByActorno(String actorNo);

    List<SResourceVO> queryAllOwnerNoPage(SResourceVO req);
    
}
