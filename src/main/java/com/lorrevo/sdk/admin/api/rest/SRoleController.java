/*
 * Serves role endpoints under /api. The role CRUD and list queries forward the bound SRoleVO to
 * SRoleService and wrap the result with getResponseData. qryNotSelectSRoleAll combines two
 * services: it collects the user's role numbers from the role-user rows through SRoleuserService,
 * then asks SRoleService for roles filtered by that list. When the user has no role rows, it falls
 * back to an unfiltered condition query.
 */
package com.lorrevo.sdk.admin.api.rest;

import com.lorrevo.sdk.admin.service.facade.SRoleService;
import com.lorrevo.sdk.admin.service.facade.SRoleuserService;
import com.lorrevo.sdk.admin.service.vo.SRoleVO;
import com.lorrevo.sdk.admin.service.vo.SRoleuserVO;
import com.lorrevo.sdk.beans.core.util.StringUtil;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.AbstractController;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 类描述: 角色 响应处理类
 */
@RestController
@RequestMapping( "/api" )
public class SRoleController extends AbstractController {

    /**
     * Used by every role endpoint here; the qualifier selects the bean named sRoleServiceImpl.
     */
    @Autowired
    @Qualifier( "sRoleServiceImpl" )
    private SRoleService sRoleService;

    /**
     * Used only by getRoleNosByActorNo to read a user's role-user rows.
     */
    @Autowired
    @Qualifier( "sRoleuserServiceImpl" )
    private SRoleuserService sRoleuserService;

    /**
     * 批量查询角色信息
     *
     * @param vo 入参vo
     * @return List<SRoleVO>
     */
    @RequestMapping( value= "/s/roles",method = { RequestMethod.POST } )
    @ResponseBody
    public ResponseData< List< SRoleVO > > querySRoleAll( SRoleVO vo ) {
        // vo is bound from request parameters; queryAllOwner decides filtering, while
        // /s/roles/notpage below uses queryAllByCondition instead.
        List< SRoleVO > outputVo = sRoleService.queryAllOwner( vo );
        return getResponseData(outputVo);
    }

    /**
     * 查询角色信息不分页
     *
     * @param vo
     * @return
     */
    @RequestMapping(value = "/s/roles/notpage",method = {RequestMethod.POST})
    @ResponseBody
    public ResponseData<List<SRoleVO>> queryAllByCondition( SRoleVO vo ) {
        List<SRoleVO> outputVo = sRoleService.queryAllByCondition(vo);
        return getResponseData(outputVo);
    }

    /**
     * 根据主键查询角色信息
     *
     * @param roleno 入参String roleno
     * @return SRoleVO
     */
    @RequestMapping( value= "/s/role/{roleno}",method = { RequestMethod.GET } )
    @ResponseBody
    public ResponseData< SRoleVO > queryByPk( @PathVariable( "roleno" )  String roleno ) { 
        SRoleVO inVo = new SRoleVO();
        inVo.setRoleno( new String(roleno) );
        SRoleVO outputVo = sRoleService.queryByPk( inVo );
        return getResponseData(outputVo);
    }

    /**
     * 角色主键删除
     *
     * @param inSRoleVo
     * @return 修改记录数
     */
     @RequestMapping( value = "/s/role",method = {RequestMethod.DELETE} )
     @ResponseBody
     public ResponseData<Integer> deleteByPk(@RequestBody SRoleVO inSRoleVo) {
         int outputVo = sRoleService.deleteByPk(inSRoleVo);
         return getResponseData(outputVo);
     }

    /**
     * 角色主键更新
     *
     * @param inSRoleVo
     * @return 修改记录数
     */
    @RequestMapping( value = "/s/role",method = {RequestMethod.PUT} )
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody SRoleVO inSRoleVo) {
        int outputVo = sRoleService.updateByPk(inSRoleVo);
        return getResponseData(outputVo);
    }

    /**
     * 角色插入
     *
     * @param inSRoleVo
     * @return 修改记录数
     */
    @RequestMapping( value = "/s/role",method = {RequestMethod.POST} )
    @ResponseBody
    public ResponseData<Integer> insertSRole(@RequestBody SRoleVO inSRoleVo) {
        int outputVo = sRoleService.insertSRole(inSRoleVo);
        return getResponseData(outputVo);
    }

    @RequestMapping( value = "/s/roles/not/used",method = {RequestMethod.POST} )
    @ResponseBody
    public ResponseData<List<SRoleVO>> qryNotSelectSRoleAll(SRoleuserVO sRoleuserVO) {
        // outputVo starts as null, so a blank actorno produces a response whose data is null
        // rather than an empty list.
        List<SRoleVO> outputVo = null;
        String actorNo = sRoleuserVO.getActorno();
        if(StringUtil.isNullorBank(actorNo)){
            return getResponseData(outputVo);
        }
        // The role numbers come only from the actorno field; the other fields of the bound
        // SRoleuserVO are not used.
        List<String> roleNos = getRoleNosByActorNo(actorNo);

        // Null and empty are handled alike, because getRoleNosByActorNo returns null when the user
        // has no rows.
        if(Objects.nonNull(roleNos) && roleNos.size() > 0){
            // The user's role numbers are handed over as the filter list; for example, a user
            // holding roles R1 and R2 sends [R1, R2].
            outputVo = sRoleService.queryAllFilterList(roleNos);
        } else {
            // A fresh VO with no fields set is passed as the condition for users who hold no
            // roles.
            outputVo = sRoleService.queryAllByCondition(new SRoleVO());
        }
        return getResponseData(outputVo);
    }

    /**
     * Returns the roleno of each role-user row for actorNo, in the order the service returned the
     * rows and with any duplicates kept.
     */
    private List<String> getRoleNosByActorNo(String actorNo) {
        SRoleuserVO sRoleuserVO = new SRoleuserVO();
        sRoleuserVO.setActorno(actorNo);
        List<SRoleuserVO> sRoleUserVOS = sRoleuserService.queryAllByCondition(sRoleuserVO);
        // Returns null rather than an empty list when the query yields nothing, and the caller
        // relies on checking for both.
        if(Objects.isNull(sRoleUserVOS) || sRoleUserVOS.size() == 0){
            return null;
        }
        return sRoleUserVOS.stream().map(SRoleuserVO::getRoleno).collect(Collectors.toList());
    }

    /**
     * 根据用户ID查询用户角色对应表，根据角色号查询角色信息
     *
     * @param vo 入参vo
     * @return List<SRoleVO>
     */
    @RequestMapping( value= "/s/role/user/roles",method = { RequestMethod.POST } )
    @ResponseBody
    public ResponseData< List< SRoleVO > > queryUserRoleListByPage( SRoleVO vo ) {
        // vo is bound from request parameters; the service decides how the user id and role
        // lookups are applied.
        List< SRoleVO > outputVo = sRoleService.queryUserRoleListByPage( vo );
        return getResponseData(outputVo);
    }
}
