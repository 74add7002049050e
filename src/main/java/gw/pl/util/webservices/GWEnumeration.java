package gw.pl.util.webservices;

import java.io.Serializable;

/**
 * Base of the fixed value sets that web services pass by value; the constants are the subclass's
 * public static final fields.
 */
public abstract class GWEnumeration implements Serializable {
  private final String _value;

  /**
   * Value must not be null, since equals and hashCode dereference it.
   */
  protected GWEnumeration(String value) {
    _value = value;
  }

  public String getValue() {
    return _value;
  }

  public String toXMLString() {
    return _value;
  }

  @Override
  public boolean equals(Object o) {
    // Only instances of the exact same class can be equal, so two subclasses with the same value
    // differ.
    return o != null && o.getClass() == getClass() && _value.equals(((GWEnumeration) o)._value);
  }

  @Override
  public int hashCode() {
    return _value.hashCode();
  }

  @Override
  public String toString() {
    return _value;
  }
}
