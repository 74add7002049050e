/*
 * Internal profiler-configuration type joining its stub interface and public entity type.
 */
package com.elnovio.pl.domain.workqueue.impl;

import com.elnovio.pl.domain.workqueue.gen.WQProfilerConfigInternalStubI;

import gw.pl.workqueue.entity.WQProfilerConfig;

public interface WQProfilerConfigInternal extends WQProfilerConfigInternalStubI,WQProfilerConfig
{
}
