package gw.pl.external;

/**
 * A type as seen outside the server: it names the external class that stands for the internal
 * type.
 */
public final class Type {
  /**
   * This must not be null: equals, hashCode and toString all dereference it.
   */
  private final Class<?> _externalClass;

  private Type(Class<?> externalClass) {
    _externalClass = externalClass;
  }

  /**
   * This makes a new instance on each call, so compare with equals rather than ==.
   */
  public static Type of(Class<?> externalClass) {
    return new Type(externalClass);
  }

  public Class<?> getExternalClass() {
    return _externalClass;
  }

  @Override
  public boolean equals(Object o) {
    // Equal exactly when the external classes are equal, which matches hashCode.
    return o instanceof Type && ((Type) o)._externalClass.equals(_externalClass);
  }

  @Override
  public int hashCode() {
    return _externalClass.hashCode();
  }

  @Override
  public String toString() {
    return _externalClass.getName();
  }
}
