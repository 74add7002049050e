/*
 * Concrete ToolbarDownloadButton element with no attributes of its own;
 * ToolbarDownloadButtonTrigger rewrites it into a ToolbarButton with download set to true.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ToolbarDownloadButtonNode extends ToolbarButtonTypeNode implements AbstractToolbarButtonNode {
  static {
    new XMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "A button in a toolbar which causes a file to be downloaded or printed.";
  }

  public String getDefaultElementName() {
    return "ToolbarDownloadButton";
  }
}
