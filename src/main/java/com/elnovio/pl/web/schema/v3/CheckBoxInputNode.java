/*
 * Declares the single-checkbox input element, adding one optional valueLabel expression on top of
 * ValueInputTypeNode and naming the element CheckBoxInput.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class CheckBoxInputNode extends ValueInputTypeNode   implements AbstractInputNode {
  /**
   * The result type is Object, so the expression may produce any value, not just a String.
   */
  public static final XMLAttributeDeclaration<String> VALUE_LABEL =
      PCFXMLNodeMetadataBuilder.attribute("valueLabel", String.class)
          .basic()
          .asSubType("expression")
          .withGosuExpressionType(Object.class.getName())
          .withDescription("An optional expression, if set, the value of which will be displayed to the right of the checkbox.")
          .build();

  public static String getClassDescription() {
    return "An Input that renders as a check box";
  }

  @Override
  public String getDefaultElementName() {
    return "CheckBoxInput";
  }
  
}
