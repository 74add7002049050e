/*
 * Combines the SP profiler config stub contract with internal profiler-config access, declaring no
 * members of its own.
 */
package com.elnovio.pl.domain.profiler.gen;

import com.elnovio.pl.domain.profiler.impl.ProfilerConfigInternal;

@SuppressWarnings("all")
public interface SPProfilerConfigInternalStubI extends SPProfilerConfigStubI, ProfilerConfigInternal {
}
