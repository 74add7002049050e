package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Represents a simple button in a toolbar, sometimes having a dropdown associated with it.
 * This is one kind of toolbar "item".
 */
public class ToolbarButtonNode extends ToolbarButtonTypeNode implements AbstractToolbarButtonNode, MenuContainerAttributes
{

  /**
   * The icon to display in addition to the button label.
   */
  public static final XMLAttributeDeclaration<String> ICON =
      PCFXMLNodeMetadataBuilder.attribute( "icon", String.class ).
          asSubType( "expression" ).
          withDescription( "The icon to display in addition to the button label." ).
          build() ;

  /**
   * Returns the description for the PCF element that this node represents
   *
   * @return the description for the PCF element that this node represents
   */
  public static String getClassDescription()
  {
    // ToolbarButtonNode adds the icon attribute to the toolbar button type, and its dropdown items
    // come from the inherited StandardMenuElement child list.
    return "A simple button in a toolbar." ;
  }

  /**
   * Returns the default element name
   */
  @Override
  public String getDefaultElementName()
  {
    // Element name used for this node in the schema.
    return "ToolbarButton" ;
  }

}
