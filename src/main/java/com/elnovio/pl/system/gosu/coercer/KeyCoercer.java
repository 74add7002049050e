/*
 * Replaces a keyable bean with its ID key, through one shared coercer instance.
 */
package com.elnovio.pl.system.gosu.coercer;

import gw.lang.parser.coercers.StandardCoercer;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.entity.KeyableBean;

/**
 * Coerces a bean to a key.
 */
public class KeyCoercer extends StandardCoercer {

  private static final KeyCoercer INSTANCE = new KeyCoercer();

  @Override
  public Object coerceValue(IType typeToCoerceTo, Object value) {
    // The cast requires a KeyableBean, so any other value throws ClassCastException.
    return ((KeyableBean)value).getID();
  }

  public static KeyCoercer instance() {
    return INSTANCE;
  }
}
