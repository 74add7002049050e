/*
 * Defines a closed set of two inclusion kinds, NORMAL and KEY, each with an id and two flags,
 * looked up by id from a lazily built map. Instances compare by id, so getTypes and
 * getDefaultTypes both return sorted sets with KEY before NORMAL. The private constructor keeps
 * the set limited to the declared constants.
 */
package com.elnovio.commons.system.gx;

import gw.util.concurrent.LockingLazyVar;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

public class GXPropertyInclusionType implements Comparable<GXPropertyInclusionType> {

  public static final GXPropertyInclusionType NORMAL = new GXPropertyInclusionType("NORMAL", true, true);
  public static final GXPropertyInclusionType KEY = new GXPropertyInclusionType("KEY", true, false);

  private final String _id;
  private final boolean _builtIn;
  private final boolean _causesStructure;

  /**
   * Filled only with the two constants, on first use; a new constant must also be registered here,
   * or forId will reject its id.
   */
  private static final LockingLazyVar<Map<String, GXPropertyInclusionType>> TYPES = new LockingLazyVar<Map<String, GXPropertyInclusionType>>() {
    @Override
    protected Map<String, GXPropertyInclusionType> init() {
      Map<String, GXPropertyInclusionType> map = new HashMap<String, GXPropertyInclusionType>();
      addToMap(map, NORMAL);
      addToMap(map, KEY);
      return map;
    }
  };

  private static void addToMap(Map<String, GXPropertyInclusionType> map, GXPropertyInclusionType propertyInclusionType) {
    map.put(propertyInclusionType.getId(), propertyInclusionType);
  }

  private GXPropertyInclusionType(String id, boolean builtIn, boolean causesStructure) {
    _id = id;
    _builtIn = builtIn;
    _causesStructure = causesStructure;
  }

  public boolean causesStructure() {
    return _causesStructure;
  }

  public boolean isBuiltIn() {
    return _builtIn;
  }

  public String getId() {
    return _id;
  }

  /**
   * Lookup is case-sensitive. A null or unknown id throws IllegalArgumentException with the id as
   * its message, which the model parser turns into a parse failure.
   */
  public static GXPropertyInclusionType forId(String id) {
    GXPropertyInclusionType type = TYPES.get().get(id);
    if (type == null) {
      throw new IllegalArgumentException(id);
    }
    return type;
  }

  @Override
  public int compareTo(GXPropertyInclusionType o) {
    return _id.compareTo(o._id);
  }

  /**
   * Returns a new sorted copy on each call, so changes to it do not affect the registered map.
   */
  public static SortedSet<GXPropertyInclusionType> getTypes() {
    return new TreeSet<GXPropertyInclusionType>(TYPES.get().values());
  }

  public static SortedSet<GXPropertyInclusionType> getDefaultTypes() {
    return new TreeSet<GXPropertyInclusionType>(Arrays.asList(KEY, NORMAL));
  }
}
