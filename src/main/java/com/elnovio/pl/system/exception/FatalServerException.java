package com.elnovio.pl.system.exception;

/**
 * Base class for all exceptions that should cause the frontend logic to exit
 */
public abstract class FatalServerException extends RuntimeException {

  protected FatalServerException(String message) {
    super(message);
  }

  protected FatalServerException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * The localized message may be set once only; a second call throws even if the text is the same.
   */
  public void initLocalizedMessage(String localizedMessage) {
    if (_localizedMessage != null) {
      throw new IllegalStateException("Client message has already been set to: " + _localizedMessage);
    }
    _localizedMessage = localizedMessage;
  }

  @Override
  public String getLocalizedMessage() {
    // Falls back to the plain message until a localized one has been set.
    return _localizedMessage != null ? _localizedMessage : super.getMessage();
  }

  /**
   * An interface for handling {@link FatalServerException}
   */
  public interface Handler {
    void handleFatalServerException(FatalServerException fse);
  }
  
  private String _localizedMessage;
}
