/*
 * Integration tests of the zcpaas model services on MariaDB, using the jdbc template and MockMvc
 * that ZcpaasTestBase provides. Most tests start with libraryP1, which inserts a project, table T1
 * in package K1 and its two fields through the services. They then check results with service
 * calls and with direct SQL. DBMS ids 425, 125 and 901 and data types 200, 300, 310 and 501 refer
 * to rows this class does not insert. The tests depend on those rows, for example 425 resolving to
 * MySQL.
 */
package com.lorrevo.sdk.modules.zcpaas;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.lorrevo.sdk.admin.service.vo.SDicVO;
import com.lorrevo.sdk.modules.zcpaas.api.rest.ZcpaasDictAllJSController;
import com.lorrevo.sdk.modules.zcpaas.service.facade.AppModelInfoService;
import com.lorrevo.sdk.modules.zcpaas.service.facade.DictItemInfoService;
import com.lorrevo.sdk.modules.zcpaas.service.facade.DictOptionEnumService;
import com.lorrevo.sdk.modules.zcpaas.service.facade.DictOptionInfoService;
import com.lorrevo.sdk.modules.zcpaas.service.facade.ModelTableFieldService;
import com.lorrevo.sdk.modules.zcpaas.service.facade.ModelTableInfoService;
import com.lorrevo.sdk.modules.zcpaas.service.facade.PaasAppsInfoService;
import com.lorrevo.sdk.modules.zcpaas.service.facade.ProjectTmInfoService;
import com.lorrevo.sdk.modules.zcpaas.service.facade.ProjectTmPackageService;
import com.lorrevo.sdk.modules.zcpaas.service.facade.PubDbmsDatatypeService;
import com.lorrevo.sdk.modules.zcpaas.service.facade.PubDbmsInfoService;
import com.lorrevo.sdk.modules.zcpaas.service.impl.DictItemInfoServiceImpl;
import com.lorrevo.sdk.modules.zcpaas.service.vo.AppModelInfoVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.DictItemInfoVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.DictOptionEnumVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.DictOptionInfoVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ModelTableFieldVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ModelTableIndexVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ModelTableInfoVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.PaasAppsInfoVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ProjectTmInfoVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.ProjectTmPackageVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.PubDbmsDatatypeVO;
import com.lorrevo.sdk.modules.zcpaas.service.vo.PubDbmsInfoVO;
import com.lorrevo.sdk.modules.zcpaas.dao.ModelTableIndexDao;
import com.lorrevo.sdk.modules.zcpaas.dao.domain.ModelTableIndex;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The table model, data standard, library/package, DBMS type and app model services of the program
 * on MariaDB.
 */
class ZcpaasModelTest extends ZcpaasTestBase {

    @Autowired
    ModelTableInfoService tables;

    @Autowired
    ModelTableFieldService fields;

    /**
     * Indexes are written and read through the DAO, because no index service is injected here.
     */
    @Autowired
    ModelTableIndexDao indexDao;

    @Autowired
    ProjectTmInfoService projects;

    @Autowired
    ProjectTmPackageService packages;

    @Autowired
    DictItemInfoService items;

    @Autowired
    DictOptionInfoService dicts;

    @Autowired
    DictOptionEnumService options;

    @Autowired
    PubDbmsInfoService dbmsInfos;

    @Autowired
    PubDbmsDatatypeService dbmsTypes;

    @Autowired
    AppModelInfoService appModels;

    @Autowired
    PaasAppsInfoService apps;

    /**
     * The dictionary script controller is injected so that a test can rebuild its script before
     * requesting it.
     */
    @Autowired
    ZcpaasDictAllJSController dictJs;

    /** A MySQL library P1 with table T1 (package K1) holding fields id (key, order 1) and name. */
    void libraryP1() {
        ProjectTmInfoVO p = new ProjectTmInfoVO();
        p.setProjectId("P1");
        p.setProjectCode("lib");
        // 425 is the DBMS id that a later test reads back as MySQL through P1.
        p.setProjectDbms(425);
        assertThat(projects.insertProjectTmInfo(p)).isEqualTo(1);
        assertThat(tables.insertModelTableInfo(table("T1", "K1"))).isEqualTo(1);
        field("F1", "T1", "id", "int", 1);
        field("F2", "T1", "name", "varchar", 2);
    }

