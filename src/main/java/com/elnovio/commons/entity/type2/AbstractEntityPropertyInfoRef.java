/*
 * Caches an entity property behind a weak reference and looks it up again by owning type and name
 * when it has been collected or the type system's refresh checksum has moved. _setFeature must run
 * first to fill in type, name and checksum. getFeature then refreshes under the type-system lock
 * with the type's module pushed. Equality and hash use only type and name, so handles to the same
 * property stay equal across refreshes.
 */
package com.elnovio.commons.entity.type2;

import gw.entity.IEntityPropertyInfo;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IRelativeTypeInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.lang.ref.WeakReference;

public abstract class AbstractEntityPropertyInfoRef implements IEntityPropertyInfoRef
{
  @Override
  public IFeatureInfo getFeature()
  {
    IEntityPropertyInfo ref = _feature.get();
    if( isStale() || ref == null )
    {
      TypeSystem.pushModule( _type.getTypeLoader().getModule() );
      TypeSystem.lock();
      try
      {
        ref = _feature.get();
        // Checked again after taking the lock, so a thread that waited does not repeat the lookup
        // another thread has just done.
        if( isStale() || ref == null )
        {
          AbstractEntityPropertyInfoRef infoRef = (AbstractEntityPropertyInfoRef)
            ((IRelativeTypeInfo)_type.getTypeInfo()).getProperty( _type, _name );
          if( infoRef == null )
          {
            throw new NullPointerException( "Cannot get property " + _name + " from type " + _type );
          }
          // Takes the weak reference from the freshly looked-up handle and records the current
          // checksum, so later calls skip this path until the next refresh.
          _feature = infoRef._feature;
          ref = _feature.get();
          _mdVersion = TypeSystem.getRefreshChecksum();
        }
      }
      finally
      {
        TypeSystem.unlock();
        TypeSystem.popModule( _type.getTypeLoader().getModule() );
      }
    }
    return ref;
  }

  void _setFeature( IEntityPropertyInfo feature )
  {
    assert feature != null;
    _feature = new WeakReference<IEntityPropertyInfo>( feature );
    _mdVersion = TypeSystem.getRefreshChecksum();
    _type = feature.getOwnersType();
    _name = feature.getName();
  }

  @Override
  public boolean equals( Object o )
  {
    if( this == o )
    {
      return true;
    }
    if( o == null || getClass() != o.getClass() )
    {
      return false;
    }

    AbstractEntityPropertyInfoRef that = (AbstractEntityPropertyInfoRef) o;

    if( !_name.equals( that._name ) )
    {
      return false;
    }
    if( !_type.equals( that._type ) )
    {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode()
  {
    int result = _type.hashCode();
    result = 31 * result + _name.hashCode();
    return result;
  }

  private boolean isStale()
  {
    return _mdVersion != TypeSystem.getRefreshChecksum();
  }

  private volatile WeakReference<IEntityPropertyInfo> _feature;
  private IType _type;
  private String _name;
  private int _mdVersion = -1;
}
