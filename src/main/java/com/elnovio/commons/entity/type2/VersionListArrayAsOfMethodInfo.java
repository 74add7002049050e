/*
 * Describes an instance method that returns an array property's contents as of a date, and
 * forwards its calls by reflection to EffDatedVersionList.getArrayAsOf. The stored array property
 * sets both the method name and the element type of the returned List. The name, parameters,
 * return type, exceptions and reflected Method are computed on first request and then cached. At
 * call time the array property is supplied as the first argument, so the caller passes only the
 * Date.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.entity.type.IVersionListType;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IArrayPropertyInfo;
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
import gw.lang.reflect.java.JavaTypes;
import gw.pl.persistence.core.effdate.EffDatedVersionList;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

class VersionListArrayAsOfMethodInfo extends BaseFeatureInfo implements IMethodInfo, IMethodCallHandler {

  private static final String AS_OF_METHOD_NAME = "AsOf";
  private SimpleParameterInfo[] _parameters;
  private IType _returnType;
  private Method _method;
  private ArrayList<IExceptionInfo> _exceptions;
  private IArrayPropertyInfo _arrayPropInfo;
  private String _name;



  public VersionListArrayAsOfMethodInfo(IVersionListType intrType, IArrayPropertyInfo arrayPropInfo) {
    super(intrType);
    _arrayPropInfo = arrayPropInfo;
  }

  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return Collections.<IAnnotationInfo>emptyList();
  }

  public boolean isStatic() {
    return false;
  }

  public String getName() {
    if (_name == null) {
      // The name is the array name followed by AsOf, so Lines becomes LinesAsOf. Unlike the addTo
      // method, the fixed part comes last.
      _name = _arrayPropInfo.getName() +AS_OF_METHOD_NAME;
    }
    return _name;
  }

  public IParameterInfo[] getParameters() {
    if(_parameters == null) {
      _parameters = new SimpleParameterInfo[1];
      // The single parameter is declared as a Date, matching the second parameter of getArrayAsOf.
      _parameters[0] = new SimpleParameterInfo(this, JavaTypes.DATE(),  0);
    }
    return _parameters;
  }

  public IType getReturnType() {
    if(_returnType == null) {
      // Declared as a List parameterized by the array's component entity type, so the element type
      // comes from the array property rather than from getArrayAsOf's Java signature.
      _returnType =  JavaTypes.LIST().getParameterizedType(new IType[] {InternalMethods.asIArrayPropInfoInternal(_arrayPropInfo).getComponentEntityType()});
    }
    return _returnType;
  }

  public IMethodCallHandler getCallHandler() {
    return this;
  }

  public String getReturnDescription() {
    return "Returns contents of the array as Windowed mode beans of the appropriate type at the given date";
  }

  public List<IExceptionInfo> getExceptions() {
    if(_exceptions == null) {
      _exceptions = new ArrayList<IExceptionInfo>();
      // The reported exceptions mirror getArrayAsOf's throws clause.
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
      Object[] realArgs = new Object[2];
      realArgs[0] = _arrayPropInfo;
      // Only the first caller argument, the date, is passed on. An empty argument array throws
      // ArrayIndexOutOfBoundsException.
      realArgs[1] = args[0];
      // Checked reflection exceptions are wrapped in RuntimeException. The target's own exception
      // stays reachable as the cause of the InvocationTargetException.
      return getHandlerMethod().invoke(ctx, realArgs);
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
        // Looked up once by name and exact parameter types. If it is absent, the failure appears
        // on the first call that needs the Method.
        _method = EffDatedVersionList.class.getMethod("getArrayAsOf", IArrayPropertyInfo.class, Date.class);
      } catch(NoSuchMethodException e)
      {
        throw new RuntimeException(e.getMessage(), e);
      }
    }
    return _method;
  }
}
