/*
 * Declares the "Messages" widget, which lets a screen choose where runtime messages appear, with
 * one optional attribute choosing the message scope.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class MessagesNode extends WidgetBaseOptionalIDNode {

  /**
   * Typed Boolean rather than String like the flag attributes in the other files here; when it is
   * absent, the description says messages come from the containing Location.
   */
  public static final XMLAttributeDeclaration< Boolean > GROUP_SCOPE;

  static {
    new XMLNodeMetadataBuilder();
    GROUP_SCOPE = XMLNodeMetadataBuilder.attribute("groupScope", Boolean.class).withDescription("This widget displays all messages from the containing Location by default. If \"useScope\" is set to true, " +
        "this widget will display messages from the current Location Group instead.").build();
  }

  public static String getClassDescription() {
    return "A widget that displays runtime web messages in the UI. If a Screen does not contain a child Messages element " +
        "explicitly, all messages of the containing location will be rendered at the beginning of the Screen. The only time you want to add " +
        "this widget into a PCF is when you need to change where messages are displayed for a particular Screen.";
  }


  @Override
  public String getDefaultElementName() {
    return "Messages";
  }


}
