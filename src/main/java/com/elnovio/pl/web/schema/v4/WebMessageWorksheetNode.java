/*
 * Defines a Worksheet element named WebMessageWorksheet that registers itself as a top element.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class WebMessageWorksheetNode extends WorksheetNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
    // Registration happens only when this class is initialized, so the class is absent from
    // ALL_TOP_ELEMENTS until then.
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
