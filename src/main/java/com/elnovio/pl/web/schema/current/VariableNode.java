package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.primaryAttribute;

/**
 * Creates a new local variable with the same lifespan as the parent widget.  This variable can be edited directly by value / input / cell widgets.
 */
public class VariableNode extends AbstractPCFXMLNode {

  // Instantiated before the declarations below are built
  static {
    // This must run before NAME and the other declarations are built, for the same reason as in
    // the other schema nodes.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * NAME is required because it is the symbol under which descendants see the variable. It is also
   * used as the primary attribute and by toString.
   */
  public static final XMLAttributeDeclaration<String> NAME = attribute("name", String.class).required()
  .withDescription("The name by which the variable is exposed.  The parent widget of this element and all its descendents will be able to refer to the symbol by this name.  Note that Inputs and Cells can refer to \"name\" <i>directly</i> in their \"value\" expressions and even change the value of the variable.").build();
  /**
   * The type of the symbol, such as "String" or "Policy".  Can be left off if initialValue is specified.
   */
  public static final XMLAttributeDeclaration<String> TYPE = attribute("type", String.class).asSubType("typeRef")
  .withDescription("The type of the symbol, such as \"String\" or \"Policy\".  Can be left off if initialValue is specified.").build();
  /**
   * The initial value of the Variable, specified as a Gosu expression. If not specified, the initial value will be null.
   */
  public static final XMLAttributeDeclaration<String> INITIAL_VALUE = attribute("initialValue", String.class).asSubType("expression")
  .withDescription("The initial value of the Variable, specified as a Gosu expression. If not specified, the initial value will be null.").build();
  /**
   * If true, the value of the variable will be reset by calculating the initialValue expression, when the page is rerendered from the server. Default to false.
   */
  public static final XMLAttributeDeclaration<Boolean> RECALCULATE_ON_REFRESH = attribute("recalculateOnRefresh", Boolean.class).withDefault("false")
  .withDescription("If true, the value of the variable will be reset by calculating the initialValue expression, when the page is rerendered from the server. Default to false.").build();

  /**
   * This refers to NAME, so it must be declared after it.
   */
  public static final XMLPrimaryAttribute PRIMARY = primaryAttribute(NAME);

  public static String getClassDescription() {
    return "Creates a new local variable with the same lifespan as the parent widget.  This variable can be edited directly by value / input / cell widgets.";
  }

  @Override
  public String getDefaultElementName() {
    return "Variable";
  }

  /**
   * This returns the variable's name when it is set. When NAME is absent it falls back to the
   * default representation, so it never returns null.
   */
  @Override
  public String toString() {
    final String name = getAttributeValue( NAME );
    return name != null ? name : super.toString();
  }

}
