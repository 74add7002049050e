/*
 * Builds a tree of path segments from a list of mapped properties. Each node is a map from child
 * segment name to child node, kept in insertion order. The public constructor makes a nameless
 * root, splits each property's dotted path into segments, creates any missing nodes and attaches
 * the property to the last one. Segments wrapped in parentheses mark subtypes.
 */
package com.elnovio.commons.system.gx;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import java.util.LinkedHashMap;
import java.util.List;

public class GXModellerNode extends LinkedHashMap<String, GXModellerNode> {
  private GXModellerMappedProperty _mappedProperty;
  private final String _name;
  private GXModellerNode _parent;
  private final String _xmlName;
  private final LockingLazyVar<IType> _subtype;
  private boolean _required;

  private GXModellerNode(String name, GXModellerNode parent) {
    _name = name;
    _parent = parent;
    // Example: segment "(a-b-C)" gets XML name "a-b-C" and lazily resolves type "a.b.C".
    if (_name.startsWith("(") && _name.endsWith(")")) {
      final String subtypeName = _name.substring(1, _name.length() - 1);
      _xmlName = subtypeName;
      _subtype = new LockingLazyVar<IType>() {
        @Override
        protected IType init() {
          return TypeSystem.getByFullName(subtypeName.replace('-', '.'));
        }
      };
    } else {
      _xmlName = _name;
      _subtype = null;
    }
  }

  /**
   * Shared prefixes share nodes: paths "a.b" and "a.c" give one child "a" holding "b" and "c". A
   * later property with the same full path replaces the earlier one on that node.
   */
  public GXModellerNode(List<GXModellerMappedProperty> mappedProperties) {
    super();
    _name = null;
    _xmlName = null;
    _subtype = null;
    _required = true;
    for (GXModellerMappedProperty mappedProperty : mappedProperties) {
      String[] fdp = mappedProperty.getFullDotPath().split("\\.");
      GXModellerNode node = this;
      for (String part : fdp) {
        GXModellerNode child = node.get(part);
        if (child == null) {
          child = new GXModellerNode(part, node);
          node.put(part, child);
        }
        node = child;
      }
      node.setMappedProperty(mappedProperty);
    }
  }

  public GXModellerMappedProperty getMappedProperty() {
    return _mappedProperty;
  }

  private void setMappedProperty(GXModellerMappedProperty mappedProperty) {
    _mappedProperty = mappedProperty;
  }

  public String getName() {
    return _name;
  }

  public String getXMLName() {
    return _xmlName;
  }

  public GXModellerNode getParent() {
    return _parent;
  }

  public String getFullDotPath() {
    // The root's name is null, so paths start at its children: "a" under the root gives "a", and
    // its child gives "a.b".
    return getParent() == null || getParent().getName() == null ? getName() : getParent().getFullDotPath() + "." + getName();
  }

  @Override
  public String toString() {
    return getName() + ":" + super.toString() + "[" + _mappedProperty + "]";
  }

  public boolean isSubtype() {
    return _subtype != null;
  }

  /**
   * Throws NullPointerException when isSubtype is false, because no lazy value exists then.
   */
  public IType getSubtype() {
    return _subtype.get();
  }

  /**
   * Only the root is built with true; every other node keeps the default false.
   */
  public boolean isRequired() {
    return _required;
  }
}
