// Stand-in for the scripting language's runtime (not the maker's code): a parsed expression.
package gw.lang.parser;

import gw.lang.reflect.IType;

public interface IExpression extends IParsedElement {
  IType getType();

  Object evaluate();

  /** Evaluates against the given external symbols; expressions that read no symbols ignore them. */
  default Object evaluate(gw.lang.reflect.gs.IExternalSymbolMap externalSymbols) {
    return evaluate();
  }

  default IType getReturnType() {
    return getType();
  }

  default boolean isNullSafe() {
    return false;
  }
}
