/*
 * Abstract base that takes every field accessor for the web config from the inherited profiler
 * config implementation.
 */
package com.elnovio.pl.domain.platform.gen;

import com.elnovio.pl.domain.profiler.impl.ProfilerConfigImpl;

@SuppressWarnings("all")
public abstract class WebProfilerConfigStub extends ProfilerConfigImpl implements WebProfilerConfigInternalStubI {
}
