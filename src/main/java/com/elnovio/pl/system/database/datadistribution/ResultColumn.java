package com.elnovio.pl.system.database.datadistribution;

import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

/**
 * Struct for a result column of a custom data distribution request: the column's name, and the
 * Java type of its values once the request's query has been checked.
 */
public class ResultColumn extends AbstractNode
{
  private String _name;
  private Class<?> _type;

  public String getName()
  {
    return _name;
  }

  public void setName( String name )
  {
    _name = name;
  }

  /**
   * The Java type of the column's values, or null before the query is checked.
   */
  public Class<?> getType()
  {
    return _type;
  }

  public void setType( Class<?> type )
  {
    _type = type;
  }

  public String toString()
  {
    // Prints only the name, so a column shows the same before and after its type is set.
    return _name;
  }
}
