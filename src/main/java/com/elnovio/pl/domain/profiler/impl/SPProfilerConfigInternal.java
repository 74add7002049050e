/*
 * Joins the internal SP profiler configuration stub contract with the public SPProfilerConfig
 * interface.
 */
package com.elnovio.pl.domain.profiler.impl;

import com.elnovio.pl.domain.profiler.gen.SPProfilerConfigInternalStubI;

import gw.pl.profiler.entity.SPProfilerConfig;

public interface SPProfilerConfigInternal extends SPProfilerConfigInternalStubI, SPProfilerConfig
{
}
