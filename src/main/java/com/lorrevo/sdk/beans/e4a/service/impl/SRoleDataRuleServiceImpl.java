/*
 * Implements the role-to-data-rule service by turning each incoming VO into its domain object,
 * calling the matching SRoleDataRuleDao method and converting any result back into a VO. Two
 * record types go through the same steps: SRoleDataRule and SDataPers, each with insert, delete,
 * update, lookup by key and three paged list queries. Write methods return an int: the DAO's own
 * result, -1 when an exception was caught and logged, or -2 when a role rule with the same key
 * already exists. getDataRuleType first joins a role list into a quoted, comma-separated string
 * and then passes it to the DAO.
 */
package com.lorrevo.sdk.beans.e4a.service.impl;

import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.beans.e4a.service.dao.SRoleDataRuleDao;
import com.lorrevo.sdk.beans.e4a.service.domain.SDataPers;
import com.lorrevo.sdk.beans.e4a.service.domain.SRoleDataRule;
import com.lorrevo.sdk.beans.e4a.service.facade.SRoleDataRuleService;
import com.lorrevo.sdk.beans.e4a.service.vo.SDataPersVO;
import com.lorrevo.sdk.beans.e4a.service.vo.SRoleDataRuleVO;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 授权规则维护:角色与数据做对应关系的实现
 */
@Service("sRoleDataRuleService")
public class SRoleDataRuleServiceImpl implements SRoleDataRuleService , FrameworkService {

    /**
     * One static logger is shared by every instance; failures are logged here and never rethrown
     * by the try/catch blocks.
     */
    private static Logger logger = LoggerFactory.getLogger(SRoleDataRuleServiceImpl.class);

    /**
     * Spring injects the DAO; every read and write goes through it, and the class keeps no other
     * state.
     */
    @Autowired
    private SRoleDataRuleDao sRoleDataRuleDao;

    /**
     * 查询数据权限与用户的符合条件
     *
     * @param dataPersId
     * @param roleCodes
     * @return
     */
    @Override
    public String getDataRuleType(String dataPersId,List<String> roleCodes) {
        // Returns null without calling the DAO when roleCodes is null or empty, and also returns
        // null when any exception is caught.
        logger.debug("当前获取数据条件为:" + dataPersId + roleCodes);
        String str = null;
        try {
            StringBuffer sb=new StringBuffer();
            if(roleCodes!=null && roleCodes.size() >0) {
                // String.valueOf turns a null element into the text null, so a null role is sent
                // as 'null' rather than failing.
                for (String newStr : roleCodes) {
                    // 转义单引号,避免拼接的角色列表被注入
                    sb.append("'"+String.valueOf(newStr).replace("'", "''")+"',");
                }
                // Drops the trailing comma; for roles R1 and O'K the buffer holds 'R1','O''K', and
                // this yields 'R1','O''K'.
                str = sb.substring(0,sb.length()-1);
                // str is reused, so the joined role list is replaced by whatever rule type the DAO
                // returns for it.
                str = sRoleDataRuleDao.getDataRuleType(dataPersId,str);
            }
        }catch(Exception e) {
            logger.error("获取字符串数据发生异常!",e);
            // Failure gives the same null as an empty role list, so callers cannot tell the two
            // apart.
            str = null;
        }
        logger.debug("根据条件:" + dataPersId + roleCodes + "获取的字符串为" + str);
        return str;
    }

