/*
 * Concrete instrumented work executor; all behaviour comes from its stub.
 */
package com.elnovio.pl.domain.workqueue.impl;

import com.elnovio.pl.domain.workqueue.gen.InstrumentedWorkExecutorStub;

public class InstrumentedWorkExecutorImpl extends InstrumentedWorkExecutorStub implements InstrumentedWorkExecutorInternal
{
}
