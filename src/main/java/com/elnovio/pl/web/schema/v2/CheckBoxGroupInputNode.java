/*
 * Declares the schema node for an input bound to an array or list that renders as a group of
 * checkboxes. Its static block creates one metadata builder and uses it to declare eleven
 * attributes, each marked prohibited, for this element. The node adds no allowed attributes of its
 * own, only these declarations, its element name and its class description.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class CheckBoxGroupInputNode extends RangeInputBaseNode implements AbstractInputNode
{

  // Attributes that are not allowed on a checkbox group; each is declared prohibited below.
  public static final XMLAttributeDeclaration<String> NONE_SELECTED_LABEL;
  public static final XMLAttributeDeclaration<Boolean> SHOW_NONE_SELECTED;
  public static final XMLAttributeDeclaration<String> NEW_VALUE;
  public static final XMLAttributeDeclaration<String> NEW_LABEL;
  public static final XMLAttributeDeclaration<Integer> VALUE_WIDTH;
  public static final XMLAttributeDeclaration<Boolean> SHUTTLE_LIST;
  public static final XMLAttributeDeclaration<Boolean> POST_ON_CHANGE;
  public static final XMLAttributeDeclaration<String> CONFIRM_MESSAGE;
  public static final XMLAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE;
  public static final XMLAttributeDeclaration<String> ON_CHANGE;
  public static final XMLAttributeDeclaration<String> HELP_TEXT;


  static {
    // Each chain names the attribute and its value class, marks it prohibited, and then build()
    // gives the finished declaration that is stored in the matching field.
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();

    // The declarations keep differing value classes (Boolean, Integer, String) even though none of
    // these attributes may be used here.
    NONE_SELECTED_LABEL = builder.attribute("noneSelectedLabel", String.class).prohibited().build();
    SHOW_NONE_SELECTED = builder.attribute("showNoneSelected", Boolean.class).prohibited().build();
    NEW_VALUE = builder.attribute("newValue", String.class).prohibited().build();
    NEW_LABEL = builder.attribute("newLabel", String.class).prohibited().build();
    VALUE_WIDTH = builder.attribute("valueWidth", Integer.class).prohibited().build();
    SHUTTLE_LIST = builder.attribute("shuttleList", Boolean.class).prohibited().build();
    POST_ON_CHANGE = builder.attribute("postOnChange", Boolean.class).prohibited().build();
    CONFIRM_MESSAGE = builder.attribute("confirmMessage", String.class).prohibited().build();
    SHOW_CONFIRM_MESSAGE = builder.attribute("showConfirmMessage", String.class).prohibited().build();
    ON_CHANGE = builder.attribute("onChange", String.class).prohibited().build();
    HELP_TEXT = builder.attribute("helpText", String.class).prohibited().build();

  }

  @Override
  public String getDefaultElementName()
  {
    return "CheckBoxGroupInput";
  }

  public static String getClassDescription() {
    return "An input bound to an array or list which renders as a group of checkboxes.";
  }
}
