package com.elnovio.commons.entity.type2;

import com.elnovio.pl.domain.persistence.core.impl.BeanInternal;

import gw.lang.reflect.java.IJavaClassMethod;

/**
 * A simple property accessor that keeps the Java getter and setter found for the property,
 * and otherwise reads and writes the field value through the bean directly.
 */

class SimpleEntityPropertyAccessor extends EntityPropertyAccessorBase
{
  private final IJavaClassMethod _javaGetter;
  private final IJavaClassMethod _javaSetter;

  public SimpleEntityPropertyAccessor(IEntityPropInfoInternal propInfo)
    {
    super(propInfo);
    // The getter and setter are resolved once here. Every later context gets the same methods,
    // whatever its runtime type.
    _javaGetter = getGetterIfExists();
    _javaSetter = getSetterIfExists();
    }

  @Override
  protected IJavaClassMethod getJavaGetter(Object ctx)
    {
    return _javaGetter;
    }

  @Override
  protected IJavaClassMethod getJavaSetter(Object ctx)
    {
    return _javaSetter;
    }

  @Override
  protected Object getValueDynamically(Object ctx)
    {
    return ((BeanInternal) ctx).getFieldValueForCodegen(getProperty());
    }

  @Override
  protected void setValueDynamically(Object ctx, Object value)
    {
    ((BeanInternal) ctx).setFieldValueForCodegen(getProperty(), value);
    }
}