    ModelTableInfoVO table(String id, String packageId) {
        ModelTableInfoVO t = new ModelTableInfoVO();
        t.setObjectId(id);
        // The code is the id in lower case, so T1 becomes t1, which the copy test expects as
        // t1_copy.
        t.setObjectCode(id.toLowerCase());
        t.setProjectId("P1");
        t.setPackageId(packageId);
        t.setObjectType(1201);
        return t;
    }

    void field(String id, String table, String code, String type, int order) {
        ModelTableFieldVO f = new ModelTableFieldVO();
        f.setFieldId(id);
        f.setObjectId(table);
        f.setFieldCode(code);
        f.setFieldName(code + " name");
        f.setFieldType(type);
        f.setFieldOrder(order);
        // int fields get middle type 300 and all others 200.
        f.setMiddleDataType(type.equals("int") ? 300 : 200);
        assertThat(fields.insertModelTableField(f)).isEqualTo(1);
    }

    List<String> fieldCodes(String table) {
        // Ordered by field_order, so the assertions see fields in their current sequence.
        return jdbc.queryForList("SELECT field_code FROM model_table_field WHERE object_id = ? ORDER BY field_order", String.class, table);
    }

    @Test
    void tableModelsAreCopiedMergedAndTheirFieldsReordered() {
        libraryP1();
        ModelTableIndex pk = new ModelTableIndex();
        pk.setObjectId("T1");
        pk.setIndexName("PK_T1");
        pk.setIndexFields("id");
        indexDao.insertModelTableIndex(pk);
        // the Java type comes from the DBMS 901 row of the field's common type
        assertThat(jdbc.queryForList("SELECT java_data_type FROM model_table_field ORDER BY field_order", String.class))
                .containsExactly("Integer", "String");

        // Only the id is needed to name the source table; the copy gets code t1_copy, the same
        // fields in the same order, and the index renamed PK_T1_copy.
        ModelTableInfoVO copy = tables.copyModelTableInfo(table("T1", null));
        assertThat(copy.getObjectCode()).isEqualTo("t1_copy");
        assertThat(fieldCodes(copy.getObjectId())).containsExactly("id", "name");
        ModelTableIndexVO indexParam = new ModelTableIndexVO();
        indexParam.setObjectId(copy.getObjectId());
        assertThat(indexDao.queryAll(indexParam)).extracting(ModelTableIndex::getIndexName).containsExactly("PK_T1_copy");

        // F1 (order 1) swaps with F2 (order 2), giving name, id; a second move down returns 0
        // because F1 is already last, and moving it up restores id, name.
        assertThat(fields.fieldSortDown("F1")).isEqualTo(1);
        assertThat(fieldCodes("T1")).containsExactly("name", "id");
        assertThat(fields.fieldSortDown("F1")).isZero();
        assertThat(fields.fieldSortUp("F1")).isEqualTo(1);
        // The next free order: T1 holds orders 1 and 2, so 3; a table with no fields gives 1.
        assertThat(fields.getCurrentOrderValue("T1")).isEqualTo(3);
        assertThat(fields.getCurrentOrderValue("none")).isEqualTo(1);

        // T2 (fields id, extra) merges into T1: only "extra" is added, after T1's fields; T2 is gone
        tables.insertModelTableInfo(table("T2", "K1"));
        field("F3", "T2", "id", "int", 1);
        field("F4", "T2", "extra", "varchar", 2);
        assertThat(fields.mergeModelTableField("T1", "T2")).isEqualTo(1);
        assertThat(fieldCodes("T1")).containsExactly("id", "name", "extra");
        assertThat(fieldCodes("T2")).isEmpty();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM model_table_info WHERE object_id = 'T2'", Integer.class)).isZero();
        // After the merge, T1 still leads back to project P1 and its code lib.
        assertThat(projects.queryByModelId(byModel("T1")).getProjectCode()).isEqualTo("lib");
    }

    ProjectTmInfoVO byModel(String tableId) {
        ProjectTmInfoVO p = new ProjectTmInfoVO();
        p.setTableModelId(tableId);
        return p;
    }

