// Stand-in for the scripting language's runtime (not the maker's code): a name in script source that names no symbol.
package gw.lang.parser.exceptions;

import gw.lang.parser.resources.ResourceKey;

public class SymbolNotFoundException extends ParseException {
  public SymbolNotFoundException(ResourceKey key, Object... args) {
    super(key, args);
  }
}
