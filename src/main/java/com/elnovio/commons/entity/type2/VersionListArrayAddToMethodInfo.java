/*
 * Describes a one-argument instance method named after an array property and routes its calls,
 * through reflection, to EffDatedVersionList.addToArray. The constructor stores the array
 * property. The name, parameter list, declared exceptions and the reflected Method are each built
 * on first request and then cached in fields. handleCall puts the stored array property in front
 * of the caller's single argument, so callers pass only the bean while addToArray receives both
 * the property and the bean.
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
import gw.pl.persistence.core.effdate.entity.EffDated;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class VersionListArrayAddToMethodInfo extends BaseFeatureInfo implements IMethodInfo, IMethodCallHandler {

  private static final String ADDTO_PREFIX = "addTo";
  /**
   * Built lazily by getParameters; it holds exactly one parameter, typed as the array's component
   * entity type.
   */
  private SimpleParameterInfo[] _parameters;
  private Method _method;
  private ArrayList<IExceptionInfo> _exceptions;
  private IArrayPropertyInfo _arrayPropInfo;
  private String _name;



  public VersionListArrayAddToMethodInfo(IVersionListType intrType, IArrayPropertyInfo arrayPropInfo) {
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
      // The name is the prefix plus the array's name, so an array named Lines yields addToLines.
      _name = ADDTO_PREFIX +_arrayPropInfo.getName();
    }
    return _name;
  }

  public IParameterInfo[] getParameters() {
    if(_parameters == null) {
      _parameters = new SimpleParameterInfo[1];
      _parameters[0] = new SimpleParameterInfo(this, InternalMethods.asIArrayPropInfoInternal(_arrayPropInfo).getComponentEntityType(),  0);
    }
    return _parameters;
  }

  public IType getReturnType() {
    return JavaTypes.pVOID();
  }

  public IMethodCallHandler getCallHandler() {
    return this;
  }

  public String getReturnDescription() {
    return "Adds the given bean to the named array";
  }

  public List<IExceptionInfo> getExceptions() {
    if(_exceptions == null) {
      _exceptions = new ArrayList<IExceptionInfo>();
      // Declared exceptions are read from addToArray itself, so the reported list follows that
      // method's throws clause.
      Class<?>[] javaExceptions = getHandlerMethod().getExceptionTypes();
      for (Class<?> javaException : javaExceptions) {
        JavaExceptionInfo exceptionInfo = new JavaExceptionInfo(this, TypeSystem.getJavaClassInfo(javaException), null);
        _exceptions.add(exceptionInfo);
      }
    }
    return _exceptions;
  }

  @Override
  public Object handleCall(Object ctx, Object... args) {
    try {
      // Only args[0] is forwarded. A call with no arguments fails with
      // ArrayIndexOutOfBoundsException before invoke runs, and any extra arguments are ignored.
      Object[] realArgs = new Object[2];
      realArgs[0] = _arrayPropInfo;
      realArgs[1] = args[0];
      // ctx is the receiver of addToArray, so it must be an EffDatedVersionList, or invoke throws
      // IllegalArgumentException, which is not caught here. Checked reflection failures are
      // rethrown as RuntimeException, with the original kept as the cause.
      return getHandlerMethod().invoke(ctx, realArgs);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e);
    }
  }

  Method getHandlerMethod() {
    if(_method == null) {
      try
      {
        // The lookup needs the exact declared parameter types (IArrayPropertyInfo, EffDated). A
        // mismatch surfaces as a RuntimeException on first use.
        _method = EffDatedVersionList.class.getMethod("addToArray", IArrayPropertyInfo.class, EffDated.class);
      } catch(NoSuchMethodException e)
      {
        throw new RuntimeException(e.getMessage(), e);
      }
    }
    return _method;
  }
}
