package gw.api.admin;

import com.elnovio.pl.system.service.data.Idable;

import gw.api.messaging.MessageProcessingDirection;
import gw.lang.PublishInGosu;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A data object that represents messaging statistics for a destination.
 *
 * Unless otherwise specified, all getters and setters of this class do not check
 * the validity of any of the data that they work with.
 */
@PublishInGosu
public class DestinationMessageStatistics implements Idable, Serializable {

  /** ID of the destination that this object is representing. */
  private int destinationId;
  /** Name of the destination that this object is representing. */
  private String destinationName;
  /** Overall status of the destination. */
  private String status;
  /** Total count of events in error state in this destination */
  private int error;
  /** Count of all events that are flagged RetryableError. Use getter to access this data */
  private int retryableError;
  /** Count of all events that are flagged Inflight. Use getter to get this information */
  private int inflight;
  /** Total count of events in unsent state in destination. Use getter to access this data*/
  private int unsent;
  /** A flag to represent if this destination is asynchronous. Default value is false. */
  private boolean isAsync =  false;

  private int batchSize;
  private int awaitingRetry;
  private MessageProcessingDirection suspendedStatus;



  public DestinationMessageStatistics() {
    // nothing to do
  }

  /**
   * Copy constructor. Creates a new DestinationMessageStatistics object with copied values.
   */
  public DestinationMessageStatistics(DestinationMessageStatistics copyFrom) {
    destinationId = copyFrom.destinationId;
    destinationName = copyFrom.destinationName;
    status          = copyFrom.status;
    error = copyFrom.error;
    retryableError  = copyFrom.retryableError;
    inflight        = copyFrom.inflight;
    unsent          = copyFrom.unsent;
    batchSize       = copyFrom.batchSize;
    awaitingRetry   = copyFrom.awaitingRetry;
  }

  public int getDestinationId() {
    return destinationId;
  }

  public void setDestinationId(int destinationId) {
    this.destinationId = destinationId;
  }

  public String getDestinationName() {
    return destinationName;
  }

  public void setDestinationName(String destinationName) {
    this.destinationName = destinationName;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public int getError() {
    return error;
  }

  public void setError(int error) {
    this.error = error;
  }

  public int getRetryableError() {
    return retryableError;
  }

  public void setRetryableError(int retryableError) {
    this.retryableError = retryableError;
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
   * Counts every message not yet delivered. Example: inflight 2, unsent 5, retryable 1, error 3
   * gives 11.
   */
  public int getTotalUnsent() {
    return inflight + unsent + retryableError + error;
  }

  /**
   * Both kinds of errors count as failed; retryable 1 plus error 3 gives 4.
   */
  public int getTotalFailed() {
    return retryableError + error;
  }


  public String getId() {
    return Integer.toString(getDestinationId());
  }

  /**
   * Equality and hashCode ignore isAsync and suspendedStatus, so two objects that differ only in
   * those are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DestinationMessageStatistics)) return false;

    DestinationMessageStatistics that = (DestinationMessageStatistics) o;

    if (destinationId != that.destinationId) return false;
    if (error != that.error) return false;
    if (inflight != that.inflight) return false;
    if (retryableError != that.retryableError) return false;
    if (unsent != that.unsent) return false;
    if (batchSize != that.batchSize) return false;
    if (awaitingRetry != that.awaitingRetry) return false;
    if (destinationName != null ? !destinationName.equals(that.destinationName) : that.destinationName != null)
      return false;
    if (status != null ? !status.equals(that.status) : that.status != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = destinationId;
    result = 29 * result + (destinationName != null ? destinationName.hashCode() : 0);
    result = 29 * result + (status != null ? status.hashCode() : 0);
    result = 29 * result + error;
    result = 29 * result + retryableError;
    result = 29 * result + inflight;
    result = 29 * result + unsent;
    result = 29 * result + batchSize;
    result = 29 * result + awaitingRetry;
    return result;
  }


  public boolean isAsync() {
    return isAsync;
  }

   public void setAsync(boolean async){
    isAsync = async;
  }

  public int getBatchSize() {
    return batchSize;
  }

  public void setBatchSize(int bSize) {
    batchSize = bSize;
  }

  public int getAwaitingRetry() {
    return awaitingRetry;
  }

  public void setAwaitingRetry(int aeCnt) {
    awaitingRetry = aeCnt;
  }

  public void setSuspendedStatus(MessageProcessingDirection suspendedStatus) {
    this.suspendedStatus = suspendedStatus;
  }

  public MessageProcessingDirection getSuspendedStatus() {
    return suspendedStatus;
  }

  /**
   * Offers actions only for async destinations: null status allows suspending both directions,
   * "both" allows resuming both, and a single suspended direction allows resuming it or suspending
   * the other.
   */
  public DestinationAction[] getResumeSuspendOptions() {
    ArrayList<DestinationAction> options = new ArrayList<DestinationAction>();
    if (isAsync) {
      if (suspendedStatus == null || suspendedStatus == MessageProcessingDirection.inbound) {
        options.add(DestinationAction.suspendOutbound);
      }
      if (suspendedStatus == null || suspendedStatus == MessageProcessingDirection.outbound) {
        options.add(DestinationAction.suspendInbound);
      }
      if (suspendedStatus == MessageProcessingDirection.both || suspendedStatus == MessageProcessingDirection.outbound) {
        options.add(DestinationAction.resumeOutbound);
      }
      if (suspendedStatus == MessageProcessingDirection.both || suspendedStatus == MessageProcessingDirection.inbound) {
        options.add(DestinationAction.resumeInbound);
      }
    }
    return options.toArray(new DestinationAction[options.size()]);
  }

  /**
   * Fixed set of four actions; the constructor is private so only these instances exist.
   */
  @PublishInGosu
  public static class DestinationAction {
    MessageProcessingDirection direction;
    private boolean suspend = false;
    public static DestinationAction suspendOutbound = new DestinationAction(true, MessageProcessingDirection.outbound);
    public static DestinationAction suspendInbound = new DestinationAction(true, MessageProcessingDirection.inbound);
    public static DestinationAction resumeInbound = new DestinationAction(false, MessageProcessingDirection.inbound);
    public static DestinationAction resumeOutbound = new DestinationAction(false, MessageProcessingDirection.outbound);

    private DestinationAction(boolean suspend, MessageProcessingDirection direction) {
      this.suspend = suspend;
      this.direction = direction;
    }

    public String getAction() {
      return suspend ? "Suspend" : "Resume";
    }

    public String getDirection() {
      return direction.getName();
    }

    /**
     * Concatenates with no separator, for example "Suspend" followed by the direction name.
     */
    public String getDisplayName() {
      return getAction() + getDirection();
    }

    boolean isSuspend() {
      return suspend;
    }
  }
}
