/*
 * Wraps raw widgetRefs attribute text under a type of its own.
 */
package com.elnovio.pl.web.schema;

public class XMLWidgetRefsExpression extends XMLStringExpression
  {
  public XMLWidgetRefsExpression( String expr )
    {
    super( expr );
    }
  }
