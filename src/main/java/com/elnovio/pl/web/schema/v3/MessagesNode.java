/*
 * Schema node for the Messages widget element. It declares one optional boolean attribute,
 * groupScope, through its own metadata builder and names the element "Messages".
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class MessagesNode extends WidgetBaseOptionalIDNode
{
  /**
   * Builder owned by this class; GROUP_SCOPE is created from it during static initialization.
   */
  private static final PCFXMLNodeMetadataBuilder _meta = new PCFXMLNodeMetadataBuilder();

  /**
   * Static, so the description can be read from the class without a node instance.
   */
  public static String getClassDescription() {return "A widget that displays runtime web messages in the UI. If a Screen does not contain a child Messages element explicitly, all messages of the containing location will be rendered at the beginning of the Screen. The only time you want to add this widget into a PCF is when you need to change where messages are displayed for a particular Screen.";}

    // attributes
    public static final XMLAttributeDeclaration<Boolean> GROUP_SCOPE                = _meta.attribute("groupScope", Boolean.class).
                                                                withDescription("This widget displays all messages from the containing Location by default. If \"useScope\" is set to true, this widget will display messages from the current Location Group instead.").build();

    /**
     * Returned for every instance, whatever groupScope is set to.
     */
    @Override
    public String getDefaultElementName()  { return "Messages"; }
}
