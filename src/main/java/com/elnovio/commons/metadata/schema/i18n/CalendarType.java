/*
 * Fixed set of calendar kinds, each a named constant registered by key in a static map.
 * Deserialization goes through readResolve to that map, so a decoded instance becomes the
 * registered constant. Lookups by name return null for any key that was never registered through
 * addKey.
 */
package com.elnovio.commons.metadata.schema.i18n;

import gw.xml.parser2.XSDEnumeratedType;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CalendarType extends XSDEnumeratedType
{
  /**
   * Static initializers run in textual order, so this map is non-null before the static block
   * constructs the constants.
   */
  private static Map<String, CalendarType> _types = new HashMap<>();
  public static final CalendarType GREGORIAN;
  public static final CalendarType JAPANESEIMPERIAL;

  protected CalendarType(String key)
  {
    super(key);
    // Rejects keys containing any character outside letters, digits and underscore;
    // "JapaneseImperial" passes, "Japanese-Imperial" throws. The check runs after super(key), so
    // the superclass constructor sees the key first.
    if (key.matches(".*[^a-zA-Z0-9_].*"))
      throw new IllegalArgumentException("Invalid character found in key: " + key);
  }

  @Override
  protected Object readResolve()
  {
    // Yields null if the deserialized key was never registered.
    return getTypeByName(this._key);
  }

  public static CalendarType getTypeByName(String name)
  {
    return _types.get(name);
  }

  public static Collection<CalendarType> getAllTypes()
  {
    // Returns the map's live values view rather than a copy; iteration order follows HashMap and
    // is unspecified.
    return _types.values();
  }

  @Override
  protected void addKey(String key, XSDEnumeratedType value)
  {
    _types.put(key, (CalendarType)value);
  }

  static
  {
    GREGORIAN = new CalendarType("Gregorian");
    JAPANESEIMPERIAL = new CalendarType("JapaneseImperial");
  }
}
