/*
 * Joins the internal web service profiler configuration stub contract with the public
 * WSProfilerConfig interface.
 */
package com.elnovio.pl.domain.profiler.impl;

import com.elnovio.pl.domain.profiler.gen.WSProfilerConfigInternalStubI;

import gw.pl.profiler.entity.WSProfilerConfig;

public interface WSProfilerConfigInternal extends WSProfilerConfigInternalStubI, WSProfilerConfig
{
}
