/*
 * Wraps raw iteratorDef attribute text under a type of its own.
 */
package com.elnovio.pl.web.schema;

public class XMLIteratorDefExpression extends XMLStringExpression
{
  public XMLIteratorDefExpression(String expr)
  {
    super(expr);
  }
}
