/*
 * Combines the BPProfilerConfig stub contract with the internal profiler-config interface.
 */
package com.elnovio.pl.domain.batchprocessing.gen;

import com.elnovio.pl.domain.profiler.impl.ProfilerConfigInternal;

public interface BPProfilerConfigInternalStubI extends BPProfilerConfigStubI, ProfilerConfigInternal
{
}
