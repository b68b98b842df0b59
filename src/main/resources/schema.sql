-- Tables of the DAOs in the build; each issue adds its own.
-- Admin module
CREATE TABLE IF NOT EXISTS s_org (organno VARCHAR(32) PRIMARY KEY, suporganno VARCHAR(32), locate VARCHAR(200), organname VARCHAR(100),
  organshortform VARCHAR(60), enname VARCHAR(100), orderno VARCHAR(20), distno VARCHAR(20), launchdate VARCHAR(20), organlevel VARCHAR(10),
  fincode VARCHAR(32), state VARCHAR(10), organchief VARCHAR(60), telnum VARCHAR(40), address VARCHAR(200), postcode VARCHAR(20),
  control VARCHAR(20), arti_organno VARCHAR(32), distname VARCHAR(100), area_dev_cate_type VARCHAR(20), is_marketing VARCHAR(10),
  busiorganno VARCHAR(32));
CREATE TABLE IF NOT EXISTS s_user (actorno VARCHAR(32) PRIMARY KEY, actorname VARCHAR(100), password VARCHAR(64), state VARCHAR(10),
  orgid VARCHAR(32), creater VARCHAR(32), creattime VARCHAR(20));
CREATE TABLE IF NOT EXISTS s_user_profile (actorno VARCHAR(32) PRIMARY KEY, git_username VARCHAR(100), git_password VARCHAR(200),
  git_access_token VARCHAR(200), user_theme VARCHAR(60), user_avatar VARCHAR(500), last_update_time VARCHAR(20));
CREATE TABLE IF NOT EXISTS s_role (roleno VARCHAR(32) PRIMARY KEY, rolename VARCHAR(100), orgid VARCHAR(32));
CREATE TABLE IF NOT EXISTS s_roleuser (roleno VARCHAR(32), actorno VARCHAR(32), state DECIMAL(4), orgid VARCHAR(32), PRIMARY KEY (roleno, actorno));
CREATE TABLE IF NOT EXISTS s_resource (resourceid VARCHAR(64) PRIMARY KEY, cnname VARCHAR(100), systempk VARCHAR(32), url VARCHAR(500),
  parentid VARCHAR(64), tablename VARCHAR(64), procid VARCHAR(64), orderid INT DEFAULT 0, memo VARCHAR(200), icon VARCHAR(100),
  orgid VARCHAR(32), default_page VARCHAR(500));
CREATE TABLE IF NOT EXISTS s_resourceaction (resourceid VARCHAR(64), actid VARCHAR(64), descr VARCHAR(100), flag VARCHAR(10),
  confirmmsg VARCHAR(200), orgid VARCHAR(32), PRIMARY KEY (resourceid, actid));
CREATE TABLE IF NOT EXISTS s_roleright (roleno VARCHAR(32), resourceid VARCHAR(64), actid VARCHAR(64), state DECIMAL(4), orgid VARCHAR(32),
  PRIMARY KEY (roleno, resourceid, actid));
CREATE TABLE IF NOT EXISTS s_env_info (env_id VARCHAR(32) PRIMARY KEY, env_name VARCHAR(100), env_url VARCHAR(500));
CREATE TABLE IF NOT EXISTS s_portal_module (module_code VARCHAR(64) PRIMARY KEY, module_name VARCHAR(100), module_url VARCHAR(500), resourceid VARCHAR(64));
CREATE TABLE IF NOT EXISTS s_module_info (module_code VARCHAR(64) PRIMARY KEY, module_name VARCHAR(100), module_url VARCHAR(500), resourceid VARCHAR(64));
CREATE TABLE IF NOT EXISTS s_rolemodule (roleno VARCHAR(32), module_code VARCHAR(64), PRIMARY KEY (roleno, module_code));
CREATE TABLE IF NOT EXISTS s_rolesubs (roleno VARCHAR(32), subs_code VARCHAR(64), PRIMARY KEY (roleno, subs_code));
CREATE TABLE IF NOT EXISTS s_module_profile (profile_id VARCHAR(64) PRIMARY KEY, module_code VARCHAR(64), actorno VARCHAR(32), profile_content TEXT);
CREATE TABLE IF NOT EXISTS s_module_shortcut (shortcut_id VARCHAR(64) PRIMARY KEY, shortcut_user VARCHAR(32), shortcut_op_time VARCHAR(20), module_code VARCHAR(64));
CREATE TABLE IF NOT EXISTS s_resource_shortcut (shortcut_id VARCHAR(64) PRIMARY KEY, shortcut_user VARCHAR(32), shortcut_op_time VARCHAR(20), resourceid VARCHAR(64));
CREATE TABLE IF NOT EXISTS s_audit_oper (oper_id VARCHAR(64) PRIMARY KEY, oper_user VARCHAR(32), oper_time VARCHAR(20), oper_content VARCHAR(2000));
CREATE TABLE IF NOT EXISTS s_audit_visit (log_id VARCHAR(64) PRIMARY KEY, visit_user VARCHAR(32), visit_time VARCHAR(20), visit_url VARCHAR(500));
CREATE TABLE IF NOT EXISTS s_dynamic_log (dl_log_id VARCHAR(64) PRIMARY KEY, dl_table_name VARCHAR(64), dl_oper_type VARCHAR(20), dl_content TEXT, dl_oper_time VARCHAR(20));
-- Tenant login and data rules
CREATE TABLE IF NOT EXISTS tenant_s_org (tenant_org_code VARCHAR(32) PRIMARY KEY, tenant_org_name VARCHAR(100), tenant_org_short VARCHAR(50),
  tenant_org_state VARCHAR(10), tenant_register_time VARCHAR(20));
