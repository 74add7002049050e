/*
 * Declares the schema node for an input that is bound to an array or list and drawn as a group of
 * checkboxes. It takes the range-input attributes of RangeInputBaseNode and adds nine attribute
 * declarations, each marked prohibited with no description. That set covers labels for
 * none-selected and new values, widths, the shuttle list, confirm messages and help text.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

public class CheckBoxGroupInputNode
  extends RangeInputBaseNode
  implements AbstractInputNode, ValueGroupAttributes
{
  // The builder is instantiated before any of the declarations below are built
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Java runs static initializers in textual order, so these declarations are built only after the
   * builder in the block above exists. Moving them above that block would change the order.
   */
  public static final XMLAttributeDeclaration<String> NONE_SELECTED_LABEL = attribute("noneSelectedLabel", String.class).prohibited().build();
  public static final XMLAttributeDeclaration<Boolean> SHOW_NONE_SELECTED = attribute("showNoneSelected", Boolean.class).prohibited().build();
  public static final XMLAttributeDeclaration<String> NEW_VALUE = attribute("newValue", String.class).prohibited().build();
  public static final XMLAttributeDeclaration<String> NEW_LABEL = attribute("newLabel", String.class).prohibited().build();
  public static final XMLAttributeDeclaration<Integer> VALUE_WIDTH = attribute("valueWidth", Integer.class).prohibited().build();
  public static final XMLAttributeDeclaration<Boolean> SHUTTLE_LIST = attribute("shuttleList", Boolean.class).prohibited().build();
  public static final XMLAttributeDeclaration<String> CONFIRM_MESSAGE = attribute("confirmMessage", String.class).prohibited().build();
  public static final XMLAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE = attribute("showConfirmMessage", String.class).prohibited().build();
  public static final XMLAttributeDeclaration<String> HELP_TEXT = attribute("helpText", String.class).prohibited().build();

  @Override
  public String getDefaultElementName()
  {
    // This name is the element tag for the node when no other name is given.
    return "CheckBoxGroupInput";
  }

  public static String getClassDescription()
  {
    return "An input bound to an array or list which renders as a group of checkboxes.";
  }
}
