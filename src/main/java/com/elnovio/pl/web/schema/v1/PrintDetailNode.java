package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Instructions on how to print elements if detail mode is enabled in a print out
 */
public class PrintDetailNode
    extends AbstractPrintDetailNode
{
  /**
   * Adds no attributes or children beyond AbstractPrintDetailNode.
   */
  static
  {
    new XMLNodeMetadataBuilder();
  }

  /**
   * Same description text as PrintLocationDetailNode.
   */
  public static String getClassDescription() {
    return "Instructions on how to print elements if detail mode is enabled in a print out";
  }

  public String getDefaultElementName() {
    return "PrintDetail";
  }
}
