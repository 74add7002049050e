package com.elnovio.solr.batchload;

/**
 * Helpers of the batch loader.
 */
public final class Utils {
  private Utils() {
  }

  /**
   * The throwable's message followed by the messages of its causes, for one-line error reports;
   * a throwable without a message is named by its class.
   */
  public static String getThrowableMessage(Throwable t) {
    StringBuilder sb = new StringBuilder();
    // The walk ends at a throwable that is its own cause. E.g. "a" with a message-less IOException
    // cause gives "a caused by: java.io.IOException".
    for (Throwable c = t; c != null; c = c.getCause() == c ? null : c.getCause()) {
      if (sb.length() > 0) {
        sb.append(" caused by: ");
      }
      sb.append(c.getMessage() != null ? c.getMessage() : c.getClass().getName());
    }
    return sb.toString();
  }
}
