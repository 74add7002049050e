/*
 * Wraps collections in commons-collections read-only decorators and casts each result to its
 * concrete decorator type.
 */
package com.elnovio.commons.util;

import gw.internal.ext.org.apache.commons.collections.list.UnmodifiableList;
import gw.internal.ext.org.apache.commons.collections.map.UnmodifiableMap;
import gw.internal.ext.org.apache.commons.collections.set.UnmodifiableSet;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An unmodifiable utility with static methods that can be used to
 * create unmodifiable lists, maps and sets.
 */
public class UnmodifiableUtil
{
  public static UnmodifiableList list(List list) {
    // The decorator is a view, so changes made through the original list stay visible in it.
    return (UnmodifiableList) UnmodifiableList.decorate(list);
  }

  public static UnmodifiableList list(Object[] array) {
    // Arrays.asList is a fixed-size view over the array, so later writes to the array show through
    // the returned list.
    return (UnmodifiableList) UnmodifiableList.decorate(Arrays.asList(array));
  }

  public static UnmodifiableMap map(Map map) {
    return (UnmodifiableMap) UnmodifiableMap.decorate(map);
  }

  public static UnmodifiableSet set(Set set) {
    return (UnmodifiableSet) UnmodifiableSet.decorate(set);
  }
}
