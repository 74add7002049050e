/*
 * Abstract base that takes every field accessor for the SP config from the inherited profiler
 * config implementation.
 */
package com.elnovio.pl.domain.profiler.gen;

import com.elnovio.pl.domain.profiler.impl.ProfilerConfigImpl;

@SuppressWarnings("all")
public abstract class SPProfilerConfigStub extends ProfilerConfigImpl implements SPProfilerConfigInternalStubI {
}
