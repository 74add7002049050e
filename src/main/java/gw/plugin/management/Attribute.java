/*
 * An immutable name and value pair, Serializable, of the kind GWMBean.setAttribute takes.
 */
package gw.plugin.management;

import java.io.Serializable;

/**
 * A named attribute value of a managed bean.
 */
public class Attribute implements Serializable {
  private final String _name;
  private final Object _value;

  public Attribute(String name, Object value) {
    _name = name;
    _value = value;
  }

  public String getName() {
    return _name;
  }

  public Object getValue() {
    return _value;
  }

  @Override
  public String toString() {
    // Prints as name=value, for example timeout=30; a null value prints as null.
    return _name + "=" + _value;
  }
}
