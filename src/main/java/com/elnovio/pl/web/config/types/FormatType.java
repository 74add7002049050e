/*
 * Defines the value-format constants as instances kept in a static key-to-instance map. Lookup is
 * by exact, case-sensitive key such as "percentagePoints", and GENERAL is the default.
 */
package com.elnovio.pl.web.config.types;

import gw.lang.reflect.IType;
import gw.xml.parser2.XSDEnumeratedType;

import java.util.HashMap;

public class FormatType extends XSDEnumeratedType {
  private static HashMap _types = new HashMap();

  protected FormatType(String key) {
    super(key);
  }

  /**
   * On deserialization the copy is replaced by the map entry for its key, which keeps one instance
   * per key when an entry exists.
   */
  protected Object readResolve() {
    return getTypeByName(this._key);
  }

  protected void addKey(String key, XSDEnumeratedType type) {
    _types.put(key, type);
  }
  public static FormatType GENERAL = new FormatType("general");
  public static FormatType CURRENCY = new FormatType("currency");
  public static FormatType EMAIL = new FormatType("email");
  public static FormatType PERCENTAGEPOINTS = new FormatType("percentagePoints");
  public static FormatType EXACTNUMBER = new FormatType("exactNumber");

  public static FormatType getTypeByName(String nameOrValue) {
    return (FormatType) _types.get(nameOrValue);
  }

  public static FormatType getDefaultFormat() {
    return getDefaultFormat (null);
  }


  /**
   * Ignores the type, so both overloads yield GENERAL.
   */
  public static FormatType getDefaultFormat(IType type) {
    return GENERAL;
  }



}
