/*
 * Data conversion exception with a message and no extra state.
 */
package gw.api.webservice.exception;

import gw.lang.PublishInGosu;

@PublishInGosu
public class FieldFormatException extends DataConversionException {
  public FieldFormatException(String message) {
    super(message);
  }
}
