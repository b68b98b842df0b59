/*
 * Calls the admin service beans directly, with no HTTP in between, and checks what they return
 * against rows the tests insert through the services or through the inherited JdbcTemplate.
 * Because the class is @Transactional, each test's inserts are rolled back when it ends, so no
 * test sees another's data. Each assertion compares one field of the returned VOs, pulled out in
 * order by the all helper. A change in which rows match, or in their order, therefore fails the
 * containsExactly checks.
 */
package com.lorrevo.sdk.admin;

import static org.assertj.core.api.Assertions.assertThat;

import com.lorrevo.sdk.admin.service.facade.SAuditOperService;
import com.lorrevo.sdk.admin.service.facade.SDynamicLogService;
import com.lorrevo.sdk.admin.service.facade.SEnvInfoService;
import com.lorrevo.sdk.admin.service.facade.SModuleInfoService;
import com.lorrevo.sdk.admin.service.facade.SModuleProfileService;
import com.lorrevo.sdk.admin.service.facade.SModuleShortcutService;
import com.lorrevo.sdk.admin.service.facade.SOrgService;
import com.lorrevo.sdk.admin.service.facade.SRolemoduleService;
import com.lorrevo.sdk.admin.service.vo.SAuditOperVO;
import com.lorrevo.sdk.admin.service.vo.SDynamicLogVO;
import com.lorrevo.sdk.admin.service.vo.SEnvInfoVO;
import com.lorrevo.sdk.admin.service.vo.SModuleInfoVO;
import com.lorrevo.sdk.admin.service.vo.SModuleProfileVO;
import com.lorrevo.sdk.admin.service.vo.SModuleShortcutVO;
import com.lorrevo.sdk.admin.service.vo.SOrgVO;
import com.lorrevo.sdk.admin.service.vo.SRolemoduleVO;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/** The admin services that no controller calls, on MariaDB. */
@Transactional
class AdminServicesTest extends AdminRestTestBase {

    @Autowired
    SOrgService orgs;
    @Autowired
    SEnvInfoService envs;
    @Autowired
    SModuleInfoService moduleInfos;
    @Autowired
    SRolemoduleService roleModules;
    @Autowired
    SModuleShortcutService moduleShortcuts;
    @Autowired
    SModuleProfileService moduleProfiles;
    @Autowired
    SDynamicLogService dynamicLogs;
    @Autowired
    SAuditOperService audits;

    /**
     * Maps each element to the one field under test and keeps the list order, so containsExactly
     * checks order as well as content.
     */
    private static <T> List<String> all(List<T> list, java.util.function.Function<T, String> field) {
        return list.stream().map(field).collect(Collectors.toList());
    }

    @Test
    void orgsByConditionAndBelowTheUsersOrg() {
        // Builds the chain O1 > O2 > O3 plus a separate root O9; a null second element means the
        // org has no superior.
        for (String[] o : new String[][] {{"O1", null}, {"O2", "O1"}, {"O3", "O2"}, {"O9", null}}) {
            SOrgVO org = new SOrgVO();
            org.setOrganno(o[0]);
            org.setSuporganno(o[1]);
            org.setOrganname("org " + o[0]);
            assertThat(orgs.insertSOrg(org)).isEqualTo(1);
        }
        // User u1 is tied to O2 only through its orgid column, and the current-org queries below
        // start from that login user id.
        jdbc.update("INSERT INTO s_user (actorno, orgid) VALUES ('u1', 'O2')");
        SOrgVO cond = new SOrgVO();
        cond.setSuporganno("O1");
        // Only O2 has O1 as its direct superior; O3 is two levels down, so a condition on
        // suporganno does not walk the tree.
        assertThat(all(orgs.queryAllByCondition(cond), SOrgVO::getOrganno)).containsExactly("O2");
        SOrgVO mine = new SOrgVO();
        mine.setLoginUserId("u1");
        assertThat(all(orgs.queryAllCurrOrg(mine), SOrgVO::getOrganno)).containsExactly("O2");
        // The down-org query returns the user's own org and everything below it: O2 and its child
        // O3, but not its parent O1 or the separate O9.
        assertThat(all(orgs.queryAllCurrDownOrg(mine), SOrgVO::getOrganno)).containsExactly("O2", "O3");
        // The summary is looked up by table name, and each returned map carries that name back
        // under the tableName key.
        assertThat(orgs.querySTableSummary(Map.of("tableName", "s_org"))).extracting(m -> m.get("tableName")).containsExactly("s_org");

        cond = new SOrgVO();
        cond.setOrganno("O9");
        cond.setOrganname("renamed");
        // Only organno and organname are set, so the follow-up read shows that the update finds
        // the row by organno.
        orgs.updateByPk(cond);
        assertThat(orgs.queryByPk(cond).getOrganname()).isEqualTo("renamed");
        assertThat(orgs.deleteByPk(cond)).isEqualTo(1);
    }

