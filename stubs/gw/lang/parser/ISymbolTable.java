// Stand-in for the scripting language's runtime (not the maker's code): a stack of scopes of symbols, looked up innermost first.
package gw.lang.parser;

import java.util.Map;

public interface ISymbolTable {
  ISymbol getSymbol(CharSequence name);

  void putSymbol(ISymbol symbol);

  ISymbol removeSymbol(CharSequence name);

  Map getSymbols();

  IScope pushScope();

  IScope pushScope(IScope scope);

  IScope pushIsolatedScope(IActivationContext context);

  IScope popScope();

  IScope popScope(IScope scope);

  IScope peekScope();

  int getScopeCount();

  ISymbolTable copy();

  ISymbol getThisSymbolFromStackOrMap();

  int getTotalSymbolCount();
}
