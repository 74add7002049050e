/*
 * Input form of the bar widget; its attribute constants and WIDGET_DESCRIPTION text come from the
 * BarWidgetAttributes interface it implements.
 */
package com.elnovio.pl.web.schema.current;

public class BarInputNode extends InputTypeNode implements AbstractInputNode, BarWidgetAttributes
{
  public static String getClassDescription()
  {
    return WIDGET_DESCRIPTION;
  }

  public String getDefaultElementName()
  {
    return "BarInput";
  }
}
