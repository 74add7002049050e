/*
 * Gives the web service profiler configuration all of its behaviour from ProfilerConfigImpl,
 * adding nothing.
 */
package com.elnovio.pl.domain.profiler.gen;

import com.elnovio.pl.domain.profiler.impl.ProfilerConfigImpl;

abstract public class WSProfilerConfigStub extends ProfilerConfigImpl
    implements WSProfilerConfigInternalStubI
{

}
