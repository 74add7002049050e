/*
 * Concrete web service profiler configuration entity, with all behaviour inherited from its stub.
 */
package com.elnovio.pl.domain.profiler.impl;

import com.elnovio.pl.domain.profiler.gen.WSProfilerConfigStub;

public class WSProfilerConfigImpl extends WSProfilerConfigStub implements WSProfilerConfigInternal
{
}
