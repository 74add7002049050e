/*
 * Joins the internal startable plugin history stub contract with the public StartablePluginHistory
 * entity interface.
 */
package com.elnovio.pl.domain.profiler.impl;

import com.elnovio.pl.domain.profiler.gen.StartablePluginHistoryInternalStubI;

import gw.pl.profiler.entity.StartablePluginHistory;

public interface StartablePluginHistoryInternal
    extends StartablePluginHistoryInternalStubI, StartablePluginHistory
{
}
