/*
 * Declares the WizardButtons element, a widget whose id is optional. Per its class description, it
 * takes its toolbar buttons from the containing wizard. It adds one attribute, pickValue.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Toolbar buttons for Wizards, taken from the containing wizard.
 */
public class WizardButtonsNode extends WidgetBaseOptionalIDNode
{
  static
  {
    new XMLNodeMetadataBuilder();
  }
    
  /**
   * The empty-string default applies when the attribute is omitted, and the expression subtype
   * marks the text as an expression rather than literal text.
   */
  public static final XMLAttributeDeclaration<String> PICK_VALUE = XMLNodeMetadataBuilder.<String>attribute( "pickValue", String.class )
     .withDefault("")
     .asSubType( "expression" )
     .withDescription("The value returned from this location when update is clicked" )
     .build();

  public static String getClassDescription()
  {
    return "A set of pre-included toolbar buttons for Wizard control.  Gets its set of buttons from its containing wizard";
  }

  /**
   * Element name for this node in the XML.
   */
  public String getDefaultElementName()
  {
    return "WizardButtons";
  }

}
