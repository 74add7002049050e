package gw.api.system;

import com.elnovio.pl.system.dependency.ServerDependencies;

import java.util.Map;

/**
 * Base for typed system parameters. Setup methods return this so constant fields can be built in
 * one chained expression.
 */
public abstract class ParameterKey<T> {

  private String _tag;
  private String _entityName;
  private boolean _localOk;
  private ParameterKey _dependsOn;
  private ParameterKey<T> _defaultValueKey;
  private T _default;
  private boolean _dynamic = false;
  private boolean _nullOK = false;
  private boolean _required = false;
  private boolean _permanent = false;
  private boolean _semipermanent = false;

  /**
   * Constructor
   *
   * @param keyMap    the Map in which to store this parameter key
   * @param tag       the name of the parameter
   * @param localOk   is a local (machine-specific) value OK?
   * @param dfalt     the default value for the parameter
   * @param dependsOn another ParameterKey that will determine whether or not this parameter is enabled (or null)
   * @param required  whether the key is required
   */
  public ParameterKey(Map<String, ParameterKey> keyMap, String tag, boolean localOk, T dfalt, ParameterKey dependsOn, boolean required) {
    _tag = tag;
    _localOk = localOk;
    // Runs before the default and dependency fields are assigned, so the map holds a key that is
    // not yet fully set up.
    keyMap.put(getName(), this);
    _default = dfalt;
    _dependsOn = dependsOn;
    _required = required;
  }

  /**
   * @return the name of the parameter
   */
  public final String getName() {
    return _tag;
  }

  /**
   * Fetches the default value for this parameter key. If {@link #getDefaultConstant()} is non-null, that value is
   * returned. Otherwise, the value of the default value key (if set) is returned.
   */
  public T getDefault() {
    // A non-null constant always wins; the default value key is consulted only when no constant
    // was given.
    if (_default == null) {
      if (_defaultValueKey == null) {
        return null;
      } else {
        // Reads the other key's live value through system configuration, so this default follows
        // that parameter.
        return _defaultValueKey.getValue();
      }
    } else {
      return _default;
    }
  }

  /**
   * @return the constant default value of this parameter key
   */
  public T getDefaultConstant() {
    return _default;
  }

  /**
   * @return true if a local (machine-specific) value is OK
   */
  public boolean isLocalOk() {
    return _localOk;
  }

  /**
   * Specify another ParameterKey that will determine whether or not this parameter is enabled
   *
   * @param parameterKey the key that determines whether or not this parameter is used
   * @return the same {@link ParameterKey} instance (for allowing assignments to constant fields in a chained way)
   */
  ParameterKey<T> dependsOn(ParameterKey parameterKey) {
    // Replaces any dependency passed to the constructor.
    _dependsOn = parameterKey;
    return this;
  }

  /**
   * @return the key that determines whether or not this parameter is used (or null)
   */
  public ParameterKey getDependsOn() {
    return _dependsOn;
  }

  /**
   * Sets the default value key. The default value of this parameter key will be taken from the value of that key.
   *
   * @return the same {@link ParameterKey} instance (for allowing assignments to constant fields in a chained way)
   */
  public ParameterKey<T> withDefaultValueKey(ParameterKey<T> defaultValueKey) {
    // Has no effect while a constant default is set, since getDefault returns the constant first.
    _defaultValueKey = defaultValueKey;
    return this;
  }

  /**
   * The default value of this parameter key is taken from a value of the parameter key specified here.
   *
   * @return the default value key
   */
  public ParameterKey<T> getDefaultValueKey() {
    return _defaultValueKey;
  }

  /**
   * Marks the value of this parameter key as dynamic.
   *
   * @return the same {@link ParameterKey} instance (for allowing assignments to constant fields in a chained way)
   */
  ParameterKey<T> withDynamic() {
    _dynamic = true;
    return this;
  }

  /**
   * Is null value allowed?
   *
   * @return the same {@link ParameterKey} instance (for allowing assignments to constant fields in a chained way)
   */
  ParameterKey<T> nullOK() {
    _nullOK = true;
    return this;
  }

  /**
   * @return the same {@link ParameterKey} instance (for allowing assignments to constant fields in a chained way)
   */
  ParameterKey<T> withRequired() {
    // Can only switch required on; constructors are the only way to leave it false.
    _required = true;
    return this;
  }

  /**
   * @return the same {@link ParameterKey} instance (for allowing assignments to constant fields in a chained way)
   */
  ParameterKey<T> withPermanent() {
    _permanent = true;
    return this;
  }

  public boolean isPermanent() {
    return _permanent;
  }

  /**
   * Sets its own flag independently of withPermanent; both may be true at once.
   */
  ParameterKey<T> withSemiPermanent() {
    _semipermanent = true;
    return this;
  }

  public boolean isSemiPermanent() {
    return _semipermanent;
  }

  public boolean isDynamic() {
    return _dynamic;
  }

  public boolean isNullOK() {
    return _nullOK;
  }

  public boolean isRequired() {
    return _required;
  }

  /**
   * @return the Java class that depicts the value of this parameter
   */
  public abstract Class getType();

  /**
   * Creates the parameter value object from its string representation.
   * @param value string representation of the parameter value
   */
  public abstract Object fromString(String value);

  /**
   * Converts specified object to its string representation.
   */
  public String asString(Object value) {
    return String.valueOf(value);
  }

  /**
   * @return the current parameter value
   */
  public T getValue() {
    // Reads through system configuration on every call; this class does not cache the value.
    return ServerDependencies.getSystemConfiguration().<T>getParameterValue(this);
  }

  public String getEntityName() {
    return _entityName;
  }

  /**
   * Unlike the other setters this one is public, and subclasses do not narrow its return type.
   */
  public ParameterKey<T> withEntityName(String entityName) {
    _entityName = entityName;
    return this;
  }
}
