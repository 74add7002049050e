/*
 * Joins the generated internal history stub interface with the public History entity.
 */
package com.elnovio.pl.domain.history.impl;

import com.elnovio.pl.domain.history.gen.HistoryInternalStubI;

import gw.pl.history.entity.History;

public interface HistoryInternal extends HistoryInternalStubI, History
{
}
