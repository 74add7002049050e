/*
 * Combines the generated internal stub interface with the public DataChange entity interface.
 */
package com.elnovio.pl.domain.history.impl;

import com.elnovio.pl.domain.history.gen.DataChangeInternalStubI;

import gw.pl.history.entity.DataChange;

public interface DataChangeInternal extends DataChangeInternalStubI, DataChange
{
}
