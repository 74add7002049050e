/*
 * Wraps raw iteratorRef attribute text under a type of its own.
 */
package com.elnovio.pl.web.schema;

public class XMLIteratorRefExpression extends XMLStringExpression
  {
  public XMLIteratorRefExpression( String expr )
    {
    super( expr );
    }
  }
