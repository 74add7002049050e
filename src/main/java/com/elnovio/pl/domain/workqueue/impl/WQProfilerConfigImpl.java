/*
 * Concrete profiler configuration entity; all behaviour is inherited from its stub.
 */
package com.elnovio.pl.domain.workqueue.impl;

import com.elnovio.pl.domain.workqueue.gen.WQProfilerConfigStub;

public class WQProfilerConfigImpl extends WQProfilerConfigStub implements WQProfilerConfigInternal
{
}
