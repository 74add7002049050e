/*
 * Kinds of aspect a reflect method can compute for a reflector.
 */
package com.elnovio.pl.web.value.reflect;

public enum ReflectAspectType {
  VALUE,
  AVAILABLE,
  OPTIONS,
  MASK,
  CUSTOM;
}
