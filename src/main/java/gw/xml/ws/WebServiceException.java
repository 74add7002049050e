package gw.xml.ws;

/**
 * A web service call failed; the message goes back to the caller as a fault.
 */
public class WebServiceException extends RuntimeException {

  public WebServiceException( String message ) {
    super( message );
  }

  public WebServiceException( String message, Throwable cause ) {
    super( message, cause );
  }

  /**
   * RuntimeException(Throwable) takes the cause's toString as the message.
   */
  public WebServiceException( Throwable cause ) {
    super( cause );
  }
}
