/*
 * Declares the Choice element of a detail view: a value expression compared against an option
 * expression, with the inputs or input sets it enables as children. Both expressions are required
 * and typed Object, so booleans, typekeys or other values can be matched. getOrderedFields puts
 * the AbstractInput and InputSet lists, grouped as one choice entry, after every inherited field,
 * and the element name defaults to Choice.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChoiceNode extends WidgetBaseOptionalIDNode   implements AbstractInputNode {
  static {
    // Runs before the declarations below, because static initializers execute in textual order;
    // the instance is not kept.
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> VALUE =
      PCFXMLNodeMetadataBuilder.attribute("value", String.class)
          .required()
          .asSubType("expression")
          .withGosuExpressionType(Object.class.getName())
          .withDescription("The value this choice element binds to, typically a Boolean or Typekey field in Gosu.")
          .build();
  public static final XMLAttributeDeclaration<String> OPTION =
      PCFXMLNodeMetadataBuilder.attribute("option", String.class)
          .required()
          .asSubType("expression")
          .withGosuExpressionType(Object.class.getName())
          .withDescription("A specific value such as \"true\" or a typecode.  " +
                  "If the current value of \"value\" equals this option, then the contents are available")
          .build();
  /**
   * Typed by the AbstractInputNode interface, so any node class implementing it, such as
   * CheckBoxInputNode, can appear as a child.
   */
  public static final XMLChildListDeclaration<AbstractInputNode> ABSTRACT_INPUTS =
      PCFXMLNodeMetadataBuilder.childList("AbstractInput", AbstractInputNode.class).build();
  public static final XMLChildListDeclaration<InputSetNode> INPUT_SETS =
      PCFXMLNodeMetadataBuilder.childList("InputSet", InputSetNode.class).build();

  /**
   * A single-element array; the trailing comma is legal Java and adds no entry. Arrays.asList
   * makes the list fixed-size, so it is only ever copied from.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(new XMLFieldOrderingElement[]{
      new XMLFieldChoiceGroup(ABSTRACT_INPUTS, INPUT_SETS),
  });

  public static String getClassDescription() {
    return "One of several options for viewing different fields in a DetailView.  " +
           "Is rendered as a radio button with all the contained widgets made avaialable / unavailable depending on whether that button is selected.  " +
           "Typically you have multiple Choice elements with the same \"value\" attribute and different \"option\" attributes.";
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // A new ArrayList is needed both to leave the superclass list untouched and because the
    // fixed-size FIELD_ORDER could not take additions.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "Choice";
  }
  
}
