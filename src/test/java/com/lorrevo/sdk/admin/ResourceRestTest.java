/*
 * Builds a small menu tree over HTTP before each test and grants role R1 its right through the
 * SRolerightService bean, then checks the resource, action and role-right endpoints against that
 * data. Tree replies are read as bare JSON arrays, while list and page replies are read through
 * rows and total. The rights-tree tests call the service directly with trees built by the node
 * helper.
 */
package com.lorrevo.sdk.admin;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorrevo.sdk.admin.service.facade.SRolerightService;
import com.lorrevo.sdk.admin.service.vo.SResourceRightTree;
import com.lorrevo.sdk.admin.service.vo.SRolerightVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.transaction.annotation.Transactional;

/**
 * Resources (menus), their actions and role rights. Subsystem SYS holds menus M1 (with submenu M2)
 * and M3; user u1 has role R1, given the right on M2 (and so on its ancestor menus) by saveSRoleRight.
 */
@Transactional
class ResourceRestTest extends AdminRestTestBase {

    @Autowired
    SRolerightService rolerightService;

    @BeforeEach
    void menus() throws Exception {
        // SYS is itself stored as a resource under a "root" parent, and all four resources share
        // systempk "sys". Two of the urls carry subsCode=old for the url rename test.
        resource("SYS", "root", 0, "/sys?subsCode=old");
        resource("M1", "SYS", 1, "/m1?subsCode=old&x=1");
        resource("M2", "M1", 1, "/m2");
        resource("M3", "SYS", 2, "/m3");
        action("SYS", "visit", "菜单访问");
        action("M1", "visit", "菜单访问");
        action("M1", "add", "新增");
        action("M2", "visit", "菜单访问");
        // Links u1 to R1 before the right is saved, so the user-based menu queries find R1's
        // rights.
        post("/api/s/roleuser", Map.of("roleno", "R1", "actorno", "u1"));
        SRolerightVO right = new SRolerightVO();
        right.setRoleno("R1");
        right.setResourceid("M2");
        right.setActIdStr("visit");
        // The first test checks the three rows this single save writes.
        rolerightService.saveSRoleRight(right);
    }

    private void resource(String id, String parent, int order, String url) throws Exception {
        // defaultPage is built from the id, so the tree test can recognise it as /home/M1.
        Map<String, Object> body = Map.of("resourceid", id, "cnname", "menu " + id, "parentid", parent, "systempk", "sys",
                "orderid", order, "url", url, "defaultPage", "/home/" + id);
        assertThat(rows(post("/api/s/resource", body)).asInt()).isEqualTo(1);
    }

    private void action(String resource, String act, String descr) throws Exception {
        assertThat(rows(post("/api/s/resourceaction", Map.of("resourceid", resource, "actid", act, "descr", descr))).asInt()).isEqualTo(1);
    }

    @Test
    void roleRightsGrantTheAncestorMenusAndTheUsersMenuTreesFollowThem() throws Exception {
        // ORDER BY 1 sorts the concatenated strings, so SYS/visit comes after the M1 and M2
        // entries.
        assertThat(jdbc.queryForList("SELECT CONCAT(resourceid, '/', actid) FROM s_roleright WHERE roleno = 'R1' ORDER BY 1", String.class))
                .containsExactly("M1/visit", "M2/visit", "SYS/visit");

        // The tree for u1 in SYS starts below SYS, with M1 as root and M2 under it; M3 is absent
        // because R1 has no right on it.
        JsonNode tree = post("/api/s/resources/SYS/u1", null);
        assertThat(values(tree, "id")).containsExactly("M1");
        assertThat(tree.get(0).get("defaultPage").asText()).isEqualTo("/home/M1");
        assertThat(values(tree.get(0).get("children"), "id")).containsExactly("M2");
        // The GET with query parameters returns the same tree as the POST with path variables.
        assertThat(get("/api/s/resources?subsId=SYS&userId=u1")).isEqualTo(tree);
        JsonNode firstLevel = post("/api/s/resources/SYS/u1?onlyFirst=true", null);
        assertThat(values(firstLevel, "id")).containsExactly("M1");
        // onlyFirst keeps the first level and leaves each node's children empty.
        assertThat(firstLevel.get(0).get("children")).isEmpty();

        // Unlike the tree, the flat list includes SYS itself.
        assertThat(values(rows(get("/api/s/resources/all/menus?actorno=u1")), "resourceid")).containsExactly("SYS", "M1", "M2");
        // onetree starts at the given resource and lists it along with its granted descendants.
        assertThat(values(rows(get("/api/s/resources/onetree?actorno=u1&resourceid=M1")), "resourceid")).containsExactly("M1", "M2");
    }

    @Test
    void menusAreListedByLevelAndSubsystem() throws Exception {
        // Only SYS has parent "root", so it alone forms the first level of systempk "sys".
        assertThat(values(rows(form("/api/admin/menu/onelevel", "systempk", "sys")), "resourceid")).containsExactly("SYS");
        // Without systempk the call reports success false instead of listing every resource.
        assertThat(form("/api/admin/menu/onelevel").get("success").asBoolean()).isFalse();
        // The direct children of SYS, in the order of their orderid values 1 and 2.
        assertThat(values(rows(form("/api/admin/menu/submenus", "parentid", "SYS")), "resourceid")).containsExactly("M1", "M3");

        JsonNode subsystem = form("/api/s/resource/all/SYS", "systempk", "sys");
        assertThat(values(subsystem, "id")).containsExactly("M1", "M3");
        assertThat(values(subsystem.get(0).get("children"), "id")).containsExactly("M2");
        // A node that has children is marked open.
        assertThat(subsystem.get(0).get("state").asText()).isEqualTo("open");

        // Four resources with a page size of three: three rows and a total of 4.
        JsonNode page = form("/api/s/resources", "size", "3");
        assertThat(rows(page)).hasSize(3);
        assertThat(page.get("total").asInt()).isEqualTo(4);
    }

