/*
 * Merges DataGenInfoInternalStubI with the DataGenInfo entity interface, declaring nothing more.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.DataGenInfoInternalStubI;

import gw.pl.database.entity.DataGenInfo;

public interface DataGenInfoInternal extends DataGenInfoInternalStubI, DataGenInfo
{

}
