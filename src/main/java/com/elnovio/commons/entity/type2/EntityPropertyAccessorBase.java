/*
 * Reads and writes an entity property. It prefers a getter or setter found on the owning entity
 * type's backing Java class info and falls back to dynamic access, supplied by subclasses, when
 * the subclass reports no such method. Subclasses choose the method for each context object and
 * can find it with the getGetterIfExists and getSetterIfExists helpers. All reflective invocations
 * go through one exception-translating path.
 */
package com.elnovio.commons.entity.type2;

import gw.entity.IEntityPropertyInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.IJavaBackedType;
import gw.lang.reflect.java.IJavaClassInfo;
import gw.lang.reflect.java.IJavaClassMethod;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.util.ClassUtil;
import gw.util.GosuExceptionUtil;

import java.lang.reflect.InvocationTargetException;

abstract class EntityPropertyAccessorBase implements IPropertyAccessor {
  private final IEntityPropInfoInternal _propInfo;

  protected EntityPropertyAccessorBase(IEntityPropInfoInternal propInfo) {
    _propInfo = propInfo;
  }

  public Object getValue(Object ctx) {
    Object value;
    IJavaClassMethod javaGetter = getJavaGetter(ctx);
    // A null getter from the subclass is the signal to use dynamic access; setValue applies the
    // same rule to the setter.
    if (javaGetter != null) {
      value = invokeMethod(javaGetter, ctx);
    } else {
      value = getValueDynamically(ctx);
    }
    return value;
  }

  public void setValue(Object ctx, Object value) {
    IJavaClassMethod javaSetter = getJavaSetter(ctx);
    if (javaSetter != null) {
      invokeMethod(javaSetter, ctx, value);
    } else {
      setValueDynamically(ctx, value);
    }
  }

  protected IEntityPropertyInfo getProperty() {
    return _propInfo;
  }
  
  protected abstract IJavaClassMethod getJavaGetter(Object ctx);
  protected abstract IJavaClassMethod getJavaSetter(Object ctx);
  protected abstract Object getValueDynamically(Object ctx);
  protected abstract void setValueDynamically(Object ctx, Object value);

  protected final IJavaClassMethod getGetterIfExists() {
    IType propertyType = _propInfo.getFeatureType();
    IJavaClassInfo entityInterface = _propInfo.getOwnersType().getBackingClassInfo();

    // The getter name is built from the property name. Boolean.class is passed when the property
    // type equals JavaTypes.BOOLEAN(), so a name specific to booleans can be produced. The lookup
    // asks for a method with no parameters.
    return getMethodIfExists(entityInterface, ClassUtil.getGetterName(_propInfo.getName(), isBoolean(propertyType) ? Boolean.class : Object.class, true));
  }

  private boolean isBoolean(IType type) {
    return JavaTypes.BOOLEAN().equals(type);
  }

  protected final IJavaClassMethod getSetterIfExists() {
    IType propertyType = _propInfo.getFeatureType();
    IJavaClassInfo entityInterface = _propInfo.getOwnersType().getBackingClassInfo();

    IJavaClassMethod setter;
    // Only Java-backed property types have a class info to match the setter's parameter against;
    // for any other type the result is null and the value is written dynamically.
    if (propertyType instanceof IJavaBackedType) {
      String setterName = ClassUtil.getSetterName(_propInfo.getName());
      setter = getMethodIfExists(entityInterface, setterName, ((IJavaBackedType) propertyType).getBackingClassInfo());
      if (setter == null) {
        // For entity-typed properties, when no setter takes the property's own backing class, a
        // setter declared with the backing base class as its parameter is accepted instead.
        if (propertyType instanceof IEntityTypeInternal) {
          setter = getMethodIfExists(entityInterface, setterName, ((IEntityTypeInternal) propertyType).getBackingBaseClass());
        }
      }
    } else {
      setter = null;
    }
    return setter;
  }

  protected final IJavaClassMethod getMethodIfExists(IJavaClassInfo clazz, String methodName, IJavaClassInfo... paramTypes) {
    try {
      // NoSuchMethodException becomes null, so callers can test for a missing method with a null
      // check.
      return clazz.getMethod(methodName, paramTypes);
    } catch (NoSuchMethodException e) {
      return null;
    }
  }

  private Object invokeMethod(IJavaClassMethod method, Object ctx, Object... args) {
    try {
      return method.invoke(ctx, args);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    } catch (InvocationTargetException e) {
      // The invoked method's own exception is rethrown instead of the reflection wrapper.
      throw GosuExceptionUtil.forceThrow(e.getCause());
    }
  }
}
