package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

/**
 * This type should be considered abstract, please do not use it
 */
public abstract class TextInputTypeNode extends ValueInputTypeNode implements TextWidgetAttributes
{

  /**
   * The static block runs once, when the class is first initialized, and builds a
   * PCFXMLNodeMetadataBuilder instance that is then thrown away.
   */
  static
  {
    new PCFXMLNodeMetadataBuilder() ;
  }

  /**
   * Returns the description for the PCF element that this node represents
   *
   * @return the description for the PCF element that this node represents
   */
  public static String getClassDescription()
  {
    return "Base type for all text fields (e.g. textbox, textarea, etc.)";
  }

  /**
   * Default element name
   */
  public String getDefaultElementName()
  {
    // This name is only a default for an abstract type, and concrete text widgets return their own
    // element names.
    return "TextInputType" ;
  }

}
