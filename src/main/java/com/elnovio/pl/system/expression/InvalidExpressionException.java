/*
 * Runtime exception that carries two messages. The inherited message describes only the failure,
 * while toString returns _message, which prefixes the text of the offending expression.
 * getValidationMessage turns evaluation, parse or other failures into readable text.
 */
package com.elnovio.pl.system.expression;

import gw.lang.parser.exceptions.IEvaluationException;
import gw.lang.parser.exceptions.ParseResultsException;

/**
 * An exception thrown when a GosuExpression is determined to be invalid.
 */
public class InvalidExpressionException extends RuntimeException {

  private String _message;

  /**
   * @param sourceExpression the expression which has been deemed invalid
   * @param cause the exception thrown by the validation process
   */
  public InvalidExpressionException(GosuExpression sourceExpression, Throwable cause) {
    super(getValidationMessage(cause), cause);
    // Example: source "a.b" with parse feedback "No property b" gives: Error in expression "a.b":
    // No property b.
    _message = "Error in expression \"" + sourceExpression.getExpressionString() + "\": " + getValidationMessage(cause);
  }

  public InvalidExpressionException(GosuExpression sourceExpression, String message) {
    super(message);
    _message = "Error in expression \"" + sourceExpression.getExpressionString() + "\": " + message;
  }

  public InvalidExpressionException(GosuExpression sourceExpression, Throwable cause, String message) {
    super(message, cause);
    _message = "Error in expression \"" + sourceExpression.getExpressionString() + "\": " + message;
  }

  private static String getValidationMessage(Throwable cause) {
    // An evaluation error with a cause joins both messages with ": ". A parse error uses the
    // parser's feedback text. Anything else gives the class and message, for example "class
    // java.lang.NullPointerException: null".
    if (cause instanceof IEvaluationException && cause.getCause() != null) {
      return cause.getMessage() + ": " + cause.getCause().getMessage();
    } else if (cause instanceof ParseResultsException) {
      ParseResultsException parseException = (ParseResultsException) cause;
      return parseException.getFeedback();
    }

    return cause.getClass() + ": " + cause.getMessage();
  }

  @Override
  public String toString() {
    return _message;
  }

}
