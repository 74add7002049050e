/*
 * Fluent builder for CategoryNode. Each with-method records an attribute through the node's own
 * declaration and returns the builder, so calls can be chained.
 */
package com.elnovio.commons.metadata.schema.typelists2;

import com.elnovio.commons.xml.XMLNodeBuilderBase;

public class CategoryNodeBuilder extends XMLNodeBuilderBase<CategoryNode, CategoryNodeBuilder>
{
  public CategoryNodeBuilder()
  {
    super( CategoryNode.class );
  }

  public CategoryNodeBuilder withCode( String code )
  {
    return set( CategoryNode.CODE, code );
  }

  public CategoryNodeBuilder withTypelist( String typelist )
  {
    return set( CategoryNode.TYPELIST, typelist );
  }
}
