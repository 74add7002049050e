/*
 * Translates between internal Gosu types and the Java classes used on the external side, caching
 * each answer in both directions. getExternalClass and getInternalType handle array types by
 * recursing on the component type, then check a cache before asking the ExternalClassResolver.
 * Each resolved pair, misses included, is written through map into two concurrent maps, so a later
 * lookup from either side skips the resolver. External class names are loaded through the shared
 * plugin container's class loader, and internal names are looked up in the TypeSystem.
 */
package com.elnovio.pl.system.entity.external;

import com.elnovio.pl.system.integration.plugins.SharedPluginContainer;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.IJavaType;

import java.lang.reflect.Array;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("deprecation")
public class ExternalClassIdentifierImpl implements ExternalClassIdentifier {
  /**
   * Stands in for a null result in the caches, because ConcurrentHashMap rejects null values: a
   * stored marker means the lookup already ran and found no counterpart, while an absent key means
   * it has not run yet.
   */
  private static final Object NULL_MARKER = new Object();

  /**
   * Keyed by the full name of the generic type; values are Class objects or NULL_MARKER.
   */
  private final ConcurrentHashMap<String, Object> _externalClassByInternalTypeName = new ConcurrentHashMap<String, Object>();
  /**
   * Values are internal type names or NULL_MARKER; getExternalClass also fills this map as a side
   * effect of map.
   */
  private final ConcurrentHashMap<Class<?>, Object> _internalTypeNameByExternalClass = new ConcurrentHashMap<Class<?>, Object>();
  private final ExternalClassResolver _externalClassResolver;

  public ExternalClassIdentifierImpl() {
    this(new ExternalClassResolverImpl()
    );
  }

  /**
   * Package-private so a different resolver can be supplied from within the package.
   */
  ExternalClassIdentifierImpl(ExternalClassResolver externalClassResolver) {
    _externalClassResolver = externalClassResolver;
  }

  public Class<?> getExternalClass(IType type) {
    Class<?> result;
    // The resolver rejects array types, so an array is resolved through its component: for
    // String[], String resolves to String.class, and Array.newInstance(String.class, 0).getClass()
    // gives String[].class. A component with no external class makes the array result null.
    if (type.isArray()) {
      Class<?> componentClass = getExternalClass(type.getComponentType());
      result = componentClass == null ? null : Array.newInstance(componentClass, 0).getClass();
    } else {
      // Reduces a parameterized type to its generic form, which the resolver requires, so every
      // parameterization shares one cache entry under the generic name.
      type = TypeSystem.getPureGenericType(type);
      Object ref = _externalClassByInternalTypeName.get(type.getName());
      if (ref == null) {
        ExternalClassName externalClassName = _externalClassResolver.getExternalClassName(type);
        // Invalid strategies throw from get, so this check turns an unsupported type into a cached
        // null instead of an exception.
        if (externalClassName.isValid()) {
          result = classForName(externalClassName.get(type));
        } else {
          result = null;
        }
        map(type.getName(), result);
      } else {
        result = (Class<?>) unwrap(ref);
      }
    }
    return result;
  }

  public IType getInternalType(Class<?> clazz) {
    IType result;
    if (clazz.isArray()) {
      IType componentType = getInternalType(clazz.getComponentType());
      result = componentType == null ? null : componentType.getArrayType();
    } else {
      Object ref = _internalTypeNameByExternalClass.get(clazz);
      String internalTypeName;
      if (ref == null) {
        internalTypeName = _externalClassResolver.getInternalTypeName(clazz);
        // Records the class even when the name is null, as NULL_MARKER in the reverse map; the
        // forward map is written only for a non-null name.
        map(internalTypeName, clazz);
      } else {
        internalTypeName = (String) unwrap(ref);
      }
      // Only the name is cached, so the IType is looked up in the TypeSystem on every call.
      result = internalTypeName == null ? null : typeForName(internalTypeName);
    }
    return result;
  }

  private Class<?> classForName(String name) {
    // Primitive names such as int cannot be loaded with Class.forName, so the type system's
    // primitive types are checked first.
    IJavaType primitiveType = TypeSystem.getPrimitiveType(name);
    Class<?> result;
    if (primitiveType != null) {
      result = primitiveType.getIntrinsicClass();
    } else {
      try {
        // Initializes the class and loads it through the shared plugin container's class loader; a
        // missing class becomes null, which the caller caches as a miss.
        result = Class.forName(name, true, SharedPluginContainer.instance());
      } catch (ClassNotFoundException e) {
        result = null;
      }
    }
    return result;
  }

  private IType typeForName(String name) {
    IType type = TypeSystem.getPrimitiveType(name);
    if (type == null) {
      type = TypeSystem.getByFullName(name);
    }
    return type;
  }

  private void map(String internalTypeName, Class<?> externalClass) {
    // map only non-null values
    if (internalTypeName != null) {
      _externalClassByInternalTypeName.put(internalTypeName, wrap(externalClass));
    }
    if (externalClass != null) {
      _internalTypeNameByExternalClass.put(externalClass, wrap(internalTypeName));
    }
  }

  /**
   * Not cached: each call goes straight to the resolver.
   */
  public String getExternalName(String typeName) {
    return _externalClassResolver.getExternalName(typeName);
  }

  private static Object wrap(Object o) {
    return o == null ? NULL_MARKER : o;
  }

  private static Object unwrap(Object ref) {
    // Object.equals is identity here, so only the marker itself unwraps to null.
    return NULL_MARKER.equals(ref) ? null : ref;
  }

}
