/*
 * Pairs a list of path strings with a predicate over a list of TypeKey values.
 */
package com.elnovio.commons.entity.type2;

import gw.entity.TypeKey;

import java.util.List;

public interface IDependencyFilter {
  List<String> getPathsToFilteringTypeKeys();

  boolean include(List<TypeKey> filteringTypeKeys);
}
