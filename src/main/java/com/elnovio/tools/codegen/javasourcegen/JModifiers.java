package com.elnovio.tools.codegen.javasourcegen;

import java.lang.reflect.Modifier;

/**
 * The modifiers of a Java field or method, as java.lang.reflect.Modifier flags; the string form is
 * the modifiers as they are written in source.
 */
class JModifiers {
  private final int modifiers;

  JModifiers(int modifiers) {
    this.modifiers = modifiers;
  }

  @Override
  public String toString() {
    // E.g. PUBLIC | STATIC gives "public static"; zero gives an empty string.
    return Modifier.toString(modifiers);
  }
}
