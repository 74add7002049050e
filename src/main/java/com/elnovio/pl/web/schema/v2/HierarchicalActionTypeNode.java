/*
 * Declares schema metadata for an abstract action widget node whose only added children are
 * AbstractMenuItem elements. getOrderedFields appends that single-list choice group after the
 * fields ordered by ActionBaseNode.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class HierarchicalActionTypeNode
  extends ActionBaseNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }
  
  public static final XMLChildListDeclaration<StandardMenuElementNode> ABSTRACT_MENU_ITEMS = PCFXMLNodeMetadataBuilder.childList("AbstractMenuItem", StandardMenuElementNode.class).build();
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = 
  
    Arrays.asList(new XMLFieldOrderingElement[] { new XMLFieldChoiceGroup(new XMLChildListDeclaration[] { ABSTRACT_MENU_ITEMS }) });
  
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // A new list is built so that neither the inherited ordering nor the fixed-size FIELD_ORDER is
    // modified; for example, inherited fields [a, b] yield [a, b, menu-item group].
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }
  
  public static String getClassDescription()
  {
    return "Base type for all hierarchical action widgets";
  }
  
  @Override
  public String getDefaultElementName()
  {
    return "HierarchicalActionType";
  }
}
