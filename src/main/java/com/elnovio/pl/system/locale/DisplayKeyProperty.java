/*
 * Exposes a display-key node as a read-only Gosu property named after its segment, normalized so
 * it does not clash with names already used on the owner. Its feature type is the node's intrinsic
 * type: String for a leaf and a nested display-key type otherwise. The accessor returns matching
 * values, either the leaf's localized text with no arguments or the node itself, so further
 * property access walks down the tree.
 */
package com.elnovio.pl.system.locale;

import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IPresentationInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeInfoUtil;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class DisplayKeyProperty extends DisplayKeyFeature implements IPropertyInfo {
  private String _propertyName;
  private IPropertyAccessor _accessor;
  private IType _type;

  public DisplayKeyProperty(DisplayKeyIntrinsicTypeInfo type, DisplayKeyNode node, Set<String> usedPropertyNames) {
    super(type, node);
    _propertyName = TypeInfoUtil.normalizeGosuIdentifier(node.getName(), usedPropertyNames, false);
    _accessor = new Accessor(node);
    _type = _node.getIntrinsicType();
  }

  /**
   * Static only for properties on the top-level type, whose nodes sit directly under the root.
   */
  public boolean isStatic() {
    return _node.isParentRoot();
  }

  public String getName() {
    return _propertyName;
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
    return _accessor;
  }

  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return Collections.emptyList();
  }

  @Override
  public String getDescription() {
    // Intermediate nodes have no key of their own, so they get no description.
    if (_node.getValue() != null) {
      return Locale.getDefault().getDisplayName() + " : \"" + _node.getValue().getValueForDefaultLocale() + '\"';
    } else {
      return null;
    }
  }

  public DisplayKeyNode getNode() {
    return _node;
  }

  public IPresentationInfo getPresentationInfo() {
    return IPresentationInfo.Default.GET;
  }

  public IType getFeatureType() {
    return _type;
  }

  private static class Accessor implements IPropertyAccessor {
    private DisplayKeyNode _node;

    public Accessor(DisplayKeyNode node) {
      _node = node;
    }

    public Object getValue(Object ctx) {
      return _node.getChildren().isEmpty() ? _node.toString() : _node;
    }

    public void setValue(Object ctx, Object value) {

    }
  }
}
