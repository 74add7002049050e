/*
 * Contract for objects that can turn themselves into an unchecked exception.
 */
package com.elnovio.pl.system.exception;

public interface ConvertFromSOAPException {
  RuntimeException convertFromSOAPException();
}
