/*
 * Merges DataDistQueryExecInternalStubI with the DataDistQueryExec entity interface, declaring
 * nothing more.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.DataDistQueryExecInternalStubI;

import gw.pl.database.entity.DataDistQueryExec;

public interface DataDistQueryExecInternal extends DataDistQueryExecInternalStubI, DataDistQueryExec {

}
