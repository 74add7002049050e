/*
 * Double-valued parameter key with optional minimum and maximum bounds. The bounds are only stored
 * and returned by getters; nothing in this class checks a value against them. The other overrides
 * narrow the chained setters' return type.
 */
package gw.api.system;

import java.util.Map;

public class DoubleParameterKey extends ParameterKey<Double> {

  /**
   * Null when the constructor without bounds is used, so callers of the getters must handle null.
   */
  private Double _minValue;
  private Double _maxValue;

  public DoubleParameterKey(Map<String, ParameterKey> keyMap, String tag, boolean localOk, Double dfalt) {
    super(keyMap, tag, localOk, dfalt, null, true);
  }

  public DoubleParameterKey(Map<String, ParameterKey> keyMap, String tag, boolean localOk, Double dfalt, Double minValue, Double maxValue) {
    super(keyMap, tag, localOk, dfalt, null, true);
    _minValue = minValue;
    _maxValue = maxValue;
  }

  @Override
  DoubleParameterKey dependsOn(ParameterKey parameterKey) {
    return (DoubleParameterKey) super.dependsOn(parameterKey);
  }

  @Override
  public DoubleParameterKey withDynamic() {
    return (DoubleParameterKey) super.withDynamic();
  }

  @Override
  DoubleParameterKey nullOK() {
    return (DoubleParameterKey) super.nullOK();
  }

  @Override
  DoubleParameterKey withRequired() {
    return (DoubleParameterKey) super.withRequired();
  }

  @Override
  DoubleParameterKey withPermanent() {
    return (DoubleParameterKey) super.withPermanent();
  }

  @Override
  DoubleParameterKey withSemiPermanent() {
    return (DoubleParameterKey) super.withSemiPermanent();
  }

  @Override
  public Class getType() {
    return Double.class;
  }

  @Override
  public Object fromString(String value) {
    // Accepts forms such as "1e3", which yields 1000.0; non-numeric text throws
    // NumberFormatException, and null throws NullPointerException.
    return Double.parseDouble(value);
  }

  public Double getMinValue() {
    return _minValue;
  }

  public Double getMaxValue() {
    return _maxValue;
  }

}
