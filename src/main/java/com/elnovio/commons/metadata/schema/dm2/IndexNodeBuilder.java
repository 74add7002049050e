/*
 * Builds IndexNode instances fluently: the with-methods set attributes, and withIndexCol adds
 * column children through the base builder.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.xml.XMLNodeBuilderBase;

public class IndexNodeBuilder extends XMLNodeBuilderBase<IndexNode, IndexNodeBuilder>
{
  public IndexNodeBuilder()
  {
    super( IndexNode.class );
  }

  public IndexNodeBuilder withName( String name )
  {
    return set( IndexNode.NAME, name );
  }

  public IndexNodeBuilder withUnique( boolean unique )
  {
    return set( IndexNode.UNIQUE, unique );
  }

  public IndexNodeBuilder withDesc( String desc )
  {
    return set( IndexNode.DESC, desc );
  }

  public IndexNodeBuilder withTrackUsage( boolean trackUsage )
  {
    return set( IndexNode.TRACK_USAGE, trackUsage );
  }

  /**
   * Appends the built column to the indexcol child list. The order of calls does not decide column
   * order, because IndexNode.getColumns sorts by key position.
   */
  public IndexNodeBuilder withIndexCol( XMLNodeBuilderBase<? extends IndexColNode, ?> indexColBuilder )
  {
    return withChildListElement( IndexNode.INDEXCOLS, indexColBuilder );
  }

  public IndexNodeBuilder withClustered( boolean clustered )
   {
     return set( IndexNode.CLUSTERED, clustered );
   }
  public IndexNodeBuilder withExpectedToBeCovering( boolean covering )
   {
     return set( IndexNode.EXPECTED_TO_BE_COVERING, covering );
   }
}
