package gw.document;

/**
 * Thrown when a document with the same name already exists where a new one is stored.
 */
public class DocumentExistsException extends RuntimeException {

  public DocumentExistsException(String message) {
    super(message);
  }

  /**
   * Keeps the lower-level failure as the cause so its stack trace is not lost.
   */
  public DocumentExistsException(String message, Throwable cause) {
    super(message, cause);
  }
}
