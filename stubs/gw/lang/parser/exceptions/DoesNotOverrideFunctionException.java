// Stand-in for the scripting language's runtime (not the maker's code): a function in script source marked override that overrides nothing.
package gw.lang.parser.exceptions;

import gw.lang.parser.resources.ResourceKey;

public class DoesNotOverrideFunctionException extends ParseException {
  public DoesNotOverrideFunctionException(ResourceKey key, Object... args) {
    super(key, args);
  }
}
