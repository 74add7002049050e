/*
 * Configuration for a progress widget: a string status expression, a numeric percentage
 * expression, a boolean hideAnimation expression and an optional width. actionOnComplete is stored
 * as the generic action. The widget is declared to have no value and reports the progressBarValue
 * data type.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsNumber;
import com.elnovio.pl.web.config.find.PCFElementConfigFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.render.DataType;
import com.elnovio.pl.web.widget.WidgetConfig;

public class ProgressValueWidgetConfig extends ValueWidgetConfig {

  /**
   * The widget reads status through asStringOrEmpty, so an unset or null status renders as an
   * empty string.
   */
  private NoArgExpression _status = new NoArgExpression(this, "status", "String");

  public BaseMethodCall getStatus() {
    return _status.get();
  }

  public void setStatus(String status) {
    _status.set(status);
  }

  /**
   * Compiled as a number; the widget casts its result to Number and truncates it to int.
   */
  private NoArgExpression _percentage = new NoArgExpressionAsNumber(this, "percentage");

  public BaseMethodCall getPercentage() {
    return _percentage.get();
  }

  public void setPercentage(String percentage) {
    _percentage.set(percentage);
  }

  /**
   * Alias for the generic action; the widget detects it by checking getActionListener for
   * non-null.
   */
  public void setActionOnComplete(String actionOnComplete) {
    setAction(actionOnComplete);
  }

  private NoArgExpression _hideAnimation = new NoArgExpressionAsBoolean(this, "hideAnimation");

  public BaseMethodCall getHideAnimation() {
    return _hideAnimation.get();
  }

  public void setHideAnimation(String hideAnimation) {
    _hideAnimation.set(hideAnimation);
  }

  public WidgetConfig getContainerToRefresh() {
    // Config-level counterpart of ProgressValueWidget.getContainerToRefresh: it searches ancestor
    // configs carrying the same refresh-on-completion flag.
    return (WidgetConfig) PCFElementConfigFindUtil.findAncestor(this, new PCFElementConfigFindCriteria() {
      public boolean isMatch(PCFElementConfig pcfElement) {
        return pcfElement instanceof WidgetConfig && ((WidgetConfig) pcfElement).isRefreshOnProgressComplete();
      }
    });
  }

  /**
   * Stays null until setWidth is called, and the renderer writes a width only when it is non-null;
   * the int argument is autoboxed.
   */
  private Integer _width;
  public Integer getWidth( )
  {
    return _width;
  }
  public void setWidth( int width )
  {
    _width = width;
  }


  protected boolean shouldHaveValue() {
    // Progress widgets bind no value.
    return false;
  }

  public DataType getWidgetDataType() {
    return DataType.progressBarValue;
  }

}
