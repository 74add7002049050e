/*
 * Unchecked error, marked as invalid SOAP, thrown when two exported methods share a name and
 * parameter count.
 */
package com.elnovio.pl.system.webservices.wsdl;

public class DuplicateExportedMethodsException extends RuntimeException implements InvalidSOAPException {
  public DuplicateExportedMethodsException(String message) {
    super(message);
  }
}
