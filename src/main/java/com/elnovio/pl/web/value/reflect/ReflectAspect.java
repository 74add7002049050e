/*
 * Immutable pairing of an aspect type with the reflect method that computes it; both fields are
 * set once in the constructor.
 */
package com.elnovio.pl.web.value.reflect;

public class ReflectAspect {
  private final ReflectAspectType _aspectType;
  private final ReflectMethod _method;

  public ReflectAspect(ReflectAspectType aspectType, ReflectMethod method) {
    _aspectType = aspectType;
    _method = method;
  }

  public ReflectAspectType getAspectType() {
    return _aspectType;
  }

  public ReflectMethod getMethod() {
    return _method;
  }
}
