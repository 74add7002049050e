/*
 * Combines the DBConsistCheckRun entity with its stub interface; DBConsistCheckRunImpl implements
 * this type.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.DBConsistCheckRunInternalStubI;

import gw.pl.database.entity.DBConsistCheckRun;

public interface DBConsistCheckRunInternal extends DBConsistCheckRunInternalStubI, DBConsistCheckRun {

}
