package gw.pl.external.entity;

import java.io.Serializable;

/**
 * The ID of an entity as seen outside the server: its value with the names of its type and root
 * type.
 */
public class Key implements Serializable {
  private final long _value;
  private final String _typeName;
  private final String _rootTypeName;

  public Key(long value, String typeName, String rootTypeName) {
    _value = value;
    _typeName = typeName;
    _rootTypeName = rootTypeName;
  }

  public long getValue() {
    return _value;
  }

  public String getTypeName() {
    return _typeName;
  }

  public String getRootTypeName() {
    return _rootTypeName;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof Key)) {
      return false;
    }
    Key other = (Key) obj;
    // typeName is ignored here, so equal value and root type mean equal keys even when subtype
    // names differ. A null rootTypeName throws.
    return _value == other.getValue() && _rootTypeName.equals(other.getRootTypeName());
  }

  @Override
  public int hashCode() {
    // This hashes the same fields as equals. For value 5 the high half is 0, giving 5*31 +
    // rootTypeName.hashCode(), which is 155 + that hash.
    return (int) (_value ^ (_value >>> 32)) * 31 + _rootTypeName.hashCode();
  }

  @Override
  public String toString() {
    // Uses the subtype name, so two equal keys can print differently.
    return _typeName + ":" + _value;
  }
}