    @Test
    void envInfosAreMaintainedAndPaged() {
        for (String id : new String[] {"dev", "test"}) {
            SEnvInfoVO env = new SEnvInfoVO();
            env.setEnvId(id);
            env.setEnvName(id + " env");
            env.setEnvUrl("http://localhost/" + id);
            envs.insertSEnvInfo(env);
        }
        assertThat(envs.queryByEnvId("test").getEnvUrl()).isEqualTo("http://localhost/test");
        SEnvInfoVO page = new SEnvInfoVO();
        // Page size 1 with no page number: the page holds dev alone, while the total on that row
        // still counts both environments.
        page.setSize(1);
        List<SEnvInfoVO> first = envs.queryEnvListByPage(page);
        assertThat(all(first, SEnvInfoVO::getEnvId)).containsExactly("dev");
        // Here the total comes back on each returned row, unlike the dynamic-log query at the end,
        // which writes it onto the criteria object.
        assertThat(first.get(0).getTotal()).isEqualTo(2);
        SEnvInfoVO dev = new SEnvInfoVO();
        dev.setEnvId("dev");
        dev.setEnvName("development");
        envs.updateByPk(dev);
        assertThat(envs.queryByPk(dev).getEnvName()).isEqualTo("development");
        assertThat(envs.deleteByPk(dev)).isEqualTo(1);
    }

    @Test
    void roleModulesAreReplacedAndGiveTheUsersModules() {
        for (String[] m : new String[][] {{"MI1", "M1"}, {"MI2", "M2"}}) {
            SModuleInfoVO module = new SModuleInfoVO();
            module.setModuleCode(m[0]);
            module.setResourceid(m[1]);
            moduleInfos.insertSModuleInfo(module);
        }
        // u1 holds role R1, and R1 has the visit right only on resource M2, which is the resource
        // tied to module MI2.
        jdbc.update("INSERT INTO s_roleuser (roleno, actorno) VALUES ('R1', 'u1')");
        jdbc.update("INSERT INTO s_roleright (roleno, resourceid, actid) VALUES ('R1', 'M2', 'visit')");
        // Three entries give a count of 2, so the blank module code is dropped. Each entry carries
        // roleno "other", yet u1 (role R1 only) sees both modules afterwards, so the rows are
        // saved under the role argument.
        assertThat(roleModules.saveSRolemodule(List.of(roleModule("MI1"), roleModule("MI2"), roleModule(" ")), "R1")).isEqualTo(2);
        SModuleInfoVO mine = new SModuleInfoVO();
        mine.setLoginUserId("u1");
        assertThat(all(moduleInfos.queryUserModules(mine), SModuleInfoVO::getModuleCode)).containsExactly("MI1", "MI2");
        // Of the two modules, only MI2 points at a resource that R1 has a right on, so the
        // access-right variant leaves out MI1.
        assertThat(all(moduleInfos.queryUserModulesWithAccessRight(mine), SModuleInfoVO::getModuleCode)).containsExactly("MI2");

        // A second save for R1 replaces its modules instead of adding to them; afterwards only MI2
        // is left.
        roleModules.saveSRolemodule(List.of(roleModule("MI2")), "R1");
        SRolemoduleVO ofRole = roleModule(null);
        ofRole.setRoleno("R1");
        assertThat(all(roleModules.queryAllOwner(ofRole), SRolemoduleVO::getModuleCode)).containsExactly("MI2");
    }

