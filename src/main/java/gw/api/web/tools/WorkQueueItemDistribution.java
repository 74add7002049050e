/*
 * Immutable value pairing a start hour and a host with a processing summary, one entry per result
 * of WorkQueueInfoPage.getItemDistribution.
 */
package gw.api.web.tools;

import java.util.Date;

public class WorkQueueItemDistribution {
  private final Date _start;
  private final String _host;
  private final WorkItemProcessingSummary _summary;

  public WorkQueueItemDistribution(Date start, String host, WorkItemProcessingSummary summary) {
    _start = start;
    _summary = summary;
    _host = host;
  }

  public Date getStartHour() {
    return _start;
  }

  public WorkItemProcessingSummary getSummary() {
    return _summary;
  }

  public String getHost() {
    return _host;
  }
}
