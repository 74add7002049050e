/*
 * Serves as the add button for an iterator, exposing its config's create-and-add, pick-location
 * and conversion expressions to IteratorAddActionListener. It turns off targeted refresh when
 * pressing it will open a picker.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;

/**
 * Iterator action button representing an add to iterator command.
 */
public class IteratorAddButtonWidget extends IteratorButtonWidget {

  public IteratorAddButtonWidget(IteratorAddButtonWidgetConfig compiledElement) {
    super(compiledElement); 
  }

  private IteratorAddButtonWidgetConfig getConfig() {
    return (IteratorAddButtonWidgetConfig) getCompiledElement();
  }
  
  BaseMethodCall getToCreateAndAdd() {
    return ((IteratorAddButtonWidgetConfig) getCompiledElement()).getToCreateAndAdd();
  }

  public BaseMethodCall getPickLocation() {
    return getConfig().getPickLocation();
  }

  public BaseMethodCall getConversionExpression() {
    return getConfig().getConversionExpression();
  }

  public boolean isTargetedRefresh() {
    // A picker press opens another location, so targeted refresh is turned off in that case.
    return super.isTargetedRefresh() && !isPicker();
  }

  private boolean isPicker() {
    // This repeats the listener's bPick rule, and the two must agree on when a picker opens.
    return getPickLocation() != null ||
        (getToCreateAndAdd() == null  && getIteratorWidget().getPickLocation() != null);
  }
}
