// Stand-in for the scripting language's runtime (not the maker's code): a function symbol reduced to what is needed to call it.
package gw.lang.parser;

import gw.lang.reflect.IType;

import java.util.List;

public interface IReducedDynamicFunctionSymbol extends IReducedSymbol {
  List<IReducedSymbol> getArgs();

  IType getReturnType();

  Object invoke(Object[] args);

  default int getModifiers() {
    return isStatic() ? java.lang.reflect.Modifier.PUBLIC | java.lang.reflect.Modifier.STATIC : java.lang.reflect.Modifier.PUBLIC;
  }
}
