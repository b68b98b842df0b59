/*
 * Declares data access for PubDatatype records. It has keyed insert, delete, update and lookup,
 * each taking a PubDatatype instance, plus five paged list queries that all take the same
 * PubDatatypeVO filter and return PubDatatype lists.
 */
package com.lorrevo.sdk.modules.zcpaas.dao;

import com.lorrevo.sdk.modules.zcpaas.dao.domain.PubDatatype;
import com.lorrevo.sdk.modules.zcpaas.service.vo.PubDatatypeVO;

import java.util.List;

public interface PubDatatypeDao {

    int insertPubDatatype(PubDatatype evoPlatProject);

    int deleteByPk(PubDatatype evoPlatProject);

    int updateByPk(PubDatatype evoPlatProject);

    PubDatatype queryByPk(PubDatatype evoPlatProject);

    List<PubDatatype> queryAllByLevelOneByPage(PubDatatypeVO dto);
    List<PubDatatype> queryAllByLevelTwoByPage(PubDatatypeVO dto);
    List<PubDatatype> queryAllByLevelThreeByPage(PubDatatypeVO dto);
    List<PubDatatype> queryAllByLevelFourByPage(PubDatatypeVO dto);
    List<PubDatatype> queryAllByLevelFiveByPage(PubDatatypeVO dto);

}
