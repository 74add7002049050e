/*
 * Wraps a Java property info and forwards nearly every query to it, with three differences. The
 * feature type can be overridden by a more specific type set later. Reads and writes can be
 * redirected from the object passed in to an aspect object. The container and owner type come from
 * the container feature, not from the source. With an aspect field name set, each get or set first
 * calls the public no-argument method "get" + name + "Aspect" by reflection and applies the source
 * accessor to the result.
 */
package com.elnovio.commons.entity.type2;

import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IPresentationInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IScriptabilityModifier;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.IJavaBasePropertyInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * An IPropertyInfo delegate for aspect entity properties
 */
class EntityAspectPropertyInfoDelegate implements IPropertyInfo
{
  private IFeatureInfo _container;
  private IJavaBasePropertyInfo _source;
  /**
   * Null until setIntrinsicType is called; while null, getFeatureType falls back to the source's
   * type.
   */
  private IType _moreSpecificType;
  /**
   * When null, the accessor uses the passed object directly with no redirection.
   */
  private String _aspectFieldName;

  public EntityAspectPropertyInfoDelegate( IFeatureInfo container, IJavaBasePropertyInfo source, String aspectFieldName )
  {
    _container = container;
    _source = source;
    _aspectFieldName = aspectFieldName;
  }

  public IType getFeatureType()
  {
    return _moreSpecificType != null ? _moreSpecificType : _source.getFeatureType();
  }

  public void setIntrinsicType( IType intrinsicType )
  {
    _moreSpecificType = intrinsicType;
  }

  public boolean isReadable()
  {
    return _source.isReadable();
  }

  public boolean isWritable( IType whosAskin )
  {
    return _source.isWritable( whosAskin );
  }

  public boolean isWritable()
  {
    return _source.isWritable();
  }

  public boolean isStatic()
  {
    return _source.isStatic();
  }

  public IPropertyAccessor getAccessor()
  {
    // A new accessor is built on each call. It looks up the source accessor on every get and set.
    return new IPropertyAccessor()
    {
      public Object getValue( Object ctx )
      {
        ctx = maybeGetAspectObject( ctx );
        return _source.getAccessor().getValue( ctx );
      }

      public void setValue( Object ctx, Object value )
      {
        ctx = maybeGetAspectObject( ctx );
        _source.getAccessor().setValue( ctx, value );
      }
    };
  }

  private Object maybeGetAspectObject( Object ctx )
  {
    // A null ctx or no aspect name passes ctx through unchanged.
    if( ctx != null && _aspectFieldName != null )
    {
      try
      {
        // Example: aspect field name "Foo" looks up a public getFooAspect() on the runtime class.
        // getMethod also finds inherited public methods.
        Method method = ctx.getClass().getMethod( "get" + _aspectFieldName + "Aspect" );
        ctx = method.invoke( ctx );
      }
      catch( NoSuchMethodException e )
      {
        // Each reflection failure is rethrown unchecked with the original as cause. An exception
        // thrown inside the getter arrives wrapped in InvocationTargetException.
        throw new RuntimeException( e );
      }
      catch( IllegalAccessException e )
      {
        throw new RuntimeException( e );
      }
      catch( InvocationTargetException e )
      {
        throw new RuntimeException( e );
      }
    }
    return ctx;
  }

  public IPresentationInfo getPresentationInfo()
  {
    return IPresentationInfo.Default.GET;
  }

  public String getName()
  {
    return _source.getName();
  }

  public String getDisplayName()
  {
    return _source.getDisplayName();
  }

  public String getDescription()
  {
    return _source.getDescription();
  }

  public boolean isHidden()
  {
    return _source.isHidden();
  }

  public boolean isDeprecated()
  {
    return _source.isDeprecated();
  }

  public String getDeprecatedReason()
  {
    return _source.getDeprecatedReason();
  }

  public boolean isPrivate()
  {
    return _source.isPrivate();
  }

  public IFeatureInfo getContainer()
  {
    return _container;
  }

  public IType getOwnersType()
  {
    // Taken from the container, so the owner can differ from the source property's own owner.
    return _container.getOwnersType();
  }

  public List<IAnnotationInfo> getAnnotationsOfType( IType type )
  {
    return _source.getAnnotationsOfType(type);
  }

  public boolean hasAnnotation( IType type )
  {
    return _source.hasAnnotation( type );
  }

  public IAnnotationInfo getAnnotation( IType type )
  {
    return _source.getAnnotation( type );
  }

  public boolean hasDeclaredAnnotation( IType type )
  {
    return _source.hasDeclaredAnnotation( type );
  }

  public List<IAnnotationInfo> getAnnotations()
  {
    return _source.getAnnotations();
  }

  public boolean isVisible( IScriptabilityModifier constraint )
  {
    return _source.isVisible( constraint );
  }

  public boolean isScriptable()
  {
    return _source.isScriptable();
  }

  public boolean isAbstract()
  {
    // Always false here, not forwarded to the source.
    return false;
  }

  public boolean isFinal()
  {
    return _source.isFinal();
  }

  public boolean isInternal()
  {
    return _source.isInternal();
  }

  public boolean isProtected()
  {
    return _source.isProtected();
  }

  public boolean isPublic()
  {
    return _source.isPublic();
  }

  public IPropertyInfo getSource()
  {
    return _source;
  }

  public List<IAnnotationInfo> getDeclaredAnnotations()
  {
    return _source.getDeclaredAnnotations();
  }

  @Override
  public String toString()
  {
    return _source.toString();
  }
}
