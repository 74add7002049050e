package com.elnovio.pl.web.symbol;

import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.metadata.PCFParseException;
import com.elnovio.pl.web.config.metadata.PCFParseWarning;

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

/**
 * Describes a variable declaration by its name, its type and where it is declared, and compiles
 * the expressions that go with it.
 */
public interface VariableTypeConfig
{
  /**
   * @return the symbol name for the variable
   */
  public String getName();

  /**
   * @return the declared or implied type of the Variable
   */
  public IType getType();

  /**
   * @return the source code location where the variable is declared
   */
  public PLXMLNode getXMLNode();

  /**
   * @return the type name for the variable
   */
  public String getTypeName();
  /**
   * Compiles the type or initial value expressions so that getType can resolve.
   */
  public void compileNecessaryExpressions( PCFSymbolScope scope, ISymbolTable staticSymbolStable, ISymbolTable nonStaticSymbolTable, Map<String, Set<IFunctionSymbol>> _declSymbols, Stack<IFeatureInfo> enclosingFeatureInfos, IScriptPartId scriptPartId, ArrayList<PCFParseException> parseErrors, ArrayList<PCFParseWarning> parseWarnings, ArrayList<IParsedElement> parsedElements );

  /**
   * Rebinds the initial value expression to the given symbol table and declarations.
   */
  public void initExternalSymbols( ISymbolTable symbolTable, Map<String, Set<IFunctionSymbol>> declSymbols );
}