    /**
     * 新增数据
     *
     * @param inSRoleDataRuleVo
     * @return
     */
    @Override
    public int insertSRoleDataRule(SRoleDataRuleVO inSRoleDataRuleVo) {
        // toString on a null argument throws here, before the try, so the exception reaches the
        // caller instead of becoming -1.
        logger.debug("当前新增数据为:" + inSRoleDataRuleVo.toString());
        int num = 0;
        try {
            SRoleDataRule sRoleDataRule = new SRoleDataRule();
            // beanCopy fills the new domain object in place; its return value is not needed here.
            beanCopy(inSRoleDataRuleVo, sRoleDataRule);
            // queryRoleByPk catches its own exceptions and returns null, so a failed lookup counts
            // as no existing row and the insert proceeds.
            SRoleDataRuleVO oldSRoleDataRule = this.queryRoleByPk(inSRoleDataRuleVo);
            if (oldSRoleDataRule != null) {
                // -2 marks a duplicate key, separate from -1 for an exception, so callers can
                // report the two cases differently.
                num = -2;
            } else {
                num = sRoleDataRuleDao.insertSRoleDataRule(sRoleDataRule);
            }
        }catch(Exception e){
            logger.error("新增数据发生异常!",e);
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    /**
     * 根据主键删除数据
     *
     * @param inSRoleDataRuleVo
     * @return
     */
    @Override
    public int deleteRoleByPk(SRoleDataRuleVO inSRoleDataRuleVo) {
        // String concatenation prints a null argument as null, so unlike the insert this log line
        // cannot throw.
        logger.debug("当前删除数据条件为:" + inSRoleDataRuleVo);
        int num = 0;
        try {
            SRoleDataRule sRoleDataRule = new SRoleDataRule();
            beanCopy(inSRoleDataRuleVo, sRoleDataRule);
            // The DAO's return value is passed through unchanged; only an exception replaces it
            // with -1.
            num = sRoleDataRuleDao.deleteRoleByPk(sRoleDataRule);
        }catch(Exception e){
            logger.error("删除数据发生异常!",e);
            num = -1;
        }
        logger.debug("根据条件:" + inSRoleDataRuleVo + "删除的数据条数为" + num);
        return num;
    }

    /**
     * 根据主键更新数据
     *
     * @param inSRoleDataRuleVo
     * @return
     */
    @Override
    public int updateRoleByPk(SRoleDataRuleVO inSRoleDataRuleVo) {
        // As with the insert, a null argument throws at this toString before the try is entered.
        logger.debug("当前修改数据为:" + inSRoleDataRuleVo.toString());
        int num = 0;
        try {
            SRoleDataRule sRoleDataRule = new SRoleDataRule();
            beanCopy(inSRoleDataRuleVo, sRoleDataRule);
            num = sRoleDataRuleDao.updateRoleByPk(sRoleDataRule);
        }catch(Exception e){
            logger.error("修改数据发生异常!",e);
            num = -1;
        }
        logger.debug("根据条件:" + inSRoleDataRuleVo + "修改的数据条数为" + num);
        return num;
    }

    /**
     * 根据主键查询
     *
     * @param inSRoleDataRuleVo
     * @return
     */
    @Override
    public SRoleDataRuleVO queryRoleByPk(SRoleDataRuleVO inSRoleDataRuleVo) {
        logger.debug("当前查询参数信息为:" + inSRoleDataRuleVo);
        try {
            SRoleDataRule querySRoleDataRule = new SRoleDataRule();
            beanCopy(inSRoleDataRuleVo, querySRoleDataRule);
            // The copied VO serves only as the key holder for the DAO lookup.
            SRoleDataRule queryRslSRoleDataRule = sRoleDataRuleDao.queryRoleByPk(querySRoleDataRule);
            if (Objects.nonNull(queryRslSRoleDataRule)) {
                // beanCopy returns the target it filled, so the new VO can be assigned and
                // returned in one step.
                SRoleDataRuleVO outSRoleDataRuleVo = beanCopy(queryRslSRoleDataRule, new SRoleDataRuleVO());
                logger.debug("当前查询结果为:" + outSRoleDataRuleVo.toString());
                return outSRoleDataRuleVo;
            }
            logger.debug("当前查询结果为空!");
        }catch(Exception e){
            logger.error("查询数据发生异常!",e);
        }
        // Reached both when nothing matches and when an exception was caught, so null does not
        // distinguish the two.
        return null;
    }

    /**
     * 查询本人所属数据 PageOption
     *
     * @param sRoleDataRuleVo
     * @return
     */
    @Override
    public List<SRoleDataRuleVO> queryAllRoleOwner(SRoleDataRuleVO sRoleDataRuleVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");

        // The VO-to-domain copy sits outside the try, so an exception here reaches the caller
        // rather than producing null.
        SRoleDataRule sRoleDataRule = beanCopy(sRoleDataRuleVo, new SRoleDataRule());
        List<SRoleDataRuleVO> list = null;
        try {
            // The DAO call is inside the try here, so a query failure is logged and the method
            // returns null.
            List<SRoleDataRule> sRoleDataRules = sRoleDataRuleDao.queryAllRoleOwnerByPage(sRoleDataRule);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + sRoleDataRules.size());
            // pageSet receives the raw DAO list together with the same query object before the
            // rows are converted to VOs.
            this.pageSet(sRoleDataRules, sRoleDataRule);
            // beansCopy builds a new list of SRoleDataRuleVO from the domain rows and becomes the
            // return value.
            list = beansCopy(sRoleDataRules, SRoleDataRuleVO.class);
        }catch(Exception e){
            logger.error("数据转换出现异常!",e);
        }
        return list;
    }

    /**
     * 查询本人所属机构数据 PageOption
     *
     * @param sRoleDataRuleVo
     * @return
     */
    @Override
    public List<SRoleDataRuleVO> queryAllRoleCurrOrg(SRoleDataRuleVO sRoleDataRuleVo) {
        logger.debug("当前查询本人所属机构数据信息的参数信息为:");

        SRoleDataRule sRoleDataRule = beanCopy(sRoleDataRuleVo, new SRoleDataRule());
        // Unlike queryAllRoleOwner, the DAO call is outside the try, so query exceptions
        // propagate; only paging and conversion failures become null.
        List<SRoleDataRule> sRoleDataRules = sRoleDataRuleDao.queryAllRoleCurrOrgByPage(sRoleDataRule);
        logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + sRoleDataRules.size());
        List<SRoleDataRuleVO> list = null;
        try {
            this.pageSet(sRoleDataRules, sRoleDataRule);
            list = beansCopy(sRoleDataRules, SRoleDataRuleVO.class);
        }catch(Exception e){
            logger.error("数据转换出现异常!",e);
        }
        return list;
    }

