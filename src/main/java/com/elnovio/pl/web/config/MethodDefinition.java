/*
 * Describes one method by its name, return type name, argument type names and static flag, and
 * sends every call to that method to an IMethodCallHandler. declCompile puts a new
 * PCFJavaMethodSymbol into the given symbol tables. That symbol gets a FunctionType built from the
 * type names, resolved through PebblesIntrinsicTypeReference. Its invoke hands the arguments to
 * the handler, with a null receiver when the method is static. When a closure captures the symbol,
 * it is wrapped in PCFCapturedSymbol, which still routes invocation back here.
 */
package com.elnovio.pl.web.config;

import com.elnovio.pl.system.expression.PebblesIntrinsicTypeReference;
import com.elnovio.pl.web.config.service.PCFServiceImpl;

import gw.lang.parser.DefaultReducedSymbol;
import gw.lang.parser.ICapturedSymbol;
import gw.lang.parser.IExpression;
import gw.lang.parser.IFunctionSymbol;
import gw.lang.parser.IReducedSymbol;
import gw.lang.parser.IScope;
import gw.lang.parser.ISymbol;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.FunctionType;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IModifierInfo;
import gw.lang.reflect.IType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;

public class MethodDefinition {
  private static final Annotation[] EMPTY_ANNOTATIONS = new Annotation[0];

  String name;
  private String _returnType;
  private String[] _argTypes;
  private PCFElementConfig _config;
  private IMethodCallHandler _methodCallHandler;
  private Annotation[] _annotations;
  private boolean _isStatic;

  public MethodDefinition(PCFElementConfig config, String methodName, String returnType,
                          String[] argTypes, boolean isStatic, IMethodCallHandler methodCallHandler, Annotation... annotations) {
    name = methodName;
    _returnType = returnType;
    _argTypes = argTypes;
    _config = config;
    _methodCallHandler = methodCallHandler;
    // A null or empty varargs array is replaced by one shared empty array, so getAnnotations never
    // returns null.
    _annotations = annotations == null || annotations.length == 0 ? EMPTY_ANNOTATIONS : annotations;
    _isStatic = isStatic;
  }

  public String getName() {
    return name;
  }

  public IType getReturnType() {
    // The type name is resolved again on every call; nothing is cached.
    return PebblesIntrinsicTypeReference.getType(_returnType);
  }

  /**
   * Each call creates a fresh symbol. A static method lands in both tables, while an instance
   * method goes only into symbolTable.
   */
  public void declCompile(ISymbolTable symbolTable, ISymbolTable staticSymbolTable) {
    PCFJavaMethodSymbol methodSymbol = new PCFJavaMethodSymbol();
    if (_isStatic) {
      staticSymbolTable.putSymbol(methodSymbol);
    }
    symbolTable.putSymbol(methodSymbol);
  }

  public Annotation[] getAnnotations() {
    return _annotations;
  }

  public IMethodCallHandler getMethodCallHandler() {
    return _methodCallHandler;
  }

  public boolean isStatic() {
    return _isStatic;
  }

  /**
   * Builds a new array on each call, keeping the order of the stored names. For example, two names
   * give a two-element IType array, and an empty list gives an empty array.
   */
  public IType[] getArgTypes() {
    IType[] types = new IType[_argTypes.length];
    for (int i = 0; i < _argTypes.length; i++) {
      String argType = _argTypes[i];
      types[i] = PebblesIntrinsicTypeReference.getType(argType);
    }
    return types;
  }

  /**
   * Function symbol whose calls are dispatched to the method call handler of this definition
   */
  public class PCFJavaMethodSymbol extends DefaultReducedSymbol implements IFunctionSymbol {
    private ISymbolTable _symbolTable;

    private IType[] convertArgTypes() {
      return getArgTypes();
    }

    private PCFJavaMethodSymbol() {
      super((String) null, null);
      // The FunctionType is fixed here from the outer definition's name, return type and argument
      // types. It uses super.setType because this class's own setType override always throws.
      super.setType(new FunctionType(name, getReturnType(), convertArgTypes()));
    }

    @Override
    public Object invoke(Object[] args) {
      // A static method gets a null receiver. Otherwise the receiver is whatever
      // PCFTypeUtil.getWidget returns for this definition's config and the widget
      // PCFServiceImpl.peekWidget currently reports.
      return _methodCallHandler.handleCall(_isStatic ? null : PCFTypeUtil.getWidget(_config, PCFServiceImpl.peekWidget()), args);
    }

    public String getSignatureDescription() {
      return name;
    }

    public boolean isStackSymbol() {
      return false;
    }

    public int getModifiers() {
      return (_isStatic ? Modifier.STATIC : 0) & Modifier.PRIVATE;
    }

    @Override
    public String getName() {
      return name;
    }

    @Override
    public String getDisplayName() {
      return name;
    }

    @Override
    public void setType(IType type) {
      // Throws so that the type set at construction cannot be replaced afterwards.
      throw new UnsupportedOperationException();
    }

    @Override
    public Object getValue() {
      return null;
    }

    @Override
    public void setValue(Object value) {
    }

    public IExpression getDefaultValueExpression() {
      return null;
    }

    public void setDefaultValueExpression(IExpression value) {
    }

    @Override
    public void setDynamicSymbolTable(ISymbolTable symTable) {
      _symbolTable = symTable;
    }

    public boolean hasDynamicSymbolTable() {
      return _symbolTable != null;
    }

    public ISymbolTable getDynamicSymbolTable() {
      throw new UnsupportedOperationException();
    }

    @Override
    public ISymbol getLightWeightReference() {
      return this;
    }

    public boolean isWritable() {
      return false;
    }

    public void setValueIsBoxed(boolean b) {

    }

    public int getIndex() {
      return 0;
    }

    public boolean canBeCaptured() {
      return true;
    }

    public boolean isValueBoxed() {
      return false;
    }

    @Override
    public boolean isLocal() {
      return false;
    }

    public IModifierInfo getModifierInfo() {
      return null;
    }

    public boolean isFromJava() {
      return false;
    }

    @Override
    public ICapturedSymbol makeCapturedSymbol(String strName, ISymbolTable symbolTable, IScope scope) {
      return new PCFCapturedSymbol(strName, this, _config, symbolTable, scope);
    }

    public IReducedSymbol createReducedSymbol() {
      return this;
    }

  }

}
