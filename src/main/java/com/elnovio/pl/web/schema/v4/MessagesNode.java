/*
 * Declares the Messages widget element, which sets where runtime web messages appear within a
 * Screen, with one optional Boolean attribute that selects the message scope.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class MessagesNode
  extends WidgetBaseOptionalIDNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * A plain Boolean flag rather than an expression, so its value is fixed in the XML and not
   * evaluated at runtime.
   */
  public static final XMLAttributeDeclaration<Boolean> GROUP_SCOPE = PCFXMLNodeMetadataBuilder.attribute("groupScope", Boolean.class).
    withDescription(
      "This widget displays all messages from the containing Location by default. If \"useScope\" is set to true, this widget will display messages from the current Location Group instead.").build();

  public static String getClassDescription()
  {
    return "A widget that displays runtime web messages in the UI. If a Screen does not contain a child Messages element explicitly, all messages of the containing location will be rendered at the " +
           "beginning of the Screen. The only time you want to add this widget into a PCF is when you need to change where messages are displayed for a particular Screen."
    ;
  }

  public String getDefaultElementName()
  {
    return "Messages";
  }

}
