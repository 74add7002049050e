package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Schema node for a CheckBoxInput; it adds only the valueLabel attribute on top of the value-input
 * attributes.
 */
public class CheckBoxInputNode
        extends ValueInputTypeNode
        implements AbstractInputNode
{

  /**
   * An optional expression, if set, the value of which will be displayed to the right of the checkbox.
   */
  public static final XMLAttributeDeclaration<String> VALUE_LABEL;

  public static String getClassDescription() {
    return "An Input that renders as a check box";
  }



  static {
    // Any object type is allowed here, because the Gosu expression type is declared as Object.
    VALUE_LABEL = PCFXMLNodeMetadataBuilder.attribute("valueLabel", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName())
        .withDescription("An optional expression, if set, the value of which will be displayed to the right of the checkbox.").build();

  }

  @Override
  public String getDefaultElementName() {
    return "CheckBoxInput";
  }
}
