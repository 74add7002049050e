/*
 * Integer-valued parameter key with optional minimum and maximum bounds that are only stored and
 * returned by getters, not checked here. Unlike most sibling keys, its chained setters are public,
 * each casting the base class's returned this back to this type. withDefaultValueKey is narrowed
 * too, so the default can come from another integer key's current value.
 */
package gw.api.system;

import java.util.Map;

public class IntegerParameterKey extends ParameterKey<Integer> {

  /**
   * Null unless a bounded constructor supplies it.
   */
  private Integer _minValue;
  private Integer _maxValue;

  /**
   * The constructors differ only in default, bounds and required flag; all but the last pass
   * required as true.
   */
  public IntegerParameterKey(Map<String, ParameterKey> keyMap, String tag, boolean localOk) {
    super(keyMap, tag, localOk, null, null, true);
  }

  public IntegerParameterKey(Map<String, ParameterKey> keyMap, String tag, boolean localOk, Integer dfalt) {
    super(keyMap, tag, localOk, dfalt, null, true);
  }

  public IntegerParameterKey(Map<String, ParameterKey> keyMap, String tag, boolean localOk, Integer dfalt, Integer minValue, Integer maxValue) {
    super(keyMap, tag, localOk, dfalt, null, true);
    _minValue = minValue;
    _maxValue = maxValue;
  }

  /**
   * The only constructor that can make the key optional.
   */
  public IntegerParameterKey(Map<String, ParameterKey> keyMap, String tag, boolean localOk, Integer dfalt, Integer minValue, Integer maxValue, boolean required) {
    super(keyMap, tag, localOk, dfalt, null, required);
    _minValue = minValue;
    _maxValue = maxValue;
  }

  @Override
  public IntegerParameterKey withDynamic() {
    return (IntegerParameterKey) super.withDynamic();
  }

  @Override
  public IntegerParameterKey nullOK() {
    return (IntegerParameterKey) super.nullOK();
  }

  @Override
  public IntegerParameterKey dependsOn(ParameterKey parameterKey) {
    return (IntegerParameterKey) super.dependsOn(parameterKey);
  }

  @Override
  public IntegerParameterKey withRequired() {
    return (IntegerParameterKey) super.withRequired();
  }

  @Override
  public IntegerParameterKey withPermanent() {
    return (IntegerParameterKey) super.withPermanent();
  }

  @Override
  public IntegerParameterKey withSemiPermanent() {
    return (IntegerParameterKey) super.withSemiPermanent();
  }

  @Override
  public Class getType() {
    return Integer.class;
  }

  @Override
  public Object fromString(String value) {
    // "42" yields 42, while "4.2", an empty string or a value past the int range such as
    // "3000000000" throws NumberFormatException.
    return Integer.parseInt(value);
  }

  public Integer getMinValue() {
    return _minValue;
  }

  public Integer getMaxValue() {
    return _maxValue;
  }

  @Override
  public IntegerParameterKey withDefaultValueKey(ParameterKey<Integer> defaultValueKey) {
    return (IntegerParameterKey)super.withDefaultValueKey(defaultValueKey);
  }
}
