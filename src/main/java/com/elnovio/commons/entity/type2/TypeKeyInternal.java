/*
 * Typekey contract for internal use, adding a retired check and a shared comparator for ordering
 * typekeys.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.typelist.TypeKeyComparator;

import gw.entity.TypeKey;

/**
 * Should be used internally only.
 */
public interface TypeKeyInternal extends TypeKey
{
  public static TypeKeyComparator TYPE_KEY_COMPARATOR = new TypeKeyComparator();

  public boolean isRetired( boolean retiredOnDateFalse );
}
