/*
 * Wraps raw widgetRef attribute text under a type of its own.
 */
package com.elnovio.pl.web.schema;

public class XMLWidgetRefExpression extends XMLStringExpression
  {
  public XMLWidgetRefExpression( String expr )
    {
    super( expr );
    }
  }
