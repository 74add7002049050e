/*
 * Defines the type-system type for the windowed version list of one owning entity type. Its name
 * is derived from the owner, its only declared interface is EffDatedVersionList, and its members
 * come from a VersionListTypeInfo built for it. The interfaces, hierarchy set, type info and array
 * type are held in locking lazy variables. Each is computed on first access, and unloadTypeInfo
 * clears all four so the next access rebuilds them. The type has no supertype, cannot be
 * parameterized, and decides assignability by comparing owner types.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.entity.type.IVersionListType;

import gw.entity.IEntityType;
import gw.lang.reflect.AbstractType;
import gw.lang.reflect.DefaultArrayType;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.ITypeLoader;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGenericTypeVariable;
import gw.pl.persistence.core.effdate.EffDatedVersionList;
import gw.util.concurrent.LockingLazyVar;

import java.io.ObjectStreamException;
import java.lang.reflect.Array;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

/**
 * This is the type associated to the EffDatedVersionLists used in windowed mode
 */
class VersionListType extends AbstractType implements IType, IVersionListType {
  
  /**
   * Transient like most of the state. After deserialization readResolve replaces the instance, so
   * only _name has to survive.
   */
  private transient IEntityType _ownersType;
  private String _name;
  private transient String _relativeName;
  private transient ITypeLoader _typeLoader;
  /**
   * Volatile, so a discard flag set on one thread is seen by readers on other threads.
   */
  private transient volatile boolean _bDiscarded;
  private transient LockingLazyVar<IType[]> _interfaces = new LockingLazyVar<IType[]>() {
    protected IType[] init() {
      IType vlIFace = TypeSystem.get(EffDatedVersionList.class);
      return new IType[] { vlIFace };
    }
  };
  private transient LockingLazyVar<VersionListTypeInfo> _typeInfo = new LockingLazyVar<VersionListTypeInfo>() {
    protected VersionListTypeInfo init() {
      return new VersionListTypeInfo(VersionListType.this);
    }
  };

  private transient LockingLazyVar<HashSet<IType>> _typesInHierarchy = new LockingLazyVar<HashSet<IType>>() {
    protected HashSet<IType> init() {
      HashSet<IType> set = new HashSet<IType>();
      // The set is filled from getInterfaces alone, so it contains EffDatedVersionList and not
      // this type itself.
      for (IType anInterface : getInterfaces()) {
        set.add(anInterface);
      }
      return set;
    }
  };
  private LockingLazyVar<IType> _arrayType = new LockingLazyVar<IType>() {
    @Override
    protected IType init() {
      // Built from a type reference to this type, using this type's own loader.
      return TypeSystem.getOrCreateTypeReference(new DefaultArrayType(TypeSystem.getOrCreateTypeReference(VersionListType.this), null, getTypeLoader()));
    }
  };

  
  public VersionListType(IEntityType ownersType, ITypeLoader typeLoader) {
    _ownersType = ownersType;
    _typeLoader = typeLoader;
    // _ownersType must be assigned first, because getRelativeName and getNamespace read it. With
    // owner namespace entity and relative name Line, the name becomes
    // entity.windowed.LineVersionList.
    _name = getNamespace() + "." + getRelativeName();
  }
  
  public String getName() {
    return _name;
  }
  
  public String getDisplayName() {
    return getName();
  }
  
  public String getRelativeName() {
    if ( _relativeName == null ) {
      // Cached on first call; an owner with relative name Line gives LineVersionList.
      _relativeName = _ownersType.getRelativeName() + "VersionList";
    }
    return _relativeName;
  }
  
  public IEntityType getOwnersType() {
    return _ownersType;
  }


  public String getNamespace() {
    return _ownersType.getNamespace() + ".windowed";
  }
  
  public ITypeLoader getTypeLoader() {
    return _typeLoader;
  }
  
  public IType getSupertype() {
    return null;
  }
  
  public IType getEnclosingType() {
    return null;
  }
  
  public IType getGenericType() {
    return null;
  }
  
  public boolean isFinal() {
    return false;
  }
  
  public boolean isInterface() {
    return false;
  }
  
  public boolean isEnum() {
    return false;
  }
  
  public IType[] getInterfaces() {
    return _interfaces.get();
  }
  
  public boolean isParameterizedType() {
    return false;
  }
  
  public boolean isGenericType() {
    return false;
  }
  
  public IGenericTypeVariable[] getGenericTypeVariables() {
    return null;
  }
  
  public IType getParameterizedType(IType... ofType) {
    throw new UnsupportedOperationException( getName() + " does not support parameterization." );
  }
  
  public IType[] getTypeParameters() {
    return null;
  }
  
  public Set<? extends IType> getAllTypesInHierarchy() {
    return _typesInHierarchy.get();
  }
  
  public boolean isArray() {
    return false;
  }
  
  public boolean isPrimitive() {
    return false;
  }
  
  public IType getArrayType() {
    return _arrayType.get();
  }
  
  public Object makeArrayInstance(int iLength) {
    // Creates a Java array of EffDatedVersionList, the interface this type declares, not an array
    // of the owner entity.
    return Array.newInstance(EffDatedVersionList.class, iLength);
  }
  
  public Object getArrayComponent(Object array, int iIndex) throws IllegalArgumentException, ArrayIndexOutOfBoundsException {
    return Array.get(array, iIndex);
  }
  
  public void setArrayComponent(Object array, int iIndex, Object value) throws IllegalArgumentException, ArrayIndexOutOfBoundsException {
    Array.set(array, iIndex, value);
  }
  
  public int getArrayLength(Object array) throws IllegalArgumentException {
    return Array.getLength(array);
  }
  
  public IType getComponentType() {
    return null;
  }
  
  public boolean isAssignableFrom(IType type) {
    boolean retVal = false;
    if(type instanceof IVersionListType){
      // Only another version-list type can be assigned, and the answer is delegated to the owner
      // types. If owner A is assignable from B, then AVersionList is assignable from BVersionList.
      retVal =  getOwnersType().isAssignableFrom(((IVersionListType) type).getOwnersType());
    }
    return retVal;
  }

  public boolean isMutable() {
    return false;
  }
  
  public ITypeInfo getTypeInfo() {
    return (ITypeInfo) _typeInfo.get();
  }

  public void unloadTypeInfo() {
    // Clears all four lazy caches so a later call rebuilds them. _name and _relativeName are kept.
    _typeInfo.clear();
    _arrayType.clear();
    _interfaces.clear();
    _typesInHierarchy.clear();
  }

  public Object readResolve() throws ObjectStreamException {
    // Returns the type registered under the saved full name in place of the deserialized copy,
    // whose transient fields are unset.
    return TypeSystem.getByFullName(_name);
  }

  public boolean isValid()
  {
    return true;
  }


  public int getModifiers() {
    return Modifier.PUBLIC;
  }

  @Override
  public boolean isAbstract() {
      return false;
  }

  @Override
  public String toString() {
    return getName();
  }

  public boolean isDiscarded() {
    return _bDiscarded;
  }

  public void setDiscarded( boolean bDiscarded ) {
    _bDiscarded = bDiscarded;
  }
  
  public boolean isCompoundType() {
    return false;
  }
  
  public Set<IType> getCompoundTypeComponents() {
    return null;
  }
}
