package com.elnovio.pl.domain.messaging.gen;

import com.elnovio.pl.domain.profiler.impl.ProfilerConfigInternal;

/**
 * Interface for entity class MDProfilerConfig
 */
public interface MDProfilerConfigInternalStubI
    extends MDProfilerConfigStubI , ProfilerConfigInternal
{
}
