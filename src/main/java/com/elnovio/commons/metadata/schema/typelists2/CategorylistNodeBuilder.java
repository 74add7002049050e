/*
 * Fluent builder for CategorylistNode. Its single setter fills the required typelist attribute and
 * returns the builder for chaining.
 */
package com.elnovio.commons.metadata.schema.typelists2;

import com.elnovio.commons.xml.XMLNodeBuilderBase;

public class CategorylistNodeBuilder extends XMLNodeBuilderBase<CategorylistNode, CategorylistNodeBuilder>
{
  public CategorylistNodeBuilder()
  {
    super( CategorylistNode.class );
  }

  public CategorylistNodeBuilder withTypelist( String typelist )
  {
    return set( CategorylistNode.TYPELIST, typelist );
  }
}
