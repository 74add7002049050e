/*
 * Joins the generated stub interface with the public MDProfilerConfig type, adding no members.
 */
package com.elnovio.pl.domain.messaging.impl;

import com.elnovio.pl.domain.messaging.gen.MDProfilerConfigInternalStubI;

import gw.pl.messaging.entity.MDProfilerConfig;

public interface MDProfilerConfigInternal extends MDProfilerConfigInternalStubI, MDProfilerConfig
{
}
