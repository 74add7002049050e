/*
 * Merges DataGenInfoDetailInternalStubI with the DataGenInfoDetail entity interface, declaring
 * nothing more.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.DataGenInfoDetailInternalStubI;

import gw.pl.database.entity.DataGenInfoDetail;

public interface DataGenInfoDetailInternal extends DataGenInfoDetailInternalStubI, DataGenInfoDetail
{

}
