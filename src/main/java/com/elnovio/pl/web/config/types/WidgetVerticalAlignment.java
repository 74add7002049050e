/*
 * Defines top, middle and bottom vertical alignment constants and looks them up by key through a
 * static map.
 */
package com.elnovio.pl.web.config.types;

import gw.xml.parser2.XSDEnumeratedType;

import java.util.HashMap;

public class WidgetVerticalAlignment extends XSDEnumeratedType {
  /**
   * Initialized before TOP, MIDDLE and BOTTOM because static fields run in declaration order.
   */
  private static HashMap _types = new HashMap();
  public static WidgetVerticalAlignment TOP = new WidgetVerticalAlignment("top");
  public static WidgetVerticalAlignment MIDDLE = new WidgetVerticalAlignment("middle");
  public static WidgetVerticalAlignment BOTTOM = new WidgetVerticalAlignment("bottom");
  public static WidgetVerticalAlignment getTypeByName(String nameOrValue) {
    return (WidgetVerticalAlignment) _types.get(nameOrValue);
  }

  protected WidgetVerticalAlignment(String key) {
    super(key);
  }

  /**
   * Deserialized instances resolve to the map entry for their key, and unknown keys resolve to
   * null.
   */
  protected Object readResolve() {
    return getTypeByName(this._key);
  }

  protected void addKey(String key, XSDEnumeratedType type) {
    _types.put(key, type);
  }

}
