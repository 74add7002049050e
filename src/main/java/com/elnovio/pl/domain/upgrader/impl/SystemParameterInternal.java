/*
 * Joins the generated internal stub interface with the public SystemParameter entity type into one
 * internal view.
 */
package com.elnovio.pl.domain.upgrader.impl;

import com.elnovio.pl.domain.upgrader.gen.SystemParameterInternalStubI;

import gw.pl.upgrader.entity.SystemParameter;

@SuppressWarnings({"cast", "RedundantIfStatement", "UnnecessaryLocalVariable"})
public interface SystemParameterInternal extends SystemParameterInternalStubI, SystemParameter {
}
