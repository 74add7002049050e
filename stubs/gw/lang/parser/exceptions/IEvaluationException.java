// Stand-in for the scripting language's runtime (not the maker's code): an error raised while evaluating script.
package gw.lang.parser.exceptions;

public class IEvaluationException extends RuntimeException {
  public IEvaluationException(String message) {
    super(message);
  }

  public IEvaluationException(String message, Throwable cause) {
    super(message, cause);
  }

  public IEvaluationException(Throwable cause) {
    super(cause);
  }
}
