// Stand-in for the scripting language's runtime (not the maker's code): an error in a template.
package gw.lang.parser.template;

import gw.lang.parser.exceptions.ParseResultsException;

public class TemplateParseException extends Exception {
  private final ParseResultsException _parseException;

  public TemplateParseException(String message) {
    this(message, null);
  }

  public TemplateParseException(String message, ParseResultsException cause) {
    super(message, cause);
    _parseException = cause;
  }

  public ParseResultsException getParseException() {
    return _parseException;
  }
}
