/*
 * Shared base for method calls that run through a method call handler. A BaseMethod binds itself
 * through setMethod, and the declared return type is read back from that method. invoke forwards
 * the receiver and arguments to _methodPtr. Subclasses set _methodPtr either at construction or
 * while generating code, and until then invoke throws. When the handler is an AnonymousMethod, the
 * real return type and the reinitialisation of external symbols are handed to it.
 */
package com.elnovio.pl.web.config.codegen.method;

import com.elnovio.pl.system.expression.PebblesIntrinsicTypeReference;
import com.elnovio.pl.web.config.AnonymousMethod;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.codegen.PCFThisSymbolProvider;

import gw.lang.parser.IFunctionSymbol;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;

import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Base method call that is bound to a BaseMethod and invokes through a method call handler.
 */
public abstract class AbstractMethodCall implements BaseMethodCall {

  /**
   * Set only through setMethod, and left null on FakeValueBaseMethod instances.
   */
  protected BaseMethod _method;
  /**
   * A function pointer to the declaration defining this variable.
   */
  protected IMethodCallHandler _methodPtr;

  protected AbstractMethodCall() {
  }

  public IMethodCallHandler getMethodPtr() {
    return _methodPtr;
  }

  public void setMethod(BaseMethod method) {
    // fake value calls are shared instances, so they are not bound to a method
    if (!(this instanceof BaseMethod.FakeValueBaseMethod)) {
      _method = method;
    }
  }

  public BaseMethod getMethod() {
    return _method;
  }

  @Override
  public IType getReturnType() {
    CharSequence retType = _method.getReturnType();
    // A null declared return type maps to primitive void; any other type name is resolved through
    // PebblesIntrinsicTypeReference.
    return retType == null ? JavaTypes.pVOID() : PebblesIntrinsicTypeReference.getType(retType.toString());
  }

  public String getReturnTypeName() {
    CharSequence retType = _method.getReturnType();
    return retType == null ? JavaTypes.pVOID().getName() : retType.toString();
  }

  public abstract AbstractMethodCall cloneCall();

  @Override
  public Object invoke(PCFThisSymbolProvider thisSymbolProvider, Object... args) {
    // _methodPtr is set at construction or during compilation (GosuMethodCall sets it in
    // generateMethodCall), so calling before that is treated as a state error.
    if (_methodPtr == null) {
      throw new IllegalStateException("This method call hasn't been compiled " + _method.toString());
    }

    return _methodPtr.handleCall(thisSymbolProvider, args);
  }

  @Override
  public void generateMethodCall(PCFElementConfig parentConfig, PCFSymbolScope scope) {
    // do nothing since we have a pointer already
  }

  @Override
  public String getCodeString() {
    return null;
  }

  public boolean hasReturnInCode() {
    return false;
  }

  @Override
  public boolean hasGSCode() {
    return !StringUtils.isEmpty(getCodeString());
  }

  @Override
  public IType getRealReturnType() {

    // An anonymous method reports the type its compiled expression actually yields, which can
    // differ from the declared return type.
    if (_methodPtr instanceof AnonymousMethod) {
      return ((AnonymousMethod) _methodPtr).getExpressionType();
    }
    return getReturnType();
  }

  @Override
  public void maybeReinitExternalSymbols(ISymbolTable symbolTable, Map<String, Set<IFunctionSymbol>> dfsDeclSymbols) {
    IMethodCallHandler callHandler = getMethodPtr();
    if (callHandler instanceof AnonymousMethod) {
      ((AnonymousMethod) callHandler).initExternalSymbols(symbolTable, dfsDeclSymbols);
    }
  }
}
