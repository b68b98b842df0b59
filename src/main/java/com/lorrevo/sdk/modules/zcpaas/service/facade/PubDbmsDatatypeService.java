/*
 * Declares operations on DBMS data type mappings: primary-key CRUD, level-named and paged
 * reference queries, three single-record lookups of a data type, and a list lookup by a table
 * model's object ID.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.service.vo.PubDbmsDatatypeVO;

import java.util.List;

/**
 * 扩展服务接口
 */
public interface PubDbmsDatatypeService {

    int insertPubDbmsDatatype(PubDbmsDatatypeVO pubDbmsDatatype);

    int deleteByPk(PubDbmsDatatypeVO pubDbmsDatatype);

    int updateByPk(PubDbmsDatatypeVO pubDbmsDatatype);

    PubDbmsDatatypeVO queryByPk(PubDbmsDatatypeVO pubDbmsDatatype);

    List<PubDbmsDatatypeVO> queryAllByLevelOne(PubDbmsDatatypeVO pubDbmsDatatype);

    List<PubDbmsDatatypeVO> queryDbmsDatatypeRefByPage(PubDbmsDatatypeVO pubDbmsDatatype);

    List<PubDbmsDatatypeVO> queryAllByLevelTwo(PubDbmsDatatypeVO pubDbmsDatatype);

    List<PubDbmsDatatypeVO> queryAllByLevelThree(PubDbmsDatatypeVO pubDbmsDatatype);

    List<PubDbmsDatatypeVO> queryAllByLevelFour(PubDbmsDatatypeVO pubDbmsDatatype);

    List<PubDbmsDatatypeVO> queryAllByLevelFive(PubDbmsDatatypeVO pubDbmsDatatype);

    /**
     * queryDbmsType and queryDbmsTypeByCode take the same two strings, a DBMS and a data type.
     * queryDbmsTypeByCodeWithProjectId takes a project ID in place of the DBMS.
     */
    PubDbmsDatatypeVO queryDbmsType(String dbms,String datatype);

    PubDbmsDatatypeVO queryDbmsTypeByCode(String dbms,String datatype);

    PubDbmsDatatypeVO queryDbmsTypeByCodeWithProjectId(String projectId,String datatype);

    /**
     * 根据ModelTableInfoVO的objectId查询对应数据库语言
     * @param objectId 实体信息
     * @return
     */
    List<PubDbmsDatatypeVO> queryDbmsTypeByModelTableInfoObjectId(String objectId);
}
