/*
 * Declares the schema metadata for the Variable element. A static initializer builds four
 * attribute declarations from one metadata builder and then marks the name declaration as primary.
 * Instances read values back through these shared static declarations, so toString shows the
 * variable's name when one is set.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

/**
 * The purpose of this class is to describe the Variable element to allow users to create local variables
 * on widgets.
 */
public class VariableNode extends AbstractPCFXMLNode {

  public static final XMLAttributeDeclaration<String> NAME;
  public static final XMLAttributeDeclaration<String> TYPE;
  public static final XMLAttributeDeclaration<String> INITIAL_VALUE;
  public static final XMLAttributeDeclaration<Boolean> RECALCULATE_ON_REFRESH;

  public static final XMLPrimaryAttribute PRIMARY;

  static {
    // One builder instance produces every declaration below, including the primary attribute, so
    // all of them come from the same builder.
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();

    NAME = builder.attribute("name", String.class)
        .required()
        .withDescription("The name by which the variable is exposed.  The parent widget of this element and " +
            "all its descendents will be able to refer to the symbol by this name.  Note that Inputs and Cells " +
            "can refer to \"name\" <i>directly</i> in their \"value\" expressions and even change the value " +
            "of the variable.")
        .build();

    // Not marked required, unlike name, because its description allows leaving it off when
    // initialValue is given.
    TYPE = builder.attribute("type", String.class)
        .asSubType("typeRef")
        .withDescription("The type of the symbol, such as \"String\" or \"Policy\".  " +
            "Can be left off if initialValue is specified.")
        .build();

    INITIAL_VALUE = builder.attribute("initialValue", String.class)
        .asSubType("expression")
        .withDescription("The initial value of the Variable, specified as a Gosu expression. " +
            "If not specified, the initial value will be null.")
        .build();

    // The default is passed as the string "false", not a Boolean, even though the declared type is
    // Boolean.
    RECALCULATE_ON_REFRESH = builder.attribute("recalculateOnRefresh", Boolean.class)
        .withDefault("false")
        .withDescription("If true, the value of the variable will be reset by calculating the initialValue expression, " +
            "when the page is rerendered from the server. " +
            "Default to false.")
        .build();

    // NAME must already be assigned here, since Java rejects reading a blank static final before
    // its assignment, so this call stays last in the block.
    PRIMARY = builder.primaryAttribute(NAME);

  }

  @Override
  public String toString() {
    // A node with no name attribute gets the inherited toString text instead of a null string.
    String name = this.getAttributeValue(NAME);
    return (name != null) ? name : super.toString();
  }

  @Override
  public String getDefaultElementName() {
    return "Variable";
  }

  public static String getClassDescription() {
    return "Creates a new local variable with the same lifespan as the parent widget.  This variable " +
        "can be edited directly by value / input / cell widgets.";
  }
}
