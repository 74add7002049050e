/*
 * Declares a required variable by name and type expression, placed directly under a top-level
 * section widget. The type expression is compiled through compileNecessaryExpressions, and getType
 * then reads its real return type. With no type, getType returns the type system's error type and
 * verification reports a missing type.
 */
package com.elnovio.pl.web.symbol;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.IAnonymousExpression;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.config.codegen.method.AbstractMethodCall;
import com.elnovio.pl.web.config.codegen.method.BaseTypeExpression;
import com.elnovio.pl.web.config.metadata.PCFParseException;
import com.elnovio.pl.web.config.metadata.PCFParseWarning;

import gw.lang.parser.IFunctionSymbol;
import gw.lang.parser.IParsedElement;
import gw.lang.parser.IScriptPartId;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

public class RequireElementConfig extends PCFElementConfig implements VariableTypeConfig {
  private String _name;
  /**
   * Created once in the constructor; setType only stores text in it.
   */
  private BaseTypeExpression _type;

  public RequireElementConfig() {
    _type = new BaseTypeExpression(this, "type");
    setElementClass(RequireElement.class);
  }


  public void setName(String name) {
    _name = name;
  }

  public void setType(String type) {
    _type.set(type);
  }

  /**
   * Returns TypeSystem's error type rather than null when no type was given, so callers always
   * receive some IType.
   */
  public IType getType() {
    return _type.get() == null ? TypeSystem.getErrorType() : _type.get().getRealReturnType();
  }

  public String getName() {
    return _name;
  }

  /**
   * Returns the source text of the type expression, or null when none was set.
   */
  public String getTypeName() {
    return (_type.get() == null) ? null : _type.get().getCodeString();
  }

  /**
   * Compiles the type expression only when one was set; parse errors and warnings are collected in
   * the lists passed in.
   */
  public void compileNecessaryExpressions(PCFSymbolScope scope, ISymbolTable staticSymbolStable, ISymbolTable nonStaticSymbolTable, Map<String, Set<IFunctionSymbol>> declSymbols, Stack<IFeatureInfo> enclosingFeatureInfos, IScriptPartId scriptPartId, ArrayList<PCFParseException> parseErrors, ArrayList<PCFParseWarning> parseWarnings, ArrayList<IParsedElement> parsedElements) {
    if (_type.get() != null) {
      ((IAnonymousExpression) ((AbstractMethodCall) _type.get()).getMethodPtr()).compile(scope, nonStaticSymbolTable, staticSymbolStable, declSymbols, enclosingFeatureInfos, scriptPartId, parseErrors, parseWarnings, parsedElements);
    }
  }

  public void initExternalSymbols(ISymbolTable symbolTable, Map<String, Set<IFunctionSymbol>> declSymbols) {
    // do nothing
  }

  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);

    // Each element outside that single allowed position gets its own IllegalPosition error.
    if (!(getParent() instanceof SectionWidgetConfig) || getParent().getParent() != null) {
      PCFElementConfig parent = getParent();
      assert (parent != null) : "The Require element must be being misused strangely for this to happen";
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_RequireElement_IllegalPosition);
    }

    // The missing-type error includes the element's name, which can be null if no name was set.
    if (_type.get() == null) {
      PCFVerificationContextImpl.getCurrent().addError(this, PLDisplayKeys.Java_Web_PCFVerification_RequireElement_MustSpecifyType, getName());
    }
  }
}
