/*
 * Check-box-group variant of TypeKeyInput that keeps the parent's attributes but re-declares ten
 * of them as prohibited. As a result, the none-selected, width, shuttle-list, post-on-change,
 * confirm-message, onChange, help-text and disable-post-on-enter options cannot be set on this
 * element.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class TypeKeyCheckBoxGroupInputNode extends TypeKeyInputNode implements AbstractInputNode, ValueGroupAttributes {
  private static final PCFXMLNodeMetadataBuilder XMI = new PCFXMLNodeMetadataBuilder();

  /**
   * This field has the same name as TypeKeyInputNode's NONE_SELECTED_LABEL, so it hides the
   * parent's static declaration; here the attribute is marked prohibited.
   */
  public static final XMLAttributeDeclaration<String> NONE_SELECTED_LABEL = XMI.attribute("noneSelectedLabel", String.class).prohibited().build();
  /**
   * Prohibiting showNoneSelected alongside noneSelectedLabel removes both parts of the
   * none-selected option.
   */
  public static final XMLAttributeDeclaration<Boolean> SHOW_NONE_SELECTED = XMI.attribute("showNoneSelected", Boolean.class).prohibited().build();
  public static final XMLAttributeDeclaration<Integer> VALUE_WIDTH = XMI.attribute("valueWidth", Integer.class).prohibited().build();
  public static final XMLAttributeDeclaration <Boolean> SHUTTLE_LIST = XMI.attribute("shuttleList", Boolean.class).prohibited().build();
  public static final XMLAttributeDeclaration <Boolean> POST_ON_CHANGE = XMI.attribute("postOnChange", Boolean.class).prohibited().build();
  public static final XMLAttributeDeclaration <String> CONFIRM_MESSAGE = XMI.attribute("confirmMessage", String.class).prohibited().build();
  public static final XMLAttributeDeclaration <String> SHOW_CONFIRM_MESSAGE = XMI.attribute("showConfirmMessage", String.class).prohibited().build();
  public static final XMLAttributeDeclaration <String> ON_CHANGE = XMI.attribute("onChange", String.class).prohibited().build();
  public static final XMLAttributeDeclaration <String> HELP_TEXT = XMI.attribute("helpText", String.class).prohibited().build();
  public static final XMLAttributeDeclaration <String> DISABLE_POST_ON_ENTER = XMI.attribute("disablePostOnEnter", String.class).prohibited().build();

  public String getDefaultElementName() {
    return "TypeKeyCheckBoxGroupInput";
  }

  public static String getClassDescription() {
    return "A TypeKey input bound to an array or list which renders as a group of checkboxes.";
  }

}
