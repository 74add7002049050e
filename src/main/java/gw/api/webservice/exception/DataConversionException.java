/*
 * Sender-side parent of the conversion errors: field, format, key, identifier, required-field and
 * type-key.
 */
package gw.api.webservice.exception;

import gw.lang.PublishInGosu;

@PublishInGosu
public class DataConversionException extends SOAPSenderException {

  public DataConversionException() {
    super();
  }

  public DataConversionException(String s) {
    super(s);
  }

}
