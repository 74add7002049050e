/*
 * A placeholder abstract type: it has a name, namespace and type loader, but no supertype, no
 * interfaces, and type info whose only content is a documentation string. The constructor fixes
 * all identity fields once. Each getTypeInfo call builds a new inner TypeInfo that reads the outer
 * documentation and reports the outer instance as its owner.
 */
package com.elnovio.pl.system.webservices.typeloader;

import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.ITypeLoader;
import gw.lang.reflect.MethodList;
import gw.lang.reflect.TypeBase;
import gw.lang.reflect.TypeInfoBase;
import gw.util.GosuClassUtil;

import java.util.Collections;
import java.util.List;

public class EmptyAbstractType extends TypeBase {
  private final ITypeLoader _typeLoader;
  private final String _fullyQualifiedTypeName;
  private final String _namespace;
  private final String _relativeTypeName;
  private final String _documentation;

  public EmptyAbstractType(ITypeLoader typeLoader, String fullyQualifiedTypeName, String documentation) {
    _typeLoader = typeLoader;
    _fullyQualifiedTypeName = fullyQualifiedTypeName;
    // The namespace and relative name are split from the fully qualified name once here, so the
    // getters only return stored values.
    _namespace = GosuClassUtil.getPackage(_fullyQualifiedTypeName);
    _relativeTypeName = GosuClassUtil.getNameNoPackage(_fullyQualifiedTypeName);
    _documentation = documentation;
  }

  public String getName() {
    return _fullyQualifiedTypeName;
  }

  public String getRelativeName() {
    return _relativeTypeName;
  }

  public String getNamespace() {
    return _namespace;
  }

  public ITypeLoader getTypeLoader() {
    return _typeLoader;
  }

  public boolean isAbstract() {
    return true;
  }

  public IType getSupertype() {
    // No supertype is reported at all, not even a root type.
    return null;
  }

  public IType[] getInterfaces() {
    return EMPTY_TYPE_ARRAY;
  }

  @Override
  public ITypeInfo getTypeInfo() {
    // A new TypeInfo object is created on every call, so two calls never return the same instance.
    return new TypeInfo();
  }

  private class TypeInfo extends TypeInfoBase {

    public String getDescription() {
      return _documentation;
    }

    public List<? extends IPropertyInfo> getProperties() {
      return Collections.emptyList();
    }

    public IPropertyInfo getProperty(CharSequence propName) {
      // A lookup by any name returns null, which matches the empty property list.
      return null;
    }

    public MethodList getMethods() {
      return MethodList.EMPTY;
    }

    public List<? extends IConstructorInfo> getConstructors() {
      return Collections.emptyList();
    }

    public List<IAnnotationInfo> getDeclaredAnnotations() {
      return Collections.emptyList();
    }

    public boolean hasAnnotation(IType type) {
      return false;
    }

    public IType getOwnersType() {
      // Qualified this refers to the enclosing type, not to this TypeInfo.
      return EmptyAbstractType.this;
    }
  }
}
