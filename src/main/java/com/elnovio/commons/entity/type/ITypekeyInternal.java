/*
 * Internal typekey view reporting whether it is filtered, dynamic or a subtype field. It also
 * gives bean paths to the keys that filter it and its keys ordered by a comparator.
 */
package com.elnovio.commons.entity.type;

import com.elnovio.commons.metadata.beanpath.BeanPath;
import com.elnovio.commons.typelist.TypeKeyComparator;

import gw.entity.TypeKey;

import java.util.List;

@SuppressWarnings({"RawUseOfParameterizedType", "unchecked"})
public interface ITypekeyInternal
{
  BeanPath[] getPathsToFilteringTypeKeys();

  List<? extends gw.entity.TypeKey> getTypeKeys(TypeKeyComparator typeKeyComparator);

  boolean isFiltered();

  boolean isDynamic();

  boolean isSubtypeField();
}
