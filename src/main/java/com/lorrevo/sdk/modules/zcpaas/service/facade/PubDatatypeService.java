/*
 * Declares operations on shared data type records, each passed as a PubDatatypeVO: insert, delete,
 * update and lookup by primary key, and five level-named list queries.
 */
package com.lorrevo.sdk.modules.zcpaas.service.facade;

import com.lorrevo.sdk.modules.zcpaas.service.vo.PubDatatypeVO;

import java.util.List;

/**
 * 扩展服务接口
 */
public interface PubDatatypeService {

    int insertPubDatatype(PubDatatypeVO pubDatatype);

    int deleteByPk(PubDatatypeVO pubDatatype);

    int updateByPk(PubDatatypeVO pubDatatype);

    PubDatatypeVO queryByPk(PubDatatypeVO pubDatatype);

    List<PubDatatypeVO> queryAllByLevelOne(PubDatatypeVO pubDatatype);

    List<PubDatatypeVO> queryAllByLevelTwo(PubDatatypeVO pubDatatype);

    List<PubDatatypeVO> queryAllByLevelThree(PubDatatypeVO pubDatatype);

    List<PubDatatypeVO> queryAllByLevelFour(PubDatatypeVO pubDatatype);

    List<PubDatatypeVO> queryAllByLevelFive(PubDatatypeVO pubDatatype);
}
