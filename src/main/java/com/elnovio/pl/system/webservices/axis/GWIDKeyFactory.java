/*
 * Supplies Axis with ID keys that compare KeyableBean values by the bean's own equals and
 * hashCode; other values keep the base IDKey behavior. init installs the factory in a static
 * field, so it affects every later key request.
 */
package com.elnovio.pl.system.webservices.axis;

import gw.pl.persistence.core.entity.KeyableBean;

import org.apache.axis.utils.IDKey;
import org.apache.axis.utils.IDKeyFactory;

public class GWIDKeyFactory extends IDKeyFactory {

  public static class GWIDKey extends IDKey {

    private KeyableBean _value;

    public GWIDKey(Object value) {
      super(value);
      // Non-bean values store null here, which routes hashCode and equals to the base class.
      _value = value instanceof KeyableBean ? (KeyableBean) value : null;
    }

    @Override
    public int hashCode() {
      if (_value != null) {
        return _value.hashCode();
      } else {
        return super.hashCode();
      }
    }

    @Override
    public boolean equals(Object other) {
      // Compares beans only when this key holds one and the other is a GWIDKey; the other key's
      // bean may be null, and the bean's equals then decides.
      if ((_value instanceof KeyableBean) && other instanceof GWIDKey) {
        return _value.equals(((GWIDKey) other)._value);
      } else {
        return super.equals(other);
      }
    }
  }

  public IDKey getIDKey(Object object) {
    return new GWIDKey(object);
  }

  public static void init() {
    IDKeyFactory.factory = new GWIDKeyFactory();
  }
}
