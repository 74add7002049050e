package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.xml.XMLNodeBuilderBase;

/**
 * Fluent builder that sets a param's two required attributes; ColumnNode.afterMerge uses it to
 * copy params and to add linguistic=true.
 */
public class ColumnParamNodeBuilder extends XMLNodeBuilderBase<ColumnParamNode, ColumnParamNodeBuilder> {
  
  public ColumnParamNodeBuilder() {
    super( ColumnParamNode.class );
  }

  public ColumnParamNodeBuilder withName( String name ) {
    return set( ColumnParamNode.NAME, name );
  }

  public ColumnParamNodeBuilder withValue( String value ) {
    return set( ColumnParamNode.VALUE, value );
  }
}
