/*
 * Describes which child elements an entity-extension XML node may hold, and reads those children
 * back by kind. Each static declaration pairs an XML tag name with the node class its elements
 * become, and is built once when the class loads. Each getter passes one declaration to the
 * inherited getChildList or getChildElement, so the tag names live only in these declarations.
 * Field overrides are the exception: they are fetched by base class rather than through a
 * declaration.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

/**
 * Abstract base for extension nodes that change an entity, adding entity-level children on top of
 * what ExtensionNodeBase provides.
 */
public abstract class EntityExtensionNodeBase extends ExtensionNodeBase {
  /**
   * The string given to childList is the exact element name matched in the XML, so renaming it
   * changes which elements the parser accepts.
   */
  public static final XMLChildListDeclaration<ColumnNode> COLUMNS =
      XMLNodeMetadataBuilder.<ColumnNode>childList("column", ColumnNode.class).build();
  public static final XMLChildListDeclaration<TypekeyNode> TYPEKEYS =
      XMLNodeMetadataBuilder.<TypekeyNode>childList("typekey", TypekeyNode.class).build();
  public static final XMLChildListDeclaration<ForeignKeyNode> FOREIGNKEYS =
      XMLNodeMetadataBuilder.<ForeignKeyNode>childList("foreignkey", ForeignKeyNode.class).build();
  public static final XMLChildListDeclaration<EdgeForeignKeyNode> EDGEFOREIGNKEYS =
      XMLNodeMetadataBuilder.<EdgeForeignKeyNode>childList("edgeForeignKey", EdgeForeignKeyNode.class).build();
  public static final XMLChildListDeclaration<ArrayNode> ARRAYS =
      XMLNodeMetadataBuilder.<ArrayNode>childList("array", ArrayNode.class).build();
  /**
   * The field name is spelled to match its getter, getIndexs, and should be kept in step with it.
   */
  public static final XMLChildListDeclaration<IndexNode> INDEXS =
      XMLNodeMetadataBuilder.<IndexNode>childList("index", IndexNode.class).build();
  /**
   * Hyphenated tags such as this one and the override tags must match the XML spelling exactly,
   * hyphen included.
   */
  public static final XMLChildListDeclaration<RemoveIndexNode> REMOVE_INDEXS =
      XMLNodeMetadataBuilder.<RemoveIndexNode>childList("remove-index", RemoveIndexNode.class).build();
  public static final XMLChildListDeclaration<OneToOneNode> ONETOONES =
      XMLNodeMetadataBuilder.<OneToOneNode>childList("onetoone", OneToOneNode.class).build();
  public static final XMLChildListDeclaration<ColumnOverrideNode> COLUMN_OVERRIDES =
      XMLNodeMetadataBuilder.<ColumnOverrideNode>childList("column-override", ColumnOverrideNode.class).build();
  public static final XMLChildListDeclaration<TypekeyOverrideNode> TYPEKEY_OVERRIDES =
      XMLNodeMetadataBuilder.<TypekeyOverrideNode>childList("typekey-override", TypekeyOverrideNode.class).build();
  public static final XMLChildListDeclaration<ArrayOverrideNode> ARRAY_OVERRIDES =
      XMLNodeMetadataBuilder.<ArrayOverrideNode>childList("array-override", ArrayOverrideNode.class).build();
  public static final XMLChildListDeclaration<ForeignKeyOverrideNode> FOREIGNKEY_OVERRIDES =
      XMLNodeMetadataBuilder.<ForeignKeyOverrideNode>childList("foreignkey-override", ForeignKeyOverrideNode.class).build();
  public static final XMLChildListDeclaration<OneToOneOverrideNode> ONETOONE_OVERRIDES =
      XMLNodeMetadataBuilder.<OneToOneOverrideNode>childList("onetoone-override", OneToOneOverrideNode.class).build();
  public static final XMLChildListDeclaration<EdgeForeignKeyOverrideNode> EDGE_FOREIGN_KEY_OVERRIDES =
      XMLNodeMetadataBuilder.<EdgeForeignKeyOverrideNode>childList("edgeForeignKey-override", EdgeForeignKeyOverrideNode.class).build();
  public static final XMLChildListDeclaration<ImplementsEntityNode> IMPLEMENTS_ENTITIES =
      XMLNodeMetadataBuilder.<ImplementsEntityNode>childList("implementsEntity", ImplementsEntityNode.class).build();
  public static final XMLChildListDeclaration<ImplementsInterfaceNode> IMPLEMENTS_INTERFACES =
      XMLNodeMetadataBuilder.<ImplementsInterfaceNode>childList("implementsInterface", ImplementsInterfaceNode.class).build();
  /**
   * Unlike the other declarations, this is childElement rather than childList, so at most one
   * events element is read as a single node.
   */
  public static final XMLChildElementDeclaration<EventsNode> EVENTS =
      XMLNodeMetadataBuilder.<EventsNode>childElement("events", EventsNode.class).build();
  public static final XMLChildListDeclaration<SearchColumnNode> SEARCH_COLUMNS =
      XMLNodeMetadataBuilder.<SearchColumnNode>childList("searchColumn", SearchColumnNode.class).build();
  public static final XMLChildListDeclaration<SearchTypekeyNode> SEARCH_TYPEKEYS =
      XMLNodeMetadataBuilder.<SearchTypekeyNode>childList("searchTypekey", SearchTypekeyNode.class).build();
  public static final XMLChildListDeclaration<MonetaryAmountNode> MONETARYAMOUNTS =
      XMLNodeMetadataBuilder.<MonetaryAmountNode>childList("monetaryamount", MonetaryAmountNode.class).build();




