/*
 * Declares the abstract schema node shared by hierarchical action widgets, whose only content of
 * its own is a choice group holding the StandardMenuElement child list. getOrderedFields returns
 * the parent's ordered fields followed by this FIELD_ORDER, so subclasses that do not override it
 * get the inherited fields first and the menu-element group last.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base type for all hierarchical action widgets.
 *
 */
public abstract class HierarchicalActionTypeNode
    extends ActionBaseNode {

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the inherited list into a new ArrayList before appending, so the parent's returned
    // list is not modified and this type's group always comes after the inherited fields.
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public String getDefaultElementName() {
    return "HierarchicalActionType";
  }

  public static String getClassDescription() {
    return "Base type for all hierarchical action widgets";
  }

  // Loads the builder before the declarations below
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  // Lists for each nested element
  
  public static final XMLChildListDeclaration<StandardMenuElementNode> ABSTRACT_MENU_ITEMS = PCFXMLNodeMetadataBuilder.childList("StandardMenuElement", StandardMenuElementNode.class).build();


  // Field Order Annotation

  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
    new XMLFieldChoiceGroup(
      ABSTRACT_MENU_ITEMS
    )
  );
}
