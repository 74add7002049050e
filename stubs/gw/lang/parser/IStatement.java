// Stand-in for the scripting language's runtime (not the maker's code): a parsed statement.
package gw.lang.parser;

import gw.lang.parser.statements.ITerminalStatement;

public interface IStatement extends IParsedElement {
  Object execute();

  default boolean hasContent() {
    return true;
  }

  default ITerminalStatement getLeastSignificantTerminalStatement(boolean[] bAbsolute) {
    return null;
  }
}
