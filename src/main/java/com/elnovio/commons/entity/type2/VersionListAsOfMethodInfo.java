/*
 * Describes an instance method named AsOf on a version-list type; it returns one version of the
 * owning entity at a given date by forwarding to EffDatedVersionList.getVersionAsOf through
 * reflection. Unlike the array variants, its parameter list comes from the reflected Method's Java
 * parameter types, and the caller's arguments are passed through unchanged. Parameters, exceptions
 * and the Method are built on first use and cached.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.entity.type.IVersionListType;

import gw.entity.IEntityType;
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
import gw.pl.persistence.core.effdate.EffDatedVersionList;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

class VersionListAsOfMethodInfo extends BaseFeatureInfo implements IMethodInfo, IMethodCallHandler {

  /**
   * This entity type is reported as the return type; getVersionAsOf's own Java return type is not
   * used.
   */
  private IEntityType _ownersType;
  private static final String AS_OF_METHOD_NAME = "AsOf";
  private SimpleParameterInfo[] _parameters;
  private Method _method;
  private ArrayList<IExceptionInfo> _exceptions;



  public VersionListAsOfMethodInfo(IVersionListType intrType, IEntityType ownersType) {
    super(intrType);
    _ownersType = ownersType;
  }

  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return Collections.<IAnnotationInfo>emptyList();
  }

  public boolean isStatic() {
    return false;
  }

  public String getName() {
    // The name is fixed and does not depend on the owner type, unlike the array methods, which
    // build their names from the array name.
    return AS_OF_METHOD_NAME;
  }

  public IParameterInfo[] getParameters() {
    if(_parameters == null) {
      // getVersionAsOf is looked up with a single Date, so this yields one parameter of the type
      // system's Date type at index 0.
      Class<?>[] javaParams = getHandlerMethod().getParameterTypes();
      _parameters = new SimpleParameterInfo[javaParams.length];
      for(int i = 0; i < javaParams.length; i++) {
        Class<?> javaParam = javaParams[i];
        _parameters[i] = new SimpleParameterInfo(this, TypeSystem.get(javaParam),  i);
      }
    }
    return _parameters;
  }

  public IType getReturnType() {
    return _ownersType;
  }

  public IMethodCallHandler getCallHandler() {
    return this;
  }

  public String getReturnDescription() {
    return "Returns a Windowed mode bean of the appropriate type at the given date";
  }

  public List<IExceptionInfo> getExceptions() {
    if(_exceptions == null) {
      _exceptions = new ArrayList<IExceptionInfo>();
      Class<?>[] javaExceptions = getHandlerMethod().getExceptionTypes();
      for (Class<?> javaException : javaExceptions) {
        JavaExceptionInfo exceptionInfo = new JavaExceptionInfo(this, TypeSystem.getJavaClassInfo(javaException), null);
        _exceptions.add(exceptionInfo);
      }
    }
    return _exceptions;
  }

  public Object handleCall(Object ctx, Object... args) {
    try {
      // args go through as they are, so the caller must supply exactly one Date. A wrong count or
      // type makes invoke throw IllegalArgumentException, which is not caught here.
      return getHandlerMethod().invoke(ctx, args);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e);
    }
  }

  private Method getHandlerMethod() {
    if(_method == null) {
      try
      {
        // Resolved lazily, so a missing method surfaces as a RuntimeException from whichever of
        // getParameters, getExceptions or handleCall runs first.
        _method = EffDatedVersionList.class.getMethod("getVersionAsOf", Date.class);
      } catch(NoSuchMethodException e)
      {
        throw new RuntimeException(e.getMessage(), e);
      }
    }
    return _method;
  }

}
