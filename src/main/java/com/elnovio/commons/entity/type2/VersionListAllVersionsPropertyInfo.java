/*
 * Read-only "AllVersions" property for a version-list type. Reading it calls
 * EffDatedVersionList.getAllVersionsUntyped on the context object through reflection. Its declared
 * type is List parameterized by the owning entity type, built on first request. The reflected
 * method is looked up once, during construction, and cached for later reads; setting the property
 * always throws.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.entity.type.IVersionListType;

import gw.entity.IEntityType;
import gw.lang.reflect.BaseFeatureInfo;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IPresentationInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.IJavaType;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.persistence.core.effdate.EffDatedVersionList;
import gw.pl.util.Assert;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

class VersionListAllVersionsPropertyInfo extends BaseFeatureInfo implements IPropertyInfo, IPropertyAccessor
{

  public static final String ALL_VERSIONS_PROP_NAME = "AllVersions";
  private IEntityType _ownersType;
  private IType _returnTypeRef;
  private Method _method;

  public VersionListAllVersionsPropertyInfo( IVersionListType intrType, IEntityType ownersType )
  {
    super( intrType );
    _ownersType = ownersType; // this is the type associated with the property owner
    Method method = getAccessorMethod();
    // The check receives null when the method takes no arguments and an error message otherwise.
    Assert.check(method.getParameterTypes().length == 0 ? null : "Expected 0 arguements for EffDatedVersionList method " + method);
  }

  public List<IAnnotationInfo> getDeclaredAnnotations()
  {
    return Collections.emptyList();
  }

  public boolean isStatic()
  {
    return false;
  }

  public String getName()
  {
    return ALL_VERSIONS_PROP_NAME;
  }

  public boolean isReadable()
  {
    return true;
  }

  public boolean isWritable( IType whosAskin )
  {
    return false;
  }

  /**
   * Delegates with no asking type; the property is never writable.
   */
  public boolean isWritable()
  {
    return isWritable( null );
  }

  public IPropertyAccessor getAccessor()
  {
    return this;
  }

  public IPresentationInfo getPresentationInfo()
  {
    return IPresentationInfo.Default.GET;
  }

  /**
   * Built on first call and cached, giving List parameterized by the owner's entity type rather
   * than the version-list type.
   */
  public IType getFeatureType()
  {
    if ( _returnTypeRef == null )
    {
      IJavaType listType = JavaTypes.LIST();
      _returnTypeRef = listType.getParameterizedType( _ownersType );
    }
    return _returnTypeRef;
  }

  /**
   * Runs the cached method on ctx; access failures and exceptions thrown inside the method are
   * both rethrown wrapped in RuntimeException.
   */
  public Object getValue( Object ctx )
  {
    try
    {
      return getAccessorMethod().invoke( ctx );
    }
    catch ( IllegalAccessException e )
    {
      throw new RuntimeException( e );
    }
    catch ( InvocationTargetException e )
    {
      throw new RuntimeException( e );
    }
  }

  public void setValue( Object ctx, Object value )
  {
    throw new UnsupportedOperationException( "Cannot set "+ALL_VERSIONS_PROP_NAME+" on a VersionList" );
  }

  /**
   * Looked up once and reused; the constructor's call makes a missing method fail at construction
   * with a RuntimeException.
   */
  private Method getAccessorMethod()
  {
    if( _method == null )
    {
      try
      {
        _method = EffDatedVersionList.class.getMethod( "getAllVersionsUntyped" );
      }
      catch ( NoSuchMethodException e )
      {
        throw new RuntimeException(e.getMessage(), e);
      }
    }
    return _method;
  }
  
}
