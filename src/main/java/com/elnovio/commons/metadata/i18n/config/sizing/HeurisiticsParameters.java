/*
 * A single constant pairs a property key with a default value string, and callers read both
 * through the getters.
 */
package com.elnovio.commons.metadata.i18n.config.sizing;

public enum HeurisiticsParameters {

  LABEL_WIDTH ("ExtJS.Form.LabelWidth", "150");

  private String _key;
  private String _defaultValue;

  HeurisiticsParameters(String key, String defaultValue) {
    _key = key;
    _defaultValue = defaultValue;
  }

  public String getPropertyKey() {
    return _key;
  }

  public String getDefaultValue() {
    return _defaultValue;
  }

}
