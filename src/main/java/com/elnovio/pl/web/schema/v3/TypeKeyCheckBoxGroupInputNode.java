/*
 * Describes "TypeKeyCheckBoxGroupInput", a TypeKeyInputNode variant that binds to an array or list
 * and renders as a group of checkboxes. It redeclares nine inherited attribute names as
 * prohibited(), which hides them on this element: the dropdown-only ones and the change, confirm
 * and help ones.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class TypeKeyCheckBoxGroupInputNode extends TypeKeyInputNode implements AbstractInputNode, ValueGroupAttributes {

  // Override these with prohibited() to hide them
  public static final XMLAttributeDeclaration<String> NONE_SELECTED_LABEL = PCFXMLNodeMetadataBuilder.attribute("noneSelectedLabel", String.class).prohibited().build();
  /**
   * showNoneSelected goes along with noneSelectedLabel above, so both parts of the none-selected
   * option are hidden.
   */
  public static final XMLAttributeDeclaration<Boolean> SHOW_NONE_SELECTED = PCFXMLNodeMetadataBuilder.attribute("showNoneSelected", Boolean.class).prohibited().build();
  /**
   * Declared as Integer, the same type TypeKeyInputNode uses for valueWidth.
   */
  public static final XMLAttributeDeclaration<Integer> VALUE_WIDTH = PCFXMLNodeMetadataBuilder.attribute("valueWidth", Integer.class).prohibited().build();
  public static final XMLAttributeDeclaration<Boolean> SHUTTLE_LIST = PCFXMLNodeMetadataBuilder.attribute("shuttleList", Boolean.class).prohibited().build();
  public static final XMLAttributeDeclaration<Boolean> POST_ON_CHANGE = PCFXMLNodeMetadataBuilder.attribute("postOnChange", Boolean.class).prohibited().build();
  public static final XMLAttributeDeclaration<String> CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("confirmMessage", String.class).prohibited().build();
  public static final XMLAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("showConfirmMessage", String.class).prohibited().build();
  /**
   * onChange and postOnChange are both removed, so this element has no change handling by
   * attribute.
   */
  public static final XMLAttributeDeclaration<String> ON_CHANGE = PCFXMLNodeMetadataBuilder.attribute("onChange", String.class).prohibited().build();
  public static final XMLAttributeDeclaration<String> HELP_TEXT = PCFXMLNodeMetadataBuilder.attribute("helpText", String.class).prohibited().build();

  @Override
  public String getDefaultElementName() {
    return "TypeKeyCheckBoxGroupInput";
  }

  /**
   * Static text naming the array-or-list binding that separates this from a single-value
   * TypeKeyInput.
   */
  public static String getClassDescription() {
    return "A TypeKey input bound to an array or list which renders as a group of checkboxes.";
  }

}
