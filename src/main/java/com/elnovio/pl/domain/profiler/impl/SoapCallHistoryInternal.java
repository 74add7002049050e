/*
 * Joins the internal SOAP call history stub contract with the public SoapCallHistory entity
 * interface.
 */
package com.elnovio.pl.domain.profiler.impl;

import com.elnovio.pl.domain.profiler.gen.SoapCallHistoryInternalStubI;

import gw.pl.profiler.entity.SoapCallHistory;

public interface SoapCallHistoryInternal extends SoapCallHistoryInternalStubI, SoapCallHistory
{
}
