/*
 * Concrete SP profiler configuration entity, with all behaviour inherited from its stub.
 */
package com.elnovio.pl.domain.profiler.impl;

import com.elnovio.pl.domain.profiler.gen.SPProfilerConfigStub;

public class SPProfilerConfigImpl extends SPProfilerConfigStub  implements SPProfilerConfigInternal
{
}
