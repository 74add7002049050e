/*
 * Declares the six child lists a viewEntityExtension element may contain and gives each a typed
 * getter backed by its declaration. The class keeps no state beyond these static declarations; the
 * lists come from the base node's getChildList.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

/**
 * Adds a set of columns to an existing viewEntity definition
 */
public class ViewEntityExtensionNode extends ExtensionNodeBase {
  static {
    // Constructs the builder before the static child-list declarations below are built.
    new XMLNodeMetadataBuilder();
  }

  /**
   * These element names match the getDefaultElementName of the column, name and link node classes,
   * so children are written the same way as inside a full view entity.
   */
  public static final XMLChildListDeclaration<ViewEntityColumnNode> VIEW_ENTITY_COLUMNS = XMLNodeMetadataBuilder.childList("viewEntityColumn", ViewEntityColumnNode.class).build();

  public static final XMLChildListDeclaration<ViewEntityNameNode> VIEW_ENTITY_NAMES = XMLNodeMetadataBuilder.childList("viewEntityName", ViewEntityNameNode.class).build();

  public static final XMLChildListDeclaration<ViewEntityTypekeyNode> VIEW_ENTITY_TYPEKEYS = XMLNodeMetadataBuilder.childList("viewEntityTypekey", ViewEntityTypekeyNode.class).build();

  public static final XMLChildListDeclaration<ViewEntityLinkNode> VIEW_ENTITY_LINKS = XMLNodeMetadataBuilder.childList("viewEntityLink", ViewEntityLinkNode.class).build();

  /**
   * None of the lists is marked required, so an extension may hold any mix of children, including
   * none.
   */
  public static final XMLChildListDeclaration<ComputedColumnNode> COMPUTEDCOLUMNS = XMLNodeMetadataBuilder.childList("computedcolumn", ComputedColumnNode.class).build();

  public static final XMLChildListDeclaration<ComputedTypekeyNode> COMPUTEDTYPEKEYS = XMLNodeMetadataBuilder.childList("computedtypekey", ComputedTypekeyNode.class).build();

  public static String getClassDescription() {
    return null;
  }

  public String getDefaultElementName() {
    return "viewEntityExtension";
  }

  public List<ViewEntityColumnNode> getViewEntityColumns() {
    return getChildList(VIEW_ENTITY_COLUMNS);
  }

  public List<ViewEntityNameNode> getViewEntityNames() {
    return getChildList(VIEW_ENTITY_NAMES);
  }

  public List<ViewEntityTypekeyNode> getViewEntityTypekeys() {
    return getChildList(VIEW_ENTITY_TYPEKEYS);
  }

  public List<ViewEntityLinkNode> getViewEntityLinks() {
    return getChildList(VIEW_ENTITY_LINKS);
  }

  public List<ComputedColumnNode> getComputedcolumns() {
    return getChildList(COMPUTEDCOLUMNS);
  }

  public List<ComputedTypekeyNode> getComputedtypekeys() {
    return getChildList(COMPUTEDTYPEKEYS);
  }

  /**
   * Returns null: no Java class name is associated with an extension.
   */
  public String getJavaClassName() {
    return null;
  }
}
