/*
 * A page variable symbol that can route reads and writes through an IPropertyAccessor. With an
 * accessor, getValue and setValue hand the widget to it; with a null accessor they fall back to
 * the inherited variable storage. The two constructors take either a fixed type or a lazy type
 * resolver.
 */
package com.elnovio.pl.web.config;

import gw.lang.parser.IFunctionSymbol;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IType;

import java.util.Map;
import java.util.Set;

public class PCFPropertySymbol extends PCFVariableSymbol
{
  private IPropertyAccessor _accessor;

  public PCFPropertySymbol( PCFElementConfig config, String name, IType type, boolean writeable, boolean isPublic, IPropertyAccessor accessor )
  {
    // The superclass takes isPublic before writeable, the reverse of this constructor's parameter
    // order.
    super( config, name, type, isPublic, writeable );
    _accessor = accessor;
  }

  public PCFPropertySymbol( PCFElementConfig config, String name, ILazyTypeResolver type, boolean writeable, boolean isPublic, IPropertyAccessor accessor )
  {
    super( config, name, type, isPublic, writeable );
    _accessor = accessor;
  }

  Object getValue( PCFElement widget )
  {
    if( _accessor != null )
    {
      return _accessor.getValue( widget );
    }
    else
    {
      return super.getValue( widget );
    }
  }

  void setValue( PCFElement widget, Object value )
  {
    if( _accessor != null )
    {
      _accessor.setValue( widget, value );
    }
    else
    {
      super.setValue( widget, value );
    }
  }

  public void initExternalSymbols( ISymbolTable symbolTable, Map<String, Set<IFunctionSymbol>> declSymbols )
  {

  }

  public ISymbolTable getDynamicSymbolTable()
  {
    // Any request for a dynamic symbol table on these symbols throws.
    throw new UnsupportedOperationException();
  }
}
