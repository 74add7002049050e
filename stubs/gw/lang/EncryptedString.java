// Stand-in for the scripting language's runtime (not the maker's code): a string value kept encrypted when stored.
package gw.lang;

public final class EncryptedString implements java.io.Serializable {
  private final String _value;

  public EncryptedString(String value) {
    _value = value;
  }

  public String getValue() {
    return _value;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof EncryptedString && java.util.Objects.equals(_value, ((EncryptedString) o)._value);
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hashCode(_value);
  }

  @Override
  public String toString() {
    return _value;
  }
}
