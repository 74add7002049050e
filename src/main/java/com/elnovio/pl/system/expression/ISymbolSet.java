/*
 * Contract for a name-indexed collection of symbols. It can be built from symbols, types and
 * values, queried by name, narrowed to chosen names, and exposed as a symbol table.
 */
package com.elnovio.pl.system.expression;

import gw.lang.parser.ISymbol;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.util.CaseInsensitiveSet;

import java.util.Iterator;

public interface ISymbolSet {

  public void add(ISymbol symbol);
  public void add(IType type, Object value);
  public void add(CharSequence name, IType type, Object value);
  public void addAll(ISymbolSet symbolSet);

  public boolean isSymbolDefined(String name);
  public ISymbol get(String name);
  public Object getValue(String name);

  public Iterator<ISymbol> iterator();

  public ISymbol[] toArray();

  /**
   * The names to keep are held in a CaseInsensitiveSet, so their lookup ignores case.
   */
  public void filterSymbols(CaseInsensitiveSet namesOfSymbolsToMakeAvailable);

  public int size();

  public SymbolSet.SymbolSetSymbolTable getSymbols();

  public ISymbolTable getSymbolTable();
}
