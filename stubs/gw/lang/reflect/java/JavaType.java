// Stand-in for the scripting language's runtime (not the maker's code): the type of a loaded Java class, its features read by reflection.
package gw.lang.reflect.java;

import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.ITypeLoader;
import gw.lang.reflect.TypeSystem;

import java.lang.reflect.Array;
import java.lang.reflect.Modifier;

public class JavaType implements IJavaType
{
  private final Class<?> _cls;
  private volatile ITypeInfo _typeInfo;

  public JavaType( Class<?> cls )
  {
    _cls = cls;
  }

  public Class getIntrinsicClass()
  {
    return _cls;
  }

  public IJavaClassInfo getBackingClassInfo()
  {
    return JavaClassInfos.get( _cls );
  }

  public String getName()
  {
    return JavaClassInfos.fullName( _cls );
  }

  public String getRelativeName()
  {
    return JavaClassInfos.relativeName( _cls );
  }

  public String getNamespace()
  {
    if( _cls.isArray() )
    {
      return TypeSystem.get( _cls.getComponentType() ).getNamespace();
    }
    return _cls.getPackage() == null ? "" : _cls.getPackage().getName();
  }

  public ITypeLoader getTypeLoader()
  {
    return TypeSystem.getDefaultTypeLoader();
  }

  /**
   * The superclass comes back as a raw type in this stub, while the runtime's Java types carry the
   * generic type arguments of the extends clause.
   */
  public IType getSupertype()
  {
    return _cls.getSuperclass() == null ? null : TypeSystem.get( _cls.getSuperclass() );
  }

  public IType getEnclosingType()
  {
    return _cls.getEnclosingClass() == null ? null : TypeSystem.get( _cls.getEnclosingClass() );
  }

  public boolean isFinal()
  {
    return Modifier.isFinal( _cls.getModifiers() );
  }

  public boolean isInterface()
  {
    return _cls.isInterface();
  }

  public boolean isEnum()
  {
    return _cls.isEnum();
  }

  public boolean isAbstract()
  {
    return Modifier.isAbstract( _cls.getModifiers() );
  }

  public int getModifiers()
  {
    return _cls.getModifiers();
  }

  public boolean isGenericType()
  {
    return _cls.getTypeParameters().length > 0;
  }

  /**
   * Interfaces come back as raw types in this stub, while the runtime's Java types keep the
   * generic type arguments given in the implements clause.
   */
  public IType[] getInterfaces()
  {
    Class<?>[] ifaces = _cls.getInterfaces();
    IType[] result = new IType[ifaces.length];
    for( int i = 0; i < ifaces.length; i++ )
    {
      result[i] = TypeSystem.get( ifaces[i] );
    }
    return result;
  }

  public boolean isArray()
  {
    return _cls.isArray();
  }

  public boolean isPrimitive()
  {
    return _cls.isPrimitive();
  }

  public IType getArrayType()
  {
    return TypeSystem.get( Array.newInstance( _cls, 0 ).getClass() );
  }

  public Object makeArrayInstance( int iLength )
  {
    return Array.newInstance( _cls, iLength );
  }

  public IType getComponentType()
  {
    return _cls.isArray() ? TypeSystem.get( _cls.getComponentType() ) : null;
  }

  public boolean isAssignableFrom( IType type )
  {
    if( type == null )
    {
      return false;
    }
    if( type == this )
    {
      return true;
    }
    if( type instanceof IJavaType )
    {
      return _cls.isAssignableFrom( ((IJavaType)type).getIntrinsicClass() );
    }
    if( type instanceof IJavaBackedType )
    {
      Class backing = ((IJavaBackedType)type).getBackingClass();
      if( backing != null && _cls.isAssignableFrom( backing ) )
      {
        return true;
      }
    }
    if( _cls == Object.class && !type.isPrimitive() )
    {
      return true;
    }
    if( type.isArray() && _cls.isArray() )
    {
      return getComponentType().isAssignableFrom( type.getComponentType() );
    }
    if( isAssignableFrom( type.getSupertype() ) )
    {
      return true;
    }
    IType[] ifaces = type.getInterfaces();
    if( ifaces != null )
    {
      for( IType iface : ifaces )
      {
        if( isAssignableFrom( iface ) )
        {
          return true;
        }
      }
    }
    return false;
  }

  public ITypeInfo getTypeInfo()
  {
    ITypeInfo typeInfo = _typeInfo;
    if( typeInfo == null )
    {
      synchronized( this )
      {
        if( _typeInfo == null )
        {
          _typeInfo = new JavaTypeInfo( this );
        }
        typeInfo = _typeInfo;
      }
    }
    return typeInfo;
  }

  public void unloadTypeInfo()
  {
    _typeInfo = null;
  }

  public Object readResolve()
  {
    return TypeSystem.get( _cls );
  }

  @Override
  public String toString()
  {
    return getName();
  }
}
