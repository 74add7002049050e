/*
 * Defines two sort directions as anonymous subclasses of an abstract enumerated type. Each one
 * implements reverse by returning the other constant.
 */
package com.elnovio.pl.web.config.types;

import gw.xml.parser2.XSDEnumeratedType;

import java.util.HashMap;

public abstract class WidgetSortDirection extends XSDEnumeratedType {

  private static HashMap _types = new HashMap();

  /**
   * The reverse bodies read the static fields only when they are called, so ASCENDING can refer to
   * DESCENDING even though DESCENDING is assigned after it.
   */
  public static WidgetSortDirection ASCENDING = new WidgetSortDirection("ascending") {

    // Reversing twice returns the start: ASCENDING.reverse().reverse() is ASCENDING.
    public WidgetSortDirection reverse() {
      return DESCENDING;
    }
  };
  public static WidgetSortDirection DESCENDING = new WidgetSortDirection("descending") {

    public WidgetSortDirection reverse() {
      return ASCENDING;
    }
  };

  public static WidgetSortDirection getTypeByName(String nameOrValue) {
    return (WidgetSortDirection) _types.get(nameOrValue);
  }

  protected WidgetSortDirection(String key) {
    super(key);
  }

  protected Object readResolve() {
    return getTypeByName(this._key);
  }

  protected void addKey(String key, XSDEnumeratedType type) {
    _types.put(key, type);
  }


  /**
   * @return The reverse of this sort direction.
   */
  public abstract WidgetSortDirection reverse();
}
