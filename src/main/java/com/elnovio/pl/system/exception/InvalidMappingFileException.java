/*
 * Unchecked exception for a bad mapping file, forwarding a message and an optional underlying
 * exception.
 */
package com.elnovio.pl.system.exception;

public class InvalidMappingFileException extends RuntimeException {

  public InvalidMappingFileException(String message, Throwable except) {
    super(message, except);
  }

  public InvalidMappingFileException(String message) {
    super(message);
  }
}
