package com.elnovio.pl.system.database.sqlserverprofiler;

import org.w3c.dom.Document;

/**
 * Representation of a SHOWPLAN_XML DMV query result.
 */
public class ShowPlanXML extends ShowPlanXMLBase {

  /**
   * Plain plan result; all parsing is done in the base class.
   */
  public ShowPlanXML(String text, Document document) {
    super(text, document);
  }
}
