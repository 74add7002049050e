/*
 * Wraps a Java-based property info so it can be shown under another container: almost every query
 * is forwarded to the source, while the container and owner type come from the container given at
 * construction. setIntrinsicType can narrow the reported feature type, and until it is called the
 * source's type is used. isAbstract reports false and presentation info is the default, whatever
 * the source says.
 */
package com.elnovio.commons.entity.type2;

import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IPresentationInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IPropertyInfoDelegate;
import gw.lang.reflect.IScriptabilityModifier;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.IJavaBasePropertyInfo;

import java.util.List;

class EntityPropertyInfoDelegate
  implements IJavaBasePropertyInfo, IPropertyInfoDelegate
{
  private IJavaBasePropertyInfo _source;
  /**
   * Null until setIntrinsicType; when set, it replaces the source's feature type.
   */
  private IType _moreSpecificType;
  private IFeatureInfo _container;

  public EntityPropertyInfoDelegate(IFeatureInfo container, IJavaBasePropertyInfo source)
  {
    this._container = container;
    this._source = source;
    this._container = container;
  }

  public IType getFeatureType()
  {
    return this._moreSpecificType != null ? this._moreSpecificType : this._source.getFeatureType();
  }

  public void setIntrinsicType(IType intrinsicType)
  {
    this._moreSpecificType = intrinsicType;
  }

  public boolean isReadable() {
    return this._source.isReadable();
  }

  public boolean isWritable(IType whosAskin) {
    return this._source.isWritable(whosAskin);
  }

  public boolean isWritable() {
    return this._source.isWritable();
  }

  public boolean isStatic() {
    return this._source.isStatic();
  }

  /**
   * Returns a new accessor on each call, which fetches the source's accessor again for every get
   * and set rather than holding one.
   */
  public IPropertyAccessor getAccessor() {
    return new IPropertyAccessor()
    {
      public Object getValue(Object ctx)
      {
        return EntityPropertyInfoDelegate.this._source.getAccessor().getValue(ctx);
      }

      public void setValue(Object ctx, Object value)
      {
        EntityPropertyInfoDelegate.this._source.getAccessor().setValue(ctx, value);
      }
    };
  }

  public IPresentationInfo getPresentationInfo()
  {
    return IPresentationInfo.Default.GET;
  }

  public String getName()
  {
    return this._source.getName();
  }

  public String getDisplayName() {
    return this._source.getDisplayName();
  }

  public String getDescription()
  {
    return this._source.getDescription();
  }

  public boolean isHidden()
  {
    return this._source.isHidden();
  }

  public boolean isDeprecated()
  {
    return this._source.isDeprecated();
  }

  public String getDeprecatedReason()
  {
    return this._source.getDeprecatedReason();
  }

  public boolean isPrivate()
  {
    return this._source.isPrivate();
  }

  public IFeatureInfo getContainer()
  {
    return this._container;
  }

  /**
   * The owner type comes from the container, not the source, which is what places the source's
   * property on another type.
   */
  public IType getOwnersType()
  {
    return this._container.getOwnersType();
  }

  public List<IAnnotationInfo> getAnnotationsOfType(IType type)
  {
    return this._source.getAnnotationsOfType(type);
  }

  public boolean hasAnnotation(IType type)
  {
    return this._source.hasAnnotation(type);
  }

  public List<IAnnotationInfo> getAnnotations()
  {
    return this._source.getAnnotations();
  }

  public IAnnotationInfo getAnnotation(IType type)
  {
    return this._source.getAnnotation(type);
  }

  public boolean hasDeclaredAnnotation(IType type)
  {
    return this._source.hasDeclaredAnnotation(type);
  }

  public boolean isVisible(IScriptabilityModifier constraint)
  {
    return this._source.isVisible(constraint);
  }

  public boolean isScriptable()
  {
    return this._source.isScriptable();
  }

  public boolean isAbstract()
  {
    return false;
  }

  public boolean isFinal()
  {
    return this._source.isFinal();
  }

  public boolean isInternal()
  {
    return this._source.isInternal();
  }

  public boolean isProtected()
  {
    return this._source.isProtected();
  }

  public boolean isPublic()
  {
    return this._source.isPublic();
  }

  public IPropertyInfo getSource()
  {
    return this._source;
  }

  public List<IAnnotationInfo> getDeclaredAnnotations()
  {
    return this._source.getDeclaredAnnotations();
  }

  public String toString()
  {
    return this._source.toString();
  }

  public String getReturnDescription()
  {
    return this._source.getReturnDescription();
  }
}