CREATE TABLE IF NOT EXISTS tenant_s_user (tenant_user_code VARCHAR(32) PRIMARY KEY, tenant_user_name VARCHAR(100), tenant_nick_name VARCHAR(100),
  tenant_org_code VARCHAR(32), tenant_user_pwd VARCHAR(64), tenant_user_admin VARCHAR(10), tenant_user_state VARCHAR(10));
CREATE TABLE IF NOT EXISTS s_data_pers (data_pers_id VARCHAR(64) PRIMARY KEY, data_pers_desc VARCHAR(200), front_end_page VARCHAR(500));
CREATE TABLE IF NOT EXISTS s_role_data_rule (role_code VARCHAR(32), data_pers_id VARCHAR(64), permis_type VARCHAR(32), resc_desc VARCHAR(200),
  create_time VARCHAR(20), create_user VARCHAR(32), last_update_user VARCHAR(32), last_update_time VARCHAR(20), PRIMARY KEY (role_code, data_pers_id));
-- zcpaas: table models, data standards, libraries and packages, DBMS types, apps, query definitions
CREATE TABLE IF NOT EXISTS app_model_info (app_id VARCHAR(64), app_model_id VARCHAR(64), app_model_code VARCHAR(100),
  app_model_name VARCHAR(200), app_model_type VARCHAR(100), create_user VARCHAR(64), create_time VARCHAR(20), last_update_user VARCHAR(64),
  last_update_time VARCHAR(20), PRIMARY KEY (app_id, app_model_id));
CREATE TABLE IF NOT EXISTS dict_item_info (item_id VARCHAR(64), item_code VARCHAR(100), item_name VARCHAR(200), item_data_type INT,
  item_data_length INT, item_data_precision INT, order_value INT, dict_id VARCHAR(64), project_id VARCHAR(64), create_user VARCHAR(64),
  create_time VARCHAR(20), PRIMARY KEY (item_id));
CREATE TABLE IF NOT EXISTS dict_option_enum (dict_id VARCHAR(64), option_code VARCHAR(100), option_name VARCHAR(200), PRIMARY KEY (dict_id,
  option_code));
CREATE TABLE IF NOT EXISTS dict_option_info (dict_id VARCHAR(64), dict_code VARCHAR(100), dict_name VARCHAR(200), project_id VARCHAR(64),
  create_user VARCHAR(64), create_time VARCHAR(20), PRIMARY KEY (dict_id));
CREATE TABLE IF NOT EXISTS dict_word_info (word_id VARCHAR(64), word_cn_desc VARCHAR(1000), word_en_desc VARCHAR(1000),
  PRIMARY KEY (word_id));
CREATE TABLE IF NOT EXISTS model_table_field (field_id VARCHAR(64), object_id VARCHAR(64), field_code VARCHAR(100),
  field_name VARCHAR(200), field_desc VARCHAR(1000), field_type VARCHAR(100), field_length INT, field_precision INT, field_order INT,
  is_pk VARCHAR(10), is_allow_null VARCHAR(10), def_value VARCHAR(1000), middle_data_type INT, java_data_type VARCHAR(100),
  field_option VARCHAR(100), dict_id VARCHAR(64), item_id VARCHAR(64), create_user VARCHAR(64), create_time VARCHAR(20),
  PRIMARY KEY (field_id));
CREATE TABLE IF NOT EXISTS model_table_index (object_id VARCHAR(64), index_name VARCHAR(200), index_fields VARCHAR(1000),
  index_type_primary VARCHAR(10), index_type_unique VARCHAR(10), index_desc VARCHAR(1000), create_user VARCHAR(64),
  create_time VARCHAR(20), last_modify_user VARCHAR(64), last_modify_time VARCHAR(20), PRIMARY KEY (object_id, index_name));
