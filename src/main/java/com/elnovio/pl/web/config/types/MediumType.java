/*
 * Defines the output-medium constants for all media, print only and screen only in a static
 * key-to-instance map, with ALL as the default for any type.
 */
package com.elnovio.pl.web.config.types;

import gw.lang.reflect.IType;
import gw.xml.parser2.XSDEnumeratedType;

import java.util.HashMap;

public class MediumType extends XSDEnumeratedType {
  private static HashMap _types = new HashMap();

  protected MediumType(String key) {
    super(key);
  }

  protected Object readResolve() {
    return getTypeByName(this._key);
  }

  protected void addKey(String key, XSDEnumeratedType type) {
    _types.put(key, type);
  }
  public static MediumType ALL = new MediumType("all");
  /**
   * Keys are all lower case, so lookups must use "printonly", not "printOnly".
   */
  public static MediumType PRINTONLY = new MediumType("printonly");
  public static MediumType SCREENONLY = new MediumType("screenonly");

  public static MediumType getTypeByName(String nameOrValue) {
    return (MediumType) _types.get(nameOrValue);
  }

  public static MediumType getDefaultFormat() {
    return getDefaultFormat (null);
  }


  /**
   * The type parameter has no effect; the no-argument overload passes null and still gets ALL.
   */
  public static MediumType getDefaultFormat(IType type) {
    return ALL;
  }



}
