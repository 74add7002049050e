/*
 * A fluent builder for SubtypeNode that sets the two required attributes, entity and supertype;
 * each with-method returns the result of set so calls can be chained.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.xml.XMLNodeBuilderBase;

public class SubtypeNodeBuilder
    extends XMLNodeBuilderBase<SubtypeNode, SubtypeNodeBuilder>
{
  public SubtypeNodeBuilder()
  {
    super( SubtypeNode.class );
  }

  public SubtypeNodeBuilder withEntity( String entity )
  {
    return set( SubtypeNode.ENTITY, entity );
  }

  public SubtypeNodeBuilder withSupertype( String supertype )
  {
    return set( SubtypeNode.SUPERTYPE, supertype );
  }
}
