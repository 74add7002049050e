/*
 * Defines left, right and top label placements as instances held in a static key-to-instance map.
 */
package com.elnovio.pl.web.config.types;

import gw.xml.parser2.XSDEnumeratedType;

import java.util.HashMap;

public class LabelAlignment extends XSDEnumeratedType {
  /**
   * Must stay above the constants: static fields initialize in textual order, so an addKey call
   * made while they are built would otherwise find it null.
   */
  private static HashMap _types = new HashMap();

  public static LabelAlignment LEFT = new LabelAlignment("left");
  public static LabelAlignment RIGHT = new LabelAlignment("right");
  public static LabelAlignment TOP = new LabelAlignment("top");

  public static LabelAlignment getTypeByName(String nameOrValue) {
    return (LabelAlignment) _types.get(nameOrValue);
  }

  protected LabelAlignment(String key) {
    super(key);
  }

  protected Object readResolve() {
    return getTypeByName(this._key);
  }

  protected void addKey(String key, XSDEnumeratedType type) {
    _types.put(key, type);
  }
}
