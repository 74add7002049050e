package com.elnovio.pl.system.locale;

import gw.fs.IFile;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.ITypeLoader;
import gw.lang.reflect.TypeBase;

/**
 * The type of a display key node that has children: its properties and methods lead to the keys below it. Its
 * name is the node's type name, e.g. displaykey_Web_Title; it has no namespace.
 */
public class DisplayKeyType extends TypeBase implements IDisplayKeyType {
  private final DisplayKeyNode _node;
  /**
   * Either supplied through setTypeInfo() or made on first request and then kept.
   */
  private volatile DisplayKeyIntrinsicTypeInfo _typeInfo;

  public DisplayKeyType(DisplayKeyNode node) {
    _node = node;
  }

  public DisplayKeyNode getNode() {
    return _node;
  }

  public void setTypeInfo(DisplayKeyIntrinsicTypeInfo typeInfo) {
    _typeInfo = typeInfo;
  }

  public ITypeInfo getTypeInfo() {
    DisplayKeyIntrinsicTypeInfo typeInfo = _typeInfo;
    if (typeInfo == null) {
      typeInfo = new DisplayKeyIntrinsicTypeInfo(this);
      _typeInfo = typeInfo;
    }
    return typeInfo;
  }

  public String getName() {
    // Name and relative name are the same, since the type has no namespace.
    return _node.getTypeName();
  }

  public String getRelativeName() {
    return _node.getTypeName();
  }

  public String getNamespace() {
    return null;
  }

  public ITypeLoader getTypeLoader() {
    return _node.getLoader();
  }

  public IType getSupertype() {
    // No supertype or interfaces, and final: nothing derives from a display key type.
    return null;
  }

  public IType[] getInterfaces() {
    return EMPTY_TYPE_ARRAY;
  }

  public boolean isFinal() {
    return true;
  }

  public IFile[] getSourceFiles() {
    return NO_FILES;
  }

  public String toString() {
    return getName();
  }
}
