// Stand-in for the scripting language's runtime (not the maker's code): an error raised while evaluating script.
package gw.lang.parser.exceptions;

public class EvaluationException extends IEvaluationException {
  public EvaluationException(String message) {
    super(message);
  }

  public EvaluationException(String message, Throwable cause) {
    super(message, cause);
  }
}
