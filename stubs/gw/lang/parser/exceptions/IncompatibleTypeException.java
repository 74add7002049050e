// Stand-in for the scripting language's runtime (not the maker's code): a value that cannot be converted to the type wanted.
package gw.lang.parser.exceptions;

public class IncompatibleTypeException extends RuntimeException {
  public IncompatibleTypeException(String message) {
    super(message);
  }

  public IncompatibleTypeException(String message, Throwable cause) {
    super(message, cause);
  }
}
