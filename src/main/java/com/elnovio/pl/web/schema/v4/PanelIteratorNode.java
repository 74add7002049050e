/*
 * Declares the PanelIterator element, which repeats its panel content for each element the value
 * expression yields. Static declarations define the visible, value and type attributes and four
 * child lists. getOrderedFields appends two choice groups after the inherited fields: Variable or
 * IteratorSort first, then AbstractPanel or AbstractPanelDef.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PanelIteratorNode extends WidgetBaseOptionalIDNode implements AbstractPanelNode, AbstractIteratorNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  //**************************************************************************************
  //      Description
  //**************************************************************************************
  public static String getClassDescription() {
    return "Creates as many copies of its Panel content as there are components in the array referenced by \"value\".  Supplies the component value to the created content as \"elementName\".";
  }

  //**************************************************************************************
  //      Attributes
  //**************************************************************************************
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDefault("true").withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
  /**
   * Required and basic, with a declared Gosu type of Object. The narrower Object array or
   * IQueryBeanResult requirement is therefore not expressed in this declaration itself.
   */
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).required().withDescription("A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult.").build();
  /**
   * Holds a type name (subtype typeRef), not an expression, and is optional.
   */
  public static final XMLAttributeDeclaration<String> TYPE = PCFXMLNodeMetadataBuilder.attribute("type", String.class).asSubType("typeRef").withDescription("Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons").build();

  //**************************************************************************************
  //      Child Elements
  //**************************************************************************************
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();
  /**
   * Variables and sorts share one choice group in FIELD_ORDER, and panels and panel definitions
   * share the other.
   */
  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = PCFXMLNodeMetadataBuilder.childList("IteratorSort", IteratorSortNode.class).build();
  public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS = PCFXMLNodeMetadataBuilder.childList("AbstractPanel", AbstractPanelNode.class).build();
  public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS = PCFXMLNodeMetadataBuilder.childList("AbstractPanelDef", AbstractPanelDefNode.class).build();
  /**
   * Private, unlike FIELD_ORDER in PageNode and PanelColumnNode, so other classes reach this order
   * only through getOrderedFields.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      new XMLFieldChoiceGroup(VARIABLES, ITERATOR_SORTS),
      new XMLFieldChoiceGroup(ABSTRACT_PANELS, ABSTRACT_PANEL_DEFS)
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the supertype's list so both groups are appended to a new list, never to the
    // inherited one, and inherited fields stay first.
    final List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  //**************************************************************************************
  //      Constraints & Behaviors
  //**************************************************************************************
  @Override
  public String getDefaultElementName() {
    return "PanelIterator";
  }
}
