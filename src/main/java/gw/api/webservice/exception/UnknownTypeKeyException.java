/*
 * Data conversion exception carrying a message, with no behavior of its own.
 */
package gw.api.webservice.exception;

import gw.lang.PublishInGosu;

@PublishInGosu
public class UnknownTypeKeyException extends DataConversionException {
  public UnknownTypeKeyException(String message) {
    super(message);
  }
}
