// Stand-in for the scripting language's runtime (not the maker's code): a symbol table made of a stack of scopes, looked up innermost first.
package gw.lang.parser;

import gw.lang.debugger.AbstractActivationContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandardSymbolTable implements ISymbolTable {
  private final List<IScope> _scopes = new ArrayList<IScope>();
  private final List<Integer> _isolated = new ArrayList<Integer>();

  public StandardSymbolTable() {
    this(false);
  }

  /**
   * This stub ignores bDefineCommonSymbols and always starts with one empty global scope. The
   * runtime's table uses the flag to decide whether to define its common symbols.
   */
  public StandardSymbolTable(boolean bDefineCommonSymbols) {
    _scopes.add(new StandardScope());
  }

  private int firstVisible() {
    return _isolated.isEmpty() ? 0 : _isolated.get(_isolated.size() - 1);
  }

  public ISymbol getSymbol(CharSequence name) {
    if (name == null) return null;
    String key = name.toString();
    for (int i = _scopes.size() - 1; i >= firstVisible(); i--) {
      Object symbol = _scopes.get(i).get(key);
      if (symbol instanceof ISymbol) return (ISymbol) symbol;
    }
    // Scope 0 is global and stays visible through isolated scopes.
    Object symbol = _scopes.get(0).get(key);
    return symbol instanceof ISymbol ? (ISymbol) symbol : null;
  }

  @SuppressWarnings("unchecked")
  public void putSymbol(ISymbol symbol) {
    _scopes.get(_scopes.size() - 1).put(symbol.getName(), symbol);
  }

  public ISymbol removeSymbol(CharSequence name) {
    String key = name.toString();
    for (int i = _scopes.size() - 1; i >= 0; i--) {
      if (_scopes.get(i).containsKey(key)) return (ISymbol) _scopes.get(i).remove(key);
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  public Map getSymbols() {
    Map result = new HashMap();
    for (int i = 0; i < _scopes.size(); i++) {
      if (i == 0 || i >= firstVisible()) result.putAll(_scopes.get(i));
    }
    return result;
  }

  public IScope pushScope() {
    return pushScope(new StandardScope());
  }

  public IScope pushScope(IScope scope) {
    _scopes.add(scope);
    return scope;
  }

  public IScope pushIsolatedScope(IActivationContext context) {
    IScope scope = new StandardScope(context, 0);
    _isolated.add(_scopes.size());
    _scopes.add(scope);
    return scope;
  }

  public IScope popScope() {
    if (_scopes.size() <= 1) throw new IllegalStateException("No scope to pop");
    int top = _scopes.size() - 1;
    if (!_isolated.isEmpty() && _isolated.get(_isolated.size() - 1) == top) {
      _isolated.remove(_isolated.size() - 1);
    }
    return _scopes.remove(top);
  }

  public IScope popScope(IScope scope) {
    IScope popped = popScope();
    if (popped != scope) throw new IllegalStateException("Scopes pushed and popped out of order");
    return popped;
  }

  public IScope peekScope() {
    return _scopes.get(_scopes.size() - 1);
  }

  public int getScopeCount() {
    return _scopes.size();
  }

  public ISymbolTable copy() {
    StandardSymbolTable copy = new StandardSymbolTable();
    copy._scopes.clear();
    for (IScope scope : _scopes) {
      StandardScope s = new StandardScope(scope.getActivationCtx(), scope.getCSR());
      s.putAll(scope);
      copy._scopes.add(s);
    }
    copy._isolated.addAll(_isolated);
    return copy;
  }

  public ISymbol getThisSymbolFromStackOrMap() {
    return getSymbol(Keyword.KW_this.getName());
  }

  public int getTotalSymbolCount() {
    return getSymbols().size();
  }
}
