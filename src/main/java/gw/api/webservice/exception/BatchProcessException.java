package gw.api.webservice.exception;

import gw.lang.PublishInGosu;

/**
 * SOAPServerException used to encapsulate an exception that occurred during batch processing.
 */
@PublishInGosu
public class BatchProcessException extends SOAPServerException {

  /**
   * Server-side failure raised while batch processing.
   */
  public BatchProcessException() {
    super();
  }

  public BatchProcessException(String s) {
    super(s);
  }

}
