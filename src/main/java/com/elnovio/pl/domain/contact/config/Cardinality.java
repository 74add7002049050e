/*
 * Defines an XSD enumeration of accessor cardinalities, with zero-or-one and zero-or-more
 * constants and a name lookup through a static registry filled by addKey.
 */
package com.elnovio.pl.domain.contact.config;

import gw.xml.parser2.XSDEnumeratedType;

import java.util.HashMap;
import java.util.Map;

public class Cardinality extends XSDEnumeratedType
{
  /**
   * Declared before the constants, so by Java's textual static initialization order the map
   * already exists while they are constructed.
   */
  private final static Map _cardinalities = new HashMap();

  public static final Cardinality ZERO_OR_ONE = new Cardinality("zeroorone");
  public static final Cardinality ZERO_OR_MORE = new Cardinality("zeroormore");

  public Cardinality(String key)
  {
    super( key );
  }

  public static Cardinality getTypeByName(String name)
  {
    // Returns null for a name that was never registered.
    return (Cardinality)_cardinalities.get(name);
  }

  /**
   * Serialization hook that replaces a deserialized copy with the registered instance of the same
   * key, so identity comparisons keep working.
   */
  protected Object readResolve()
  {
    return getTypeByName(_key);
  }

  protected void addKey(String key, XSDEnumeratedType value)
  {
    _cardinalities.put(key, value);
  }

}
