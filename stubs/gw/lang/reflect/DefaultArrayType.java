// Stand-in for the scripting language's runtime (not the maker's code): the array type of a component type, its instances made from the component's Java class.
package gw.lang.reflect;

import gw.lang.reflect.java.IJavaClassInfo;
import gw.lang.reflect.java.JavaClassInfos;

public class DefaultArrayType implements IDefaultArrayType
{
  private final IType _componentType;
  private final IJavaClassInfo _componentBackingClass;
  private final ITypeLoader _typeLoader;
  private transient volatile IDefaultArrayType _arrayType;

  public DefaultArrayType( IType componentType, IJavaClassInfo componentBackingClass, ITypeLoader typeLoader )
  {
    _componentType = componentType;
    _componentBackingClass = componentBackingClass;
    _typeLoader = typeLoader;
  }

  protected IDefaultArrayType getThisRef()
  {
    return TypeSystem.getOrCreateTypeReference( this );
  }

  public IJavaClassInfo getConcreteClass()
  {
    return _componentBackingClass == null ? JavaClassInfos.get( Object[].class ) : _componentBackingClass.getArrayType();
  }

  public IJavaClassInfo getBackingClassInfo()
  {
    return getConcreteClass();
  }

  public Class getIntrinsicClass()
  {
    return getConcreteClass().getBackingClass();
  }

  public Class getBackingClass()
  {
    return getIntrinsicClass();
  }

  public String getName()
  {
    return _componentType.getName() + "[]";
  }

  public String getDisplayName()
  {
    return _componentType.getDisplayName() + "[]";
  }

  public String getRelativeName()
  {
    return _componentType.getRelativeName() + "[]";
  }

  public String getNamespace()
  {
    return _componentType.getNamespace();
  }

  public ITypeLoader getTypeLoader()
  {
    return _typeLoader;
  }

  public IType getSupertype()
  {
    return null;
  }

  public IType[] getInterfaces()
  {
    return EMPTY_TYPE_ARRAY;
  }

  public boolean isArray()
  {
    return true;
  }

  public IType getComponentType()
  {
    return _componentType;
  }

  protected IDefaultArrayType makeArrayType()
  {
    return new DefaultArrayType( getThisRef(), getConcreteClass(), _typeLoader ).getThisRef();
  }

  public IType getArrayType()
  {
    IDefaultArrayType arrayType = _arrayType;
    if( arrayType == null )
    {
      arrayType = makeArrayType();
      _arrayType = arrayType;
    }
    return arrayType;
  }

  public Object makeArrayInstance( int iLength )
  {
    return java.lang.reflect.Array.newInstance( getIntrinsicClass(), iLength );
  }

  public boolean isAssignableFrom( IType type )
  {
    return type == this || (type != null && type.isArray() && _componentType.isAssignableFrom( type.getComponentType() ));
  }

  public ITypeInfo getTypeInfo()
  {
    return TypeSystem.get( Object[].class ).getTypeInfo();
  }

  @Override
  public boolean equals( Object o )
  {
    return o instanceof DefaultArrayType && ((DefaultArrayType)o).getName().equals( getName() );
  }

  @Override
  public int hashCode()
  {
    return getName().hashCode();
  }

  @Override
  public String toString()
  {
    return getName();
  }
}
