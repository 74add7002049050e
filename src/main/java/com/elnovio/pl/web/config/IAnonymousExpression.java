/*
 * A contract for an expression taken from a PCF element attribute. It is compiled against the
 * given symbol tables, and parse exceptions, warnings and parsed elements are added to lists the
 * caller supplies.
 */
package com.elnovio.pl.web.config;

import com.elnovio.pl.web.config.metadata.PCFParseException;
import com.elnovio.pl.web.config.metadata.PCFParseWarning;

import gw.lang.parser.IFunctionSymbol;
import gw.lang.parser.IParsedElement;
import gw.lang.parser.IScriptPartId;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IFeatureInfo;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

public interface IAnonymousExpression
{

  void compile( PCFSymbolScope defnSymbolScope, ISymbolTable nonStaticSymTable, ISymbolTable staticSymTable, Map<String, Set<IFunctionSymbol>> constSymbols, Stack<IFeatureInfo> parentFeatureInfos, IScriptPartId parentPart, ArrayList<PCFParseException> parseExceptions, ArrayList<PCFParseWarning> warnings, ArrayList<IParsedElement> parsedElements );
  boolean isCompiled();
  IMethodDependency getDependencyOwner();
  PCFElementConfig getConfig();
  /**
   * In AnonymousType this replaces the feature info id passed to the constructor.
   */
  void redefineFeatureInfoID(String featureInfoId);
}
