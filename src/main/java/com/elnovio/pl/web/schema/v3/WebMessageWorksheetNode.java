/*
 * Schema for the WebMessageWorksheet element, a worksheet subtype that declares no attributes of
 * its own.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

/*
 * Worksheet that displays runtime web messages
 */

public class WebMessageWorksheetNode extends WorksheetNode {

  public WebMessageWorksheetNode() {
  }

  //
  // Schema Metadata
  //

  public static String getClassDescription() {
    return "A special Worksheet to display runtime web messages. Do <b>NOT</b> modify.";
  }

  @Override
  public String getDefaultElementName() {
    return "WebMessageWorksheet";
  }

  static {
    new PCFXMLNodeMetadataBuilder();
    // Runs once, when the class is initialized, so the class joins ALL_TOP_ELEMENTS only after
    // that first initialization.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(WebMessageWorksheetNode.class);
  }
}
