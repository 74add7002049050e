/*
 * Wraps raw iteratorRefs attribute text under a type of its own.
 */
package com.elnovio.pl.web.schema;

public class XMLIteratorRefsExpression extends XMLStringExpression
  {
  public XMLIteratorRefsExpression( String expr )
    {
    super( expr );
    }
  }
