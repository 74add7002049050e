/*
 * Joins the internal inbound history stub contract with the public InboundHistory entity
 * interface.
 */
package com.elnovio.pl.domain.profiler.impl;

import com.elnovio.pl.domain.profiler.gen.InboundHistoryInternalStubI;

import gw.pl.profiler.entity.InboundHistory;

public interface InboundHistoryInternal extends InboundHistoryInternalStubI, InboundHistory
{
}
