// Stand-in for the scripting language's runtime (not the maker's code): a call in script source with the wrong number of arguments.
package gw.lang.parser.exceptions;

import gw.lang.parser.resources.ResourceKey;

public class WrongNumberOfArgsException extends ParseException {
  public WrongNumberOfArgsException(ResourceKey key, Object... args) {
    super(key, args);
  }
}
