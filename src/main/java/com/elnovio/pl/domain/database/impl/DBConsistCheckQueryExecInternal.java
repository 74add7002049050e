/*
 * Joins the DBConsistCheckQueryExec internal stub interface with the public entity type, adding no
 * methods.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.DBConsistCheckQueryExecInternalStubI;

import gw.pl.database.entity.DBConsistCheckQueryExec;

public interface DBConsistCheckQueryExecInternal
  extends DBConsistCheckQueryExecInternalStubI, DBConsistCheckQueryExec
{
}
