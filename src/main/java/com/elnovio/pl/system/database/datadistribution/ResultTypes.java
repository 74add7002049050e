/*
 * Wraps a list of ResultType nodes: addChild appends each one in call order and rejects anything
 * else with an IllegalArgumentException.
 */
package com.elnovio.pl.system.database.datadistribution;

import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Struct for SimpleDataDistribution, holds list of ResultType structs
 */
public class ResultTypes extends AbstractNode implements ParentNode
{
  /**
   * Raw list; only addChild checks the element type, while setResultTypes stores whatever list it
   * is given.
   */
  List _resultTypes = new ArrayList();

  public List getResultTypes()
  {
    return _resultTypes;
  }

  public void setResultTypes( List resultTypes )
  {
    _resultTypes = resultTypes;
  }

  public void addChild( Object obj )
  {
    if( obj instanceof ResultType )
    {
      _resultTypes.add( obj );
    }
    else
    {
      throw new IllegalArgumentException( "Child of Entity must be a columns or display name object" );
    }
  }
}
