/*
 * Adds a read-only property named VersionList to an entity type. Its value comes from the entity's
 * own getVersionList method, and its type is the entity's windowed version-list type, looked up by
 * a name built in the constructor.
 */
package com.elnovio.commons.entity.type2;

import gw.lang.reflect.BaseFeatureInfo;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPresentationInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.Collections;
import java.util.List;

public class VersionListPropertyInfo extends BaseFeatureInfo implements IPropertyInfo, IPropertyAccessor {

  private IMethodInfo _versionListGetter;
  private String _properyTypeName;

  public VersionListPropertyInfo(IEntityTypeInternal owningType) {
    super(owningType);
    //set up the normal getVersionList getter on this type
    IType javaType = TypeSystem.get(owningType.getJavaInterfaceForClass());
    // The getter is found with no parameters on the type of the entity's Java interface. It is
    // kept as method info, so getValue delegates through its call handler instead of Java
    // reflection.
    _versionListGetter = javaType.getTypeInfo().getMethod("getVersionList", new IType[0]);

    // Uses the same format as VersionListITypeNameBuilder: relative name Line gives
    // entity.windowed.LineVersionList.
    _properyTypeName = "entity.windowed." + owningType.getRelativeName() + "VersionList";
  }

  @Override
  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return Collections.<IAnnotationInfo>emptyList();
  }

  @Override
  public boolean isStatic() {
    return false;
  }

  @Override
  public String getName() {
    return "VersionList";
  }

  @Override
  public boolean isReadable() {
    return true;
  }

  @Override
  public boolean isWritable(IType whosAskin) {
    return false;
  }

  @Override
  public boolean isWritable() {
    return isWritable(null);
  }

  @Override
  public IPropertyAccessor getAccessor() {
    return this;
  }

  @Override
  public IPresentationInfo getPresentationInfo() {
    return IPresentationInfo.Default.GET;
  }

  @Override
  public IType getFeatureType() {
    // The name is resolved on every call rather than cached, so the result reflects the type
    // system's current entry.
    return TypeSystem.getByFullName(_properyTypeName);
  }

  @Override
  public Object getValue(Object ctx) {
    // Called with no extra arguments, matching the no-parameter getter looked up in the
    // constructor.
    return _versionListGetter.getCallHandler().handleCall(ctx);
  }

  @Override
  public void setValue(Object ctx, Object value) {
   throw  new UnsupportedOperationException("Cannot set the VersionList value");
  }
}
