package com.elnovio.pl.web.value;

import com.elnovio.pl.web.action.ActionEvent;
import com.elnovio.pl.web.render.ValueUpdateContext;

/**
 * A single radio button bound to a boolean model value; it is set by being checked, never from a
 * request string.
 */
public class RadioButtonValueWidget extends ValueWidget {

  public RadioButtonValueWidget(RadioButtonValueWidgetConfig compiledElement) {
    super(compiledElement);
  }

  public void check(ValueUpdateContext context) {
    // Checking an already checked, read-only or unavailable button does nothing, so no change
    // event or action fires twice.
    if (!isChecked() && isEditable(null) && isAvailable()) {
      // Set value onto the model
      super.postSetValueFromRequest();
      // Queue the change event if needed
      super.queueOnChangeEventIfNeeded(context);
      widgetEvent(new ActionEvent(this));
      markChanged(); // We changed our model value in some way shape or form
    }
  }

  public boolean isChecked() {
    // Only Boolean.TRUE counts as checked; null or FALSE read as unchecked.
    return Boolean.TRUE.equals(getModelValue());
  }

  public void setValueFromRequest(String requestValue, ValueUpdateContext context) {
    // The value comes only through check(), so a request string here is a caller error.
    throw new UnsupportedOperationException("RadioButtonValueWidgets do not store request values");
  }

  public String getRadioButtonGroup() {
    return (((RadioButtonValueWidgetConfig) getCompiledElement()).getRadioButtonGroup());
  }
}
