// Stand-in for the scripting language's runtime (not the maker's code): an element of parsed script source.
package gw.lang.parser;

import gw.lang.parser.resources.ResourceKey;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClass;

import java.util.List;

public interface IParsedElement {
  IParsedElement getParent();

  IParseTree getLocation();

  List<IParseIssue> getParseExceptions();

  List<IParseIssue> getParseWarnings();

  List<IParseIssue> getParseIssues();

  boolean hasParseExceptions();

  boolean hasParseWarnings();

  void addParseException(IParseIssue issue);

  void addParseException(ResourceKey key, Object... args);

  void addParseWarning(IParseIssue warning);

  <E extends IParsedElement> boolean getContainedParsedElementsByType(Class<E> parsedElementType, List<E> listResults);

  void clearParseTreeInformation();

  default IGosuClass getGosuClass() {
    return null;
  }

  default IType getReturnType() {
    return null;
  }

  default int getLineNum() {
    IParseTree location = getLocation();
    return location == null ? 0 : location.getLineNum();
  }
}
