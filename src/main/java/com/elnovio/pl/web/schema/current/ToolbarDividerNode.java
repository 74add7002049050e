package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

/**
 * Allows authors to specify dividers to separate ToolbarButtons
 */
public class ToolbarDividerNode extends WidgetBaseOptionalIDNode
{

  /**
   * The builder is created once, when this class is initialized.
   */
  static
  {
    new PCFXMLNodeMetadataBuilder() ;
  }

  /**
   * Returns the description for the PCF element that this node represents
   */
  public static String getClassDescription()
  {
    return "Creates a divider inside a toolbar" ;
  }

  /**
   * Returns the default element name
   */
  @Override
  public String getDefaultElementName()
  {
    // Element name used for the toolbar divider in the schema.
    return "ToolbarDivider" ;
  }

}
