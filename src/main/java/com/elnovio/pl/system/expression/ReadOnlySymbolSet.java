/*
 * Presents an existing SymbolSet as a view that rejects additions and passes every read to the
 * wrapped set. It uses the protected no-op super constructor, so the inherited table and scope
 * stay unset and each read must forward to _wrappedSet. Every add overload throws
 * UnsupportedOperationException, and the inherited add(CharSequence, IType, Object) ends in the
 * overridden add(ISymbol), so it throws as well.
 */
package com.elnovio.pl.system.expression;

import gw.lang.parser.IScope;
import gw.lang.parser.ISymbol;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.util.CaseInsensitiveSet;

import java.util.Iterator;

public class ReadOnlySymbolSet extends SymbolSet {

  private SymbolSet _wrappedSet;

  /**
   * The wrapped set is held by reference, so symbols added to it later show through this view.
   */
  public ReadOnlySymbolSet(SymbolSet wrappedSet) {
    super(false);
    _wrappedSet = wrappedSet;
  }

  public void add(ISymbol symbol) {
    throw new UnsupportedOperationException("Cannot add symbols to a read-only symbol set");
  }

  public void add(IType symbolType, Object symbolValue) {
    throw new UnsupportedOperationException("Cannot add symbols to a read-only symbol set");
  }

  public void add(String symbolName, IType symbolType, Object symbolValue) {
    throw new UnsupportedOperationException("Cannot add symbols to a read-only symbol set");
  }

  public void addAll(ISymbolSet set) {
    throw new UnsupportedOperationException("Cannot add symbols to a read-only symbol set");
  }

  public boolean isSymbolDefined(String symbolName) {
    return _wrappedSet.isSymbolDefined(symbolName);
  }

  public ISymbol get(String symbolName) {
    return _wrappedSet.get(symbolName);
  }

  public Object getValue(String symbolName) {
    return _wrappedSet.getValue(symbolName);
  }

  public Iterator<ISymbol> iterator() {
    return _wrappedSet.iterator();
  }

  public ISymbol[] toArray() {
    return _wrappedSet.toArray();
  }

  /**
   * Passes straight through, so filtering removes symbols from the wrapped set itself.
   */
  public void filterSymbols(CaseInsensitiveSet nameFilter) {
    _wrappedSet.filterSymbols(nameFilter);
  }

  public int size() {
    return _wrappedSet.size();
  }

  public SymbolSetSymbolTable getSymbols() {
    return _wrappedSet.getSymbols();
  }

  public ISymbolTable getSymbolTable() {
    return _wrappedSet.getSymbolTable();
  }

  /**
   * A view equals its wrapped set, because the base equals compares top scopes and getTopScope
   * here returns the wrapped set's scope.
   */
  public boolean equals(Object o) {
    return _wrappedSet.equals(o);
  }

  public int hashCode() {
    return _wrappedSet.hashCode();
  }

  public String toString() {
    return _wrappedSet.toString();
  }

  /**
   * Needed because the base equals calls getTopScope() on the other operand, and this object's
   * inherited scope is never set.
   */
  protected IScope getTopScope() {
    return _wrappedSet.getTopScope();
  }
}
