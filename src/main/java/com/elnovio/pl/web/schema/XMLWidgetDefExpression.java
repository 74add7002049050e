/*
 * Wraps raw widgetDef attribute text under a type of its own.
 */
package com.elnovio.pl.web.schema;

public class XMLWidgetDefExpression extends XMLStringExpression
{
  public XMLWidgetDefExpression(String expr)
  {
    super(expr);
  }
}
