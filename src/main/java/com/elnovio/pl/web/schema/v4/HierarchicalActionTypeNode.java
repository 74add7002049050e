/*
 * Serves as the abstract schema base for hierarchical action widgets. It extends ActionBaseNode
 * with one list of StandardMenuElement children. getOrderedFields places that list after every
 * inherited field.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class HierarchicalActionTypeNode extends ActionBaseNode {

  static {
    // instantiated for its side effects before the declarations below are built
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLChildListDeclaration<StandardMenuElementNode> ABSTRACT_MENU_ITEMS = PCFXMLNodeMetadataBuilder.childList("StandardMenuElement", StandardMenuElementNode.class).build();

  /**
   * Wrapped in an XMLFieldChoiceGroup even though it has a single member, so the menu list is
   * ordered as a group rather than as a bare child list.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
        new XMLFieldChoiceGroup(ABSTRACT_MENU_ITEMS)
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the inherited order into a new list and then appends the group, leaving the
    // superclass list unchanged.
    List<XMLFieldOrderingElement> result = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    result.addAll(FIELD_ORDER);
    return result;
  }

  @Override
  public String getDefaultElementName() {
    return "HierarchicalActionType";
  }

  public static String getClassDescription() {
    return "Base type for all hierarchical action widgets";
  }
}
