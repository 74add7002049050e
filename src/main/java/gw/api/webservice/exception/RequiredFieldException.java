package gw.api.webservice.exception;

import gw.lang.PublishInGosu;

/**
 * Conversion error raised when a required field is absent.
 */
@PublishInGosu
public class RequiredFieldException extends DataConversionException {
  public RequiredFieldException(String message) {
    super(message);
  }
}
