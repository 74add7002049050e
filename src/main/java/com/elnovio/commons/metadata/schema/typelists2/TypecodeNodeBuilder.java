/*
 * Fluent builder for TypecodeNode. Each with-method sets one attribute through TypecodeNode's
 * declarations and returns the builder. Category and categorylist children are added by passing
 * their own builders, and each call adds one element to the matching child list.
 */
package com.elnovio.commons.metadata.schema.typelists2;

import com.elnovio.commons.xml.XMLNodeBuilderBase;

public class TypecodeNodeBuilder extends XMLNodeBuilderBase<TypecodeNode, TypecodeNodeBuilder>
{

  public TypecodeNodeBuilder()
  {
    super( TypecodeNode.class );
  }

  public TypecodeNodeBuilder withCode( String code )
  {
    return set( TypecodeNode.CODE, code );
  }

  public TypecodeNodeBuilder withDesc( String desc )
  {
    return set( TypecodeNode.DESC, desc );
  }

  public TypecodeNodeBuilder withName( String name )
  {
    return set( TypecodeNode.NAME, name );
  }

  public TypecodeNodeBuilder withPriority( int priority )
  {
    // Passes the raw int to the declaration, whereas TypecodeNode.setPriority converts it to text
    // itself.
    return set( TypecodeNode.PRIORITY, priority );
  }

  public TypecodeNodeBuilder withRetired( boolean retired )
  {
    return set( TypecodeNode.RETIRED, retired );
  }

  /**
   * Accepts any builder of a CategoryNode subtype and appends its node to the CATEGORYS list.
   * Calling this twice adds two categories.
   */
  public TypecodeNodeBuilder withCategory( XMLNodeBuilderBase<? extends CategoryNode, ?> categoryBuilder )
  {
    return withChildListElement( TypecodeNode.CATEGORYS, categoryBuilder );
  }

  public TypecodeNodeBuilder withCategorylist( XMLNodeBuilderBase<? extends CategorylistNode, ?> categorylistBuilder )
  {
    return withChildListElement( TypecodeNode.CATEGORYLISTS, categorylistBuilder );
  }

}
