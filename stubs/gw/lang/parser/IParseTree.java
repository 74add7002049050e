// Stand-in for the scripting language's runtime (not the maker's code): where a parsed element stands in its source.
package gw.lang.parser;

import java.util.List;

public interface IParseTree {
  IParsedElement getParsedElement();

  List<IParseTree> getChildren();

  IParseTree getParent();

  int getOffset();

  int getLength();

  int getLineNum();

  int getColumn();
}