    @Test
    void packagesMergeIntoTheirTargetAndLibrariesAreKeptForRecovery() {
        libraryP1();
        // Pairs of package id and parent id: K1 and K2 are top level, and K11 sits under K1.
        for (String[] k : new String[][] {{"K1", null}, {"K2", null}, {"K11", "K1"}}) {
            ProjectTmPackageVO pkg = new ProjectTmPackageVO();
            pkg.setPackageId(k[0]);
            pkg.setProjectId("P1");
            pkg.setPackageAbvId(k[1]);
            assertThat(packages.insertProjectTmPackage(pkg)).isEqualTo(1);
        }
        assertThat(packages.isHaveSubPackage("K1")).isTrue();
        // K1 holds T1, which libraryP1 placed there before the package row existed; K2 holds no
        // table.
        assertThat(packages.isHaveTableModel("K1")).isTrue();
        assertThat(packages.isHaveTableModel("K2")).isFalse();

        ProjectTmPackageVO merge = new ProjectTmPackageVO();
        merge.setPackageId("K1");
        merge.setPackageAbvId("K2");
        // K11 and T1 move to K2, K1 is deleted
        assertThat(packages.packageMerge(merge)).isEqualTo(3);
        assertThat(text("SELECT package_abv_id FROM project_tm_package WHERE package_id = 'K11'")).isEqualTo("K2");
        assertThat(text("SELECT package_id FROM model_table_info WHERE object_id = 'T1'")).isEqualTo("K2");
        assertThat(packages.isHaveSubPackage("K2")).isTrue();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM project_tm_package WHERE package_id = 'K1'", Integer.class)).isZero();

        // Copies P1's row into project_tm_info_recover and returns 1.
        assertThat(projects.copyToRecover("P1")).isEqualTo(1);
        assertThat(text("SELECT project_code FROM project_tm_info_recover WHERE project_id = 'P1'")).isEqualTo("lib");
    }

    @Test
    void dataStandardsLoadFromListsFollowFieldsAndServeTheDictionaryScript() throws Exception {
        libraryP1();
        DictItemInfoVO a = new DictItemInfoVO();
        a.setItemId("I1");
        a.setItemCode("sex");
        a.setItemName("性别");
        a.setDictId("D1");
        DictItemInfoVO b = new DictItemInfoVO();
        b.setItemId("I2");
        b.setItemCode("age");
        // Mode "insert" adds both items and returns 2, even though b has only an id and a code.
        assertThat(items.excelUpload("insert", List.of(a, b))).isEqualTo(2);

        DictOptionInfoVO dict = new DictOptionInfoVO();
        dict.setDictId("D1");
        dict.setDictCode("sex_code");
        dict.setProjectId("P1");
        // The returned 3 counts the one dictionary plus its two options.
        assertThat(dicts.excelUpload("insert", List.of(dict), List.of(option("D1", "1", "男"), option("D1", "2", "女")))).isEqualTo(3);

        // a field bound to item I1 gives its options as dictionary rows; renaming the code set updates the field
        jdbc.update("UPDATE model_table_field SET item_id = 'I1', dict_id = 'D1', field_option = 'sex_code' WHERE field_id = 'F2'");
        List<SDicVO> rows = options.queryModelTableFieldDicts("F2");
        // opttype is the bound item's code in upper case (sex gives SEX), memo is the item name,
        // and enname and cnname are each option's code and name.
        assertThat(rows).extracting(r -> r.getOpttype() + " " + r.getMemo() + " " + r.getEnname() + " " + r.getCnname())
                .containsExactly("SEX 性别 1 男", "SEX 性别 2 女");
        // Only F2 of T1 is bound to a dictionary, so its two options are the table's whole set.
        assertThat(options.queryModelTableAllDicts("T1")).hasSize(2);
        dict.setDictCode("gender");
        assertThat(dicts.updateByPk(dict)).isEqualTo(1);
        assertThat(text("SELECT field_option FROM model_table_field WHERE field_id = 'F2'")).isEqualTo("gender");

        // a field of the MySQL library becomes a data element of type 200 (VARCHAR), or finds the one of its code
        ModelTableFieldVO name = fields.queryByPk(byId("F1"));
        name.setFieldCode("nick");
        name.setFieldType("VARCHAR");
        DictItemInfoVO created = items.createByField(name);
        assertThat(created.getItemDataType()).isEqualTo(200);
        assertThat(items.createByField(name).getItemId()).isEqualTo(created.getItemId());
        // PUB_DATA_TYPE maps SQL type names to data type codes: datetime maps to 501, the code
        // queried again in the DBMS test.
        assertThat(DictItemInfoServiceImpl.PUB_DATA_TYPE.getBySqlType("datetime").getCode()).isEqualTo("501");

        // Called by hand so that the script is rebuilt from this test's dictionaries, which did
        // not exist when Spring first initialized the bean.
        dictJs.afterPropertiesSet();
        String js = mvc.perform(get("/ffres/dict/queryAll.js")).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        // The variable is named after the renamed code set in upper case, gender giving GENDER,
        // and each option becomes an enname and cnname pair.
        assertThat(js).startsWith("var GENDER=[{\"enname\":\"1\",\"cnname\":\"男\"},{\"enname\":\"2\",\"cnname\":\"女\"}];")
                .contains("function formatter_GENDER(value, row, index){return JLEUtil.formatter_dict(value,GENDER);};");
    }

