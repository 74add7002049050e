package com.elnovio.pl.system.database.sqlserverprofiler;

import org.w3c.dom.Document;

/**
 * Representation of a SHOWPLAN_XML DMV query result.
 */
public class ShowPlanXMLStatisticsProfile extends ShowPlanXMLBase {

  /**
   * Statistics-profile plan; parsing is shared with the base class.
   */
  public ShowPlanXMLStatisticsProfile(String text, Document document) {
    super(text, document);
  }
}
