-- Reference rows the code assumes.
SELECT 1;
-- zcpaas: the DBMS types (125 Oracle, 425 MySQL, 901 the Java types a field maps to), the common data types (the codes of
-- DictItemInfoServiceImpl.PUB_DATA_TYPE) and each DBMS's code for them
INSERT IGNORE INTO pub_dbms_info (dbms_id, dbms_code, dbms_name) VALUES
  (125, 'ORACLE', 'Oracle'), (425, 'MYSQL', 'MySQL'), (901, 'JAVA', 'Java');
INSERT IGNORE INTO pub_datatype (datatype_id, datatype_name, is_need_length) VALUES
  (100, '定长字符串', 'Y'), (101, '定长字符串(双)', 'Y'), (200, '可变长字符串', 'Y'), (201, '可变长字符串(双)', 'Y'), (300, '整数', 'N'),
  (301, '大整数', 'N'), (302, '小整数', 'N'), (303, '无符号整数', 'N'), (310, '高精度浮点数', 'Y'), (311, '双精度浮点数', 'N'), (312, '单精度浮点数', 'N'),
  (400, '长文本', 'N'), (401, '短文本', 'N'), (500, '日期', 'N'), (501, '日期时间', 'N'), (600, '时间戳', 'N'), (601, '时间', 'N'),
  (700, '字符大数据', 'N'), (800, '二进制大数据', 'N');
INSERT IGNORE INTO pub_dbms_datatype (dbms_id, datatype_id, dbms_datatype_code, is_need_length) VALUES
  (425, 100, 'CHAR', 'Y'), (425, 101, 'NCHAR', 'Y'), (425, 200, 'VARCHAR', 'Y'), (425, 201, 'NVARCHAR', 'Y'),
  (425, 300, 'INT', 'N'), (425, 301, 'BIGINT', 'N'), (425, 302, 'SMALLINT', 'N'), (425, 303, 'INT', 'N'),
  (425, 310, 'DECIMAL', 'Y'), (425, 311, 'DOUBLE', 'N'), (425, 312, 'FLOAT', 'N'), (425, 400, 'LONGTEXT', 'N'),
  (425, 401, 'TEXT', 'N'), (425, 500, 'DATE', 'N'), (425, 501, 'DATETIME', 'N'), (425, 600, 'TIMESTAMP', 'N'),
  (425, 601, 'TIME', 'N'), (425, 700, 'LONGTEXT', 'N'), (425, 800, 'LONGBLOB', 'N');
INSERT IGNORE INTO pub_dbms_datatype (dbms_id, datatype_id, dbms_datatype_code, is_need_length) VALUES
  (125, 100, 'CHAR', 'Y'), (125, 101, 'NCHAR', 'Y'), (125, 200, 'VARCHAR2', 'Y'), (125, 201, 'NVARCHAR2', 'Y'),
  (125, 300, 'NUMBER', 'N'), (125, 301, 'NUMBER', 'N'), (125, 302, 'NUMBER', 'N'), (125, 303, 'NUMBER', 'N'),
  (125, 310, 'NUMBER', 'Y'), (125, 311, 'BINARY_DOUBLE', 'N'), (125, 312, 'BINARY_FLOAT', 'N'), (125, 400, 'CLOB', 'N'),
  (125, 401, 'CLOB', 'N'), (125, 500, 'DATE', 'N'), (125, 501, 'DATE', 'N'), (125, 600, 'TIMESTAMP', 'N'),
  (125, 601, 'DATE', 'N'), (125, 700, 'CLOB', 'N'), (125, 800, 'BLOB', 'N');
INSERT IGNORE INTO pub_dbms_datatype (dbms_id, datatype_id, dbms_datatype_code, is_need_length) VALUES
  (901, 100, 'String', 'N'), (901, 101, 'String', 'N'), (901, 200, 'String', 'N'), (901, 201, 'String', 'N'),
  (901, 300, 'Integer', 'N'), (901, 301, 'BigDecimal', 'N'), (901, 302, 'Integer', 'N'), (901, 303, 'Integer', 'N'),
  (901, 310, 'BigDecimal', 'N'), (901, 311, 'Double', 'N'), (901, 312, 'Float', 'N'), (901, 400, 'String', 'N'),
  (901, 401, 'String', 'N'), (901, 500, 'String', 'N'), (901, 501, 'String', 'N'), (901, 600, 'String', 'N'),
  (901, 601, 'String', 'N'), (901, 700, 'String', 'N'), (901, 800, 'byte[]', 'N');
