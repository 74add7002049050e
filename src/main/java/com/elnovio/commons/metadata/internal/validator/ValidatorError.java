/*
 * Holds one error message and an optional exception. toString appends the exception's message with
 * no separator, so "Bad column" with an exception message "x" gives "Bad columnx".
 */
package com.elnovio.commons.metadata.internal.validator;

public class ValidatorError {
  private String _error;
  private Exception _exception;

  public ValidatorError(String error){
    _error = error;
  }

  public ValidatorError(String error, Exception ex){
    _error = error;
    _exception = ex;
  }

  public String getError() {
    return _error;
  }

  public Exception getException() {
    return _exception;
  }

  @Override
  public String toString(){
    String s = _error;
    if (_exception != null) {
      s += _exception.getMessage();
    }
    return s;
  }
}
