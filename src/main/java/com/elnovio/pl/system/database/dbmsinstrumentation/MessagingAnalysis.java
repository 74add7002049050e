/*
 * Pairs a list of messaging analysis rows with a text description. The list is stored and returned
 * as given, so changes made through either reference are seen through the other.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

import java.util.List;

public class MessagingAnalysis {
  private List<MessagingAnalysisRow> _messagingAnalysisRows;
  private String _description;

  public MessagingAnalysis(List<MessagingAnalysisRow> messagingAnalysisRows, String description) {
    _messagingAnalysisRows = messagingAnalysisRows;
    _description = description;
  }

  public List<MessagingAnalysisRow> getMessagingAnalysisRows() {
    return _messagingAnalysisRows;
  }

  public String getDescription() {
    return _description;
  }
}
