/*
 * Checkbox widget whose checked state comes from the stored request value when one exists, and
 * otherwise from its boolean value expression. On entry it can preset the model to true through
 * the isStartChecked hook, which returns false here.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.render.RenderContext;

public class CheckBoxValueWidget extends ValueWidget
{
  public CheckBoxValueWidget(CheckBoxValueWidgetConfig compiledElement)
  {
    super(compiledElement);
  }

  protected void onEnter()
  {
    super.onEnter();
    if (isStartChecked()) {
      setChecked(true);
    }
  }

  protected boolean isStartChecked()
  {
    return false;
  }

  public boolean isChecked()
  {
    // Only a request value equal to "true" counts as checked, and a null expression result counts
    // as unchecked.
    if (isValueFromRequestSet()) {
      return "true".equals(getValueFromRequest());
    } else {
      Boolean aBoolean = (Boolean) getValueExpression().invoke(this);
      return aBoolean != null && aBoolean;
    }
  }

  public void setChecked(boolean checked)
  {
    setModelValue(checked ? Boolean.TRUE : Boolean.FALSE);
  }

  public String getGroupId(RenderContext renderContext)
  {
    return null;
  }
}
