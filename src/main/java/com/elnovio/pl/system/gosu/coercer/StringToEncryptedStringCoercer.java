/*
 * Wraps a String in an EncryptedString, through one shared coercer instance.
 */
package com.elnovio.pl.system.gosu.coercer;

import gw.lang.EncryptedString;
import gw.lang.parser.coercers.StandardCoercer;
import gw.lang.reflect.IType;

/**
 * This class coerces Strings to EncryptedStrings.
 */
public class StringToEncryptedStringCoercer extends StandardCoercer {
  private static final StringToEncryptedStringCoercer INSTANCE = new StringToEncryptedStringCoercer();

  public Object coerceValue(IType typeToCoerceTo, Object value) {
    // The cast requires a String. A null value passes the cast and is handed to the constructor
    // unchanged.
    return new EncryptedString((String) value);
  }

  public static StringToEncryptedStringCoercer instance() {
    return INSTANCE;
  }
}
