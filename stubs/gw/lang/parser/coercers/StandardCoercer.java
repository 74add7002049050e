// Stand-in for the scripting language's runtime (not the maker's code): a coercer that skips null, converts implicitly, at priority zero.
package gw.lang.parser.coercers;

import gw.lang.reflect.IType;

public abstract class StandardCoercer extends BaseCoercer {
  public boolean handlesNull() {
    return false;
  }

  public boolean isExplicitCoercion() {
    return false;
  }

  public int getPriority(IType toType, IType fromType) {
    return 0;
  }
}
