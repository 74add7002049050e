/*
 * A page variable symbol backed by a VariableTypeConfig: its type comes from that config through a
 * lazy resolver rather than at construction, and compiling its expressions, external-symbol setup
 * and XML node lookup are all handed to the config.
 */
package com.elnovio.pl.web.config;

import com.elnovio.pl.web.config.metadata.PCFParseException;
import com.elnovio.pl.web.config.metadata.PCFParseWarning;
import com.elnovio.pl.web.symbol.VariableTypeConfig;

import gw.lang.parser.IFunctionSymbol;
import gw.lang.parser.IParsedElement;
import gw.lang.parser.IScriptPartId;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IType;
import gw.xml.parser2.PLXMLNode;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

public class PCFVariableFromVarConfigSymbol extends PCFVariableSymbol implements IDependsOnExpressionVariableSymbol
{
  private VariableTypeConfig _varConfig;

  public PCFVariableFromVarConfigSymbol(PCFElementConfig parentConfig, VariableTypeConfig config, String name)
  {
    // The resolver calls config.getType() whenever it is asked, so it reflects whatever type the
    // config has resolved by then.
    super(parentConfig, name, new ILazyTypeResolver(){
      public IType getType() {
        return config.getType();
      }
    }, false, true);
    _varConfig = config;
  }

  public void compile( PCFSymbolScope scope, ISymbolTable staticSymbolStable, ISymbolTable nonStaticSymbolTable,
                       Map<String, Set<IFunctionSymbol>> declSymbols, Stack<IFeatureInfo> enclosingFeatureInfos,
                       IScriptPartId scriptPartId, ArrayList<PCFParseException> parseErrors, ArrayList<PCFParseWarning> parseWarnings, ArrayList<IParsedElement> parsedElements ) {
    // Uses the same scope, symbol tables and collectors, so errors, warnings and parse trees from
    // the variable's expressions land in the caller's lists.
    _varConfig.compileNecessaryExpressions(scope, staticSymbolStable, nonStaticSymbolTable, declSymbols,
            enclosingFeatureInfos, scriptPartId, parseErrors, parseWarnings, parsedElements);

    if( enclosingFeatureInfos != null &&
        isShouldIndex() && _varConfig.getName() != null && !_varConfig.getName().toString().isEmpty() ) {
      // no feature info is added for this variable
    }
  }

  public PLXMLNode getPCFNode() {
    return _varConfig.getXMLNode();
  }

  public void initExternalSymbols( ISymbolTable symbolTable, Map<String, Set<IFunctionSymbol>> declSymbols ) {
    _varConfig.initExternalSymbols( symbolTable, declSymbols );
  }

  public ISymbolTable getDynamicSymbolTable() {
    throw new UnsupportedOperationException();
  }
}
