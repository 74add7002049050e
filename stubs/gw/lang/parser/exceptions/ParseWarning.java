// Stand-in for the scripting language's runtime (not the maker's code): a warning found in script source.
package gw.lang.parser.exceptions;

import gw.lang.parser.ISymbolTable;
import gw.lang.parser.resources.ResourceKey;

public class ParseWarning extends ParseIssue {
  public ParseWarning(int lineNumber, int lineOffset, int column, int tokenStart, int tokenEnd, ISymbolTable symbolTable,
                      ResourceKey key, Object... args) {
    super(lineNumber, lineOffset, column, tokenStart, tokenEnd, symbolTable, key, args);
  }

  public ParseWarning(ResourceKey key, Object... args) {
    super(key, args);
  }

  public ParseWarning(ParseWarning other) {
    super(other);
  }
}
