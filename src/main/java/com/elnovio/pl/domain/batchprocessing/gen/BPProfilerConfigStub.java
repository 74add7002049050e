/*
 * Abstract base that reuses ProfilerConfigImpl behavior under the internal BPProfilerConfig stub
 * interface.
 */
package com.elnovio.pl.domain.batchprocessing.gen;

import com.elnovio.pl.domain.profiler.impl.ProfilerConfigImpl;

public abstract class BPProfilerConfigStub extends ProfilerConfigImpl
    implements BPProfilerConfigInternalStubI
{
}
