/*
 * Unchecked error that carries only a message and is tagged with the InvalidSOAPException marker.
 */
package com.elnovio.pl.system.webservices.wsdl;

public class InvalidSOAPTypeException extends RuntimeException implements InvalidSOAPException {
  public InvalidSOAPTypeException(String message) {
    super(message);
  }
}
