/*
 * Finds parameter keys by name, lists names and keys, and supports clearing.
 */
package com.elnovio.pl.system.server.config.manager;

import gw.api.system.ParameterKey;

import java.util.Collection;
import java.util.Set;

interface ParameterKeyFinder {
  ParameterKey getParamDef(String paramName);
  Set<String> getParamNames();
  Collection<ParameterKey> getParamDefs();
  void clear();
}
