/*
 * Array type whose components are entity types or nested entity array types. Java arrays are
 * created with the entity's runtime interface as the element class. The public constructor starts
 * from an entity type and its backing class info. makeArrayType uses the private constructor to
 * wrap this array for the next dimension.
 */
package com.elnovio.commons.entity.type2;

import gw.lang.reflect.DefaultArrayType;
import gw.lang.reflect.IDefaultArrayType;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeLoader;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.IJavaClassInfo;

import java.lang.reflect.Array;

public class EntityArrayType extends DefaultArrayType implements IEntityArrayTypeInternal
{
  public EntityArrayType(IType componentType, IEntityTypeInternal entityType, ITypeLoader typeLoader)
  {
    super(componentType, entityType.getBackingClassInfo(), typeLoader);
    _entityCompType = entityType;
  }

  private EntityArrayType(IType componentType, IJavaClassInfo componentBackingClass, ITypeLoader typeLoader)
  {
    super(componentType, componentBackingClass, typeLoader);
    _entityCompType = componentType;
  }

  @Override
  public IJavaClassInfo getBackingClassInfo()
  {
    // Reports the concrete class, not the backing class info given to the constructor.
    return getConcreteClass();
  }

  public IType getTypeFromJavaBackedType()
  {
    return TypeSystem.getTypeFromJavaBasedType(this);
  }

  @Override
  public IJavaClassInfo getRuntimeInterfaceArrayType()
  {
    // Recurses one level per dimension. For entity E, E's array gives E's runtime interface array
    // class, and an array of that array wraps the result once more, giving a two-dimensional
    // interface array class.
    return _entityCompType.isArray()
      ? ((IEntityArrayTypeInternal) _entityCompType).getRuntimeInterfaceArrayType().getArrayType()
      : ((IEntityTypeInternal) _entityCompType).getRuntimeInterface().getArrayType();
  }

  @Override
  public Object makeArrayInstance(int iLength)
  {
    return Array.newInstance(getRuntimeInterfaceArrayType().getBackingClass(), iLength);
  }

  protected IDefaultArrayType makeArrayType()
  {
    // The next dimension takes this array as its component and this array's concrete class as
    // backing.
    return new EntityArrayType(getThisRef(), getConcreteClass(), getTypeLoader()).getThisRef();
  }

  private IType _entityCompType;
}
