// Stand-in for the scripting language's runtime (not the maker's code): a function declared in script source.
package gw.lang.parser;

import gw.lang.reflect.IType;

import java.util.List;

public interface IDynamicFunctionSymbol extends IFunctionSymbol, IDynamicSymbol {
  List<ISymbol> getArgs();

  IType getReturnType();

  default IType[] getArgTypes() {
    List<ISymbol> args = getArgs();
    IType[] types = new IType[args.size()];
    for (int i = 0; i < types.length; i++) types[i] = args.get(i).getType();
    return types;
  }

  default Object invoke(Object[] args) {
    throw new UnsupportedOperationException("Function " + getName() + " cannot be called here");
  }
}
