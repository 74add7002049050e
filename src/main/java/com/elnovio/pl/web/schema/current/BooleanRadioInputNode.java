/*
 * Declares the BooleanRadioInput element's attributes: a required value expression bound to the
 * field, optional label expressions for the true and false options, a stacked-layout expression
 * and a read-only icon. Each is built once at class initialization through the builder chain.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class BooleanRadioInputNode extends ValueInputTypeNode implements AbstractInputNode
{
  static
  {
    // Created before the declarations below, because static initializers run in textual order.
    new PCFXMLNodeMetadataBuilder();
  }

  // ---- Attributes ----

  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute( "value", String.class)
    .basic()
    .required()
    .asSubType("expression")
    .withGosuExpressionType(Object.class.getName())
    .withDescription( "The value this Input binds to as an Expression.  If the Input is editable then this value is both read from and written to (unless \"setter\" is defined)." ).build();

  /**
   * trueLabel and falseLabel may yield any Object, not only a String, because their declared
   * result type is Object.
   */
  public static final XMLAttributeDeclaration<String> TRUE_LABEL = PCFXMLNodeMetadataBuilder.attribute( "trueLabel", String.class)
    .basic()
    .asSubType("expression")
    .withGosuExpressionType(Object.class.getName())
    .withDescription( "Expression giving the label of the \"true\" option" ).build();

  public static final XMLAttributeDeclaration<String> FALSE_LABEL = PCFXMLNodeMetadataBuilder.attribute( "falseLabel", String.class)
    .basic()
    .asSubType("expression")
    .withGosuExpressionType(Object.class.getName())
    .withDescription( "Expression giving the label of the \"false\" option" ).build();

  /**
   * Declared as a Boolean-typed expression, so the stacking choice is computed when evaluated, not
   * written as a literal true or false.
   */
  public static final XMLAttributeDeclaration<String> STACKED = PCFXMLNodeMetadataBuilder.attribute("stacked", String.class)
    .asSubType("expression")
    .withGosuExpressionType(Boolean.class.getName())
    .withDescription( "If true, the radio buttons are stacked vertically." ).build();

  /**
   * Marked as an expression but given no result type, unlike every other expression attribute in
   * this class.
   */
  public static final XMLAttributeDeclaration<String> ICON = PCFXMLNodeMetadataBuilder.attribute("icon", String.class)
    .asSubType("expression")
    .withDescription( "Optional icon to show in readonly mode when the underlying value is true" ).build();

  public static String getClassDescription()
  {
    return "An Input with extra attributes for a Boolean field";
  }

  public String getDefaultElementName()
  {
    return "BooleanRadioInput";
  }
}
