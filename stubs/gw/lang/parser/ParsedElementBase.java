// Stand-in for the scripting language's runtime (not the maker's code): keeps the parse issues and parent of a parsed element.
package gw.lang.parser;

import gw.lang.parser.exceptions.ParseException;
import gw.lang.parser.exceptions.ParseWarning;
import gw.lang.parser.resources.ResourceKey;

import java.util.ArrayList;
import java.util.List;

public abstract class ParsedElementBase implements IParsedElement {
  private IParsedElement _parent;
  private final List<IParseIssue> _errors = new ArrayList<IParseIssue>();
  private final List<IParseIssue> _warnings = new ArrayList<IParseIssue>();

  public IParsedElement getParent() {
    return _parent;
  }

  public void setParent(IParsedElement parent) {
    _parent = parent;
  }

  public IParseTree getLocation() {
    // Always null in this stub; a Gosu parsed element reports its location in the parse tree once
    // it has been parsed.
    return null;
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

  public boolean hasParseExceptions() {
    return !_errors.isEmpty();
  }

  public boolean hasParseWarnings() {
    return !_warnings.isEmpty();
  }

  public void addParseException(IParseIssue issue) {
    _errors.add(issue);
  }

  public void addParseException(ResourceKey key, Object... args) {
    ParseException e = new ParseException(key, args);
    e.setSource(this);
    _errors.add(e);
  }

  public void addParseWarning(IParseIssue warning) {
    _warnings.add(warning);
  }

  public <E extends IParsedElement> boolean getContainedParsedElementsByType(Class<E> parsedElementType, List<E> listResults) {
    if (parsedElementType.isInstance(this)) {
      listResults.add(parsedElementType.cast(this));
      return true;
    }
    return false;
  }

  public void clearParseTreeInformation() {
  }

  protected static ParseWarning warning(ResourceKey key, Object... args) {
    return new ParseWarning(key, args);
  }
}
