/*
 * Declares Messages, a widget placed inside a Screen to change where runtime messages appear. Its
 * one attribute, groupScope, selects which messages it shows.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class MessagesNode extends WidgetBaseOptionalIDNode {

  static {
    final XMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Boolean with no default. Per the description, true switches the message source from the
   * containing Location to the current Location Group.
   */
  public static final XMLAttributeDeclaration<Boolean> GROUP_SCOPE = PCFXMLNodeMetadataBuilder.attribute("groupScope", Boolean.class)
    .withDescription("This widget displays all messages from the containing Location by default. If \"useScope\" is set to true, this widget will display messages from the current Location Group instead.")
    .build();

  public String getDefaultElementName() {
    return "Messages";
  }

  public static String getClassDescription() {
    return "A widget that displays runtime web messages in the UI. If a Screen does not contain a child Messages element explicitly, all messages of the containing location will be rendered at the beginning of the Screen. " +
        "The only time you want to add this widget into a PCF is when you need to change where messages are displayed for a particular Screen.";
  }
}
