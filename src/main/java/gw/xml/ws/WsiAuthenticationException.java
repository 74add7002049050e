package gw.xml.ws;

/**
 * A web service caller could not be authenticated or lacks a permission the call needs.
 */
public class WsiAuthenticationException extends WebServiceException {

  /**
   * A subclass of WebServiceException, so handlers of that exception catch this one too.
   */
  public WsiAuthenticationException( String message ) {
    super( message );
  }

  public WsiAuthenticationException( String message, Throwable cause ) {
    super( message, cause );
  }
}
