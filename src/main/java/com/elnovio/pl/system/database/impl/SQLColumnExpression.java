package com.elnovio.pl.system.database.impl;

import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;

import gw.datatype.IDataType;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple holder for a bit of SQL together with its parameters.
 */
public abstract class SQLColumnExpression
{

  /**
   * List of {@link ADTValuePair}s
   */
  private List _parameters = new ArrayList();

  /**
   * Every value bound by a '?' in this text must be added with addParameter, in the same order as
   * the placeholders.
   */
  public abstract String getSQLExpression();

  public List getParameters()
  {
    return _parameters;
  }

  public void addParameter( IDataType dataType, Object value )
  {
    _parameters.add( new ADTValuePair( dataType, value ) );
  }

  public SQLDataHolder getSQLHolder()
  {
    // The holder shares the parameter list instead of copying it.
    return new SQLDataHolder( new StringBuffer( getSQLExpression() ), getParameters() );
  }

}
