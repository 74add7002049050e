package com.elnovio.pl.web.config.codegen.method;

import com.elnovio.pl.web.config.AnonymousMethod;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;

import gw.lang.GosuShop;
import gw.lang.parser.IParsedElement;
import gw.lang.parser.ISourceCodeTokenizer;
import gw.lang.parser.expressions.IFieldAccessExpression;
import gw.lang.parser.expressions.IImplicitTypeAsExpression;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;

import org.apache.commons.lang.StringUtils;

/**
 * Wraps a method as Gosu code that is compiled into an anonymous method of the symbol scope.
 *
 */
public class GosuMethodCall extends AbstractMethodCall {

  private String _code;
  private boolean _shouldParticipateInRefactoring = true;

  public GosuMethodCall(String code) {
    _code = code;
    // Only checked with assertions enabled; other methods assume the code is non-null.
    assert _code != null: "Code must exist!";
  }

  /**
   * Decided by the bound method, so this is only meaningful after setMethod.
   */
  protected boolean isStatement() {
    return _method instanceof BaseStatement;
  }

  public boolean isShouldParticipateInRefactoring() {
    return _shouldParticipateInRefactoring;
  }

  public void setShouldParticipateInRefactoring(boolean shouldParticipateInRefactoring) {
    _shouldParticipateInRefactoring = shouldParticipateInRefactoring;
  }

  @Override
  public AbstractMethodCall cloneCall() {
    // The clone is unbound and uncompiled; it needs setMethod and generateMethodCall again.
    return new GosuMethodCall(_code);
  }

  @Override
  public void generateMethodCall(PCFElementConfig parentConfig, PCFSymbolScope scope) {
    CharSequence[] argTypes = _method.getArgTypes();
    CharSequence[] argNames = _method.getArgNames();
    // Names and types must both be null or have the same length, one type per name.
    assert (argNames == null && argTypes == null) || (argTypes != null && argNames.length == argTypes.length);
    // Use the method name to help build the anon method name
    AnonymousMethod anonymousMethod = scope.addAnonymousMethod( parentConfig, _method.getAttributeName().toString(),
                                                                isStatement(), _code,
                                                                argNames, argTypes, false, getReturnTypeName() );
    // Refactoring takes part only if both this call and its owning method allow it.
    anonymousMethod.setShouldParticipateInRefactorOrAddErrors(isShouldParticipateInRefactoring() && _method.shouldParticipateInRefactorOrAddErrors());
    anonymousMethod.addDependencyOwner(_method);
    
    // Once this is set, invoke works and the real return type comes from the compiled expression.
    _methodPtr = anonymousMethod;
  }

  @Override
  public String getCodeString() {
    return _code;
  }

  @Override
  public boolean hasReturnInCode() {
    boolean hasReturn = false;
    CharSequence code = _code;
    
    // optimization: only create a tokenizer if there is the word 'return' in the code
    if (code.toString().contains("return")) {
      ISourceCodeTokenizer tokenizer = GosuShop.createSourceCodeTokenizer(code);
      tokenizer.setCommentsSignificant(true);
      int tokenType = tokenizer.nextToken();
      // -1 marks the end of the input
      while (tokenType != -1) {
        if (tokenType == -7) {
          if (tokenizer.getTokenAsString().equalsIgnoreCase("return")) {
            hasReturn = true;
            break;
          }
        }
        tokenType = tokenizer.nextToken();
      }
    }
    return hasReturn;
  }

  @Override
  public boolean hasGSCode() {
    return !StringUtils.isEmpty(_code);
  }

  @Override
  public IType getRealReturnType() {
    if (_methodPtr == null) {
      // the method pointer could be null if it hasn't been compiled yet
    }
    return super.getRealReturnType();
  }

  /**
   * An expression wraps a method.  This method may be a property.  This method should tell us that and produce an
   * IPropertyInfo that we can use to get name type information off of.
   *
   */
  public IPropertyInfo getPropertyInfo() {
    if (getMethodPtr() instanceof AnonymousMethod && ((AnonymousMethod)getMethodPtr()).isExpression()) {
      IParsedElement expression = ((AnonymousMethod)getMethodPtr()).getExpression();
      // An implicit type conversion is unwrapped so that a plain property read underneath is still
      // found.
      if (expression instanceof IImplicitTypeAsExpression) {
        expression = ((IImplicitTypeAsExpression) expression).getLHS();
      }
      if (expression instanceof IFieldAccessExpression) {
        return ((IFieldAccessExpression)expression).getPropertyInfo();
      }
    }
    return null;
  }

  protected void setCode(String code) {
    _code = code;
  }
}
