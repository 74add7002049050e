/*
 * Holds one simple distribution request: its table, description, query and topN come from setters,
 * and each ResultColumn child is appended through addChild in call order.
 */
package com.elnovio.pl.system.database.datadistribution;

import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Struct tying together the top-level tag elements with a typed structure (wrapper for list of columns)
 */
public class SimpleDataDistRequest extends AbstractNode implements ParentNode
{
  String _table;
  String _description;
  String _query;
  /**
   * Defaults to 0 when never set.
   */
  int _topN;
  /**
   * Raw list starting empty; setResultColumns replaces it without type checks, so only entries
   * added through addChild are sure to be ResultColumn objects.
   */
  List _resultColumns = new ArrayList();

  public String getDescription()
  {
    return _description;
  }

  public void setDescription( String description )
  {
    _description = description;
  }

  public String getQuery()
  {
    return _query;
  }

  public void setQuery( String query )
  {
    _query = query;
  }

  public List getResultColumns()
  {
    return _resultColumns;
  }

  public void setResultColumns( List resultColumns )
  {
    _resultColumns = resultColumns;
  }

  public String getTable()
  {
    return _table;
  }

  public void setTable( String table )
  {
    _table = table;
  }

  public int getTopN()
  {
    return _topN;
  }

  public void setTopN( int topN )
  {
    _topN = topN;
  }

  public void addChild( Object obj )
  {
    // The only allowed child is a column.
    if( obj instanceof ResultColumn )
    {
      // Columns keep the order in which addChild receives them.
      _resultColumns.add( obj );
    }
    else
    {
      throw new IllegalArgumentException( "Child of SimpleDataDistribution must be a ResultColumn object" );
    }
  }
}