CREATE TABLE IF NOT EXISTS model_table_info (object_id VARCHAR(64), object_code VARCHAR(100), object_name VARCHAR(200), object_type INT,
  package_id VARCHAR(64), project_id VARCHAR(64), object_state INT, subject_id VARCHAR(64), order_value INT, object_desc VARCHAR(1000),
  object_location VARCHAR(1000), table_data_cycle VARCHAR(100), table_record_length INT, create_user VARCHAR(64), create_time VARCHAR(20),
  PRIMARY KEY (object_id));
CREATE TABLE IF NOT EXISTS paas_apps_info (app_id VARCHAR(64), batch_serial_no VARCHAR(64), create_user VARCHAR(64),
  create_time VARCHAR(20), PRIMARY KEY (app_id));
CREATE TABLE IF NOT EXISTS project_tm_info (project_id VARCHAR(64), project_code VARCHAR(100), project_name VARCHAR(200), project_dbms INT,
  create_user VARCHAR(64), create_time VARCHAR(20), PRIMARY KEY (project_id));
CREATE TABLE IF NOT EXISTS project_tm_info_recover (project_id VARCHAR(64), project_code VARCHAR(100), project_name VARCHAR(200),
  project_dbms INT, create_user VARCHAR(64), create_time VARCHAR(20), PRIMARY KEY (project_id));
CREATE TABLE IF NOT EXISTS project_tm_log (record_keyid VARCHAR(64), log_record_time VARCHAR(20), project_id VARCHAR(64),
  object_id VARCHAR(64), log_content VARCHAR(1000), oper_userid VARCHAR(64), client_ip VARCHAR(100), remarks VARCHAR(1000),
  PRIMARY KEY (record_keyid));
CREATE TABLE IF NOT EXISTS project_tm_package (package_id VARCHAR(64), project_id VARCHAR(64), package_code VARCHAR(100),
  package_name VARCHAR(200), package_abv_id VARCHAR(64), package_type INT, package_location VARCHAR(1000), package_desc VARCHAR(1000),
  order_value INT, create_user VARCHAR(64), create_time VARCHAR(20), last_modify_user VARCHAR(64), last_modify_time VARCHAR(20),
  PRIMARY KEY (package_id));
CREATE TABLE IF NOT EXISTS pub_datatype (datatype_id INT, datatype_name VARCHAR(200), is_need_length VARCHAR(10), datatype_max_length INT,
  datatype_max_precision INT, datatype_flag VARCHAR(10), datatype_desc VARCHAR(1000), PRIMARY KEY (datatype_id));
CREATE TABLE IF NOT EXISTS pub_dbms_datatype (dbms_id INT, datatype_id INT, dbms_datatype_code VARCHAR(100), is_need_length VARCHAR(10),
  reserve_flag VARCHAR(10), PRIMARY KEY (dbms_id, datatype_id));
CREATE TABLE IF NOT EXISTS pub_dbms_info (dbms_id INT, dbms_code VARCHAR(100), dbms_name VARCHAR(200), dbms_flag VARCHAR(10),
  dbms_desc VARCHAR(1000), PRIMARY KEY (dbms_id));
CREATE TABLE IF NOT EXISTS query_compreh_info (query_id VARCHAR(64), query_code VARCHAR(100), query_name VARCHAR(200), ds_id VARCHAR(64),
  query_group VARCHAR(10), app_id VARCHAR(64), create_user VARCHAR(64), create_time VARCHAR(20), last_update_user VARCHAR(64),
  last_update_time VARCHAR(20), PRIMARY KEY (query_id));
CREATE TABLE IF NOT EXISTS query_compreh_model (query_id VARCHAR(64), table_model_id VARCHAR(64), create_user VARCHAR(64),
  create_time VARCHAR(20), last_update_user VARCHAR(64), last_update_time VARCHAR(20), PRIMARY KEY (query_id, table_model_id));
CREATE TABLE IF NOT EXISTS query_compreh_cond (cond_id VARCHAR(64), query_id VARCHAR(64), cond_name VARCHAR(200), cond_type VARCHAR(100),
  cond_exp VARCHAR(1000), table_model_id VARCHAR(64), field_id VARCHAR(64), cond_logic_op VARCHAR(100), cond_display_type VARCHAR(100),
  cond_hidden VARCHAR(10), cond_required VARCHAR(10), cond_placeholder VARCHAR(1000), create_user VARCHAR(64), create_time VARCHAR(20),
  last_update_user VARCHAR(64), last_update_time VARCHAR(20), PRIMARY KEY (cond_id));
