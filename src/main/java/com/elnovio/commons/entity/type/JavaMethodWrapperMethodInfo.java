/*
 * Exposes a public Java method to the Gosu type system as an instance method under a chosen name.
 * Construction resolves the reflective Method and builds the exception and parameter descriptors
 * from it. The return type comes either from that method or from an explicit override. Calls then
 * arrive at handleCall, which invokes the method reflectively on the receiver.
 */
package com.elnovio.commons.entity.type;

import gw.lang.reflect.BaseFeatureInfo;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IExceptionInfo;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IParameterInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.SimpleParameterInfo;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaExceptionInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JavaMethodWrapperMethodInfo extends BaseFeatureInfo implements IMethodInfo, IMethodCallHandler
{
  private Method _method;
  private String _name;
  private SimpleParameterInfo[] _params;
  private IType _returnType;
  private ArrayList<IExceptionInfo> _exceptions;

  /**
   * init must run before buildReturnType, which reads the _method that init resolves.
   */
  public JavaMethodWrapperMethodInfo( IType owningType, String exposedMethodName, Class wrappedMethodClass, String wrappedMethodName, Class... argTypes) {
    super(owningType);
    init(exposedMethodName, wrappedMethodClass, wrappedMethodName, argTypes);
    buildReturnType(_method);
  }

  /**
   * Caller-supplied return type, so the exposed type need not match the Java declaration.
   */
  public JavaMethodWrapperMethodInfo( IType owningType, String exposedMethodName, IType returnType, Class wrappedMethodClass, String wrappedMethodName, Class... argTypes) {
    super(owningType);
    init(exposedMethodName, wrappedMethodClass, wrappedMethodName, argTypes);
    _returnType = returnType;
  }

  private void init(String exposedMethodName, Class wrappedMethodClass, String wrappedMethodName, Class... argTypes) {
    try {
      // getMethod matches public methods only, including inherited ones. A missing match becomes
      // IllegalArgumentException, so a bad name or signature fails at construction.
      _method = wrappedMethodClass.getMethod(wrappedMethodName, argTypes);
    } catch (NoSuchMethodException e) {
      throw new IllegalArgumentException(e.getMessage(), e);
    }
    _name = exposedMethodName;
    buildExceptions(_method);
    buildParameters(argTypes);
  }

  private void buildExceptions(Method method) {
    _exceptions = new ArrayList<IExceptionInfo>();
    Class[] methodExceptions = method.getExceptionTypes();
    for (int cntr = 0; cntr < methodExceptions.length; cntr++) {
      // One descriptor per type declared in the method's throws clause.
      JavaExceptionInfo jei = new JavaExceptionInfo(this, TypeSystem.getJavaClassInfo(methodExceptions[cntr]), null);
      _exceptions.add(jei);
    }
  }

  private void buildReturnType(Method method) {
    Class returnType = method.getReturnType();
    _returnType = TypeSystem.get(returnType);
  }

  private void buildParameters(Class[] argTypes) {
    _params= new SimpleParameterInfo[argTypes.length];
    for (int i = 0; i < argTypes.length; i++) {
      Class argType = argTypes[i];
      // Parameter descriptors come from the same argTypes used for the lookup, so their order and
      // index i match the Java signature.
      _params[i] = new SimpleParameterInfo(this, TypeSystem.get(argType), i);
    }
  }

  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return Collections.emptyList();
  }

  /**
   * Always reported as an instance method, so callers pass a receiver as ctx.
   */
  public boolean isStatic() {
    return false;
  }

  public String getName() {
    return _name;
  }

  public IParameterInfo[] getParameters() {
    return _params;
  }

  public IType getReturnType() {
    return _returnType;
  }

  public IMethodCallHandler getCallHandler() {
    return this;
  }

  public String getReturnDescription() {
    return null;
  }

  public List<IExceptionInfo> getExceptions() {
    return _exceptions;
  }

  public Object handleCall(Object ctx, Object... args) {
    Object retVal;
    try {
      // Both reflection failures are rethrown unchecked. An exception thrown by the target itself
      // arrives as the cause of InvocationTargetException.
      retVal = _method.invoke(ctx, args);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e.getMessage(), e);
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e.getMessage(), e);
    }
    return retVal;
  }


}
