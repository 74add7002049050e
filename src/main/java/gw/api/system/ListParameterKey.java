/*
 * Parameter key whose value is a list of strings stored as one CSV line. The constructor default
 * and fromString both go through parseAsList; the other overrides only narrow the base class's
 * chained setter return types.
 */
package gw.api.system;

import gw.pl.util.csv.CSVUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Stores a list of strings. The value of the parameter is stored in the CSV format.
 */
public class ListParameterKey extends ParameterKey<List<String>> {
  public ListParameterKey(Map<String, ParameterKey> keyMap, String tag, boolean localOk, String dfalt) {
    // The default is parsed once here, so every read of the default constant sees the same list
    // instance.
    super(keyMap, tag, localOk, parseAsList(dfalt), null, true);
  }

  private static List<String> parseAsList(String stringValue) {
    // Arrays.asList returns a fixed-size list backed by the parsed array, so add or remove on it
    // throws UnsupportedOperationException.
    return Arrays.asList(CSVUtil.parseLine(stringValue, true));
  }

  @Override
  ListParameterKey dependsOn(ParameterKey parameterKey) {
    return (ListParameterKey) super.dependsOn(parameterKey);
  }

  @Override
  public ListParameterKey withDynamic() {
    return (ListParameterKey) super.withDynamic();
  }

  @Override
  ListParameterKey nullOK() {
    return (ListParameterKey) super.nullOK();
  }

  @Override
  ListParameterKey withRequired() {
    return (ListParameterKey) super.withRequired();
  }

  @Override
  ListParameterKey withPermanent() {
    return (ListParameterKey) super.withPermanent();
  }

  @Override
  ListParameterKey withSemiPermanent() {
    return (ListParameterKey) super.withSemiPermanent();
  }

  @Override
  public Class getType() {
    // Raw List.class, since the element type is erased at runtime.
    return List.class;
  }

  @Override
  public Object fromString(String value) {
    return parseAsList(value);
  }
}
