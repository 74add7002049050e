// Stand-in for the scripting language's runtime (not the maker's code): base of a loader-made type: array handling, hierarchy-based assignability, optional Java backing class.
package gw.lang.reflect;

import gw.lang.reflect.java.IJavaClassInfo;
import gw.lang.reflect.java.IJavaType;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class TypeBase implements IType
{
  protected IJavaClassInfo _arrayComponentClass;
  private transient volatile IType _arrayType;

  protected TypeBase()
  {
    this( (IJavaClassInfo)null );
  }

  protected TypeBase( IJavaClassInfo backingClassInfo )
  {
    _arrayComponentClass = backingClassInfo;
  }

  protected TypeBase( Class<?> backingClass )
  {
    this( TypeSystem.getJavaClassInfo( backingClass ) );
  }

  protected IJavaClassInfo getArrayComponentClass()
  {
    return _arrayComponentClass;
  }

  public IJavaClassInfo getBackingClassInfo()
  {
    return _arrayComponentClass;
  }

  public Class getBackingClass()
  {
    return _arrayComponentClass == null ? null : _arrayComponentClass.getBackingClass();
  }

  public IJavaType loadJavaType( String fullyQualifiedName )
  {
    IType type = TypeSystem.getByFullNameIfValid( fullyQualifiedName );
    return type instanceof IJavaType ? (IJavaType)type : null;
  }

  public Set<? extends IType> getAllTypesInHierarchy()
  {
    return loadAllTypesInHierarchy();
  }

  protected Set<? extends IType> loadAllTypesInHierarchy()
  {
    return getAllClassesInClassHierarchyAsIntrinsicTypes( this );
  }

  /**
   * The type with its supertypes and interfaces, all the way up.
   */
  public static Set<IType> getAllClassesInClassHierarchyAsIntrinsicTypes( IType type )
  {
    return TypeSystem.getAllTypesInHierarchy( type );
  }

  /**
   * The array type of each of the types.
   */
  public static Set<IType> getArrayVersionsOfEachType( Set<? extends IType> componentTypes )
  {
    Set<IType> result = new LinkedHashSet<IType>();
    for( IType type : componentTypes )
    {
      result.add( type.getArrayType() );
    }
    return result;
  }

  public IType getArrayType()
  {
    IType arrayType = _arrayType;
    if( arrayType == null )
    {
      arrayType = new DefaultArrayType( this, _arrayComponentClass, getTypeLoader() );
      _arrayType = arrayType;
    }
    return arrayType;
  }

  public Object makeArrayInstance( int iLength )
  {
    Class<?> backing = getBackingClass();
    return java.lang.reflect.Array.newInstance( backing == null ? Object.class : backing, iLength );
  }

  public boolean isAssignableFrom( IType type )
  {
    if( type == null )
    {
      return false;
    }
    if( type == this || type.getName().equals( getName() ) )
    {
      return true;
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

  public IType[] getInterfaces()
  {
    return EMPTY_TYPE_ARRAY;
  }

  public void unloadTypeInfo()
  {
  }

  @Override
  public String toString()
  {
    return getName();
  }
}
