/*
 * Interface with no methods, implemented by the unchecked SOAP error classes so they can be tested
 * for as one group.
 */
package com.elnovio.pl.system.webservices.wsdl;

public interface InvalidSOAPException {
  // marker interface
}
