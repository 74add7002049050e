/*
 * Defines a fixed set of named button constants that are looked up by key through one static map;
 * addKey fills the map and getTypeByName reads it, and NEXT is the default.
 */
package com.elnovio.pl.web.config.types;

import gw.lang.reflect.IType;
import gw.xml.parser2.XSDEnumeratedType;

import java.util.HashMap;

public class DefaultButtonType extends XSDEnumeratedType {
  /**
   * Declared above the constants, so static initialization creates the map before any constant is
   * constructed.
   */
  private static HashMap _types = new HashMap();

  protected DefaultButtonType(String key) {
    super(key);
  }

  /**
   * Serialization hook: a deserialized instance is swapped for whatever the map holds under its
   * key, or null if nothing was stored there.
   */
  protected Object readResolve() {
    return getTypeByName(this._key);
  }

  protected void addKey(String key, XSDEnumeratedType type) {
    _types.put(key, type);
  }
  public static DefaultButtonType NONE = new DefaultButtonType("none");
  public static DefaultButtonType NEXT = new DefaultButtonType("next");
  public static DefaultButtonType PREV = new DefaultButtonType("prev");
  public static DefaultButtonType CANCEL = new DefaultButtonType("cancel");
  public static DefaultButtonType FINISH = new DefaultButtonType("finish");

  public static DefaultButtonType getTypeByName(String nameOrValue) {
    return (DefaultButtonType) _types.get(nameOrValue);
  }

  public static DefaultButtonType getDefaultFormat() {
    return getDefaultFormat (null);
  }


  /**
   * The type argument is ignored, so every call returns NEXT.
   */
  public static DefaultButtonType getDefaultFormat(IType type) {
    return NEXT;
  }



}
