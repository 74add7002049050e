/*
 * Narrows TypeKeyInput to a checkbox-group input by declaring nine attributes as prohibited.
 * Everything else, including the conversions and the filter, is inherited unchanged from
 * TypeKeyInputNode.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class TypeKeyCheckBoxGroupInputNode extends TypeKeyInputNode implements AbstractInputNode {
  /**
   * This field has the same Java name as a field in TypeKeyInputNode, so it hides the parent's
   * field. TypeKeyCheckBoxGroupInputNode.NONE_SELECTED_LABEL gives this prohibited declaration,
   * while TypeKeyInputNode.NONE_SELECTED_LABEL still gives the expression one.
   */
  public static final XMLAttributeDeclaration<String> NONE_SELECTED_LABEL = PCFXMLNodeMetadataBuilder
      .attribute("noneSelectedLabel", String.class)
      .prohibited()
      .build();
  
  /**
   * This field also hides the parent field that defaults to "true", so this element kind has no
   * none-selected option to show.
   */
  public static final XMLAttributeDeclaration<Boolean> SHOW_NONE_SELECTED = PCFXMLNodeMetadataBuilder
      .attribute("showNoneSelected", Boolean.class)
      .prohibited()
      .build();
  
  /**
   * This is the last field here that hides one in TypeKeyInputNode. The prohibited attributes
   * below have no counterpart declared in that class.
   */
  public static final XMLAttributeDeclaration<Integer> VALUE_WIDTH = PCFXMLNodeMetadataBuilder
      .attribute("valueWidth", Integer.class)
      .prohibited()
      .build();  
  
  public static final XMLAttributeDeclaration<Boolean> SHUTTLE_LIST = PCFXMLNodeMetadataBuilder
      .attribute("shuttleList",Boolean.class)
      .prohibited()
      .build();
  
  public static final XMLAttributeDeclaration<Boolean> POST_ON_CHANGE = PCFXMLNodeMetadataBuilder
      .attribute("postOnChange",Boolean.class)
      .prohibited()
      .build();
  
  public static final XMLAttributeDeclaration<String> CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder
      .attribute("confirmMessage", String.class)
      .prohibited()
      .build();

  public static final XMLAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder
      .attribute("showConfirmMessage", String.class)
      .prohibited()
      .build();
  
  public static final XMLAttributeDeclaration<String> ON_CHANGE = PCFXMLNodeMetadataBuilder
      .attribute("onChange", String.class)
      .prohibited()
      .build();
  
  public static final XMLAttributeDeclaration<String> HELP_TEXT = PCFXMLNodeMetadataBuilder
      .attribute("helpText", String.class)
      .prohibited()
      .build();
  
  @Override
  public String getDefaultElementName() {
    return "TypeKeyCheckBoxGroupInput";
  } 

  public static String getClassDescription() {
    return "A TypeKey input bound to an array or list which renders as a group of checkboxes.";
  }
}
