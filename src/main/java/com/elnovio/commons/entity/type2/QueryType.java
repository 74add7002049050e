/*
 * Interface type named entity.<relative name>Query for a given entity type, backed by
 * IQueryBeanResult parameterized with that entity. The constructor precomputes its interfaces,
 * relative name and the set of types in its hierarchy, while type info and the array type are
 * created on first request. Assignability, instance arrays and the backing class all follow
 * IQueryBeanResult, and deserialization returns the registered type looked up by full name.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.types.QueryTypeInfo;

import gw.api.database.IQueryBeanResult;
import gw.entity.IEntityType;
import gw.lang.reflect.AbstractType;
import gw.lang.reflect.DefaultArrayType;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.ITypeLoader;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGenericTypeVariable;
import gw.lang.reflect.java.IJavaClassInfo;
import gw.util.concurrent.LockingLazyVar;

import java.io.ObjectStreamException;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

public class QueryType extends AbstractType implements IQueryType
{
  // Declare all persistent members first
  private IEntityType _entityType;
  /**
   * Single interface: IQueryBeanResult parameterized with the entity type.
   */
  private IType[] _interfaces;

  /**
   * Transient fields are left out of serialization; readResolve swaps in the type registered under
   * getName, so they are not read back from the stream.
   */
  private transient IType _superType = null;
  private transient ITypeLoader _typeLoader;
  private transient QueryTypeInfo _typeInfo;
  private transient Set<IType> _allTypes;
  private transient String _strRelativeName;
  private transient boolean _bDiscarded;

  /**
   * Computed on first get, after the constructor has set _typeLoader, which is passed to the
   * DefaultArrayType.
   */
  private LockingLazyVar<IType> _arrayType = new LockingLazyVar<IType>()
  {
    protected IType init()
    {
      return new DefaultArrayType( QueryType.this, TypeSystem.getJavaClassInfo( IQueryBeanResult.class, TypeSystem.getJreModule() ), _typeLoader );
    }
  };

  public QueryType( IEntityType entityType, ITypeLoader typeLoader )
  {
    _entityType = entityType;
    _typeLoader = typeLoader;
    IType qbe = TypeSystem.get( IQueryBeanResult.class ).getParameterizedType( entityType );
    _interfaces = new IType[] {qbe};
    // For an entity whose relative name is Contact this yields ContactQuery, and getName then
    // gives entity.ContactQuery.
    _strRelativeName = _entityType.getRelativeName() + "Query";
    _allTypes = new HashSet<IType>();
    // The hierarchy holds this type's reference, the parameterized IQueryBeanResult and that
    // type's whole hierarchy, which is what isAssignableFrom checks against.
    _allTypes.add( TypeSystem.getOrCreateTypeReference( this ) );
    _allTypes.add( qbe );
    _allTypes.addAll( qbe.getAllTypesInHierarchy() );

  }

  public void init()
  {
  }

  public String getName()
  {
    return getNamespace() + "." + getRelativeName();
  }

  public String getDisplayName()
  {
    return getName();
  }

  public String getRelativeName()
  {
    return _strRelativeName;
  }

  public String getNamespace()
  {
    return "entity";
  }

  public ITypeLoader getTypeLoader()
  {
    return _typeLoader;
  }

  public boolean isInterface()
  {
    return true;
  }

  public IType[] getInterfaces()
  {
    return _interfaces;
  }

  public boolean isEnum()
  {
    return false;
  }

  public IType getSupertype()
  {
    return _superType;
  }

  public IType getEnclosingType()
  {
    return null;
  }

  public IType getGenericType()
  {
    return null;
  }

  public boolean isParameterizedType()
  {
    return false;
  }

  public boolean isGenericType()
  {
    return false;
  }

  public IGenericTypeVariable[] getGenericTypeVariables()
  {
    return new IGenericTypeVariable[0];
  }

  public IType getParameterizedType( IType... ofType )
  {
    return null;
  }

  public IType[] getTypeParameters()
  {
    return new IType[0];
  }

  public Set<IType> getAllTypesInHierarchy()
  {
    return _allTypes;
  }

  public boolean isArray()
  {
    return false;
  }

  public boolean isPrimitive()
  {
    return false;
  }

  public IType getArrayType()
  {
    return _arrayType.get();
  }

  public Object makeArrayInstance( int iLength )
  {
    // Arrays are created with IQueryBeanResult as the component class, matching getBackingClass;
    // the accessors below treat any array as Object[], so a primitive array fails with
    // ClassCastException.
    return new IQueryBeanResult[iLength];
  }

  public Object getArrayComponent( Object array, int iIndex ) throws IllegalArgumentException, ArrayIndexOutOfBoundsException
  {
    return ((Object[])array)[iIndex];
  }

  public void setArrayComponent( Object array, int iIndex, Object value ) throws IllegalArgumentException, ArrayIndexOutOfBoundsException
  {
    ((Object[])array)[iIndex] = value;
  }

  public int getArrayLength( Object array ) throws IllegalArgumentException
  {
    return ((Object[])array).length;
  }

  public IType getComponentType()
  {
    return null;
  }

  public boolean isAssignableFrom( IType type )
  {
    // Another type is assignable here only when its own hierarchy contains this type's reference,
    // so a QueryType accepts itself because its hierarchy includes that reference.
    return type.getAllTypesInHierarchy().contains( TypeSystem.getOrCreateTypeReference( this ) );
  }

  public boolean isMutable()
  {
    return false;
  }

  public ITypeInfo getTypeInfo()
  {
    QueryTypeInfo info;
    // Created on first call around this type's reference and kept until unloadTypeInfo clears it;
    // the local variable holds the value to return without reading the field again.
    if( _typeInfo == null )
    {
      _typeInfo = info = new QueryTypeInfo( (IQueryType) TypeSystem.getOrCreateTypeReference( this ) );
    }
    else
    {
      info = _typeInfo;
    }
    return info;
  }

  public void unloadTypeInfo()
  {
    _typeInfo = null;
  }


  public Object readResolve() throws ObjectStreamException
  {
    // Looks the type up by full name, for example entity.ContactQuery, so the registered instance
    // replaces the deserialized copy.
    return TypeSystem.getByFullName( getName() );
  }

  public boolean isValid()
  {
    return true;
  }

  public int getModifiers()
  {
    return Modifier.PUBLIC;
  }

  public boolean isAbstract()
  {
    return false;
  }

  public IEntityType getEntityType()
  {
    return _entityType;
  }

  public boolean isFinal()
  {
    return true;
  }

  public String toString()
  {
    return getName();
  }


  public boolean isDiscarded()
  {
    return _bDiscarded;
  }

  public void setDiscarded( boolean bDiscarded )
  {
    _bDiscarded = bDiscarded;
  }

  public boolean isCompoundType()
  {
    return false;
  }

  public Set<IType> getCompoundTypeComponents()
  {
    return null;
  }

  public Class getBackingClass()
  {
    return IQueryBeanResult.class;
  }

  public IJavaClassInfo getBackingClassInfo()
  {
    return TypeSystem.getJavaClassInfo( getBackingClass() );
  }

  public IType getTypeFromJavaBackedType()
  {
    return this;
  }

}
