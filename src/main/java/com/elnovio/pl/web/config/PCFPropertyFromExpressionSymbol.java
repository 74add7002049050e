/*
 * A page property symbol whose value type is the real return type of an expression, worked out on
 * demand through a lazy resolver. compile only does work when the expression is a method call
 * pointing at an AnonymousMethod; that method is then compiled against the given scope, symbol
 * tables and error lists. initExternalSymbols lets a present expression refresh its external
 * symbols. Reads and writes use the inherited accessor logic.
 */
package com.elnovio.pl.web.config;

import com.elnovio.pl.web.config.codegen.method.AbstractMethodCall;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.metadata.PCFParseException;
import com.elnovio.pl.web.config.metadata.PCFParseWarning;

import gw.lang.parser.IFunctionSymbol;
import gw.lang.parser.IParsedElement;
import gw.lang.parser.IScriptPartId;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IType;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

public class PCFPropertyFromExpressionSymbol extends PCFPropertySymbol implements IDependsOnExpressionVariableSymbol
{
  /**
   * May be null: the type resolver then yields null, compile does nothing and initExternalSymbols
   * skips it.
   */
  private BaseMethodCall _expression;

  public PCFPropertyFromExpressionSymbol( PCFElementConfig config, String name, BaseMethodCall expression,
                                          boolean writeable, boolean isPublic, IPropertyAccessor accessor )
  {
    // The resolver captures the constructor argument, not the field, and asks it for its real
    // return type each time the resolver is queried.
    super ( config, name, new ILazyTypeResolver() {
      public IType getType() {
        return expression == null ? null : expression.getRealReturnType();
      }
    }, writeable, isPublic, accessor);
    _expression = expression;
  }

  public void compile(
                      PCFSymbolScope scope,
                      ISymbolTable staticSymbolStable,
                      ISymbolTable nonStaticSymbolTable,
                      Map<String, Set<IFunctionSymbol>> declSymbols,
                      Stack<IFeatureInfo> enclosingFeatureInfos,
                      IScriptPartId scriptPartId,
                      ArrayList<PCFParseException> parseErrors,
                      ArrayList<PCFParseWarning> parseWarnings,
                      ArrayList<IParsedElement> parsedElements )
  {
    compileExpression( scope, staticSymbolStable, nonStaticSymbolTable, declSymbols, enclosingFeatureInfos, scriptPartId, parseErrors, parseWarnings, _expression, parsedElements );
  }

  public void initExternalSymbols( ISymbolTable symbolTable, Map<String, Set<IFunctionSymbol>> declSymbols )
  {
    if( _expression != null ) {
      _expression.maybeReinitExternalSymbols( symbolTable, declSymbols );
    }
  }

  private void compileExpression( PCFSymbolScope scope,
                                  ISymbolTable staticSymbolStable,
                                  ISymbolTable nonStaticSymbolTable,
                                  Map<String, Set<IFunctionSymbol>> declSymbols,
                                  Stack<IFeatureInfo> enclosingFeatureInfos,
                                  IScriptPartId scriptPartId,
                                  ArrayList<PCFParseException> parseErrors,
                                  ArrayList<PCFParseWarning> parseWarnings,
                                  BaseMethodCall expression,
                                  ArrayList<IParsedElement> parsedElements )
  {
    // Any other expression kind, including null, is left uncompiled. Note that
    // AnonymousMethod.compile receives the non-static table first, the reverse of this method's
    // parameter order.
    if( (expression instanceof AbstractMethodCall) && ((AbstractMethodCall) expression).getMethodPtr() instanceof AnonymousMethod) {
      ((AnonymousMethod) ((AbstractMethodCall) expression).getMethodPtr()).compile( scope, nonStaticSymbolTable, staticSymbolStable,
        declSymbols, enclosingFeatureInfos, scriptPartId, parseErrors, parseWarnings, parsedElements );
    }
  }
}
