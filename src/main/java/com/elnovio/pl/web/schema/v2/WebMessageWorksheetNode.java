/*
 * Defines the WebMessageWorksheet element as a worksheet subclass that declares no attributes of
 * its own.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

/**
 * Special Worksheet to host runtime web messages.
 */
public class WebMessageWorksheetNode extends WorksheetNode {

  static {
    new PCFXMLNodeMetadataBuilder();
    
    // Runs once, when the class is first initialized, and adds this class to the inherited
    // ALL_TOP_ELEMENTS collection.
    ALL_TOP_ELEMENTS.add(WebMessageWorksheetNode.class);
  }

  @Override
  public String getDefaultElementName() {
    return "WebMessageWorksheet";
  }

  public static String getClassDescription() {
    return "A special Worksheet to display runtime web messages. Do <b>NOT</b> modify.";
  }
}
