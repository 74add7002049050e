/*
 * Resolves an entity method call either to a matching method on the entity type's backing Java
 * class info or, when none matches, to a dynamic invocation that subclasses supply. The
 * constructor records the owning type, method name and parameter types. The first handleCall does
 * the lookup and caches the result in _javaMethod: either the found method or the
 * MissingJavaMethod sentinel, so later calls skip the search. Reflection failures on the Java path
 * are translated so that callers see the target method's own exception.
 */
package com.elnovio.commons.entity.type2;

import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGenericTypeVariable;
import gw.lang.reflect.java.IJavaBackedType;
import gw.lang.reflect.java.IJavaClassInfo;
import gw.lang.reflect.java.IJavaClassMethod;
import gw.lang.reflect.java.IJavaClassType;
import gw.lang.reflect.java.IJavaMethodInfo;
import gw.util.GosuExceptionUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;

/**
 * A method call handler which calls the matching Java method on the entity's backing interface when one exists,
 * and otherwise falls back to a dynamic invocation.
 */
abstract class EntityMethodCallHandlerBase implements IMethodCallHandler {
  /**
   * Null until the first handleCall; after that it holds either the resolved method or
   * MissingJavaMethod, and the code never resets it.
   */
  private IJavaClassMethod _javaMethod;
  
  private IEntityTypeInternal _type;
  private String _methodName;
  private IType[] _parameterTypes;

  public EntityMethodCallHandlerBase(IEntityTypeInternal type, String methodName, IType... parameterTypes) {
    _type = type;
    _methodName = methodName;
    _parameterTypes = parameterTypes;
  }
  
  public Object handleCall(Object ctx, Object... args) {
    Object result;
    // Storing a sentinel instead of null for a failed lookup means a missing method is not
    // searched for again on every call.
    if (_javaMethod == null) {
      _javaMethod = findPossibleJavaMethod(_type, _methodName, _parameterTypes);
    }
    // This is an identity comparison: MissingJavaMethod is a single static instance, so only the
    // sentinel itself sends the call down the dynamic path.
    if (_javaMethod != MissingJavaMethod) {
      result = invokeJavaMethod(ctx, args);
    } else {
      result = invokeMethodDynamically(ctx, args);
    }
    return result;
  }
  
  /**
   * Subclasses supply the fallback that runs whenever no Java method matched the name and
   * parameter types.
   */
  protected abstract Object invokeMethodDynamically(Object ctx, Object... args);

  private IJavaClassMethod findPossibleJavaMethod(IEntityTypeInternal type, String methodName, IType... parameterTypes) {
    IJavaClassInfo entityInterface = type.getBackingClassInfo();
    
    IJavaClassInfo[] parameterClasses = new IJavaClassInfo[parameterTypes.length];
    for (int i = 0; i < parameterTypes.length; i++) {
      IType parameterType = parameterTypes[i];
      // If even one parameter type has no Java backing, no exact Java signature can be built, so
      // the lookup gives up at once. With zero parameters the array stays empty and a no-argument
      // method is looked up.
      if (!(parameterType instanceof IJavaBackedType)) {
        return MissingJavaMethod;
      }
      parameterClasses[i] = ((IJavaBackedType) parameterType).getBackingClassInfo();
    }
    
    try {
      IJavaClassMethod method = entityInterface.getMethod(methodName, parameterClasses);
      // A null result and NoSuchMethodException are both turned into the sentinel.
      if (method == null) {
        method = MissingJavaMethod;
      }
      return method;
    } catch (NoSuchMethodException e) {
      return MissingJavaMethod;
    }
  }
  
  private Object invokeJavaMethod(Object ctx, Object... args) {
    try {
      return _javaMethod.invoke(ctx, args);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    } catch (InvocationTargetException e) {
      // Unwraps the reflection wrapper so that the exception thrown by the invoked method itself
      // reaches the caller.
      throw GosuExceptionUtil.forceThrow(e.getCause());
    }
  }

  /**
   * Placeholder whose members return null, empty arrays, zero or false; handleCall never invokes
   * it and only compares against it.
   */
  private static final IJavaClassMethod MissingJavaMethod = new IJavaClassMethod() {
    public IJavaClassInfo getReturnClassInfo() {
      return null;
    }

    public IJavaClassType getGenericReturnType() {
      return null;
    }

    public String getReturnTypeName() {
      return null;
    }

    public IType getReturnType() {
      return null;
    }

    public IJavaClassType[] getGenericParameterTypes() {
      return new IJavaClassType[0];
    }

    @Override
    public IJavaClassInfo[] getParameterTypes() {
      return new IJavaClassInfo[0];
    }

    @Override
    public String getName() {
      return null;
    }

    public int getModifiers() {
      return 0;
    }

    public IJavaClassInfo[] getExceptionTypes() {
      return new IJavaClassInfo[0];
    }

    public Object getDefaultValue() {
      return null;
    }

    @Override
    public Object invoke(Object o, Object[] objects) throws InvocationTargetException, IllegalAccessException {
      return null;
    }

    public IGenericTypeVariable[] getTypeVariables(IJavaMethodInfo javaMethodInfo) {
      return new IGenericTypeVariable[0];
    }

    public boolean isSynthetic() {
      return false;
    }

    public boolean isBridge() {
      return false;
    }

    public boolean isAnnotationPresent(Class<? extends Annotation> annotationClass) {
      return false;
    }

    public IAnnotationInfo getAnnotation(Class<? extends Annotation> annotationClass) {
      return null;
    }

    public IAnnotationInfo[] getDeclaredAnnotations() {
      return new IAnnotationInfo[0];
    }

    @Override
    public IJavaClassInfo getEnclosingClass() {
      return null;
    }

    @Override
    public int compareTo( IJavaClassMethod o )
    {
      return 0;
    }
  };

}
