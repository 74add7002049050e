/*
 * Declares the BarInput element, an input node whose attributes and description both come from
 * BarWidgetAttributes.
 */
package com.elnovio.pl.web.schema.v3;

public class BarInputNode extends InputTypeNode implements AbstractInputNode, BarWidgetAttributes
{

  public static String getClassDescription()
  {
    return WIDGET_DESCRIPTION;
  }

  @Override
  public String getDefaultElementName()
  {
    return "BarInput";
  }

}
