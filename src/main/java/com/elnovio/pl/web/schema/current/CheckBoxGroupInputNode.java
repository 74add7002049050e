/*
 * Defines the CheckBoxGroupInput element, a range-style input bound to an array or list and
 * rendered as a group of checkboxes. It adds no new attributes. Instead it declares eight
 * attribute names as prohibited, so an element of this type may not set them, and it takes
 * everything else from RangeInputBaseNode.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class CheckBoxGroupInputNode extends RangeInputBaseNode implements AbstractInputNode, ValueGroupAttributes {

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Each prohibited declaration carries only a name, a value type and prohibited(), with no
   * description, expression type or default, so it does nothing but mark the name as not allowed
   * here.
   */
  public static final XMLAttributeDeclaration<String> NONE_SELECTED_LABEL = PCFXMLNodeMetadataBuilder
      .attribute("noneSelectedLabel", String.class)
      .prohibited()
      .build();
  public static final XMLAttributeDeclaration<String> NEW_VALUE = PCFXMLNodeMetadataBuilder
      .attribute("newValue", String.class)
      .prohibited()
      .build();
  public static final XMLAttributeDeclaration<String> NEW_LABEL = PCFXMLNodeMetadataBuilder
      .attribute("newLabel", String.class)
      .prohibited()
      .build();
  public static final XMLAttributeDeclaration<Integer> VALUE_WIDTH = PCFXMLNodeMetadataBuilder
      .attribute("valueWidth", Integer.class)
      .prohibited()
      .build();
  public static final XMLAttributeDeclaration<Boolean> SHUTTLE_LIST = PCFXMLNodeMetadataBuilder
      .attribute("shuttleList", Boolean.class)
      .prohibited()
      .build();
  /**
   * confirmMessage and showConfirmMessage are both barred, so neither the prompt text nor its
   * condition can be configured on this input.
   */
  public static final XMLAttributeDeclaration<String> CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder
      .attribute("confirmMessage", String.class)
      .prohibited()
      .build();
  public static final XMLAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder
      .attribute("showConfirmMessage", String.class)
      .prohibited()
      .build();
  public static final XMLAttributeDeclaration<String> HELP_TEXT = PCFXMLNodeMetadataBuilder
      .attribute("helpText", String.class)
      .prohibited()
      .build();



  public String getDefaultElementName() {
    return "CheckBoxGroupInput";
  }

  public static String getClassDescription() {
    return "An input bound to an array or list which renders as a group of checkboxes.";
  }

}
