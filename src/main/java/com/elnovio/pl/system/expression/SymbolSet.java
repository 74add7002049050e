/*
 * Holds named, typed symbols in one isolated scope pushed onto a dedicated symbol table, so
 * expressions can be evaluated against them. Every add path ends in add(ISymbol), which stores the
 * symbol under its name in that scope and points the symbol's dynamic symbol table at this set's
 * table. Lookups, iteration, filtering and equality all read the same scope. EMPTY_SET and
 * EMPTY_TABLE come from two separate EmptySymbolSet instances.
 */
package com.elnovio.pl.system.expression;

import gw.lang.GosuShop;
import gw.lang.debugger.AbstractActivationContext;
import gw.lang.parser.IScope;
import gw.lang.parser.ISymbol;
import gw.lang.parser.ISymbolTable;
import gw.lang.parser.StandardSymbolTable;
import gw.lang.reflect.IType;
import gw.pl.util.ArgCheck;
import gw.util.CaseInsensitiveSet;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class SymbolSet implements ISymbolSet {

  private SymbolSetSymbolTable _symbolTable;
  private IScope _topScope;
  public static final SymbolSet EMPTY_SET = new EmptySymbolSet();
  public static final ISymbolTable EMPTY_TABLE = new EmptySymbolSet().getSymbols();

  public SymbolSet() {
    // Passes true as bDefineCommonSymbols to StandardSymbolTable, then pushes an isolated scope
    // whose activation context is labelled SymbolSet; all of this set's symbols live in the
    // returned scope.
    _symbolTable = new SymbolSetSymbolTable(true);
    _topScope = _symbolTable.pushIsolatedScope(new AbstractActivationContext(this) {
      public String getLabel() {
        return "SymbolSet";
      }
    });
  }

  /**
   * Leaves _symbolTable and _topScope null, so any inherited method that uses them would hit a
   * null field unless the subclass overrides it.
   */
  protected SymbolSet(boolean nastyHack) {

  }

  public SymbolSet( ISymbol symbol ) {
    this();
    add( symbol );
  }

  public SymbolSet( String symbolName, IType symbolType, Object symbolValue ) {
    this();
    add( symbolName, symbolType, symbolValue );
  }

  public SymbolSet( ISymbolSet symbols ) {
    this();
    for( Iterator iterator = symbols.iterator(); iterator.hasNext(); ) {
      ISymbol symbol = (ISymbol)iterator.next();
      add( symbol );
    }
  }

  /**
   * Copies the symbol objects from the table's symbol map, and add rebinds each one's dynamic
   * symbol table, so the same objects now resolve against this set.
   */
  public SymbolSet( ISymbolTable symbols ) {
    this();
    for( Iterator iterator = symbols.getSymbols().values().iterator(); iterator.hasNext(); ) {
      ISymbol symbol = (ISymbol)iterator.next();
      add( symbol );
    }
  }

  public void add( ISymbol symbol ) {
    // A null type is refused before anything is stored, so the scope never holds a typeless
    // symbol.
    if( symbol.getType() == null ) {
      throw new IllegalArgumentException( "Symbol \"" + symbol.getName() + "\" cannot have a null type" );
    }
    // Keyed by name, so adding a second symbol with the same name replaces the first in the scope.
    _topScope.put( symbol.getName(), symbol );
    symbol.setDynamicSymbolTable( getSymbolTable() );
  }

  public void add( IType symbolType, Object symbolValue ) {
    // The type's relative name becomes the symbol name.
    add( symbolType.getRelativeName(), symbolType, symbolValue );
  }

  public void add( CharSequence symbolName, IType symbolType, Object symbolValue ) {
    // The null check runs before GosuShop.createSymbol, so no symbol is built for a missing type.
    ArgCheck.nonNull( symbolType, "symbolType" );
    add( GosuShop.createSymbol( symbolName, symbolType, symbolValue ) );
  }

  public void addAll(ISymbolSet set) {
    for( Iterator iterator = set.iterator(); iterator.hasNext(); ) {
      ISymbol symbol = (ISymbol)iterator.next();
      add( symbol );
    }
  }

  public boolean isSymbolDefined(String symbolName) {
    return get( symbolName ) != null;
  }

  @Override
  public ISymbol get(String symbolName) {
    return (ISymbol)_topScope.get( symbolName );
  }

  public Object getValue( String symbolName ) {
    ISymbol symbol = get( symbolName );
    return symbol == null ? null : symbol.getValue();
  }

  @Override
  public Iterator<ISymbol> iterator() {
    return _topScope.values().iterator();
  }

  public ISymbol[] toArray() {
    final Collection values = _topScope.values();
    return (ISymbol[]) values.toArray( new ISymbol[ values.size() ] );
  }

  /**
   * Keeps only the entries whose name the filter contains and removes the rest through the entry
   * iterator; for symbols a, b, c and a filter of {a}, only a remains.
   */
  public void filterSymbols(CaseInsensitiveSet nameFilter) {
    for( Iterator iterator = _topScope.entrySet().iterator(); iterator.hasNext(); )  {
      Map.Entry symbolEntry = (Map.Entry)iterator.next();
      if( !nameFilter.contains( symbolEntry.getKey() ) ){
        iterator.remove();
      }
    }
  }

  public int size() {
    return _topScope.size();
  }

  public SymbolSetSymbolTable getSymbols( ) {
    return _symbolTable;
  }

  public ISymbolTable getSymbolTable() {
    return _symbolTable;
  }

  public boolean equals( Object o ) {
    if( this == o ) return true;
    if( !( o instanceof SymbolSet ) ) return false;

    final SymbolSet symbolSet = (SymbolSet)o;

    return getTopScope().equals( symbolSet.getTopScope() );
  }

  protected IScope getTopScope() {
    return _topScope;
  }

  /**
   * Reads the field rather than getTopScope(), giving 0 when the scope was never set.
   */
  public int hashCode() {
    int result;
    result = ( _topScope != null ? _topScope.hashCode() : 0 );
    return result;
  }

  /**
   * Produces name = value pairs joined by commas, for example x = 1, y = 2; an empty set gives an
   * empty string.
   */
  public String toString() {
    final StringBuilder result = new StringBuilder();

    boolean first = true;

    for( final Iterator iterator = iterator(); iterator.hasNext(); ) {
      ISymbol symbol = (ISymbol)iterator.next();
      if( first )first =  false;
      else       result.append( ", " );
      result.append( symbol.getName() ).append( " = " ).append( symbol.getValue() );
    }

    return result.toString();
  }

  /**
   * Built with the full constructor, then blocks additions. The inherited add(CharSequence, ...)
   * and add(IType, Object) both end in the overridden add(ISymbol), so they throw too.
   */
  private static class EmptySymbolSet extends SymbolSet {

    public void add(ISymbol symbol) {
      throw new UnsupportedOperationException();
    }

    public void add(String symbolName, IType symbolType, Object symbolValue) {
      throw new UnsupportedOperationException();
    }

    public void addAll(ISymbolSet set) {
      throw new UnsupportedOperationException();
    }
  }

  /**
   * Adapts StandardSymbolTable: PCF variable get and put map onto plain symbol get and put, both
   * variable maps return the full symbol map, and there is no this-class symbol.
   */
  public static class SymbolSetSymbolTable extends StandardSymbolTable {

    public SymbolSetSymbolTable() {
    }

    public SymbolSetSymbolTable( boolean bDefineCommonSymbols ) {
      super( bDefineCommonSymbols );
    }

    public ISymbol getPCFVariable( CharSequence symbolName ) {
      return getSymbol( symbolName );
    }

    public void putPCFVariable( ISymbol symbol ) {
      putSymbol( symbol );
    }

    public Map getVariables() {
      return getSymbols();
    }

    public Map getClassVariables() {
      return getSymbols();
    }

    public ISymbol getThisClassSymbol() {
      return null;
    }
  }
}
