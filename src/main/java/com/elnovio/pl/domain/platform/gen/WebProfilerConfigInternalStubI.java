/*
 * Combines the web profiler config stub contract with internal profiler-config access, declaring
 * no members of its own.
 */
package com.elnovio.pl.domain.platform.gen;

import com.elnovio.pl.domain.profiler.impl.ProfilerConfigInternal;

@SuppressWarnings("all")
public interface WebProfilerConfigInternalStubI extends WebProfilerConfigStubI, ProfilerConfigInternal {
}
