/*
 * Declares the TemplateReport element. TemplateReportTrigger later rewrites such nodes into a
 * TemplatePanel.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class TemplateReportNode extends WidgetBaseOptionalIDNode {
  static {
    new XMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "A TemplateReport.";
  }

  public String getDefaultElementName() {
    return "TemplateReport";
  }
}
