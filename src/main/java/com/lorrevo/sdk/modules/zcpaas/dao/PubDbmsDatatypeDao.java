/*
 * Declares data access for PubDbmsDatatype records. It has keyed insert, delete, update and lookup
 * taking a PubDbmsDatatype, a delete by DBMS id, and five paged list variants filtered by a
 * PubDbmsDatatypeVO. It also has single-row lookups that pair an object or project id with a
 * datatype id or code, a list by object id, and a paged reference listing.
 */
package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.PubDbmsDatatype;
import com.lorrevo.sdk.modules.zcpaas.service.vo.PubDbmsDatatypeVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PubDbmsDatatypeDao {

    int insertPubDbmsDatatype(PubDbmsDatatype evoPlatProject);

    int deleteByPk(PubDbmsDatatype evoPlatProject);

    int deleteByDbmsId(PubDbmsDatatype po);

    int updateByPk(PubDbmsDatatype evoPlatProject);

    PubDbmsDatatype queryByPk(PubDbmsDatatype evoPlatProject);

    List<PubDbmsDatatype> queryAllByLevelOneByPage(PubDbmsDatatypeVO dto);
    List<PubDbmsDatatype> queryAllByLevelTwoByPage(PubDbmsDatatypeVO dto);
    List<PubDbmsDatatype> queryAllByLevelThreeByPage(PubDbmsDatatypeVO dto);
    List<PubDbmsDatatype> queryAllByLevelFourByPage(PubDbmsDatatypeVO dto);
    List<PubDbmsDatatype> queryAllByLevelFiveByPage(PubDbmsDatatypeVO dto);

    PubDbmsDatatype queryDbmsType(@Param("objectId")String objectId, @Param("dataTypeId")int dataTypeId);
    PubDbmsDatatype queryDbmsTypeByCode(@Param("objectId")String objectId, @Param("dbmsDatatypeCode")String dbmsDatatypeCode);
    PubDbmsDatatype queryDbmsTypeByCodeWithProjectId(@Param("projectId")String projectId, @Param("dbmsDatatypeCode")String dbmsDatatypeCode);

    List<PubDbmsDatatype> queryDbmsTypeByModelTableInfoObjectId(@Param("objectId")String objectId);

    List<PubDbmsDatatype> queryDbmsDatatypeRefByPage(PubDbmsDatatypeVO dto);

}
