/*
 * Declares the "WebMessageWorksheet" worksheet node. When the class is first initialized, it runs
 * the metadata builder and then adds itself to AbstractTopElementNode.ALL_TOP_ELEMENTS.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

/**
 * A special Worksheet to display runtime web messages. Do not modify.
 */
public class WebMessageWorksheetNode extends WorksheetNode {

  static {
    new PCFXMLNodeMetadataBuilder();
    // This registration runs only on class initialization, so the class appears in the list only
    // after something loads it.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(WebMessageWorksheetNode.class);
  }

  public static String getClassDescription() {
    return "A special Worksheet to display runtime web messages. Do <b>NOT</b> modify.";
  }

  @Override
  public String getDefaultElementName() {
    return "WebMessageWorksheet";
  }

}
