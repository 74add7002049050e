/*
 * The column from createColumn names its typelist after the entity, and createTypelist names its
 * typelist with the same entity name. The two therefore match when both are called for the same
 * entity.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.metadata.internal.loader2.EntityLoader;
import com.elnovio.commons.metadata.schema.typelists2.TypecodeNodeBuilder;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNodeBuilder;

/**
 * Provides utility methods for creating the typelist and field that contain information about subtypes.
 */
class SubtypeUtil
{
  public static final String SUBTYPE_FIELD_NAME = "Subtype";

  private SubtypeUtil()
  {
    // prevents instantiation
  }

  /**
   * The column is non-nullable, not exportable, hidden from script setters and flagged for a
   * histogram. Its typelist is the one named by entityName.
   */
  public static TypekeyNode createColumn( String entityName )
  {
    return new TypekeyNodeBuilder()
        .withName( SUBTYPE_FIELD_NAME )
        .withTypelist(entityName)
        .withNullOK( false )
        .withDesc( "Identifies a particular subtype within a supertype table; each subtype of a supertype has its own unique subtype value" )
        .withExportable( false )
        .withSetterScriptability( ScriptabilityType.hidden )
        .withCreateHistogram( true )
        .create();
  }

  public static TypelistNode createTypelist( EntityNodeBase entity, String tableName, EntityLoader entityLoader )
  {
    TypelistNodeBuilder builder = new TypelistNodeBuilder()
        .withName( entity.getEntityName() )
        .withTableName( tableName )
        .withFinal( true )
        .withDesc( "Subtype typelist for entity " + entity.getEntityName() )
        .withSubpackage( entity.getSubpackage() )
        .withPlatform( entity.isPlatform() );
    // Adds one typecode per descendant returned by getDescendants. Code and description are the
    // entity name, the display name is used as the typecode name when set, and a null priority
    // becomes -1. For example, a descendant named Foo with no display name or priority yields code
    // Foo, name Foo and priority -1.
    for ( EntityNodeBase subtype : entity.getDescendants( entityLoader ))
    {
      String name = subtype.getDisplayName() == null ? subtype.getEntityName() : subtype.getDisplayName();
      int priority = subtype.getPriority() == null ? -1 : subtype.getPriority();
      builder.withTypecode( new TypecodeNodeBuilder()
          .withCode( subtype.getEntityName() )
          .withDesc( subtype.getEntityName() )
          .withName( name )
          .withPriority( priority )
          .withRetired( false ) );
    }
    builder.withSubpackage( entity.getSubpackage() );
    return builder.create();
  }

}
