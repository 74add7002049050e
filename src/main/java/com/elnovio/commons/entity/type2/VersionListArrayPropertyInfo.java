/*
 * Exposes an entity's array property as a read-only property of the version-list type. Its value
 * comes from a reflective call to EffDatedVersionList.getArray with that array property. The
 * feature type is a List of the windowed version-list type of the array's component entity,
 * resolved by name and cached. Writing is refused: isWritable returns false and setValue throws.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.entity.type.IVersionListType;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IArrayPropertyInfo;
import gw.lang.reflect.BaseFeatureInfo;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IPresentationInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.IJavaType;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.persistence.core.effdate.EffDatedVersionList;
import gw.pl.util.Assert;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

class VersionListArrayPropertyInfo extends BaseFeatureInfo implements IPropertyInfo, IPropertyAccessor {
  private IType _returnType;
  private Method _method;
  private IArrayPropertyInfo _arrayProperty;



  public VersionListArrayPropertyInfo(IVersionListType intrType, IArrayPropertyInfo arrayProperty) {
    super(intrType);
    _arrayProperty = arrayProperty;
    // Resolving the accessor in the constructor makes a missing getArray fail when the property is
    // built rather than on first read. It also fills the cache.
    Method method = getAccessorMethod();
    // The check receives null when getArray takes exactly one parameter, and a message otherwise.
    Assert.check(method.getParameterTypes().length == 1 ? null : "Expected 1 arguements for EffDatedVersionList method " + method);
  }

  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return Collections.<IAnnotationInfo>emptyList();
  }

  public boolean isStatic() {
    return false;
  }

  public String getName() {
    // The property keeps the array's own name.
    return _arrayProperty.getName();
  }




  public boolean isReadable() {
    return true;
  }

  public boolean isWritable(IType whosAskin) {
    return false;
  }

  public boolean isWritable() {
    return isWritable(null);
  }

  public IPropertyAccessor getAccessor() {
    return this;
  }

  public IPresentationInfo getPresentationInfo() {
    return IPresentationInfo.Default.GET;
  }

  public IType getFeatureType() {
    if(_returnType == null) {
      IJavaType listType = JavaTypes.LIST();
      // For a component entity with relative name Line this builds
      // entity.windowed.LineVersionList, which TypeSystem resolves to the List's element type.
      String listTypeName =VersionListITypeNameBuilder.getVersionListName(InternalMethods.asIArrayPropInfoInternal(_arrayProperty).getComponentEntityType());
      IType paramType = TypeSystem.getByFullName(listTypeName);
      _returnType = listType.getParameterizedType( new IType[] {paramType});
    }
    return _returnType;
  }

  @Override
  public Object getValue(Object ctx) {
    try {
      // ctx must be an EffDatedVersionList, and the stored array property is the only argument.
      return getAccessorMethod().invoke(ctx, _arrayProperty);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void setValue(Object ctx, Object value) {
    throw new UnsupportedOperationException("Cannot set an array on a VersionList");
  }


  private Method getAccessorMethod() {
    if(_method == null) {
      try
      {
        _method = EffDatedVersionList.class.getMethod("getArray", IArrayPropertyInfo.class);
      } catch(NoSuchMethodException e)
      {
        throw new RuntimeException(e.getMessage(), e);
      }
    }
    return _method;
  }
}
