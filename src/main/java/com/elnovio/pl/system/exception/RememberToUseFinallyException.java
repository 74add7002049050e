package com.elnovio.pl.system.exception;

/**
 * The private constructor keeps this exception from being instantiated.
 */
public class RememberToUseFinallyException extends Exception {

  /**
   * Private and unused, so the class can be named in throws clauses but never thrown.
   */
  private RememberToUseFinallyException() {
  }
}