    /**
     * 查询本人所属机构及以下数据 PageOption
     *
     * @param sRoleDataRuleVo
     * @return
     */
    @Override
    public List<SRoleDataRuleVO> queryAllRoleCurrDownOrg(SRoleDataRuleVO sRoleDataRuleVo) {
        logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:");

        SRoleDataRule sRoleDataRule = beanCopy(sRoleDataRuleVo, new SRoleDataRule());
        // Same structure as queryAllRoleCurrOrg: DAO errors propagate and conversion errors return
        // null.
        List<SRoleDataRule> sRoleDataRules = sRoleDataRuleDao.queryAllRoleCurrDownOrgByPage(sRoleDataRule);
        logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + sRoleDataRules.size());
        List<SRoleDataRuleVO> list = null;
        try {
            this.pageSet(sRoleDataRules, sRoleDataRule);
            list = beansCopy(sRoleDataRules, SRoleDataRuleVO.class);
        }catch(Exception e){
            logger.error("数据转换出现异常!",e);
        }
        return list;
    }

    /**
     * 新增数据
     *
     * @param inSDataPersVo
     * @return
     */
    @Override
    public int insertSDataPers(SDataPersVO inSDataPersVo) {
        // SDataPers inserts have no existing-key check, so the result is only the DAO's value or
        // -1, never -2.
        logger.debug("当前新增数据为:" + inSDataPersVo.toString());
        int num = 0;
        try {
            SDataPers sDataPers = new SDataPers();
            beanCopy(inSDataPersVo, sDataPers);
            num = sRoleDataRuleDao.insertSDataPers(sDataPers);
        }catch(Exception e){
            logger.error("新增数据发生异常!",e);
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    /**
     * 根据主键删除数据
     *
     * @param inSDataPersVo
     * @return
     */
    @Override
    public int deleteDataByPk(SDataPersVO inSDataPersVo) {
        logger.debug("当前删除数据条件为:" + inSDataPersVo);
        int num = 0;
        try {
            SDataPers sDataPers = new SDataPers();
            beanCopy(inSDataPersVo, sDataPers);
            // The DAO result is returned as is; -1 replaces it only when the copy or the delete
            // throws.
            num = sRoleDataRuleDao.deleteDataByPk(sDataPers);
        }catch(Exception e){
            logger.error("删除数据发生异常!",e);
            num = -1;
        }
        logger.debug("根据条件:" + inSDataPersVo + "删除的数据条数为" + num);
        return num;
    }

    /**
     * 根据主键更新数据
     *
     * @param inSDataPersVo
     * @return
     */
    @Override
    public int updateDataByPk(SDataPersVO inSDataPersVo) {
        logger.debug("当前修改数据为:" + inSDataPersVo.toString());
        int num = 0;
        try {
            SDataPers sDataPers = new SDataPers();
            beanCopy(inSDataPersVo, sDataPers);
            // Same pattern as deleteDataByPk: the DAO's value, or -1 on any caught exception.
            num = sRoleDataRuleDao.updateDataByPk(sDataPers);
        }catch(Exception e){
            logger.error("修改数据发生异常!",e);
            num = -1;
        }
        logger.debug("根据条件:" + inSDataPersVo + "修改的数据条数为" + num);
        return num;
    }

    /**
     * 根据主键查询
     *
     * @param inSDataPersVo
     * @return
     */
    @Override
    public SDataPersVO queryDataByPk(SDataPersVO inSDataPersVo) {
        logger.debug("当前查询参数信息为:" + inSDataPersVo);
        try {
            SDataPers querySDataPers = new SDataPers();
            beanCopy(inSDataPersVo, querySDataPers);
            // The key fields copied from the VO are what the DAO matches on.
            SDataPers queryRslSDataPers = sRoleDataRuleDao.queryDataByPk(querySDataPers);
            if (Objects.nonNull(queryRslSDataPers)) {
                // The found row is copied into a fresh SDataPersVO, and that copy is what the
                // caller receives.
                SDataPersVO outSDataPersVo = beanCopy(queryRslSDataPers, new SDataPersVO());
                logger.debug("当前查询结果为:" + outSDataPersVo.toString());
                return outSDataPersVo;
            }
            logger.debug("当前查询结果为空!");
        }catch(Exception e){
            logger.error("查询数据发生异常!",e);
        }
        // Null means either no matching row or a caught exception.
        return null;
    }

    /**
     * 查询本人所属数据 PageOption
     *
     * @param sDataPersVo
     * @return
     */
    @Override
    public List<SDataPersVO> queryAllDataOwner(SDataPersVO sDataPersVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");

        // Built outside the try, so a copy failure is not turned into a null result.
        SDataPers sDataPers = beanCopy(sDataPersVo, new SDataPers());
        List<SDataPersVO> list = null;
        try {
            // The DAO call sits inside the try, matching queryAllRoleOwner: any failure from here
            // on returns null.
            List<SDataPers> sDataPerss = sRoleDataRuleDao.queryAllDataOwnerByPage(sDataPers);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + sDataPerss.size());
            // pageSet gets the domain list and the query object before beansCopy produces the
            // SDataPersVO list.
            this.pageSet(sDataPerss, sDataPers);
            list = beansCopy(sDataPerss, SDataPersVO.class);
        }catch(Exception e){
            logger.error("数据转换出现异常!",e);
        }
        return list;
    }

    /**
     * 查询本人所属机构数据 PageOption
     *
     * @param sDataPersVo
     * @return
     */
    @Override
    public List<SDataPersVO> queryAllDataCurrOrg(SDataPersVO sDataPersVo) {
        logger.debug("当前查询本人所属机构数据信息的参数信息为:");

        SDataPers sDataPers = beanCopy(sDataPersVo, new SDataPers());
        // The DAO call is outside the try, as in queryAllRoleCurrOrg, so its exceptions reach the
        // caller.
        List<SDataPers> sDataPerss = sRoleDataRuleDao.queryAllDataCurrOrgByPage(sDataPers);
        logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + sDataPerss.size());
        List<SDataPersVO> list = null;
        try {
            this.pageSet(sDataPerss, sDataPers);
            list = beansCopy(sDataPerss, SDataPersVO.class);
        }catch(Exception e){
            logger.error("数据转换出现异常!",e);
        }
        return list;
    }

    /**
     * 查询本人所属机构及以下数据 PageOption
     *
     * @param sDataPersVo
     * @return
     */
    @Override
    public List<SDataPersVO> queryAllDataCurrDownOrg(SDataPersVO sDataPersVo) {
        logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:");

        SDataPers sDataPers = beanCopy(sDataPersVo, new SDataPers());
        // Same as queryAllDataCurrOrg: DAO exceptions propagate, while paging and conversion
        // errors leave the result null.
        List<SDataPers> sDataPerss = sRoleDataRuleDao.queryAllDataCurrDownOrgByPage(sDataPers);
        logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + sDataPerss.size());
        List<SDataPersVO> list = null;
        try {
            this.pageSet(sDataPerss, sDataPers);
            list = beansCopy(sDataPerss, SDataPersVO.class);
        }catch(Exception e){
            logger.error("数据转换出现异常!",e);
        }
        return list;
    }
}
