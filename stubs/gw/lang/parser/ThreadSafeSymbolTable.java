// Stand-in for the scripting language's runtime (not the maker's code): a symbol table whose contents are per thread, kept by the subclass.
package gw.lang.parser;

import java.util.Map;

public abstract class ThreadSafeSymbolTable implements ISymbolTable {
  private final boolean _bDefineCommonSymbols;

  protected ThreadSafeSymbolTable(boolean bDefineCommonSymbols) {
    _bDefineCommonSymbols = bDefineCommonSymbols;
  }

  protected abstract ISymbolTable getThreadLocalSymbolTable();

  public ISymbol getSymbol(CharSequence name) {
    return getThreadLocalSymbolTable().getSymbol(name);
  }

  public void putSymbol(ISymbol symbol) {
    getThreadLocalSymbolTable().putSymbol(symbol);
  }

  public ISymbol removeSymbol(CharSequence name) {
    return getThreadLocalSymbolTable().removeSymbol(name);
  }

  public Map getSymbols() {
    return getThreadLocalSymbolTable().getSymbols();
  }

  public IScope pushScope() {
    return getThreadLocalSymbolTable().pushScope();
  }

  public IScope pushScope(IScope scope) {
    return getThreadLocalSymbolTable().pushScope(scope);
  }

  public IScope pushIsolatedScope(IActivationContext context) {
    return getThreadLocalSymbolTable().pushIsolatedScope(context);
  }

  public IScope popScope() {
    return getThreadLocalSymbolTable().popScope();
  }

  public IScope popScope(IScope scope) {
    return getThreadLocalSymbolTable().popScope(scope);
  }

  public IScope peekScope() {
    return getThreadLocalSymbolTable().peekScope();
  }

  public int getScopeCount() {
    return getThreadLocalSymbolTable().getScopeCount();
  }

  public ISymbolTable copy() {
    return getThreadLocalSymbolTable().copy();
  }

  public ISymbol getThisSymbolFromStackOrMap() {
    return getThreadLocalSymbolTable().getThisSymbolFromStackOrMap();
  }

  public int getTotalSymbolCount() {
    return getThreadLocalSymbolTable().getTotalSymbolCount();
  }
}
