/*
 * Describes the schema of the Variable element, which declares a named local symbol: a required
 * name that is also the primary attribute, an optional type reference, an optional initial-value
 * expression and a flag for recomputing that value. toString shows the name when one is set.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

/*
 * Declares a local variable with the same lifespan as its parent widget
 */

public class VariableNode extends AbstractPCFXMLNode  {
  // the metadata builder is instantiated before any attribute is declared
  static {
    // Static blocks and field initializers run in textual order, so the builder exists before the
    // declarations below use it.
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> NAME = PCFXMLNodeMetadataBuilder.attribute("name", String.class)
      .required()
      .withDescription("The name by which the variable is exposed.  The parent widget of this element " +
          "and all its descendents will be able to refer to the symbol by this name.  " +
          "Note that Inputs and Cells can refer to \"name\" <i>directly</i> in their \"value\" " +
          "expressions and even change the value of the variable.")
      .build();
  public static final XMLAttributeDeclaration<String> TYPE = PCFXMLNodeMetadataBuilder.attribute("type", String.class)
      .asSubType("typeRef")
      .withDescription("The type of the symbol, such as \"String\" or \"Policy\".  Can be left off if initialValue is specified.")
      .build();
  /**
   * Declared as an expression subtype with no Gosu expression type set, unlike the typed
   * expressions on input widgets.
   */
  public static final XMLAttributeDeclaration<String> INITIAL_VALUE = PCFXMLNodeMetadataBuilder.attribute("initialValue", String.class)
      .asSubType("expression")
      .withDescription("The initial value of the Variable, specified as a Gosu expression. If not specified, " +
          "the initial value will be null."
      )
      .build();
  /**
   * The default is given as the text "false", matching the default stated in the description.
   */
  public static final XMLAttributeDeclaration<Boolean> RECALCULATE_ON_REFRESH = PCFXMLNodeMetadataBuilder.attribute("recalculateOnRefresh", Boolean.class)
      .withDefault("false")
      .withDescription("If true, the value of the variable will be reset by calculating the initialValue expression, " +
          "when the page is rerendered from the server. Default to false.")
      .build();

  public static String getClassDescription() {
    return "Creates a new local variable with the same lifespan as the parent widget.  This variable can be edited directly " +
        "by value / input / cell widgets.";
  }

  public VariableNode() {
  }

  @Override
  public String getDefaultElementName() {
    return "Variable";
  }

  /**
   * Makes NAME the primary attribute; NAME is also the one required attribute in this class.
   */
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute(NAME);

  @Override
  public String toString() {
    String name = getAttributeValue(NAME);
    // Falls back to the parent's toString when the name attribute has no value, so a Variable
    // without a name still prints something.
    return name != null ? name : super.toString();
  }
}
