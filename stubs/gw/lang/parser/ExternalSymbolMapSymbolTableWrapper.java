// Stand-in for the scripting language's runtime (not the maker's code): reads and writes the symbols of a symbol table by name.
package gw.lang.parser;

import java.util.HashMap;
import java.util.Map;

public class ExternalSymbolMapSymbolTableWrapper implements gw.lang.reflect.gs.IExternalSymbolMap {
  private final ISymbolTable _table;
  private final boolean _assumeSymbolsRequireExternalSymbolMapArgument;

  public ExternalSymbolMapSymbolTableWrapper(ISymbolTable table) {
    this(table, false);
  }

  public ExternalSymbolMapSymbolTableWrapper(ISymbolTable table, boolean assumeSymbolsRequireExternalSymbolMapArgument) {
    _table = table;
    _assumeSymbolsRequireExternalSymbolMapArgument = assumeSymbolsRequireExternalSymbolMapArgument;
  }

  protected boolean shouldAddInExternalSymbolMapArgumentForFunctionSymbol(IFunctionSymbol symbol) {
    return _assumeSymbolsRequireExternalSymbolMapArgument;
  }

  public ISymbol getSymbol(String name) {
    return _table.getSymbol(name);
  }

  public boolean isExternalSymbol(String name) {
    return _table.getSymbol(name) != null;
  }

  public Object getValue(String name) {
    ISymbol symbol = _table.getSymbol(name);
    if (symbol == null) throw new IllegalStateException("Could not find external symbol " + name);
    return symbol.getValue();
  }

  public void setValue(String name, Object value) {
    ISymbol symbol = _table.getSymbol(name);
    if (symbol == null) throw new IllegalStateException("Could not find external symbol " + name);
    symbol.setValue(value);
  }

  /** Calls the function symbol of that name, whose value is a {@link gw.lang.function.IBlock}. */
  public Object invoke(String name, Object[] args) {
    ISymbol symbol = _table.getSymbol(name);
    if (symbol == null) throw new IllegalStateException("Could not find external symbol " + name);
    Object value = symbol.getValue();
    if (value instanceof gw.lang.function.IBlock) {
      return ((gw.lang.function.IBlock) value).invokeWithArgs(args);
    }
    throw new UnsupportedOperationException("External symbol " + name + " is not invocable");
  }

  @SuppressWarnings("unchecked")
  public Map<String, ISymbol> getSymbols() {
    return new HashMap<String, ISymbol>(_table.getSymbols());
  }

  public ISymbolTable getSymbolTable() {
    return _table;
  }
}
