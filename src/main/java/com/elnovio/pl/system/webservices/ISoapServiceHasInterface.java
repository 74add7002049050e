package com.elnovio.pl.system.webservices;

/**
 * A SOAP service object published under an interface other than its own class.
 */
public interface ISoapServiceHasInterface {

  /**
   * @return the interface the service is published under
   */
  Class getServiceInterface();
}
