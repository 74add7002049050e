/*
 * Builds the schema for a Variable element with four attribute declarations made through
 * PCFXMLNodeMetadataBuilder. NAME is the primary attribute, and toString shows the declared name.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public class VariableNode extends AbstractPCFXMLNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The only required attribute of this element and the one used as PRIMARY, so a variable is
   * identified by its name.
   */
  public static final XMLAttributeDeclaration<String> NAME = PCFXMLNodeMetadataBuilder.attribute("name", String.class)
            .required()
            .withDescription("The name by which the variable is exposed.  The parent widget of this element and all its descendents will be able to refer to the symbol by this name.  Note that Inputs and Cells can refer to \"name\" <i>directly</i> in their \"value\" expressions and even change the value of the variable.")
            .build();

  /**
   * Uses the typeRef subtype, and neither TYPE nor INITIAL_VALUE is marked required. Both may
   * therefore be absent from an element.
   */
  public static final XMLAttributeDeclaration<String> TYPE = PCFXMLNodeMetadataBuilder.attribute("type", String.class)
            .asSubType("typeRef")
            .withDescription("The type of the symbol, such as \"String\" or \"Policy\".  Can be left off if initialValue is specified.")
            .build();

  public static final XMLAttributeDeclaration<String> INITIAL_VALUE = PCFXMLNodeMetadataBuilder.attribute("initialValue", String.class)
            .asSubType("expression")
            .withDescription("The initial value of the Variable, specified as a Gosu expression. If not specified, the initial value will be null.")
            .build();

  /**
   * A literal Boolean with default "false", so the initial value is computed once unless this is
   * set to true.
   */
  public static final XMLAttributeDeclaration<Boolean> RECALCULATE_ON_REFRESH = PCFXMLNodeMetadataBuilder.attribute("recalculateOnRefresh", Boolean.class)
            .withDefault("false")
            .withDescription("If true, the value of the variable will be reset by calculating the initialValue expression, when the page is rerendered from the server. Default to false.")
            .build();

  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute(NAME);

  public static String getClassDescription() {
    return "Creates a new local variable with the same lifespan as the parent widget.  This variable can be edited directly by value / input / cell widgets.";
  }

  @Override
  public String getDefaultElementName() {
    return "Variable";
  }

  /**
   * Falls back to the superclass's text when NAME is absent. For example, name="total" gives
   * "total".
   */
  @Override
  public String toString() {
    String name = getAttributeValue(NAME);
    return name != null ? name : super.toString();
  }
}
