/*
 * Concrete web profiler config class with an empty body, so its behavior comes entirely from the
 * inherited stub chain.
 */
package com.elnovio.pl.domain.platform.impl;

import com.elnovio.pl.domain.platform.gen.WebProfilerConfigStub;

@SuppressWarnings("all")
public class WebProfilerConfigImpl extends WebProfilerConfigStub implements WebProfilerConfigInternal {
}
