/*
 * Joins the generated internal stub interface with the public TimedUpgraderObject type; the dump
 * stub casts delegates to it.
 */
package com.elnovio.pl.domain.upgrader.impl;

import com.elnovio.pl.domain.upgrader.gen.TimedUpgraderObjectInternalStubI;

import gw.pl.upgrader.entity.TimedUpgraderObject;

@SuppressWarnings({"cast", "RedundantIfStatement", "UnnecessaryLocalVariable"})
public interface TimedUpgraderObjectInternal extends TimedUpgraderObjectInternalStubI, TimedUpgraderObject {
}
