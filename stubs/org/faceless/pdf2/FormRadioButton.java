// Stand-in for the BFO PDF library (org.faceless.pdf2), which no registry serves: a radio button group; setValue takes one of its options.
package org.faceless.pdf2;

import java.util.LinkedHashMap;
import java.util.Map;

public class FormRadioButton extends FormElement {
  private final Map<String, Object> _options = new LinkedHashMap<String, Object>();

  public Map<String, Object> getOptions() {
    return _options;
  }

  @Override
  public void setValue(String value) {
    if (value != null && !_options.isEmpty() && !_options.containsKey(value)) {
      throw new IllegalArgumentException("\"" + value + "\" is not an option of this radio button: " + _options.keySet());
    }
    super.setValue(value);
  }
}
