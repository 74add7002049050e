/*
 * Describes a search denormalization column: a field on an entity that copies a value from a field
 * on another, source entity, reached through one of this entity's foreign keys. The source entity
 * comes either from the sourceSubtype attribute or from the target of the foreign key named by
 * sourceForeignKey. Subclasses supply the source field name, and the field type is taken from the
 * resolved source field. Scriptability, nullability, export and loading flags are fixed here
 * rather than read from attributes, so such a column is always nullable, readable from scripts and
 * never settable.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.metadata.DenormColumnType;
import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;

import gw.lang.reflect.IType;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public abstract class SearchFieldNode
    extends FieldNodeBase
{
  public static String getClassDescription()
  {
    return null;
  }

  public static final XMLAttributeDeclaration<String> SOURCE_FOREIGN_KEY = XMLNodeMetadataBuilder.attribute("sourceForeignKey", String.class).required().withDescription("Name of a foreignkey field on this entity, which refers to the source entity for this search denorm column").build();
  public static final XMLAttributeDeclaration<String> SOURCE_SUBTYPE = XMLNodeMetadataBuilder.attribute("sourceSubtype", String.class).withDescription("Optional name of the particular subtype on which the source column is defined. If not specified, then the source column is assumed to exist on the entity referred to by sourceObject").build();
  public static final XMLAttributeDeclaration<String> COLUMN_NAME = XMLNodeMetadataBuilder.attribute("columnName", String.class).asSubType("nmtoken").withDescription("Name to use for the database column corresponding to this property. If unspecified, the property's name will be used.").build();

  @Override
  protected XMLAttributeDeclaration<String> getColumnNameAttribute()
  {
    return null;
  }

  public String getSourceForeignKey()
  {
    return getAttributeValue(SOURCE_FOREIGN_KEY);
  }

  public String getSourceSubtype()
  {
    return getAttributeValue(SOURCE_SUBTYPE);
  }

  @Override
  public boolean isNullok()
  {
    return true;
  }

  @Override
  public String getSourceEntityName()
  {
    final EntityNodeBase sourceEntityNode = getSourceEntityNode();
    return sourceEntityNode == null ? null : sourceEntityNode.getEntityName();
  }

  /**
   * A non-null sourceSubtype wins and is looked up by name in the MetadataLoader singleton.
   * Otherwise the foreign key found by getSourceObjectField supplies its target entity. If neither
   * path resolves, the result is null, and getSourceEntityName and getSourceField pass that null
   * on.
   */
  public EntityNodeBase getSourceEntityNode()
  {
    EntityNodeBase sourceEntity;
    String sourceSubtype = getSourceSubtype();
    if (sourceSubtype != null)
    {
      sourceEntity = MetadataLoader.getInstance().getEntity( sourceSubtype );
    }
    else
    {
      ForeignKeyNode sourceObjectField = getSourceObjectField();
      if (sourceObjectField != null)
      {
        sourceEntity = sourceObjectField.getTargetEntity();
      }
      else
      {
        sourceEntity = null;
      }
    }
    return sourceEntity;
  }

  /**
   * Both setters ignore their argument, so the fixed values returned by the scriptability getters
   * below cannot be changed through them.
   */
  @Override
  public void setGetterScriptability( ScriptabilityType scriptabilityType ) {}
  @Override
  public void setSetterScriptability( ScriptabilityType scriptabilityType ) {}

  @Override
  public boolean isExportable()
  {
    return false;
  }

  @Override
  public ScriptabilityType getGetterScriptability()
  {
    return ScriptabilityType.all;
  }

  @Override
  public ScriptabilityType getSetterScriptability()
  {
     // No setter is exposed; the column's value is only copied from the source field.
     return ScriptabilityType.doesNotExist;
  }

  @Override
  public boolean isCreateHistogram()
  {
    return false;
  }

  @Override
  public boolean isOverwrittenInStagingTable()
  {
    return false;
  }

  @Override
  public boolean isLoadable()
  {
    return false;
  }

  @Override
  public boolean isLoadedByCallback()
  {
    return false;
  }

  /**
   * The type mirrors the source field's type and is null while the source field cannot be
   * resolved, for example when the foreign key or the source entity is unknown.
   */
  @Override
  public IType getFieldType()
  {
    IFieldNode sourceColumn = getSourceField();
    return sourceColumn == null ? null : sourceColumn.getFieldType();
  }

  @Override
  public boolean isColumnInDb()
  {
    return true;
  }

  @Override
  public DenormColumnType getDenormColumnType()
  {
    return DenormColumnType.SEARCH;
  }

  /**
   * Looks up the field named by the subclass's getSourceFieldName on the entity from
   * getSourceEntityNode; null when that entity is not found.
   */
  @Override
  public IFieldNode getSourceField()
  {
    EntityNodeBase sourceEntity = getSourceEntityNode();
    IFieldNode sourceField;
    if (sourceEntity != null)
    {
      sourceField = sourceEntity.getField( getSourceFieldName() );
    }
    else
    {
      sourceField = null;
    }
    return sourceField;
  }

  public abstract String getSourceFieldName();

  /**
   * Finds the owning entity by getOwnerEntityName through the MetadataLoader, then the field named
   * by sourceForeignKey on it. Returns null when the owner is missing or when the named field is
   * not a ForeignKeyNode, such as a plain column of that name.
   */
  @Override
  public ForeignKeyNode getSourceObjectField()
  {
    EntityNodeBase owningEntity = MetadataLoader.getInstance().getEntity( getOwnerEntityName() );
    ForeignKeyNode result;
    if (owningEntity != null)
    {
      FieldNodeBase sourceObjectField = owningEntity.getField( getSourceForeignKey() );
      if (sourceObjectField instanceof ForeignKeyNode)
      {
        result = (ForeignKeyNode) sourceObjectField;
      }
      else
      {
        result = null;
      }
    }
    else
    {
      result = null;
    }
    return result;
  }
}
