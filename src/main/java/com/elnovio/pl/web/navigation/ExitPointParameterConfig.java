/*
 * Configuration for an exit-point parameter that maps the location-parameter and default-value
 * attributes onto the inherited variable name and initial value, and adds an optional URL
 * parameter name.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.web.symbol.VariableElementConfig;

import gw.lang.parser.IFunctionSymbol;
import gw.lang.parser.ISymbolTable;

import java.util.Map;
import java.util.Set;

public class ExitPointParameterConfig extends VariableElementConfig
{
  private String _urlParam;

  public void setLocationParam( String name ) {
    setName( name );
  }

  public void setDefaultValue( String value ) {
    setInitialValue( value );
  }

  public void setUrlParam( String urlParam ) {
    _urlParam = urlParam;
  }

  /**
   * Null here makes ExitPointParameter use the variable name in the URL.
   */
  public String getUrlParam() {
    return _urlParam;
  }

  /**
   * No external symbols are added.
   */
  public void initExternalSymbols( ISymbolTable symbolTable,
                                   Map<String, Set<IFunctionSymbol>> functionSymbols ) {
  }
}
