/*
 * Pairs a string value with a label that is either fixed text or a DisplayKey localized on every
 * read. Ordering compares labels case-insensitively, while equality and hashing use the exact
 * label text plus the value.
 */
package com.elnovio.pl.web.widget;

import com.elnovio.pl.system.locale.DisplayKey;

import gw.pl.util.ArgCheck;

public class LabeledValue implements Comparable {

  public static final LabeledValue[] EMPTY_ARRAY = new LabeledValue[]{};

  public LabeledValue(String label, String value) {
    ArgCheck.nonNull(label, "label");
    ArgCheck.nonNull(value, "value");
    _label = label;
    _value = value;
  }

  /**
   * Only the key is stored, so getLabel localizes it at each call and the result follows the
   * current locale.
   */
  public LabeledValue(DisplayKey key, String value) {
    ArgCheck.nonNull(key, "label");
    ArgCheck.nonNull(value, "value");
    _labelKey = key;
    _value = value;
  }

  public String getLabel() {
    return (_labelKey != null) ? _labelKey.localize() : _label;
  }

  public String getValue() {
    return _value;
  }

  /**
   * Throws ClassCastException for non-LabeledValue arguments; labels "abc" and "ABC" compare as 0
   * although equals returns false, so sorted sets can merge entries that equals keeps apart.
   */
  public int compareTo(Object o) {
    return getLabel().compareToIgnoreCase(((LabeledValue) o).getLabel());
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LabeledValue)) return false;

    final LabeledValue labeledValue = (LabeledValue) o;

    if (!getLabel().equals(labeledValue.getLabel())) return false;
    if (!_value.equals(labeledValue._value)) return false;

    return true;
  }

  public int hashCode() {
    int result;
    result = getLabel().hashCode();
    result = 29 * result + _value.hashCode();
    return result;
  }

  public String toString() {
    return getLabel() + ": " + _value;
  }

  private DisplayKey _labelKey;
  private String _label;
  private String _value;
}
