/*
 * Defines the schema for a checkbox-group input bound to an array or list, built on
 * RangeInputBaseNode and ValueGroupAttributes. Its only declarations switch attributes off: nine
 * names, from noneSelectedLabel to helpText, are each built with prohibited() and nothing else,
 * which marks them as not allowed on this element. The element name and class description are the
 * only other members.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Adds no children and does not override getOrderedFields, so its field ordering is entirely
 * inherited.
 */
public class CheckBoxGroupInputNode extends RangeInputBaseNode   implements AbstractInputNode, ValueGroupAttributes {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Each prohibited declaration still carries a value type, such as Integer for valueWidth or
   * String for showConfirmMessage, and has no description because the attribute is not meant to be
   * set.
   */
  public static final XMLAttributeDeclaration<String> NONE_SELECTED_LABEL =
      PCFXMLNodeMetadataBuilder.attribute("noneSelectedLabel", String.class)
          .prohibited()
          .build();
  public static final XMLAttributeDeclaration<Boolean> SHOW_NONE_SELECTED =
      PCFXMLNodeMetadataBuilder.attribute("showNoneSelected", Boolean.class)
          .prohibited()
          .build();
  public static final XMLAttributeDeclaration<String> NEW_VALUE =
      PCFXMLNodeMetadataBuilder.attribute("newValue", String.class)
          .prohibited()
          .build();
  public static final XMLAttributeDeclaration<String> NEW_LABEL =
      PCFXMLNodeMetadataBuilder.attribute("newLabel", String.class)
          .prohibited()
          .build();
  public static final XMLAttributeDeclaration<Integer> VALUE_WIDTH =
      PCFXMLNodeMetadataBuilder.attribute("valueWidth", Integer.class)
          .prohibited()
          .build();
  public static final XMLAttributeDeclaration<Boolean> SHUTTLE_LIST =
      PCFXMLNodeMetadataBuilder.attribute("shuttleList", Boolean.class)
          .prohibited()
          .build();
  public static final XMLAttributeDeclaration<String> CONFIRM_MESSAGE =
      PCFXMLNodeMetadataBuilder.attribute("confirmMessage", String.class)
          .prohibited()
          .build();
  public static final XMLAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE =
      PCFXMLNodeMetadataBuilder.attribute("showConfirmMessage", String.class)
          .prohibited()
          .build();
  public static final XMLAttributeDeclaration<String> HELP_TEXT =
      PCFXMLNodeMetadataBuilder.attribute("helpText", String.class)
          .prohibited()
          .build();

  @Override
  public String getDefaultElementName() {
    return "CheckBoxGroupInput";
  }
  
  public static String getClassDescription() {
    return "An input bound to an array or list which renders as a group of checkboxes.";
  }
}
