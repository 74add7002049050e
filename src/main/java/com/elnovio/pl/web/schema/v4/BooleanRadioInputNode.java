/*
 * Declares schema metadata for BooleanRadioInput, a Boolean-specific input built on
 * ValueInputTypeNode. It has six attribute constants, built during class initialization after the
 * static block has run the builder constructor, plus a description and a tag name. The value
 * attribute holds the binding. The label, stacking, icon and tooltip attributes control how the
 * true and false options and the read-only view appear.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

//CHECKSTYLE:OFF
public class BooleanRadioInputNode extends ValueInputTypeNode implements AbstractInputNode   { //## extends "ValueInputTypeNode"

  // the builder instance is not kept; only its constructor runs
  static {
    new PCFXMLNodeMetadataBuilder();
  }
  /**
   * The only required attribute here; its declared expression type is Object, not Boolean.
   */
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class).basic().required().asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("The value this Input binds to as an Expression.  If the Input is editable then this value is both read from and written to (unless \"setter\" is defined).").build();
  /**
   * The true and false labels are expressions of type Object, not String.
   */
  public static final XMLAttributeDeclaration<String> TRUE_LABEL = PCFXMLNodeMetadataBuilder.attribute("trueLabel", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("Expression giving the label of the \"true\" option").build();
  public static final XMLAttributeDeclaration<String> FALSE_LABEL = PCFXMLNodeMetadataBuilder.attribute("falseLabel", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("Expression giving the label of the \"false\" option").build();
  public static final XMLAttributeDeclaration<String> STACKED = PCFXMLNodeMetadataBuilder.attribute("stacked", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("If true, the radio buttons are stacked vertically.").build();
  /**
   * Uses the expression subtype without withGosuExpressionType, so no expected result type is
   * declared; the same holds for tooltip below.
   */
  public static final XMLAttributeDeclaration<String> ICON = PCFXMLNodeMetadataBuilder.attribute("icon", String.class).asSubType("expression").withDescription("Optional icon to show in readonly mode when the underlying value is true").build();
  public static final XMLAttributeDeclaration<String> TOOLTIP = PCFXMLNodeMetadataBuilder.attribute("tooltip", String.class).asSubType("expression").withDescription("Optional tooltip for optional icon").build();

  public static String getClassDescription() {
    return "An Input with extra attributes for a Boolean field";
  }



  @Override
  public String getDefaultElementName() {
    return "BooleanRadioInput";
  }
  
}
