/*
 * Holds the parsed settings for one entry-point parameter: location and URL names, a type name, an
 * optional flag and an optional one-argument conversion expression. Setters store the raw values,
 * and EntryPointParameter reads them through the getters when a request arrives. Through
 * VariableTypeConfig it reports the location parameter as its name and the stored type string as
 * its type name, while its compile and symbol hooks do no work.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.system.expression.PebblesIntrinsicTypeReference;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.OneArgExpression;
import com.elnovio.pl.web.config.metadata.PCFParseException;
import com.elnovio.pl.web.config.metadata.PCFParseWarning;
import com.elnovio.pl.web.symbol.VariableTypeConfig;

import gw.lang.parser.IFunctionSymbol;
import gw.lang.parser.IParsedElement;
import gw.lang.parser.IScriptPartId;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IType;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

public class EntryPointParameterConfig extends PCFElementConfig
    implements VariableTypeConfig
{
  private String _locationParam;
  private String _urlParam;
  private String _type;
  /**
   * The expression gets the request string bound as VALUE of type String and returns Object;
   * EntryPointParameter treats a null from getConversionExpression as no expression and uses type
   * coercion instead.
   */
  private OneArgExpression _conversionExpression = new OneArgExpression( this,
      "conversionExpression", "Object", "VALUE", "String" );
  private boolean _optional;

  public BaseMethodCall getConversionExpression() {
    return _conversionExpression.get();
  }

  public void setConversionExpression( String conversionExpression ) {
    _conversionExpression.set( conversionExpression );
  }

  public String getLocationParam() {
    return _locationParam;
  }

  public void setLocationParam( String locationParam ) {
    _locationParam = locationParam;
  }

  public boolean isOptional() {
    return _optional;
  }

  public void setOptional( boolean optional ) {
    _optional = optional;
  }

  public IType getType() {
    // The IType is resolved from the stored name on each call rather than kept in a field.
    return PebblesIntrinsicTypeReference.getType( _type );
  }

  public void setType( String type ) {
    _type = type;
  }


  public String getUrlParam() {
    return _urlParam;
  }

  public void setUrlParam( String urlParam ) {
    _urlParam = urlParam;
  }

  public String getName() {
    // The symbol name is the location parameter name, so renaming one renames the other.
    return getLocationParam();
  }

  public String getTypeName() {
    return _type;
  }


  /**
   * No work is done here: nothing is compiled, and the error, warning and parsed-element lists are
   * left untouched.
   */
  public void compileNecessaryExpressions( PCFSymbolScope scope,
                                           ISymbolTable staticSymbolStable,
                                           ISymbolTable nonStaticSymbolTable,
                                           Map<String, Set<IFunctionSymbol>> declSymbols,
                                           Stack<IFeatureInfo> enclosingFeatureInfos,
                                           IScriptPartId scriptPartId,
                                           ArrayList<PCFParseException> parseErrors,
                                           ArrayList<PCFParseWarning> parseWarnings,
                                           ArrayList<IParsedElement> parsedElements) {
    
  }

  /**
   * No external symbols are added to the table.
   */
  public void initExternalSymbols( ISymbolTable symbolTable,
                                   Map<String, Set<IFunctionSymbol>> functionSymbols ) {
    
  }
}
