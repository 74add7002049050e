/*
 * Declares the WebMessageWorksheet element, a worksheet that shows runtime web messages, and adds
 * its class to the shared top-element list when the class is initialized.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class WebMessageWorksheetNode extends WorksheetNode
{
  static
  {
    new XMLNodeMetadataBuilder();
  }
    
  public static String getClassDescription()
  {
    return "A special Worksheet to display runtime web messages. Do <b>NOT</b> modify.";
  }
    
  static
  {
    // This registration runs at class initialization, so the element is listed once this class has
    // been loaded.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( WebMessageWorksheetNode.class );
  }



  public String getDefaultElementName()
  {
    return "WebMessageWorksheet";
  }
}
