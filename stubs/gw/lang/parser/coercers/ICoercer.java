// Stand-in for the scripting language's runtime (not the maker's code): converts a value to a type.
package gw.lang.parser.coercers;

import gw.lang.reflect.IType;

public interface ICoercer {
  Object coerceValue(IType typeToCoerceTo, Object value);

  boolean handlesNull();

  boolean isExplicitCoercion();

  int getPriority(IType toType, IType fromType);
}
