package gw.internal.xml.ws.server;

/**
 * What the WsiWebMethod annotation of a web-service method says: whether the method is left out
 * of the service, and the operation name it is published under.
 */
public interface IWsiWebMethod {

  /** Whether the method is not an operation of the service. */
  boolean getExclude();

  /** The name the operation is published under, or null for the method's name. */
  default String getOperationName() {
    // Null keeps the method's own name, so implementations need not override this.
    return null;
  }
}
