/*
 * Joins the web service profiler configuration contract with the internal profiler configuration
 * contract, adding no members.
 */
package com.elnovio.pl.domain.profiler.gen;

import com.elnovio.pl.domain.profiler.impl.ProfilerConfigInternal;

public interface WSProfilerConfigInternalStubI extends WSProfilerConfigStubI, ProfilerConfigInternal
{
}
