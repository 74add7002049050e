/*
 * Joins the internal profiler-config interface with the work-queue profiler config contract.
 */
package com.elnovio.pl.domain.workqueue.gen;

import com.elnovio.pl.domain.profiler.impl.ProfilerConfigInternal;

public interface WQProfilerConfigInternalStubI
    extends ProfilerConfigInternal, WQProfilerConfigStubI
{
}
