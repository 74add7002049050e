// Stand-in for the scripting language's runtime (not the maker's code): the errors and warnings of parsing one piece of script source.
package gw.lang.parser.exceptions;

import gw.lang.parser.IParseIssue;
import gw.lang.parser.IParsedElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ParseResultsException extends Exception {
  private final IParsedElement _parsedElement;
  private final List<IParseIssue> _errors;
  private final List<IParseIssue> _warnings;

  public ParseResultsException(IParsedElement parsedElement) {
    this(parsedElement, parsedElement == null ? Collections.<IParseIssue>emptyList() : parsedElement.getParseExceptions(),
         parsedElement == null ? Collections.<IParseIssue>emptyList() : parsedElement.getParseWarnings());
  }

  public ParseResultsException(IParsedElement parsedElement, List<? extends IParseIssue> errors, List<? extends IParseIssue> warnings) {
    super(describe(errors, warnings));
    _parsedElement = parsedElement;
    _errors = new ArrayList<IParseIssue>(errors);
    _warnings = new ArrayList<IParseIssue>(warnings);
  }

  private static String describe(List<? extends IParseIssue> errors, List<? extends IParseIssue> warnings) {
    StringBuilder sb = new StringBuilder();
    for (IParseIssue e : errors) sb.append("Error: ").append(e.getPlainMessage()).append('\n');
    for (IParseIssue w : warnings) sb.append("Warning: ").append(w.getPlainMessage()).append('\n');
    return sb.toString();
  }

  public IParsedElement getParsedElement() {
    return _parsedElement;
  }

  public List<IParseIssue> getParseExceptions() {
    return _errors;
  }

  public List<IParseIssue> getParseWarnings() {
    return _warnings;
  }

  public List<IParseIssue> getParseIssues() {
    List<IParseIssue> all = new ArrayList<IParseIssue>(_errors);
    all.addAll(_warnings);
    return all;
  }

  public boolean hasOnlyParseWarnings() {
    return _errors.isEmpty() && !_warnings.isEmpty();
  }

  public String getFeedback() {
    return getMessage();
  }
}
