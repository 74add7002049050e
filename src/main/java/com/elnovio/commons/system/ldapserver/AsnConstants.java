/*
 * Numeric codes for the fields of an ASN.1 identifier: universal tag numbers and the two-bit tag
 * class. Each enum fills a reverse map in its static block, so forIntValue can turn a number read
 * from the wire into a constant. A number with no constant gives null.
 */
package com.elnovio.commons.system.ldapserver;

import java.util.HashMap;
import java.util.Map;

public class AsnConstants
{
  /**
   * The codes run without gaps from 0 to 30, so every universal tag number in that range maps to a
   * constant.
   */
  public static enum UniversalType
  {
    EOC(0),
    BOOLEAN(1),
    INTEGER(2),
    BIT_STRING(3),
    OCTET_STRING(4),
    NULL(5),
    OBJECT_IDENTIFIER(6),
    OBJECT_DESCRIPTOR(7),
    EXTERNAL(8),
    REAL(9),
    ENUMERATED(10),
    EMBEDDED_PDV(11),
    UTF8STRING(12),
    RELATIVE_OID(13),
    UNKNOWN1(14),
    UNKNOWN2(15),
    SEQUENCE(16),
    SET(17),
    NUMERIC_STRING(18),
    PRINTABLE_STRING(19),
    T61String(20),
    VIDEOTEX_STRING(21),
    IA5_STRING(22),
    UTC_TIME(23),
    GENERALIZED_TIME(24),
    GRAPHIC_STRING(25),
    VISIBLE_STRING(26),
    GENERAL_STRING(27),
    UNIVERSAL_STRING(28),
    CHARACTER_STRING(29),
    BMP_STRING(30);

    private final int _intValue;

    /**
     * An enum constructor cannot use this static map, because it is initialized after the
     * constants exist; the static block below fills it instead.
     */
    private static final Map<Integer, UniversalType> _valuesByIntValue = new HashMap();

    private UniversalType(int intValue)
    {
      _intValue = intValue;
    }

    public int intValue()
    {
      return _intValue;
    }

    public static UniversalType forIntValue(int intValue) {
      // Gives null for numbers without a constant, for example 31 or above.
      return _valuesByIntValue.get(Integer.valueOf(intValue));
    }

    static
    {
      for (UniversalType messageType : values()) {
        UniversalType oldValue = _valuesByIntValue.put(Integer.valueOf(messageType.intValue()), messageType);
        // Two constants sharing a code would make class initialization fail.
        if (oldValue != null)
          throw new IllegalStateException("Duplicate value: " + oldValue);
      }
    }
  }

  /**
   * These are the values of the top two identifier bits, so all four possible values 0 to 3 have a
   * constant.
   */
  public static enum MessageClass
  {
    UNIVERSAL(0),
    APPLICATION(1),
    CONTEXT_SPECIFIC(2),
    PRIVATE(3);

    private final int _intValue;

    private static final Map<Integer, MessageClass> _valuesByIntValue = new HashMap();

    private MessageClass(int intValue)
    {
      _intValue = intValue;
    }

    public int intValue()
    {
      return _intValue;
    }

    public static MessageClass forIntValue(int intValue) {
      // Gives null outside 0 to 3.
      return _valuesByIntValue.get(Integer.valueOf(intValue));
    }

    static
    {
      for (MessageClass messageClass : values()) {
        MessageClass oldValue = _valuesByIntValue.put(Integer.valueOf(messageClass.intValue()), messageClass);
        if (oldValue != null)
          throw new IllegalStateException("Duplicate value: " + oldValue);
      }
    }
  }
}
