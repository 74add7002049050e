// Stand-in for the scripting language's runtime (not the maker's code): a symbol reduced to its name and type.
package gw.lang.parser;

import gw.lang.reflect.IType;

public interface IReducedSymbol {
  String getName();

  default String getDisplayName() {
    return getName();
  }

  IType getType();

  default boolean isStatic() {
    return false;
  }
}
