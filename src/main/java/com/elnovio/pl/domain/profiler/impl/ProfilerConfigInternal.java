/*
 * Joins the internal profiler configuration stub contract with the public ProfilerConfig
 * interface.
 */
package com.elnovio.pl.domain.profiler.impl;

import com.elnovio.pl.domain.profiler.gen.ProfilerConfigInternalStubI;

import gw.pl.profiler.entity.ProfilerConfig;

public interface ProfilerConfigInternal extends ProfilerConfigInternalStubI, ProfilerConfig
{
}
