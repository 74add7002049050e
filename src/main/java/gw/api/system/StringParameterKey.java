/*
 * String-valued parameter key whose stored text is used as is. Optional minimum and maximum
 * lengths are set through chained withMinLength and withMaxLength calls and read back through
 * getters; nothing here enforces them. The other overrides, all public, narrow the base class's
 * chained setters to this type.
 */
package gw.api.system;

import java.util.Map;

public class StringParameterKey extends ParameterKey<String> {

  /**
   * Null until the matching with call sets it.
   */
  private Integer _minLength;
  private Integer _maxLength;

  public StringParameterKey(Map<String, ParameterKey> keyMap, String tag, boolean localOk) {
    super(keyMap, tag, localOk, null, null, true);
  }

  public StringParameterKey(Map<String, ParameterKey> keyMap, String tag, boolean localOk, String dfalt) {
    super(keyMap, tag, localOk, dfalt, null, true);
  }

  public StringParameterKey(Map<String, ParameterKey> keyMap, String tag, boolean localOk, String dfalt, ParameterKey dependsOn, boolean required) {
    super(keyMap, tag, localOk, dfalt, dependsOn, required);
  }

  public StringParameterKey withMinLength(int minLength) {
    // The int is autoboxed, so once set the getter never returns null.
    _minLength = minLength;
    return this;
  }

  public StringParameterKey withMaxLength(int maxLength) {
    _maxLength = maxLength;
    return this;
  }

  @Override
  public StringParameterKey withRequired() {
    // The base call returns this, so returning this directly matches the cast used by the other
    // overrides.
    super.withRequired();
    return this;
  }

  @Override
  public StringParameterKey withPermanent() {
    return (StringParameterKey) super.withPermanent();
  }

  @Override
  public StringParameterKey withSemiPermanent() {
    return (StringParameterKey) super.withSemiPermanent();
  }

  @Override
  public Class getType() {
    return String.class;
  }

  @Override
  public Object fromString(String value) {
    // Returns the text unchanged, null included.
    return value;
  }

  @Override
  public StringParameterKey dependsOn(ParameterKey parameterKey) {
    return (StringParameterKey) super.dependsOn(parameterKey);
  }

  @Override
  public StringParameterKey withDynamic() {
    return (StringParameterKey) super.withDynamic();
  }

  @Override
  public StringParameterKey nullOK() {
    return (StringParameterKey) super.nullOK();
  }

  public Integer getMinLength() {
    return _minLength;
  }

  public Integer getMaxLength() {
    return _maxLength;
  }

}
