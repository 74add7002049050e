/*
 * Unchecked error that carries only a message and is tagged with the InvalidSOAPException marker.
 */
package com.elnovio.pl.system.webservices.wsdl;

public class DuplicateExportedTypeException extends RuntimeException implements InvalidSOAPException {
  public DuplicateExportedTypeException(String message) {
    super(message);
  }
}
