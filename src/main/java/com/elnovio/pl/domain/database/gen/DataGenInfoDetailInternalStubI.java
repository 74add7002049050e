/*
 * Joins the DataGenInfoDetail stub contract with internal bean access and adds raw Key accessors
 * for its DataGenInfo link.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface DataGenInfoDetailInternalStubI extends DataGenInfoDetailStubI, KeyableBeanInternal {

  Key getDataGenInfoID();

  void setDataGenInfoID(Key value);
}
