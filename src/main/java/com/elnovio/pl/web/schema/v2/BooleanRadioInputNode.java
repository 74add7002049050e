/*
 * Declares the BooleanRadioInput element on top of ValueInputTypeNode. It needs a value expression
 * and can also take labels for the true and false options, a flag to stack the buttons and an icon
 * for read-only mode, all held as static declarations.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class BooleanRadioInputNode extends ValueInputTypeNode implements AbstractInputNode {
  /**
   * Required, and typed Object rather than Boolean, so the declaration itself does not check that
   * the expression yields a Boolean.
   */
  public static final XMLAttributeDeclaration<String> VALUE = new PCFXMLNodeMetadataBuilder().attribute("value", String.class).basic().required().asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("The value this Input binds to as an Expression.  If the Input is editable then this value is both read from and written to (unless \"setter\" is defined).").build();
  /**
   * Both labels are optional expressions typed Object, so either may yield text or some other
   * object.
   */
  public static final XMLAttributeDeclaration<String> TRUE_LABEL = new PCFXMLNodeMetadataBuilder().attribute("trueLabel", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("Expression giving the label of the \"true\" option").build();
  public static final XMLAttributeDeclaration<String> FALSE_LABEL = new PCFXMLNodeMetadataBuilder().attribute("falseLabel", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("Expression giving the label of the \"false\" option").build();
  public static final XMLAttributeDeclaration<String> STACKED = new PCFXMLNodeMetadataBuilder().attribute("stacked", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("If true, the radio buttons are stacked vertically.").build();
  /**
   * Declared as an expression but given no Gosu type, unlike the other attributes in this class.
   */
  public static final XMLAttributeDeclaration<String> ICON = new PCFXMLNodeMetadataBuilder().attribute("icon", String.class).asSubType("expression").withDescription("Optional icon to show in readonly mode when the underlying value is true").build();

  public static String getClassDescription() {
    return "An Input with extra attributes for a Boolean field";
  }

  public String getDefaultElementName() {
    return "BooleanRadioInput";
  }
}
