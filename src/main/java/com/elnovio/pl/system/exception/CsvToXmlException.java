/*
 * Checked exception with a required message and an optional cause.
 */
package com.elnovio.pl.system.exception;

public class CsvToXmlException extends Exception {
  public CsvToXmlException(String message) {
    super(message);
  }

  public CsvToXmlException(String message, Throwable cause) {
    super(message, cause);
  }
}