CREATE TABLE IF NOT EXISTS query_compreh_result (result_id VARCHAR(64), query_id VARCHAR(64), table_model_id VARCHAR(64),
  field_id VARCHAR(64), result_type VARCHAR(100), result_exp VARCHAR(1000), result_order INT, create_user VARCHAR(64),
  create_time VARCHAR(20), last_update_user VARCHAR(64), last_update_time VARCHAR(20), PRIMARY KEY (result_id));
CREATE TABLE IF NOT EXISTS query_compreh_sort (sort_id VARCHAR(64), query_id VARCHAR(64), table_model_id VARCHAR(64),
  sort_code VARCHAR(100), sort_type VARCHAR(100), sort_order INT, create_user VARCHAR(64), create_time VARCHAR(20),
  last_update_user VARCHAR(64), last_update_time VARCHAR(20), PRIMARY KEY (sort_id));
CREATE TABLE IF NOT EXISTS query_template_info (template_id VARCHAR(64), template_code VARCHAR(100), template_name VARCHAR(200),
  create_user VARCHAR(64), create_time VARCHAR(20), last_update_user VARCHAR(64), last_update_time VARCHAR(20), PRIMARY KEY (template_id));
CREATE TABLE IF NOT EXISTS query_template_model (template_id VARCHAR(64), table_model_id VARCHAR(64), create_user VARCHAR(64),
  create_time VARCHAR(20), last_update_user VARCHAR(64), last_update_time VARCHAR(20), PRIMARY KEY (template_id, table_model_id));
CREATE TABLE IF NOT EXISTS query_template_cond (cond_id VARCHAR(64), template_id VARCHAR(64), cond_name VARCHAR(200),
  cond_type VARCHAR(100), cond_exp VARCHAR(1000), table_model_id VARCHAR(64), field_id VARCHAR(64), cond_logic_op VARCHAR(100),
  create_user VARCHAR(64), create_time VARCHAR(20), last_update_user VARCHAR(64), last_update_time VARCHAR(20), PRIMARY KEY (cond_id));
CREATE TABLE IF NOT EXISTS query_template_result (result_id VARCHAR(64), template_id VARCHAR(64), table_model_id VARCHAR(64),
  field_id VARCHAR(64), result_type VARCHAR(100), result_exp VARCHAR(1000), result_order INT, create_user VARCHAR(64),
  create_time VARCHAR(20), last_update_user VARCHAR(64), last_update_time VARCHAR(20), PRIMARY KEY (result_id));
CREATE TABLE IF NOT EXISTS query_template_sort (sort_id VARCHAR(64), template_id VARCHAR(64), table_model_id VARCHAR(64),
  sort_code VARCHAR(100), sort_type VARCHAR(100), sort_order INT, create_user VARCHAR(64), create_time VARCHAR(20),
  last_update_user VARCHAR(64), last_update_time VARCHAR(20), PRIMARY KEY (sort_id));
CREATE TABLE IF NOT EXISTS query_template_relation (relation_id VARCHAR(64), template_id VARCHAR(64), table_main_id VARCHAR(64),
  table_main_alias VARCHAR(100), table_second_id VARCHAR(64), table_second_alias VARCHAR(100), relation_type VARCHAR(100),
  relation_order INT, relation_cond VARCHAR(1000), create_user VARCHAR(64), create_time VARCHAR(20), last_update_user VARCHAR(64),
  last_update_time VARCHAR(20), PRIMARY KEY (relation_id));
CREATE TABLE IF NOT EXISTS query_compreh_relation (relation_id VARCHAR(64), query_id VARCHAR(64), table_main_id VARCHAR(64),
  table_main_alias VARCHAR(100), table_second_id VARCHAR(64), table_second_alias VARCHAR(100), relation_type VARCHAR(100),
  relation_order INT, relation_cond VARCHAR(1000), create_user VARCHAR(64), create_time VARCHAR(20), last_update_user VARCHAR(64),
  last_update_time VARCHAR(20), PRIMARY KEY (relation_id));
CREATE TABLE IF NOT EXISTS query_datasource (ds_id VARCHAR(64), ds_code VARCHAR(100), ds_name VARCHAR(200), ds_dbms INT,
  ds_conn_str VARCHAR(1000), ds_username VARCHAR(100), ds_password VARCHAR(100), create_user VARCHAR(64), create_time VARCHAR(20),
  last_update_user VARCHAR(64), last_update_time VARCHAR(20), PRIMARY KEY (ds_id));
CREATE TABLE IF NOT EXISTS query_ds_relation (ds_id VARCHAR(64), table_model_id VARCHAR(64), create_user VARCHAR(64),
  create_time VARCHAR(20), PRIMARY KEY (ds_id, table_model_id));
