/*
 * Builder for TypefilterNode with no setters of its own. Anything it sets comes from the
 * XMLNodeBuilderBase methods.
 */
package com.elnovio.commons.metadata.schema.typelists2;

import com.elnovio.commons.xml.XMLNodeBuilderBase;

public class TypefilterNodeBuilder extends XMLNodeBuilderBase<TypefilterNode, TypefilterNodeBuilder>
{
  public TypefilterNodeBuilder()
  {
    super( TypefilterNode.class );
  }
}
