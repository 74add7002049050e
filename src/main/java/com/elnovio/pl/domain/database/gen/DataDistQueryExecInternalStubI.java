/*
 * Joins the DataDistQueryExec stub contract with internal bean access and adds raw Key accessors
 * for the DatabaseDataDist link.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface DataDistQueryExecInternalStubI extends DataDistQueryExecStubI, KeyableBeanInternal {

  Key getDatabaseDataDistID();

  void setDatabaseDataDistID(Key value);

}
