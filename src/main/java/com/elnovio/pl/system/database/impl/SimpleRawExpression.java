package com.elnovio.pl.system.database.impl;

/**
 * This class is not meant for general use outside of using it for a simple holder of a bit of SQL code.
 */
public class SimpleRawExpression extends SQLColumnExpression
{
  /**
   * Stays null until setSQLExpression is called, and getSQLExpression returns it as it is.
   */
  private String _expr;
  
  public void setSQLExpression( String expr )
  {
    _expr = expr;
  }

  @Override
  public String getSQLExpression()
  {
    return _expr;
  }

}
