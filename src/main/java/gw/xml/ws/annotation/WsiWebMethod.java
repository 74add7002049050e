package gw.xml.ws.annotation;

import gw.internal.xml.ws.server.IWsiWebMethod;
import gw.lang.IAnnotation;

/**
 * What a web-service method declares about itself: whether it is left out of the service, and the
 * operation name it is published under (null for the method's name).
 */
public class WsiWebMethod implements IAnnotation, IWsiWebMethod {
  private final String _operationName;
  private final boolean _exclude;

  /**
   * A null operationName publishes the method under its own name. An excluded method is not
   * published as an operation at all.
   */
  public WsiWebMethod(String operationName, boolean exclude) {
    _operationName = operationName;
    _exclude = exclude;
  }

  public boolean getExclude() {
    return _exclude;
  }

  @Override
  public String getOperationName() {
    return _operationName;
  }
}
