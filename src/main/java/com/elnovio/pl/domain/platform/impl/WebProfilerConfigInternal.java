/*
 * Joins the internal stub contract with the public WebProfilerConfig entity interface, so one
 * implementation satisfies both views.
 */
package com.elnovio.pl.domain.platform.impl;

import com.elnovio.pl.domain.platform.gen.WebProfilerConfigInternalStubI;

import gw.pl.platform.entity.WebProfilerConfig;

@SuppressWarnings("all")
public interface WebProfilerConfigInternal extends WebProfilerConfigInternalStubI, WebProfilerConfig {
}
