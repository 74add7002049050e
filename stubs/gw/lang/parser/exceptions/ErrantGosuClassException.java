// Stand-in for the scripting language's runtime (not the maker's code): a script class that has errors and cannot be used.
package gw.lang.parser.exceptions;

public class ErrantGosuClassException extends RuntimeException {
  public ErrantGosuClassException(String message) {
    super(message);
  }

  public ErrantGosuClassException(String message, Throwable cause) {
    super(message, cause);
  }
}
