/*
 * Maps an array of keyable beans to a Key array of the same length, with each bean's ID at the
 * same index.
 */
package com.elnovio.pl.system.gosu.coercer;

import gw.lang.parser.coercers.StandardCoercer;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

/**
 * Coerces an array of beans to an array of their keys.
 */
public class KeyArrayCoercer extends StandardCoercer {
  private static final KeyArrayCoercer INSTANCE = new KeyArrayCoercer();

  public Object coerceValue(IType typeToCoerceTo, Object value) {
    // The value must be a KeyableBean array. A null element would raise NullPointerException when
    // getID is called.
    KeyableBean[] beans = (KeyableBean[]) value;
    Key[] returnKeys = new Key[beans.length];
    for (int i = 0; i < beans.length; i++) {
      returnKeys[i] = beans[i].getID();
    }
    return returnKeys;
  }

  public static KeyArrayCoercer instance() {
    return INSTANCE;
  }
}
