-- Tables of the DAOs in the build; each issue adds its own.
-- Admin module (002_sdk / 003_admin)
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
-- Tenant login and data rules (006_rest / 007_service)
CREATE TABLE IF NOT EXISTS tenant_s_org (tenant_org_code VARCHAR(32) PRIMARY KEY, tenant_org_name VARCHAR(100), tenant_org_short VARCHAR(50),
  tenant_org_state VARCHAR(10), tenant_register_time VARCHAR(20));
CREATE TABLE IF NOT EXISTS tenant_s_user (tenant_user_code VARCHAR(32) PRIMARY KEY, tenant_user_name VARCHAR(100), tenant_nick_name VARCHAR(100),
  tenant_org_code VARCHAR(32), tenant_user_pwd VARCHAR(64), tenant_user_admin VARCHAR(10), tenant_user_state VARCHAR(10));
CREATE TABLE IF NOT EXISTS s_data_pers (data_pers_id VARCHAR(64) PRIMARY KEY, data_pers_desc VARCHAR(200), front_end_page VARCHAR(500));
CREATE TABLE IF NOT EXISTS s_role_data_rule (role_code VARCHAR(32), data_pers_id VARCHAR(64), permis_type VARCHAR(32), resc_desc VARCHAR(200),
  create_time VARCHAR(20), create_user VARCHAR(32), last_update_user VARCHAR(32), last_update_time VARCHAR(20), PRIMARY KEY (role_code, data_pers_id));
