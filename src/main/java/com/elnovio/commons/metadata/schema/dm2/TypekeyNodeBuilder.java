/*
 * A package-private fluent builder for TypekeyNode. Each with method records one value against a
 * TypekeyNode declaration through the inherited set and returns the builder, so calls can be
 * chained.
 */
package com.elnovio.commons.metadata.schema.dm2;

class TypekeyNodeBuilder extends FieldNodeBuilderBase<TypekeyNode, TypekeyNodeBuilder>
{
  public TypekeyNodeBuilder() {
    // Passes TypekeyNode.class to FieldNodeBuilderBase, tying this builder to that node type.
    super( TypekeyNode.class );
  }

  public TypekeyNodeBuilder withTypelist( String typelist ) {
    // Sets the required typelist attribute, which the built node uses to resolve its type and
    // typelist metadata.
    return set( TypekeyNode.TYPELIST, typelist );
  }

  public TypekeyNodeBuilder withNullOK( boolean nullOK ) {
    return set( TypekeyNode.NULLOK, nullOK );
  }

  public TypekeyNodeBuilder withCreateHistogram( boolean createHistogram ) {
    return set( TypekeyNode.CREATEHISTOGRAM, createHistogram );
  }

  public TypekeyNodeBuilder withExportable( boolean exportable ) {
    return set( TypekeyNode.EXPORTABLE, exportable );
  }

  public TypekeyNodeBuilder withGetterScriptability( ScriptabilityType scriptability ) {
    // Takes the enum itself, while TypekeyNode's own setter stores the constant's name.
    return set( TypekeyNode.GETTER_SCRIPTABILITY, scriptability );
  }

  public TypekeyNodeBuilder withSetterScriptability( ScriptabilityType scriptability ) {
    return set( TypekeyNode.SETTER_SCRIPTABILITY, scriptability );
  }
}