    /**
     * The roleno set here differs from the role argument passed to saveSRolemodule, and the
     * assertions above depend on the argument taking precedence.
     */
    private SRolemoduleVO roleModule(String module) {
        SRolemoduleVO vo = new SRolemoduleVO();
        vo.setModuleCode(module);
        vo.setRoleno("other");
        return vo;
    }

    @Test
    void moduleShortcutsAndProfilesArePagedWithTotalOnTheRows() {
        // The same three rows go into both tables: u1 and u2 on MI1, and u2 on MI2. That gives MI1
        // two users and MI2 one.
        String[][] shortcuts = {{"s1", "u1", "MI1"}, {"s2", "u2", "MI1"}, {"s3", "u2", "MI2"}};
        for (String[] s : shortcuts) {
            SModuleShortcutVO shortcut = new SModuleShortcutVO();
            shortcut.setShortcutId(s[0]);
            shortcut.setShortcutUser(s[1]);
            shortcut.setModuleCode(s[2]);
            moduleShortcuts.insert(shortcut);
            SModuleProfileVO profile = new SModuleProfileVO();
            profile.setProfileId(s[0]);
            profile.setActorno(s[1]);
            profile.setModuleCode(s[2]);
            moduleProfiles.insert(profile);
        }
        SModuleShortcutVO page = new SModuleShortcutVO();
        page.setSize(1);
        // The usage list has one row per module; with size 1 the row is MI1, the module with more
        // shortcuts, and the total of 2 counts the modules.
        List<SModuleShortcutVO> usage = moduleShortcuts.queryUsageListByPage(page);
        assertThat(all(usage, SModuleShortcutVO::getModuleCode)).containsExactly("MI1");
        assertThat(usage.get(0).getTotal()).isEqualTo(2);
        SModuleShortcutVO cancel = new SModuleShortcutVO();
        cancel.setShortcutUser("u2");
        cancel.setModuleCode("MI1");
        // Cancel matches on both user and module, so it removes only u2's MI1 shortcut and leaves
        // u1's.
        assertThat(moduleShortcuts.cancelCollect(cancel)).isEqualTo(1);
        // Three shortcuts minus the cancelled one leaves a total of 2 on the plain list.
        assertThat(moduleShortcuts.queryListByPage(page).get(0).getTotal()).isEqualTo(2);

        SModuleProfileVO profiles = new SModuleProfileVO();
        profiles.setActorno("u2");
        profiles.setSize(1);
        // u2 has two profiles (MI1 and MI2), so a page of one still reports a total of 2.
        assertThat(moduleProfiles.queryListByPage(profiles).get(0).getTotal()).isEqualTo(2);
        // An empty criteria object puts no filter on the query, so all three profiles come back.
        assertThat(moduleProfiles.queryList(new SModuleProfileVO())).hasSize(3);
    }

    @Test
    void unpagedListsReturnEveryRow() {
        // Twelve rows is more than the size-5 page below, so the unpaged lists must return more
        // than one page's worth of rows.
        for (int i = 0; i < 12; i++) {
            SDynamicLogVO log = new SDynamicLogVO();
            log.setDlTableName("s_role");
            dynamicLogs.insert(log);
            SAuditOperVO oper = new SAuditOperVO();
            oper.setOperContent("op " + i);
            audits.insert(oper);
        }
        assertThat(dynamicLogs.queryList(new SDynamicLogVO())).hasSize(12);
        assertThat(audits.queryList(new SAuditOperVO())).hasSize(12);
        SDynamicLogVO page = new SDynamicLogVO();
        page.setSize(5);
        List<SDynamicLogVO> first = dynamicLogs.queryListByPage(page);
        assertThat(first).hasSize(5);
        // Here the total is written back onto the criteria object passed in, not read from a
        // returned row.
        assertThat(page.getTotal()).isEqualTo(12);
    }
}