    @Test
    void rightsTreeOfARoleShowsResourcesAndCheckedActions() throws Exception {
        // The rights tree for R1 mixes resource nodes with action nodes; among a node's children,
        // sub-resources come before actions.
        JsonNode tree = post("/api/s/resource/Rights/R1", null);
        assertThat(values(tree, "id")).containsExactly("SYS");
        JsonNode sys = tree.get(0);
        // Resource nodes carry no checked flag (M2 below is null too); only action nodes are
        // checked or unchecked.
        assertThat(sys.get("checked").isNull()).isTrue();
        assertThat(values(sys.get("children"), "id")).containsExactly("M1", "M3", "visit");
        JsonNode m1 = sys.get("children").get(0);
        assertThat(m1.get("state").asText()).isEqualTo("open");
        assertThat(values(m1.get("children"), "id")).containsExactly("M2", "add", "visit");
        // add is not granted to R1, so it is unchecked; visit is granted, so it is checked. isBase
        // separates the resource M2 (true) from the actions (false).
        assertThat(values(m1.get("children"), "checked")).containsExactly(null, "false", "true");
        assertThat(values(m1.get("children"), "isBase")).containsExactly("true", "false", "false");
    }

    @Test
    void savingARightsTreeReplacesTheRolesRights() throws Exception {
        // Base nodes stand for resources and non-base nodes for actions; the visit node under SYS
        // stands for the visit action on SYS.
        List<SResourceRightTree> tree = List.of(node("SYS", "root", true, node("M3", "SYS", true), node("visit", "SYS", false)));
        rolerightService.saveSRoleRightTree(tree, "R2");
        // The second save for R2 holds only M3, and afterwards only M3/visit is left. Each save
        // therefore replaces the role's rights, and a checked base node with no children yields a
        // visit right.
        rolerightService.saveSRoleRightTree(List.of(node("M3", "SYS", true)), "R2");
        assertThat(jdbc.queryForList("SELECT CONCAT(resourceid, '/', actid) FROM s_roleright WHERE roleno = 'R2'", String.class))
                .containsExactly("M3/visit");
    }

    private SResourceRightTree node(String id, String parent, boolean base, SResourceRightTree... children) {
        SResourceRightTree node = new SResourceRightTree();
        node.setId(id);
        node.setParentId(parent);
        node.setIsBase(base);
        node.setChecked(true);
        // Copied into an ArrayList so the children list can be changed, which a List.of list
        // cannot.
        node.setChildren(new ArrayList<>(List.of(children)));
        return node;
    }

    @Test
    void resourcesAndActionsAreMaintainedAndDeletedWithTheirSubtree() throws Exception {
        // The update finds the row by resourceid and changes its cnname.
        call(HttpMethod.PUT, "/api/s/resource", Map.of("resourceid", "M3", "cnname", "reports", "orderid", 2));
        assertThat(rows(get("/api/s/resource/M3")).get("cnname").asText()).isEqualTo("reports");
        // Replaces the subsCode value inside the urls: the two urls holding subsCode=old change,
        // and the rest of each query string stays as it was.
        JsonNode changed = call(HttpMethod.PUT, "/api/s/resource/change/url/subs/code", Map.of("oldSubsCode", "old", "newSubsCode", "new"));
        assertThat(rows(changed).asInt()).isEqualTo(2);
        assertThat(rows(get("/api/s/resource/M1")).get("url").asText()).isEqualTo("/m1?subsCode=new&x=1");

        call(HttpMethod.PUT, "/api/s/resourceaction", Map.of("resourceid", "M1", "actid", "add", "descr", "add a row"));
        assertThat(rows(get("/api/s/resourceaction/M1/add")).get("descr").asText()).isEqualTo("add a row");
        // M1 has two actions, so the size-1 page still reports both in its total.
        assertThat(form("/api/s/resourceactions", "resourceid", "M1", "size", "1").get("total").asInt()).isEqualTo(2);
        // The unpaged action list returns both actions, add before visit.
        assertThat(values(rows(form("/api/s/resource/action/all", "resourceid", "M1")), "actid")).containsExactly("add", "visit");
        call(HttpMethod.DELETE, "/api/s/resourceaction", Map.of("resourceid", "M1", "actid", "add"));
        assertThat(count("s_resourceaction", "resourceid = 'M1'")).isEqualTo(1);

        // Deleting M1 also removes its child M2, together with the actions and role rights of
        // both, while SYS and its right stay.
        call(HttpMethod.DELETE, "/api/s/resource", Map.of("resourceid", "M1"));
        assertThat(jdbc.queryForList("SELECT resourceid FROM s_resource ORDER BY 1", String.class)).containsExactly("M3", "SYS");
        assertThat(count("s_resourceaction", "resourceid IN ('M1', 'M2')")).isZero();
        assertThat(count("s_roleright", "resourceid IN ('M1', 'M2')")).isZero();
        assertThat(count("s_roleright", "resourceid = 'SYS'")).isEqualTo(1);
    }
}
