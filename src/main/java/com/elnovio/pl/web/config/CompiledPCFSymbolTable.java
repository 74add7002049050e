/*
 * Two shared symbol tables, one for non-static and one for static scope. Each is backed by a
 * StandardSymbolTable per thread, created on first use, so threads do not see each other's
 * symbols. A failed lookup is retried once with the first character's case flipped.
 */
package com.elnovio.pl.web.config;

import gw.lang.parser.ISymbol;
import gw.lang.parser.ISymbolTable;
import gw.lang.parser.StandardSymbolTable;
import gw.lang.parser.ThreadSafeSymbolTable;

public class CompiledPCFSymbolTable extends ThreadSafeSymbolTable
{
  private static final CompiledPCFSymbolTable _nonStaticScope = new CompiledPCFSymbolTable();
  private static final CompiledPCFSymbolTable _staticScope = new CompiledPCFSymbolTable();
  public static CompiledPCFSymbolTable getNonStaticScope() { return _nonStaticScope; }
  public static CompiledPCFSymbolTable getStaticScope() { return _staticScope; }

  private final ThreadLocal<ISymbolTable> _symTable;

  /**
   * Package-private, so code outside the package uses only the two shared scopes.
   */
  CompiledPCFSymbolTable()
  {
    super( true );

    _symTable = new ThreadLocal<ISymbolTable>();
  }

  protected ISymbolTable getThreadLocalSymbolTable()
  {
    ISymbolTable symTableCtx = _symTable.get();
    if( symTableCtx == null )
    {
      symTableCtx = new StandardSymbolTable(true);
      _symTable.set( symTableCtx );
    }
    return symTableCtx;
  }

  public ISymbol getSymbol( CharSequence name )
  {
    ISymbol symbol = super.getSymbol( name );
    symbol = handleCrappyPcfCapitalization( name, symbol );
    return symbol;
  }

  /**
   * Example: if "Name" is missing, "name" is tried; if "name" is missing, "Name" is tried. Names
   * of length one, or names starting with a character that is neither upper nor lower case such as
   * "_x", get no retry.
   */
  private ISymbol handleCrappyPcfCapitalization( CharSequence name, ISymbol symbol )
  {
    // Crappy PCF capitalization hack
    if( symbol == null )
    {
      if( name.length() > 1 ) {
        String strName = null;
        char c = name.charAt( 0 );
        if( Character.isUpperCase( c ) )
        {
          strName = Character.toLowerCase( c ) + name.subSequence( 1, name.length() ).toString();
        }
        else if( Character.isLowerCase( c ) )
        {
          strName = Character.toUpperCase( c ) + name.subSequence( 1, name.length() ).toString();
        }
        if( strName != null )
        {
          symbol = super.getSymbol( strName );
        }
      }
    }
    return symbol;
  }

}
