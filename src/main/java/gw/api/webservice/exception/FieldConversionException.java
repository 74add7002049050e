/*
 * Data conversion exception that carries only a message and is published to Gosu.
 */
package gw.api.webservice.exception;

import gw.lang.PublishInGosu;

@PublishInGosu
public class FieldConversionException extends DataConversionException {
  public FieldConversionException(String message) {
    super(message);
  }
}
