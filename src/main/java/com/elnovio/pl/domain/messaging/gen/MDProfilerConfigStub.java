package com.elnovio.pl.domain.messaging.gen;

import com.elnovio.pl.domain.profiler.impl.ProfilerConfigImpl;

/**
 * Entity class for 'MDProfilerConfig'
 * <p />
 * Internal persistent configuration for messaging domain profilers.
 */
public abstract class MDProfilerConfigStub
    extends ProfilerConfigImpl
    implements MDProfilerConfigInternalStubI
{
}
