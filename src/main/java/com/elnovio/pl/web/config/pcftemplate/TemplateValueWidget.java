/*
 * Wraps the template's component widgets and is never focusable. Once initialized, it forwards
 * children added to it into the first ValueWidget child, so the real value widget is found among
 * its children. isSimpleValueWrapper reports whether that value widget is its only child.
 */
package com.elnovio.pl.web.config.pcftemplate;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.listview.cell.ValueWidgetWithoutValue;
import com.elnovio.pl.web.value.ValueWidget;

import java.util.List;

public class TemplateValueWidget extends ValueWidgetWithoutValue {

  public TemplateValueWidget(TemplateValueWidgetConfig config) {
    super(config);
  }

  @Override
  public boolean isFocusable() {
    return false;
  }

  @Override
  protected void addToChildren(PCFElement element, int index) {
    // After initialization, the element goes into the first ValueWidget child, with the index
    // clamped to that child's size. For example, index 5 with 3 children becomes 3. With no
    // ValueWidget child, the element is not added anywhere. Before initialization it is added here
    // normally.
    if (isInitialized()) {
      PCFElement valueWidget = getValueWidget();
      if (valueWidget != null) {
        if( index > valueWidget.getNumChildren()) {
          index = valueWidget.getNumChildren();
        }
        valueWidget.add(element, index);
      }
    }
    else {
      super.addToChildren(element, index);
    }
  }

  @Override
  public ValueWidget getValueWidget() {
    // Returns the first ValueWidget child, or null when there is none. With assertions enabled,
    // calling it before initialization fails.
    assert isInitialized() : "Should not ask for the real value widget until the template widget is initialized";
    List<ValueWidget> valueWidgets = getChildren(ValueWidget.class);
    return valueWidgets.isEmpty() ? null : valueWidgets.get(0);
  }

  protected void verifyChildPickListener(PCFVerificationContext context) {
  }

  /**
   * True only when there is exactly one child and it is a ValueWidget.
   */
  public boolean isSimpleValueWrapper() {
    List children = getChildren(PCFElement.class);
    return children.size() == 1 && children.get(0) instanceof ValueWidget;
  }
}
