/*
 * Declares the schema for a DownloadButtonInput element: a required value and action, an optional
 * default flag and shortcut, and a getValue accessor. DownloadButtonInputTrigger rewrites elements
 * of this type into the current schema's ButtonInput.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class DownloadButtonInputNode extends InputTypeNode implements AbstractInputNode
{
  static
  {
    // Builder instance created once before the declarations below are built
    new XMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> VALUE = XMLNodeMetadataBuilder.attribute("value", String.class).required().asSubType("expression").withDescription("The value to be displayed on the button.").build();
  public static final XMLAttributeDeclaration<String> ACTION = XMLNodeMetadataBuilder.attribute("action", String.class).required().asSubType("expression").withDescription("The action to invoke when this button is clicked by the user.  See ActionBase for details.").build();
  /**
   * No withDefault is given, unlike the Boolean attributes declared in other nodes here.
   */
  public static final XMLAttributeDeclaration<Boolean> DEFAULT = XMLNodeMetadataBuilder.attribute("default", Boolean.class).withDescription("If true, the button is the default for the page, and will be \"clicked\" when the user presses Enter").build();
  public static final XMLAttributeDeclaration<String> SHORTCUT = XMLNodeMetadataBuilder.attribute("shortcut", String.class).withDescription("Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit").build();

  public static String getClassDescription()
  {
    return "A button used to download a file to the client.";
  }
  
  public String getDefaultElementName()
  {
    return "DownloadButtonInput";
  }
  
  /**
   * Reads the required value attribute through the inherited getAttributeValue; the result is a
   * String because the VALUE declaration is typed that way.
   */
  public String getValue() {
    return getAttributeValue(VALUE);
  }
}