  //===============================================================
  // Metadata Methods
  //===============================================================
  public static String getClassDescription() {
    return null;
  }


  /**
   * Each getter hands its declaration to getChildList, so what it returns depends only on the
   * matching declaration above.
   */
  public List<ColumnNode> getColumns() {
    return getChildList(COLUMNS);
  }

  public List<TypekeyNode> getTypekeys() {
    return getChildList(TYPEKEYS);
  }

  public List<ForeignKeyNode> getForeignkeys() {
    return getChildList(FOREIGNKEYS);
  }

  public List<EdgeForeignKeyNode> getEdgeForeignKeys() {
    return getChildList(EDGEFOREIGNKEYS);
  }

  public List<ArrayNode> getArrays() {
    return getChildList(ARRAYS);
  }

  public List<IndexNode> getIndexs() {
    return getChildList(INDEXS);
  }

  public List<RemoveIndexNode> getRemoveIndexs() {
    return getChildList(REMOVE_INDEXS);
  }

  public List<ImplementsInterfaceNode> getImplementsInterfaces() {
    return getChildList(IMPLEMENTS_INTERFACES);
  }

  public List<ImplementsEntityNode> getImplementsEntities() {
    return getChildList(IMPLEMENTS_ENTITIES);
  }

  /**
   * Looks children up by the FieldOverrideNodeBase class instead of a declaration, so every child
   * of that class or a subclass is returned together in one list.
   */
  public List<FieldOverrideNodeBase> getFieldOverrides() {
    return getChildList(FieldOverrideNodeBase.class);
  }
  
  /**
   * Returns the one events child through getChildElement rather than a list, matching the
   * single-element declaration of EVENTS.
   */
  public EventsNode getEvents() {
    return getChildElement(EVENTS);
  }
  
  /**
   * Returns only the edgeForeignKey-override children, using their own declaration rather than the
   * class-based lookup in getFieldOverrides.
   */
  public List<EdgeForeignKeyOverrideNode> getEdgeForeignKeyOverrides() {
    return getChildList(EDGE_FOREIGN_KEY_OVERRIDES);
  }
}
