package com.elnovio.pl.web.schema;

/**
 * Holds the raw string value of an attribute.
 */
public class XMLStringExpression
{
  private String _expr;

  public XMLStringExpression( String expr )
  {
    _expr = expr;
  }

  public String getExpr()
  {
    return _expr;
  }

  public void setExpr( String expr )
  {
    _expr = expr;
  }
}
