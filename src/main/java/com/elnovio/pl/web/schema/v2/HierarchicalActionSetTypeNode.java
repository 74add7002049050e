/*
 * Declares the XML schema metadata for an abstract widget node that holds hierarchical action
 * elements: a mode attribute plus Require, Variable, AbstractMenuItem and Code children. Each
 * declaration is a static constant built through PCFXMLNodeMetadataBuilder. getOrderedFields
 * combines the inherited field order with this class's FIELD_ORDER, so parent fields come first.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class HierarchicalActionSetTypeNode
  extends WidgetBaseOptionalIDNode
{
  /**
   * Static initializers run in textual order, so this builder instance is created before any of
   * the declaration constants below are built.
   */
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }
  
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class).basic().withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.").build();
  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();
  public static final XMLChildListDeclaration<StandardMenuElementNode> ABSTRACT_MENU_ITEMS = PCFXMLNodeMetadataBuilder.childList("AbstractMenuItem", StandardMenuElementNode.class).build();
  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();
  /**
   * The Require and Variable lists share one choice-group slot, placed ahead of the menu items and
   * the Code element.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(new XMLFieldOrderingElement[] { new XMLFieldChoiceGroup(new XMLChildListDeclaration[] { REQUIRES, VARIABLES }), ABSTRACT_MENU_ITEMS, CODE });
  
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Copying into a new list leaves both the inherited list and the fixed-size FIELD_ORDER
    // untouched; adding to an Arrays.asList result would throw UnsupportedOperationException.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }
  
  public static String getClassDescription()
  {
    return "Base type for any set of hierarchical action elements";
  }
  
  @Override
  public String getDefaultElementName()
  {
    return "HierarchicalActionSetType";
  }
}