    DictOptionEnumVO option(String dictId, String code, String name) {
        DictOptionEnumVO o = new DictOptionEnumVO();
        o.setDictId(dictId);
        o.setOptionCode(code);
        o.setOptionName(name);
        return o;
    }

    ModelTableFieldVO byId(String fieldId) {
        ModelTableFieldVO f = new ModelTableFieldVO();
        f.setFieldId(fieldId);
        return f;
    }

    @Test
    void dbmsTypesResolveThroughTheLibraryAndGoWithTheirDbms() {
        libraryP1();
        assertThat(dbmsInfos.queryPubDbmsInfoByProjectId("P1").getDbmsName()).isEqualTo("MySQL");
        // The DBMS is found through the table's library P1, so decimal resolves to MySQL's type
        // row with datatype id 310.
        assertThat(dbmsTypes.queryDbmsTypeByCode("T1", "decimal").getDatatypeId()).isEqualTo(310);
        assertThat(dbmsTypes.queryDbmsType("T1", "501").getDbmsDatatypeCode()).isEqualTo("DATETIME");
        PubDbmsDatatypeVO ref = new PubDbmsDatatypeVO();
        ref.setDbmsId(125);
        ref.setDatatypeId(200);
        // Filtering on DBMS 125 and datatype 200 leaves one row, joined with the DBMS and datatype
        // names.
        assertThat(dbmsTypes.queryDbmsDatatypeRefByPage(ref)).extracting(r -> r.getDbmsName() + " " + r.getDatatypeName()
                + " " + r.getDbmsDatatypeCode()).containsExactly("Oracle 可变长字符串 VARCHAR2");

        PubDbmsInfoVO pg = new PubDbmsInfoVO();
        pg.setDbmsId(7);
        pg.setDbmsName("PostgreSQL");
        assertThat(dbmsInfos.insertPubDbmsInfo(pg)).isEqualTo(1);
        ref.setDbmsId(7);
        ref.setDbmsDatatypeCode("varchar");
        assertThat(dbmsTypes.insertPubDbmsDatatype(ref)).isEqualTo(1);
        // Deleting DBMS 7 also removes its datatype rows, as the count of zero that follows shows.
        assertThat(dbmsInfos.deleteByPk(pg)).isEqualTo(1);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM pub_dbms_datatype WHERE dbms_id = 7", Integer.class)).isZero();
    }

    @Test
    void appModelsBelongToTheirAppAndAppsAreFoundByBatch() {
        AppModelInfoVO m = new AppModelInfoVO();
        m.setAppModelId("M1");
        m.setAppModelCode("order");
        // Models are stored under app A1, so a query for A2 finds none.
        assertThat(appModels.batchInsertAppModelInfos("A1", List.of(m))).isEqualTo(1);
        m.setAppModelName("订单");
        assertThat(appModels.updateByPk("A1", m)).isEqualTo(1);
        assertThat(appModels.queryAppModelInfoList("A1", new AppModelInfoVO())).extracting(AppModelInfoVO::getAppModelName)
                .containsExactly("订单");
        assertThat(appModels.queryAppModelInfoList("A2", new AppModelInfoVO())).isEmpty();
        // For model M1 of A1, the flow chart map holds the single key AppModelInfo.
        assertThat(appModels.queryExternalServiceFlowChart("A1", "M1")).containsOnlyKeys("AppModelInfo");

        PaasAppsInfoVO app = new PaasAppsInfoVO();
        app.setAppId("A1");
        app.setBatchSerialNo("B7");
        assertThat(apps.insertPaasAppsInfo(app)).isEqualTo(1);
        // The app is found by its batch serial number alone.
        assertThat(apps.queryByBatchSerialNo("B7").getAppId()).isEqualTo("A1");
    }
}
