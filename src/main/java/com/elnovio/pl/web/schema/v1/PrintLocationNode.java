/*
 * Declares a PrintLocation print choice whose only schema entry of its own is a list of
 * PrintLocationDetail children; getClassDescription returns null rather than text.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class PrintLocationNode
    extends AbstractPrintChoiceNode
{
  static
  {
    new XMLNodeMetadataBuilder();
  }

  public static final XMLChildListDeclaration<PrintLocationDetailNode> PRINT_LOCATION_DETAILS = XMLNodeMetadataBuilder.childList("PrintLocationDetail", PrintLocationDetailNode.class)
            .build();

  public static String getClassDescription() {
    return null;
  }

  public String getDefaultElementName() {
    return "PrintLocation";
  }
}
