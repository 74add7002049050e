/*
 * Defines a single layout constant, TABLE, and resolves layout names through a static map.
 */
package com.elnovio.pl.web.config.types;

import gw.xml.parser2.XSDEnumeratedType;

import java.util.HashMap;

public class LayoutType extends XSDEnumeratedType {
  private static HashMap _types = new HashMap();

  public static LayoutType TABLE =
    new LayoutType("table");


  public static LayoutType getTypeByName(String nameOrValue) {
    return (LayoutType) _types.get(nameOrValue);
  }

  protected LayoutType(String key) {
    super(key);
  }

  /**
   * Replaces a deserialized instance with the map entry for its key, or with null when the key is
   * absent.
   */
  protected Object readResolve() {
    return getTypeByName(this._key);
  }

  protected void addKey(String key, XSDEnumeratedType type) {
    _types.put(key, type);
  }

}
