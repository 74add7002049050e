/*
 * Models a subtype element of the data model: an entity that names its supertype and declares its
 * own columns, arrays, foreign keys, typekeys, indexes, checks and other children. Descriptive
 * attributes such as desc, displayName, priority, abstract and final are read from the element
 * itself. Storage traits such as persistence, export, loading, entity type and extendability are
 * taken from the entity returned by getSuperEntity. Each inherited trait falls back to false or
 * null when no super entity is found. Setter scriptability is read locally first and is inherited
 * only when it is absent.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.metadata.internal.loader2.EntityTypeAttributes;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

public class SubtypeNode
extends EntityNodeBase
{
  public static String getClassDescription()
  {
    return null;
  }

  public static final XMLAttributeDeclaration<String> DESC = XMLNodeMetadataBuilder.attribute("desc", String.class).withDescription("Description of this entity.").build();
  /**
   * ENTITY and SUPERTYPE are both required; getEntityName and getSuperEntityName return them,
   * which links this node to its supertype.
   */
  public static final XMLAttributeDeclaration<String> ENTITY = XMLNodeMetadataBuilder.attribute("entity", String.class).required().asSubType("nmtoken").withDescription("Name of this entity.  Required.").build();
  public static final XMLAttributeDeclaration<Boolean> ABSTRACT = XMLNodeMetadataBuilder.attribute("abstract", Boolean.class).withDefault("false").withDescription("Whether or not this entity is abstract.  Defaults to false.").build();
  public static final XMLAttributeDeclaration<String> SUPERTYPE = XMLNodeMetadataBuilder.attribute("supertype", String.class).required().asSubType("nmtoken").withDescription("Name of the entity that this is a subtype of.  Required.").build();
  public static final XMLAttributeDeclaration<String> DISPLAY_NAME = XMLNodeMetadataBuilder.attribute("displayName", String.class).withDescription("A more human-readable form of the entity's name.  This name can be accessed via the DisplayName on the typeinfo for the entity, i.e. as entity.TypeInfo.DisplayName.  In the case of subtypes this will also be used as the name on the subtype key.  If this isn't specified, the name will be used as the displayName instead.").build();
  /**
   * getPriority returns this default of -1 when the attribute is absent, the same fallback
   * SubtypeUtil uses for a null priority.
   */
  public static final XMLAttributeDeclaration<Integer> PRIORITY = XMLNodeMetadataBuilder.attribute("priority", Integer.class).withDefault("-1").withDescription("For supertypes and subtypes, this will be the priority of the corresponding subtype key.").build();
  public static final XMLAttributeDeclaration<Boolean> FINAL = XMLNodeMetadataBuilder.attribute("final", Boolean.class).withDefault("false").withDescription("Whether or not this entity should be considered final and thus not subclassable.  Defaults to false.").build();

  /**
   * Each child-list declaration names an XML child element and the node class it is parsed into;
   * getChildList returns the matching children in the accessors below.
   */
  public static final XMLChildListDeclaration<ColumnNode> COLUMNS = XMLNodeMetadataBuilder.childList("column", ColumnNode.class).build();
  public static final XMLChildListDeclaration<ArrayNode> ARRAYS = XMLNodeMetadataBuilder.childList("array", ArrayNode.class).build();
  public static final XMLChildListDeclaration<ForeignKeyNode> FOREIGNKEYS = XMLNodeMetadataBuilder.childList("foreignkey", ForeignKeyNode.class).build();
  public static final XMLChildListDeclaration<OneToOneNode> ONETOONES = XMLNodeMetadataBuilder.childList("onetoone", OneToOneNode.class).build();
  public static final XMLChildListDeclaration<EdgeForeignKeyNode> EDGE_FOREIGN_KEYS = XMLNodeMetadataBuilder.childList("edgeForeignKey", EdgeForeignKeyNode.class).build();
  public static final XMLChildListDeclaration<TypekeyNode> TYPEKEYS = XMLNodeMetadataBuilder.childList("typekey", TypekeyNode.class).build();
  public static final XMLChildListDeclaration<DateTimeOrderingNode> DATETIMEORDERINGS = XMLNodeMetadataBuilder.childList("datetimeordering", DateTimeOrderingNode.class).build();
  public static final XMLChildListDeclaration<ValidateTypekeyInSetNode> VALIDATETYPEKEYINSETS = XMLNodeMetadataBuilder.childList("validatetypekeyinset", ValidateTypekeyInSetNode.class).build();
  public static final XMLChildListDeclaration<ValidateTypekeyNotInSetNode> VALIDATETYPEKEYNOTINSETS = XMLNodeMetadataBuilder.childList("validatetypekeynotinset", ValidateTypekeyNotInSetNode.class).build();
  public static final XMLChildListDeclaration<IndexNode> INDEXS = XMLNodeMetadataBuilder.childList("index", IndexNode.class).build();
  public static final XMLChildListDeclaration<CheckConstraintNode> CHECKCONSTRAINTS = XMLNodeMetadataBuilder.childList("checkconstraint", CheckConstraintNode.class).withDescription("Predicate that could be applied as a check constraint. (No references to any other tables.) Each check constraint will translate into a consistency check as we do not currently enforce check constraints in the database.").build();
  public static final XMLChildListDeclaration<CustomConsistencyCheckNode> CUSTOMCONSISTENCYCHECKS = XMLNodeMetadataBuilder.childList("customconsistencycheck", CustomConsistencyCheckNode.class).build();
  public static final XMLChildListDeclaration<JoinTableConsistencyCheckNode> JOINTABLECONSISTENCYCHECKS = XMLNodeMetadataBuilder.childList("jointableconsistencycheck", JoinTableConsistencyCheckNode.class).build();
  public static final XMLChildListDeclaration<TableAugmenterNode> TABLE_AUGMENTERS = XMLNodeMetadataBuilder.childList("tableAugmenter", TableAugmenterNode.class).build();
  public static final XMLChildListDeclaration<DBCheckBuilderNode> DBCHECKBUILDERS = XMLNodeMetadataBuilder.childList("dbcheckbuilder", DBCheckBuilderNode.class).build();
  /**
   * FULLDESCRIPTION and EVENTS are single child elements rather than lists, read through
   * getChildElement.
   */
  public static final XMLChildElementDeclaration<FullDescriptionNode> FULLDESCRIPTION = XMLNodeMetadataBuilder.childElement("fulldescription", FullDescriptionNode.class).build();
  public static final XMLChildElementDeclaration<EventsNode> EVENTS = XMLNodeMetadataBuilder.childElement("events", EventsNode.class).build();
  /**
   * There is no default, so an absent readOnly attribute stays null instead of false; see
   * isReadOnly.
   */
  public static final XMLAttributeDeclaration<Boolean> READ_ONLY = XMLNodeMetadataBuilder.attribute("readOnly", Boolean.class).build();
  public static final XMLChildListDeclaration<ImplementsEntityNode> IMPLEMENTS_ENTITIES = XMLNodeMetadataBuilder.childList("implementsEntity", ImplementsEntityNode.class).build();
  public static final XMLChildListDeclaration<ImplementsInterfaceNode> IMPLEMENTS_INTERFACES = XMLNodeMetadataBuilder.childList("implementsInterface", ImplementsInterfaceNode.class).build();
  public static final XMLChildListDeclaration<SearchColumnNode> SEARCH_COLUMNS = XMLNodeMetadataBuilder.childList("searchColumn", SearchColumnNode.class).build();
  public static final XMLChildListDeclaration<SearchTypekeyNode> SEARCH_TYPEKEYS = XMLNodeMetadataBuilder.childList("searchTypekey", SearchTypekeyNode.class).build();
  public static final XMLChildListDeclaration<MonetaryAmountNode> MONETARYAMOUNTS = XMLNodeMetadataBuilder.childList("monetaryamount", MonetaryAmountNode.class).build();
  /**
   * getSetterScriptability parses this with ScriptabilityType.valueOf, so the text must match a
   * constant name exactly, including case.
   */
  public static final XMLAttributeDeclaration<ScriptabilityType> SETTER_SCRIPTABILITY = XMLNodeMetadataBuilder.attribute("setterScriptability", ScriptabilityType.class).withDescription("setterScriptabilty If set to HIDDEN then all columns will have their setter scriptability set to HIDDEN. Essentially ignored otherwise.").build();


  @Override
  public String getDefaultElementName()
  {
    return "subtype";
  }

  @Override
  public String getDesc()
  {
    return getAttributeValue(DESC);
  }

  public String getEntity()
  {
    return getAttributeValue(ENTITY);
  }

  public String getSupertype()
  {
    return getAttributeValue(SUPERTYPE);
  }

  public List<ColumnNode> getColumns()
  {
    return getChildList(COLUMNS);
  }

  public List<ArrayNode> getArrays()
  {
    return getChildList(ARRAYS);
  }

  public List<ForeignKeyNode> getForeignkeys()
  {
    return getChildList(FOREIGNKEYS);
  }

  public List<OneToOneNode> getOnetoones()
  {
    return getChildList(ONETOONES);
  }

  public List<EdgeForeignKeyNode> getEdgeForeignKeys()
  {
    return getChildList( EDGE_FOREIGN_KEYS );
  }

  public List<TypekeyNode> getTypekeys()
  {
    return getChildList(TYPEKEYS);
  }

  public List<IndexNode> getIndexs()
  {
    return getChildList(INDEXS);
  }

  public FullDescriptionNode getFulldescription()
  {
    return getChildElement(FULLDESCRIPTION);
  }

  /**
   * Three possible results: null when the attribute is absent, otherwise Boolean.valueOf. That
   * gives true only for "true" in any letter case, so "yes" or "1" gives false.
   */
  public Boolean isReadOnly()
  {
    String value = getAttributeValue( READ_ONLY );
    return value == null ? null : Boolean.valueOf( value );
  }

  @Override
  public String getDisplayName()
  {
    return getAttributeValue(DISPLAY_NAME);
  }

  @Override
  public Integer getPriority()
  {
    // Parses the attribute text. With the declared default an absent value gives -1, "5" gives 5,
    // and non-numeric text throws NumberFormatException.
    return Integer.valueOf(getAttributeValue(PRIORITY));
  }

  @Override
  public boolean isAbstract()
  {
    // Boolean.valueOf treats anything except a case-insensitive "true", including null, as false;
    // isFinal below behaves the same.
    return Boolean.valueOf(getAttributeValue(ABSTRACT));
  }

  @Override
  public boolean isFinal()
  {
    return Boolean.valueOf(getAttributeValue(FINAL));
  }

  /**
   * A subtype declares no typelist table name of its own.
   */
  @Override
  public String getTypelistTableName()
  {
    return null;
  }

  /**
   * Persistence and the traits after it are not declared on a subtype. Each one is read from the
   * super entity, so in a chain of subtypes the value comes from further up the chain. An
   * unresolved supertype makes the boolean ones false.
   */
  @Override
  public boolean isPersistent()
  {
    EntityNodeBase superEntity = getSuperEntity();
    return superEntity == null ? false : superEntity.isPersistent();
  }

  @Override
  public boolean isExportable()
  {
    EntityNodeBase superEntity = getSuperEntity();
    return superEntity == null ? false : superEntity.isExportable();
  }

  @Override
  public boolean isTemporary()
  {
    EntityNodeBase superEntity = getSuperEntity();
    return superEntity == null ? false : superEntity.isTemporary();
  }

  @Override
  public boolean isLoadable()
  {
    EntityNodeBase superEntity = getSuperEntity();
    return superEntity == null ? false : superEntity.isLoadable();
  }

  @Override
  public boolean isOverwrittenInStagingTable()
  {
    EntityNodeBase superEntity = getSuperEntity();
    return superEntity == null ? false : superEntity.isOverwrittenInStagingTable();
  }

  /**
   * Null when there is no super entity, as with getEffDatedBranchType below.
   */
  @Override
  public EntityTypeAttributes getEntityType()
  {
    EntityNodeBase superEntity = getSuperEntity();
    return superEntity == null ? null : superEntity.getEntityType();
  }

  @Override
  public boolean isExtendable()
  {
    EntityNodeBase superEntity = getSuperEntity();
    return superEntity == null ? false : superEntity.isExtendable();
  }

  @Override
  public String getEffDatedBranchType()
  {
    EntityNodeBase superEntity = getSuperEntity();
    return superEntity == null ? null : superEntity.getEffDatedBranchType();
  }

  @Override
  public String getEntityName()
  {
    return getEntity();
  }

  @Override
  public String getSuperEntityName()
  {
    return getSupertype();
  }

  /**
   * A subtype names no table of its own.
   */
  @Override
  public String getTableName()
  {
    return null;
  }

  /**
   * An explicit setterScriptability attribute wins. Otherwise the super entity's value is used,
   * and all applies when no super entity is found. For example, an attribute of "hidden" gives
   * hidden whatever the supertype says, while an absent attribute under a supertype that returns
   * hidden also gives hidden. Text that matches no constant throws IllegalArgumentException from
   * valueOf.
   */
  @Override
  public ScriptabilityType getSetterScriptability(){
    String value = getAttributeValue(SETTER_SCRIPTABILITY);
    ScriptabilityType retVal;
    if(value == null){
      EntityNodeBase superEntity = getSuperEntity();
      retVal = superEntity == null ? ScriptabilityType.all : superEntity.getSetterScriptability();
    }else{
      retVal = ScriptabilityType.valueOf(value);
    }
    return retVal;
  }
}
