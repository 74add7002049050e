/*
 * Declares the "Messages" element, which has a single Boolean attribute, groupScope, choosing
 * between location-wide and group-scoped messages, plus the class description and element name. It
 * adds no children and does not register as a top-level element.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class MessagesNode extends WidgetBaseOptionalIDNode
{
  @SuppressWarnings({"UnusedDeclaration"})
  private static final PCFXMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();

  /**
   * Declared as a literal Boolean with no withDefault call, so no default value is recorded in
   * this declaration.
   */
  public static final XMLAttributeDeclaration<Boolean> GROUP_SCOPE = PCFXMLNodeMetadataBuilder.attribute("groupScope", Boolean.class)
          .withDescription( "This widget displays all messages from the containing Location by default. If \"useScope\" is set to " +
                           "true, this widget will display messages from the current Location Group instead." ).build();

  /**
   * The description is a single compile-time constant joined from three literals with +.
   */
  public static String getClassDescription()
  {
    return "A widget that displays runtime web messages in the UI. If a Screen does not contain a child Messages element " +
           "explicitly, all messages of the containing location will be rendered at the beginning of the Screen. The only time you want " +
           "to add this widget into a PCF is when you need to change where messages are displayed for a particular Screen.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "Messages";
  }
}
