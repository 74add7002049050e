/*
 * Declares the TypeKeyCheckBoxGroupInput element, a TypeKey input whose value is an array or list
 * and renders as check boxes. It inherits TypeKeyInputNode's attributes and redeclares six
 * attribute names as prohibited. None of these apply to a group of boxes, and redeclaring them
 * hides the parent's declarations of the same names, such as NONE_SELECTED_LABEL and VALUE_WIDTH.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * A representation of the TypeKeyCheckBoxGroupInput element.
 */
public class TypeKeyCheckBoxGroupInputNode extends TypeKeyInputNode implements AbstractInputNode, ValueGroupAttributes
{

  /**
   * A group of check boxes has no single "none selected" choice, so the inherited label is
   * forbidden.
   */
  public static final XMLAttributeDeclaration<String> NONE_SELECTED_LABEL = new PCFXMLNodeMetadataBuilder().attribute("noneSelectedLabel", String.class)
      .prohibited()
      .build();

  /**
   * The inherited dropdown width has no control to size here.
   */
  public static final XMLAttributeDeclaration<Integer> VALUE_WIDTH = new PCFXMLNodeMetadataBuilder().attribute("valueWidth", Integer.class)
      .prohibited()
      .build();

  public static final XMLAttributeDeclaration<Boolean> SHUTTLE_LIST = new PCFXMLNodeMetadataBuilder().attribute("shuttleList", Boolean.class)
      .prohibited()
      .build();

  public static final XMLAttributeDeclaration<String> CONFIRM_MESSAGE = new PCFXMLNodeMetadataBuilder().attribute("confirmMessage", String.class)
      .prohibited()
      .build();

  public static final XMLAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE = new PCFXMLNodeMetadataBuilder().attribute("showConfirmMessage", String.class)
      .prohibited()
      .build();

  public static final XMLAttributeDeclaration<String> HELP_TEXT = new PCFXMLNodeMetadataBuilder().attribute("helpText", String.class)
      .prohibited()
      .build();

  public TypeKeyCheckBoxGroupInputNode()
  {
  }

  @Override
  public String getDefaultElementName()
  {
    // The tag name differs from the parent's "TypeKeyInput", so the two elements are told apart
    // despite sharing attributes.
    return "TypeKeyCheckBoxGroupInput";
  }

  public static String getClassDescription()
  {
    return "A TypeKey input bound to an array or list which renders as a group of checkboxes.";
  }

}
