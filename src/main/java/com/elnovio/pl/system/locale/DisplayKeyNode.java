/*
 * Builds a tree of display-key path segments, one node per segment, and each node also serves as
 * the runtime value for that point in the path. resolve walks a compiled key's node array from
 * index 0, creating children in a case-insensitive map. Each node records its depth and a key that
 * passes through it. Nodes with children become display-key types through collectTypes and
 * getIntrinsicType, while leaves are typed as String and render their localized text.
 */
package com.elnovio.pl.system.locale;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuObject;
import gw.lang.reflect.java.JavaTypes;
import gw.util.CiHashMap;

import java.util.Collections;
import java.util.Map;

public class DisplayKeyNode implements IGosuObject {

  private static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
  private IType _type;
  private Map<String, DisplayKeyNode> _children;
  public CompiledDisplayKey _key;
  /**
   * Index of this node's segment in _key.getNodes(): 0 for the root and 1 for its direct children.
   */
  private int _startPosition;
  private DisplayKeyTypeLoader _loader;

  public DisplayKeyNode(DisplayKeyTypeLoader loader) {
    _loader = loader;
  }

  public boolean isParentRoot() {
    return _startPosition == 1;
  }

  public void resolve(CompiledDisplayKey key) {
    resolveKey(key, 0);
  }

  private void resolveKey(CompiledDisplayKey key, int startPosition) {
    _startPosition = startPosition;
    startPosition++;
    // A node keeps the first key that passes through it unless a key ends exactly here, which then
    // replaces it. So getValue only returns a key that ends at this node, and with duplicate keys
    // the last one resolved wins.
    if (_key == null || startPosition == key.getNodes().length) {
      _key = key;
    }
    if (key.getNodes().length != startPosition) {
      String kidName = key.getNodes()[startPosition];
      if (_children == null) {
        // Children are matched case-insensitively, so segments differing only in case share one
        // node, and getName reports the spelling of whichever key is stored.
        _children = new CiHashMap<String, DisplayKeyNode>(2);
      }
      DisplayKeyNode kid = _children.get(kidName);
      if (kid == null) {
        kid = new DisplayKeyNode(_loader);
        _children.put(kidName, kid);
      }
      kid.resolveKey(key, startPosition);
    }
  }

  public String getName() {
    return _key.getNodes()[_startPosition];
  }

  public Map<String, DisplayKeyNode> getChildren() {
    return _children == null ? Collections.<String, DisplayKeyNode>emptyMap() : _children;
  }

  public CompiledDisplayKey getValue() {
    return _key.getNodes().length - 1 == _startPosition ? _key : null;
  }

  public String toString() {
    if (getValue() != null) {
      return getValue().getLocalizedValue(EMPTY_OBJECT_ARRAY);
    } else {
      return "<invalid display key>";
    }
  }

  /**
   * For the depth-2 node of key [R, A, B] this gives R_A_B, while getPropertyEntryName below gives
   * A.B, dropping the root segment.
   */
  public String getTypeName() {
    StringBuilder typeName = new StringBuilder();
    if (_key != null) {
      for (int i = 0; i < _startPosition; i++) {
        typeName.append(_key.getNodes()[i]).append('_');
      }
      typeName.append(getName());
    }
    return typeName.toString();
  }

  public String getPropertyEntryName() {
    StringBuilder entryName = new StringBuilder();
    if (_key != null) {
      for (int i = 1; i < _startPosition; i++) {
        entryName.append(_key.getNodes()[i]).append('.');
      }
      entryName.append(getName());
    }
    return entryName.toString();
  }

  public IType getIntrinsicType() {
    if (_type == null) {
      if (_children == null || _children.isEmpty()) {
        _type = JavaTypes.STRING();
      } else {
        _type = TypeSystem.getOrCreateTypeReference(new DisplayKeyType(this));
      }
    }
    return _type;
  }

  public DisplayKeyTypeLoader getLoader() {
    return _loader;
  }

  public void collectTypes(Map<String, DisplayKeyNode> types) {
    if (_children == null || _children.isEmpty()) {
      return;
    }
    types.put(getTypeName(), this);
    for (DisplayKeyNode child : _children.values()) {
      child.collectTypes(types);
    }
  }

  public IType getAlreadyLoadedType() {
    return _type;
  }
}
