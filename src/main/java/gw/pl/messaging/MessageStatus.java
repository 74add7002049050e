/*
 * Defines integer message states, groups them into named sets, and provides predicates that test a
 * state by scanning the matching set. Codes 1 to 4 are active and 10 to 13 inactive, so each group
 * is a contiguous range bounded by its MIN and MAX constants. A new code must keep those ranges
 * and the arrays in agreement. getMessageStatusString gives display text for each code.
 */
package gw.pl.messaging;

public class MessageStatus {
  public static final int PENDING_SEND = 1;
  public static final int PENDING_ACK = 2;
  public static final int ERROR = 3;
  public static final int RETRYABLE_ERROR = 4;
  public static final int ACKED = 10;
  public static final int ERROR_CLEARED = 11;
  public static final int ERROR_RETRIED = 12;
  public static final int SKIPPED = 13;

  // all message states
  public static final Integer[] ALL_STATES = {
      PENDING_SEND, PENDING_ACK, ACKED, ERROR, RETRYABLE_ERROR, ERROR_CLEARED, ERROR_RETRIED, SKIPPED};

  // active states
  public static final Integer[] ACTIVE_STATES = {
      PENDING_SEND, PENDING_ACK, ERROR, RETRYABLE_ERROR};
  /**
   * ACTIVE_STATES holds exactly 1 through 4, so a range test between these bounds gives the same
   * answer as isActive.
   */
  public static final int ACTIVE_STATE_MIN = PENDING_SEND;
  public static final int ACTIVE_STATE_MAX = RETRYABLE_ERROR;

  // blocking states
  public static final Integer[] BLOCKING_STATES = {
      PENDING_ACK, ERROR, RETRYABLE_ERROR};
  /**
   * The range 2 to 4 omits PENDING_SEND (1), so a message not yet sent is active but not blocking.
   */
  public static final int BLOCKING_STATE_MIN = PENDING_ACK;
  public static final int BLOCKING_STATE_MAX = RETRYABLE_ERROR;

  // inactive states: never block traffic
  public static final Integer[] INACTIVE_STATES = {
      ACKED, ERROR_CLEARED, ERROR_RETRIED, SKIPPED};
  public static final int INACTIVE_STATE_MIN = ACKED;
  public static final int INACTIVE_STATE_MAX = SKIPPED;

  // pending states
  public static final Integer[] PENDING_STATES = {
      PENDING_ACK, PENDING_SEND};
  public static final Integer[] PENDING_SEND_STATES = {
      PENDING_SEND};

  // acked states: acknowledged, possibly with an error
  public static final Integer[] ACKED_STATES = {
      ACKED, ERROR, RETRYABLE_ERROR};

  // error states
  public static final Integer[] ERROR_STATES = {
      ERROR, RETRYABLE_ERROR};

  // for message retry: either pending acknowledgement or retryable error
  public static final Integer[] RETRYABLE_STATES = {
      PENDING_ACK, RETRYABLE_ERROR};


  /**
   * Returns null for any code without a case, for example 5 or 0, so callers must handle a missing
   * label.
   */
  public static String getMessageStatusString(int iStatus) {
    String statusStr = null;
    switch (iStatus) {
      case PENDING_SEND:
        statusStr = "Pending Send";
        break;
      case PENDING_ACK:
        statusStr = "Pending Acknowledgement";
        break;
      case ERROR:
        statusStr = "Error";
        break;
      case RETRYABLE_ERROR:
        statusStr = "Retryable Error";
        break;
      case ERROR_CLEARED:
        statusStr = "Error Cleared";
        break;
      case ERROR_RETRIED:
        statusStr = "Error Retried";
        break;
      case ACKED:
        statusStr = "Acknowledged";
        break;
      case SKIPPED:
        statusStr = "Skipped";
        break;
    }
    return statusStr;
  }

  public static boolean isActive(int iStatus) {
    return stateInArray(iStatus, ACTIVE_STATES);
  }

  /**
   * Same members as RETRYABLE_STATES, PENDING_ACK (2) and RETRYABLE_ERROR (4), but tested by
   * direct comparison; ERROR (3) is excluded.
   */
  public static boolean isRetryable(int iStatus) {
    return isRetryableError(iStatus) || isInFlight(iStatus);
  }

  public static boolean isBlocking(int iStatus) {
    return stateInArray(iStatus, BLOCKING_STATES);
  }

  public static boolean isInFlight(int iStatus) {
    return iStatus == PENDING_ACK;
  }

  public static boolean isRetryableError(int iStatus) {
    return iStatus == RETRYABLE_ERROR;
  }

  public static boolean isPending(int iStatus) {
    return stateInArray(iStatus, PENDING_STATES);
  }

  public static boolean isPendingSend(int iStatus) {
    return stateInArray(iStatus, PENDING_SEND_STATES);
  }

  public static boolean isAcked(int iStatus) {
    return stateInArray(iStatus, ACKED_STATES);
  }

  public static boolean isError(int iStatus) {
    return stateInArray(iStatus, ERROR_STATES);
  }

  /**
   * Linear scan that unboxes each Integer element; the arrays are tiny, so the cost is negligible.
   * Returns false for an empty array.
   */
  private static boolean stateInArray(int iStatus, Integer[] stateArray) {
    boolean retval = false;
    for (int state : stateArray) {
      if (iStatus == state) {
        retval = true;
        break;
      }
    }
    return retval;
  }
}
