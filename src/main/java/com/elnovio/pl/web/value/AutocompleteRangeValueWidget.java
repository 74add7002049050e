package com.elnovio.pl.web.value;

/**
 * Render as a dhtml autocomplete box. Similar to a range widget, it is bound to an array of values.
 * AutocompleteRangeValueWidget is not for single-select.
 */
@Deprecated
public class AutocompleteRangeValueWidget extends ExpressionRangeValueWidget {
  public AutocompleteRangeValueWidget(AutocompleteRangeValueWidgetConfig config) {
    super(config);
  }

  /**
   * Free-typed entries stay plain Strings and are not converted to range objects, which fits the
   * String-array value the config requires.
   */
  protected Object convertSingleValueFromString(String requestValue) {
    // free input single range value stays a String
    return requestValue;
  }
}
