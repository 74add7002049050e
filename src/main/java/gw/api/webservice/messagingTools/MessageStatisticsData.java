/*
 * Holds four message counts for a destination (failed, retry, in flight and unsent) as a remotable
 * bean, returned by the messaging statistics operations.
 */
package gw.api.webservice.messagingTools;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

@PublishInGosu
public final class MessageStatisticsData implements GWRemotable {
  /**
   * Public no-argument constructor; every count starts at 0 and is filled through the setters.
   */
  @SuppressWarnings({"UnusedDeclaration"})
  public MessageStatisticsData() {}

  public int getFailed() {
    return failed;
  }

  public void setFailed(int failed) {
    this.failed = failed;
  }

  public int getRetry() {
    return retry;
  }

  public void setRetry(int retry) {
    this.retry = retry;
  }

  public int getInflight() {
    return inflight;
  }

  public void setInflight(int inflight) {
    this.inflight = inflight;
  }

  public int getUnsent() {
    return unsent;
  }

  public void setUnsent(int unsent) {
    this.unsent = unsent;
  }

  /**
   * Counts are plain ints with no range check, so any value passed to a setter is kept unchanged.
   */
  private int failed;
  private int retry;
  private int inflight;
  private int unsent;
}
