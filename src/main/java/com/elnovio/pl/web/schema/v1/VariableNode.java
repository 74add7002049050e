/*
 * Declares the schema metadata for the Variable element, which introduces a named local symbol
 * visible to its parent widget and that widget's descendants. Four shared attribute declarations
 * cover name, optional type, an initial-value expression and whether that expression is re-run on
 * refresh.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class VariableNode extends AbstractPCFXMLNode
{
  // Instantiated ahead of the attribute declarations below.
  static {
    new XMLNodeMetadataBuilder();
  }

  /**
   * Required because descendants refer to the symbol by this name. Per its description, inputs and
   * cells may use it directly in their value expressions and even assign to it.
   */
  public static final XMLAttributeDeclaration<String> NAME = XMLNodeMetadataBuilder.attribute("name", String.class).required().withDescription("The name by which the variable is exposed.  The parent widget of this element and all its descendents will be able to refer to the symbol by this name.  Note that Inputs and Cells can refer to \"name\" <i>directly</i> in their \"value\" expressions and even change the value of the variable.").build();

  /**
   * Optional when INITIAL_VALUE is given, since the type can then be taken from that expression.
   */
  public static final XMLAttributeDeclaration<String> TYPE = XMLNodeMetadataBuilder.attribute("type", String.class).withDescription("The type of the symbol, such as \"String\" or \"Policy\".  Can be left off if initialValue is specified.").build();

  public static final XMLAttributeDeclaration<String> INITIAL_VALUE = XMLNodeMetadataBuilder.attribute("initialValue", String.class).asSubType("expression").withDescription("The initial value of the Variable, specified as a Gosu expression. If not specified, the initial value will be null.").build();

  /**
   * Defaults to "false", so the initial value is computed once unless this is set, in which case
   * it is recomputed when the page is rendered again from the server.
   */
  public static final XMLAttributeDeclaration<Boolean> RECALCULATE_ON_REFRESH = XMLNodeMetadataBuilder.attribute("recalculateOnRefresh", Boolean.class).withDefault("false").withDescription("If true, the value of the variable will be reset by calculating the initialValue expression, when the page is rerendered from the server. Default to false.").build();

  public static String getClassDescription()
  {
    return "Creates a new local variable with the same lifespan as the parent widget.  This variable can be edited directly by value / input / cell widgets.";
  }

  @Override
  public String getDefaultElementName() {
    return "Variable";
  }

}
