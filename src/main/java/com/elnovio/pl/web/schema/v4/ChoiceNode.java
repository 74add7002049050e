/*
 * Schema metadata for a Choice element, whose value and option are both required Gosu expressions
 * typed as Object. Its inputs or input sets go into the field order as one choice group, appended
 * after the fields inherited from WidgetBaseOptionalIDNode.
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

public class ChoiceNode extends WidgetBaseOptionalIDNode implements AbstractInputNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Typed as Object so an expression of any result type is accepted, the same as OPTION below.
   */
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class)
      .required().asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("The value this choice element binds to, typically a Boolean or Typekey field in Gosu.")
      .build();

  public static final XMLAttributeDeclaration<String> OPTION = PCFXMLNodeMetadataBuilder.attribute("option", String.class)
      .required().asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("A specific value such as \"true\" or a typecode.  If the current value of \"value\" equals this option, then the contents are available")
      .build();

  public static final XMLChildListDeclaration<AbstractInputNode> ABSTRACT_INPUTS = PCFXMLNodeMetadataBuilder.childList("AbstractInput", AbstractInputNode.class)
      .build();

  public static final XMLChildListDeclaration<InputSetNode> INPUT_SETS = PCFXMLNodeMetadataBuilder.childList("InputSet", InputSetNode.class)
      .build();

  /**
   * Wraps both child lists in one XMLFieldChoiceGroup, so they form a single ordering entry rather
   * than two sequential ones.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList( new XMLFieldChoiceGroup( ABSTRACT_INPUTS, INPUT_SETS ) );

  public static String getClassDescription() {
    return "One of several options for viewing different fields in a DetailView.  Is rendered as a radio button with all the contained widgets made avaialable / unavailable depending on whether that button is selected.  Typically you have multiple Choice elements with the same \"value\" attribute and different \"option\" attributes.";
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Arrays.asList gives a fixed-size list, so both lists are copied into a new ArrayList before
    // being combined.
    List<XMLFieldOrderingElement> fields = new ArrayList<>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "Choice";
  }
}
