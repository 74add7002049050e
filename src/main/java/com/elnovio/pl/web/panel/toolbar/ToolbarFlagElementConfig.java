package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.widget.WidgetConfig;

public class ToolbarFlagElementConfig extends WidgetConfig
{
  private String _name;
  /**
   * Evaluated as a Boolean; when unset, the element counts as active.
   */
  private NoArgExpression _condition = new NoArgExpressionAsBoolean(this, "condition");

  /**
   * Returns the condition that determines if this element is active.
   *
   * @return the condition
   */
  public BaseMethodCall getCondition()
  {
    return _condition.get();
  }

  /**
   * Sets the condition that determines if this element is active.
   *
   * @param condition the condition
   */
  public void setCondition(String condition)
  {
    _condition.set(condition);
  }

  /**
   * Returns the name of this element.
   * @return the name
   */
  public String getName()
  {
    return _name;
  }

  /**
   * Sets the name of this element.
   * @param name the name
   */
  public void setName(String name)
  {
    _name = name;
  }
}
