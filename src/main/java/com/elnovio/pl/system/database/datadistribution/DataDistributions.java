/*
 * Root node built from the data distributions file: each child passed to addChild is sorted by
 * type into one of two lists, and the getters expose those lists to callers.
 */
package com.elnovio.pl.system.database.datadistribution;

import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Typed structure for DataDistributions.xml request file.
 */

public class DataDistributions extends AbstractNode implements ParentNode
{
  List _SimpleDataDistRequests = new ArrayList();
  List _DateDistRequests = new ArrayList();

  /**
   * Objects of any other type are dropped without an error, unlike the stricter addChild of the
   * other nodes in this package.
   */
  public void addChild( Object obj )
  {
    if( obj instanceof SimpleDataDistRequest )
    {
      _SimpleDataDistRequests.add( obj );
    }
    else if( obj instanceof DateDistRequest )
    {
      _DateDistRequests.add( obj );
    }
  }

  public List getDateDistRequests()
  {
    return _DateDistRequests;
  }

  public List getSimpleDataDistRequests()
  {
    return _SimpleDataDistRequests;
  }

  public void setDateDistRequests( List dateDistRequests )
  {
    _DateDistRequests = dateDistRequests;
  }

  public void setSimpleDataDistRequests( List simpleDataDistRequests )
  {
    _SimpleDataDistRequests = simpleDataDistRequests;
  }
}
