/*
 * Data conversion exception carrying a message and adding no behavior of its own.
 */
package gw.api.webservice.exception;

import gw.lang.PublishInGosu;

@PublishInGosu
public class DuplicateKeyException extends DataConversionException {
  public DuplicateKeyException(String message) {
    super(message);
  }
}
