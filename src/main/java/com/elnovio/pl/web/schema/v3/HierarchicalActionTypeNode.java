/*
 * Abstract base schema for hierarchical action widgets, extending ActionBaseNode with a list of
 * menu-element children. getOrderedFields appends FIELD_ORDER after whatever fields the superclass
 * reports; FIELD_ORDER is a single choice group that holds only the menu-element list.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childList;

public abstract class HierarchicalActionTypeNode extends ActionBaseNode
{
  public static final XMLChildListDeclaration<StandardMenuElementNode> ABSTRACT_MENU_ITEMS;

  public static final List<XMLFieldOrderingElement> FIELD_ORDER;

  static
  {
    final PCFXMLNodeMetadataBuilder b = new PCFXMLNodeMetadataBuilder();

    ABSTRACT_MENU_ITEMS = childList("StandardMenuElement", StandardMenuElementNode.class).build();

    FIELD_ORDER = Arrays.asList(
        new XMLFieldChoiceGroup(ABSTRACT_MENU_ITEMS));
  }

  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription()
  {
    return "Base type for all hierarchical action widgets";
  }

  public String getDefaultElementName()
  {
    return "HierarchicalActionType";
  }

}
