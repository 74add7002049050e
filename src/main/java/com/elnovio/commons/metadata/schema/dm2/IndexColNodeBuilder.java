/*
 * Builds IndexColNode instances fluently, with each with-method storing one attribute through the
 * base builder's set and returning the builder for chaining.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.xml.XMLNodeBuilderBase;

public class IndexColNodeBuilder extends XMLNodeBuilderBase<IndexColNode, IndexColNodeBuilder>
{
  public IndexColNodeBuilder()
  {
    super( IndexColNode.class );
  }

  public IndexColNodeBuilder withName( String name )
  {
    return set( IndexColNode.NAME, name );
  }
  public IndexColNodeBuilder withKeyPosition( int keyPosition )
  {
    return set( IndexColNode.KEYPOSITION, keyPosition );
  }
  public IndexColNodeBuilder withSortAscending( boolean sortAscending )
  {
    return set( IndexColNode.SORTASCENDING, sortAscending );
  }
}
