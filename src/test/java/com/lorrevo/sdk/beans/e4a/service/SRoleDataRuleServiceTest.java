/*
 * Calls SRoleDataRuleService directly against the database to cover role data rules, which link a
 * role code and a data permission id to a permission type, and data permission definitions. Each
 * test empties both tables first. getDataRuleType resolves the single permission type a data
 * permission has for a list of roles.
 */
package com.lorrevo.sdk.beans.e4a.service;

import static org.assertj.core.api.Assertions.assertThat;

import com.lorrevo.sdk.beans.e4a.service.facade.SRoleDataRuleService;
import com.lorrevo.sdk.beans.e4a.service.vo.SDataPersVO;
import com.lorrevo.sdk.beans.e4a.service.vo.SRoleDataRuleVO;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.jdbc.JdbcTestUtils;

/** The data-rule service (bean "sRoleDataRuleService", which no controller calls) on MariaDB. */
@SpringBootTest
class SRoleDataRuleServiceTest {

    @Autowired
    SRoleDataRuleService rules;

    @Autowired
    JdbcTemplate jdbc;

    @BeforeEach
    void emptyTables() {
        JdbcTestUtils.deleteFromTables(jdbc, "s_role_data_rule", "s_data_pers");
    }

    /**
     * The same VO serves as insert payload and as key or query condition; fields passed as null
     * stay unset.
     */
    SRoleDataRuleVO rule(String roleCode, String dataPersId, String permisType) {
        SRoleDataRuleVO rule = new SRoleDataRuleVO();
        rule.setRoleCode(roleCode);
        rule.setDataPersId(dataPersId);
        rule.setPermisType(permisType);
        return rule;
    }

    @Test
    void theRuleTypeIsThatOfTheGivenRolesAndNeverTheRoleList() {
        rules.insertSRoleDataRule(rule("R1", "D1", "ORG"));
        rules.insertSRoleDataRule(rule("R2", "D1", "ORG"));
        rules.insertSRoleDataRule(rule("R3", "D1", "ALL"));
        rules.insertSRoleDataRule(rule("O'Neil", "D2", "OWN"));
        // R9 has no rule for D1 and is ignored, leaving R1 and R2, which agree on ORG; a role code
        // holding a quote is matched like any other.
        assertThat(rules.getDataRuleType("D1", List.of("R1", "R2", "R9"))).isEqualTo("ORG");
        assertThat(rules.getDataRuleType("D2", List.of("O'Neil"))).isEqualTo("OWN");
        // A role with no rule for the permission, or an empty role list, gives null.
        assertThat(rules.getDataRuleType("D2", List.of("R1"))).isNull();
        assertThat(rules.getDataRuleType("D1", List.of())).isNull();
        // R1 and R3 disagree: the statement fails and no type is given
        assertThat(rules.getDataRuleType("D1", List.of("R1", "R3"))).isNull();
    }

    @Test
    void roleRulesAreAddedOnceQueriedUpdatedListedAndDeleted() {
        assertThat(rules.insertSRoleDataRule(rule("R1", "D1", "ORG"))).isEqualTo(1);
        // A second rule for R1 and D1 is refused with -2; the page below still counts two rules
        // for D1, so nothing extra was stored.
        assertThat(rules.insertSRoleDataRule(rule("R1", "D1", "ALL"))).isEqualTo(-2);
        rules.insertSRoleDataRule(rule("R2", "D1", "OWN"));
        assertThat(rules.updateRoleByPk(rule("R1", "D1", "ALL"))).isEqualTo(1);
        assertThat(rules.queryRoleByPk(rule("R1", "D1", null)).getPermisType()).isEqualTo("ALL");

        // Page 1 of size 1 holds R1 alone, and each row's total carries the count of all matching
        // rules, here 2.
        SRoleDataRuleVO page = rule(null, "D1", null);
        page.setPage(1);
        page.setSize(1);
        List<SRoleDataRuleVO> first = rules.queryAllRoleOwner(page);
        assertThat(first).extracting(SRoleDataRuleVO::getRoleCode).containsExactly("R1");
        assertThat(first.get(0).getTotal()).isEqualTo(2);

        assertThat(rules.deleteRoleByPk(rule("R1", "D1", null))).isEqualTo(1);
        assertThat(rules.queryRoleByPk(rule("R1", "D1", null))).isNull();
    }

    @Test
    void dataPermissionsAreAddedQueriedUpdatedListedAndDeleted() {
        SDataPersVO pers = new SDataPersVO();
        pers.setDataPersId("D1");
        pers.setDataPersDesc("customers");
        assertThat(rules.insertSDataPers(pers)).isEqualTo(1);
        pers.setFrontEndPage("/customers");
        assertThat(rules.updateDataByPk(pers)).isEqualTo(1);
        assertThat(rules.queryDataByPk(pers).getFrontEndPage()).isEqualTo("/customers");
        SDataPersVO cond = new SDataPersVO();
        cond.setDataPersDesc("custom");
        // The description filter matches part of the text, so custom finds customers.
        assertThat(rules.queryAllDataOwner(cond)).extracting(SDataPersVO::getDataPersId).containsExactly("D1");
        assertThat(rules.deleteDataByPk(pers)).isEqualTo(1);
        assertThat(rules.queryDataByPk(pers)).isNull();
    }
}
