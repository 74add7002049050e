/*
 * Holds the two input-method modes, active and inactive, as instances in a static map keyed by
 * their string.
 */
package com.elnovio.pl.web.config.types;

import gw.xml.parser2.XSDEnumeratedType;

import java.util.HashMap;

public class ImeMode extends XSDEnumeratedType {
  private static HashMap _types = new HashMap();

  protected ImeMode(String key) {
    super(key);
  }

  protected Object readResolve() {
    return getTypeByName(this._key);
  }

  protected void addKey(String key, XSDEnumeratedType type) {
    _types.put(key, type);
  }
  public static ImeMode ACTIVE = new ImeMode("active");
  public static ImeMode INACTIVE = new ImeMode("inactive");

  /**
   * Returns null for any key not stored in the map, such as "Active" with a capital letter.
   */
  public static ImeMode getTypeByName(String nameOrValue) {
    return (ImeMode) _types.get(nameOrValue);
  }



}
