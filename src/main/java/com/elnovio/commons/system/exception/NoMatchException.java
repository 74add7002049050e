/*
 * Unchecked exception whose message puts fixed wording before the caller's search description.
 */
package com.elnovio.commons.system.exception;

public class NoMatchException extends RuntimeException {
  public NoMatchException(String searchInfo) {
    super("No match found with " + searchInfo);
  }
}
