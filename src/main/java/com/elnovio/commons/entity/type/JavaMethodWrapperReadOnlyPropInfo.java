/*
 * Exposes a public no-argument Java method as a read-only Gosu property under a chosen name. The
 * constructor resolves the method and fixes the property type from either its return type or an
 * override. Reads invoke the method reflectively on the receiver, and every write throws.
 */
package com.elnovio.commons.entity.type;

import gw.lang.reflect.BaseFeatureInfo;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IPresentationInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public class JavaMethodWrapperReadOnlyPropInfo extends BaseFeatureInfo implements IPropertyInfo, IPropertyAccessor
{
  private Method _method;
  private String _name;
  private IType _returnType;

  public JavaMethodWrapperReadOnlyPropInfo(IType owningType, String exposedMethodName, Class wrappedMethodClass, String wrappedMethodName) {
    super(owningType);
    init(exposedMethodName, wrappedMethodClass, wrappedMethodName);
    buildReturnType( _method);
  }


  public JavaMethodWrapperReadOnlyPropInfo(IType owningType, String exposedMethodName, IType returnType, Class wrappedMethodClass, String wrappedMethodName) {
    super(owningType);
    init(exposedMethodName, wrappedMethodClass, wrappedMethodName);
    _returnType = returnType;
  }

  private void init(String exposedMethodName, Class wrappedMethodClass, String wrappedMethodName) {
    try {
      // Looked up with no parameter types, so only a public zero-argument method matches;
      // otherwise it fails with IllegalArgumentException.
      _method = wrappedMethodClass.getMethod(wrappedMethodName);
    } catch (NoSuchMethodException e) {
      throw new IllegalArgumentException(e.getMessage(), e);
    }
    _name = exposedMethodName;
  }

  private void buildReturnType(Method method) {
    Class returnType = method.getReturnType();
    // A void method has no value to expose. Only the constructor without a type override runs this
    // check.
    if (void.class.equals(returnType))
    {
      throw new IllegalArgumentException("Cannot create a property on a void method");
    }
    _returnType = TypeSystem.get(returnType);
  }

  public List<IAnnotationInfo> getDeclaredAnnotations()
  {
    return Collections.emptyList();
  }

  public boolean isStatic()
  {
    return false;
  }

  protected IType createIntrinsicType()
  {
    return null;
  }

  public String getName()
  {
    return _name;
  }

  public boolean isReadable()
  {
    return true;
  }

  public boolean isWritable(IType whosAskin)
  {
    return false;
  }

  /**
   * Delegates with a null caller; the answer is false for every caller.
   */
  public boolean isWritable()
  {
    return isWritable( (IType) null);
  }

  public IPropertyAccessor getAccessor()
  {
    return this;
  }

  public IPresentationInfo getPresentationInfo()
  {
    return IPresentationInfo.Default.GET;
  }

  public IType getFeatureType()
  {
    return _returnType;
  }

  public Object getValue(Object ctx)
  {
    Object retVal;
    try {
      // Access failures and exceptions thrown by the getter both surface as RuntimeException, the
      // latter wrapped in InvocationTargetException.
      retVal = _method.invoke(ctx);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e.getMessage(), e);
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e.getMessage(), e);
    }
    return retVal;
  }

  public void setValue(Object ctx, Object value)
  {
    // The accessor interface offers writes, but they are refused, consistent with isWritable
    // returning false.
    throw new UnsupportedOperationException("Cannot set value on property " +getName());
  }
}
