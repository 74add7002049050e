// Stand-in for the scripting language's runtime (not the maker's code): a function symbol reduced to what is needed to call it.
package gw.lang.parser;

import gw.lang.reflect.IType;

import java.util.ArrayList;
import java.util.List;

public class ReducedDynamicFunctionSymbol extends DefaultReducedSymbol implements IReducedDynamicFunctionSymbol {
  private final DynamicFunctionSymbol _dfs;
  private final List<IReducedSymbol> _args = new ArrayList<IReducedSymbol>();

  public ReducedDynamicFunctionSymbol(DynamicFunctionSymbol dfs) {
    super(dfs.getName(), dfs.getType(), dfs.isStatic());
    _dfs = dfs;
    for (ISymbol arg : dfs.getArgs()) {
      _args.add(new DefaultReducedSymbol(arg));
    }
  }

  public List<IReducedSymbol> getArgs() {
    return _args;
  }

  public IType getReturnType() {
    return _dfs.getReturnType();
  }

  public Object invoke(Object[] args) {
    return _dfs.invoke(args);
  }
}
