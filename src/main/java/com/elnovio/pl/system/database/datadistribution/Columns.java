package com.elnovio.pl.system.database.datadistribution;

import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Typed structure for simple wrapper node, provides getter/setter for contained ResultColumns
 */
public class Columns extends AbstractNode implements ParentNode
{
  /**
   * Holds only ResultColumn objects when filled by addChild; setColumns can replace it with any
   * list.
   */
  List _columns = new ArrayList();

  /**
   * @return List of ResultColumns
   */
  public List getColumns()
  {
    return _columns;
  }

  /**
   * @param columns List of ResultColumns
   */
  public void setColumns( List columns )
  {
    _columns = columns;
  }

  public void addChild( Object obj )
  {
    if( obj instanceof ResultColumn )
    {
      // Children are appended in the order the parser delivers them.
      _columns.add( obj );
    }
    else
    {
      throw new IllegalArgumentException( "Child of Entity must be a columns or display name object" );
    }
  }
}
