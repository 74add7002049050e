/*
 * Translates values in both directions between internal objects (beans, type keys, locales, keys,
 * enums, ITypes) and their external forms (interface proxies, external enums, ExternalKeyImpl
 * wrappers, Type objects). Each public array method creates one IdentityHashMap and threads it
 * through every conversion, so an object reached twice maps to one result and cyclic structures
 * stop recursing. Containers are rebuilt by the array, collection, map, iterable and iterator
 * converters, which call back through INTERNAL_CONVERTER or EXTERNAL_CONVERTER to convert each
 * element. init builds an instance and registers it through PLDependencies.
 */
package com.elnovio.pl.system.entity.external;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.plugins.PluginInterfaceConverter;
import com.elnovio.pl.system.integration.plugins.PluginToolsImpl;
import com.elnovio.pl.system.integration.plugins.SharedPluginContainer;

import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.i18n.ILocale;
import gw.lang.reflect.IEnumType;
import gw.lang.reflect.IEnumValue;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.IJavaType;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.external.ExternalEnum;
import gw.pl.external.ExternalProxy;
import gw.pl.external.Type;
import gw.pl.external.entity.Entity;
import gw.pl.external.entity.KeyableEntity;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.IPlugin;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked"})
public class ExternalClassConverterImpl implements ExternalClassConverter {
  // Builds the default converter and registers it with PLDependencies, then initialises
  // PluginToolsImpl and hands the same instance to InvokerImpl.
  public static void init() {
    ExternalClassConverterImpl converter = new ExternalClassConverterImpl();
    PLDependencies.setExternalClassConverter(converter);
    PluginToolsImpl.init();
    InvokerImpl.init(converter);
  }

  //--------------------------------------------------------------------------------------
  // Fields
  //--------------------------------------------------------------------------------------
  private ExternalClassIdentifier         _externalClassIdentifier;
  // Container converters; each is given one of the inner ArrayCreatingObjectConverter instances,
  // so elements come back through this class.
  private ArrayConverter                  _arrayConverter;
  private CollectionConverter             _collectionConverter;
  private MapConverter                    _mapConverter;
  private PluginInterfaceConverter        _pluginConverter;
  private IteratorConverter               _iteratorConverter;
  private IterableConverter               _iterableConverter;

  public ExternalClassConverterImpl() {
    this(new ExternalClassIdentifierImpl());
  }

  // The plugin interface converter is built on the same identifier, so both use one set of
  // internal-to-external mappings.
  private ExternalClassConverterImpl(ExternalClassIdentifier externalClassIdentifier) {
    this(externalClassIdentifier,
      new ArrayConverterImpl(),
      new CollectionConverterImpl(),
      new MapConverterImpl(),
      new PluginInterfaceConverter(externalClassIdentifier));
  }

  // Accepts injected collaborators; the iterator and iterable converters are always built here,
  // with the iterable converter sharing the iterator converter.
  ExternalClassConverterImpl(ExternalClassIdentifier externalClassIdentifier,
                             ArrayConverter arrayConverter,
                             CollectionConverter collectionConverter,
                             MapConverter mapConverter,
                             PluginInterfaceConverter pluginConverter) {
    _externalClassIdentifier = externalClassIdentifier;
    _arrayConverter = arrayConverter;
    _collectionConverter = collectionConverter;
    _mapConverter = mapConverter;
    _pluginConverter = pluginConverter;
    _iteratorConverter = new IteratorConverterImpl();
    _iterableConverter = new IterableConverterImpl(_iteratorConverter);
  }

  public PluginInterfaceConverter getPluginInterfaceConverter() {
    return _pluginConverter;
  }

  public ExternalClassIdentifier getExternalClassIdentifier() {
    return _externalClassIdentifier;
  }

  //--------------------------------------------------------------------------------------
  // Convert to External ("Convert" means "Wrap", not "Convert in-place")
  //--------------------------------------------------------------------------------------

  public Object[] convertToExternal(Object[] internalObjects, Class[] expectedTypes) {
    // When internalObjects is non-null, expectedTypes must be non-null and at least as long, since
    // it is indexed in step; a null internalObjects yields an empty array. Example: two arguments
    // that are the same bean yield the same proxy, because both calls share this map.
    IdentityHashMap<Object,Object> referenceMap = new IdentityHashMap<Object,Object>();

    Object[] newArgs = new Object[internalObjects != null ? internalObjects.length : 0];
    for (int i = 0; i < newArgs.length; i++) {
      newArgs[i] = convertToExternal(internalObjects[i], expectedTypes[i], referenceMap);
    }
    return newArgs;
  }

  Object convertToExternal(Object obj, Class expectedType, IdentityHashMap<Object, Object> referenceMap) {
    // The specific wrapper types are tested first, and Collection before Iterable, because a
    // Collection is also Iterable and must be copied as a collection rather than handled as a
    // plain iterable.
    if (obj instanceof TypeKey) {
      return createExternalTypeKey((TypeKey) obj, referenceMap);
    }
    if (obj instanceof ILocale) {
      return createExternalLocale((ILocale) obj, referenceMap);
    }
    if (obj instanceof Key) {
      return createExternalKey((Key) obj, referenceMap);
    }
    if (obj instanceof Collection) {
      return _collectionConverter.convertCollection((Collection) obj, EXTERNAL_CONVERTER, referenceMap);
    }
    if (obj instanceof Map) {
      return _mapConverter.convertMap((Map) obj, EXTERNAL_CONVERTER, referenceMap);
    }
    if (obj instanceof Iterable) {
      return _iterableConverter.convert((Iterable) obj, EXTERNAL_CONVERTER, referenceMap);
    }
    if (obj instanceof Iterator) {
      return _iteratorConverter.convert((Iterator) obj, EXTERNAL_CONVERTER, referenceMap);
    }
    // An IType becomes a Type for its external class, or null when no external class is mapped.
    if (obj instanceof IType) {
      Class<?> externalClass = _externalClassIdentifier.getExternalClass((IType) obj);
      return externalClass == null ? null : Type.of(externalClass);
    }
    // Null reaches this point because every instanceof test above is false for null.
    if (obj == null) {
      return null;
    }
    try {
      IType type = TypeSystem.getFromObject(obj);
      // Objects with no type-system type pass through unchanged.
      if (type == null) {
        return obj;
      }
      if (type.isArray()) {
        // For arrays, expectedType is the expected array class, and element expectations are taken
        // from its component type.
        return _arrayConverter.convertArray(obj, EXTERNAL_CONVERTER, referenceMap, expectedType);
      } else if (type.isEnum()) {
        return convertToExternalEnum(obj, referenceMap);
      } else if (!shouldProxy(obj, type, expectedType)) {
        return obj;
      }
      return createExternalProxy(obj, referenceMap);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  private boolean shouldProxy(Object obj, IType type, Class<?> expectedType) {
    // Example: with expectedType Object, an object whose type has no external class is returned as
    // is; the same object with expectedType null, or an object whose type maps to an external
    // class, is proxied.
    return (expectedType == null) || !expectedType.isInstance(obj) ||
            _externalClassIdentifier.getExternalClass(type) != null;
  }

  //--------------------------------------------------------------------------------------
  // ConvertToInternal (which, once again, doesn't convert in-place)
  //--------------------------------------------------------------------------------------

  public Object[] convertToInternal(Object[] externalObjects) {
    // Mirror of convertToExternal without expected types: a null array gives an empty result, and
    // one map is shared across all arguments.
    IdentityHashMap<Object,Object> referenceMap = new IdentityHashMap<Object, Object>();
    Object[] newArgs = new Object[externalObjects != null ? externalObjects.length : 0];
    for (int i = 0; i < newArgs.length; i++) {
      newArgs[i] = convertToInternal(externalObjects[i], referenceMap);
    }
    return newArgs;
  }

  Object convertToInternal(Object obj, IdentityHashMap<Object, Object> referenceMap) {
    // An ExternalProxy is unwrapped before any container test, so a proxy is never treated here as
    // a Collection, Map, Iterable or Iterator.
    if (obj instanceof ExternalProxy) {
      return convertToInternalBean((ExternalProxy) obj, referenceMap);
    }
    if (obj instanceof gw.pl.external.typelist.TypeKey) {
      return convertToInternalTypeKey((gw.pl.external.typelist.TypeKey) obj, referenceMap);
    }
    if (obj instanceof gw.pl.external.i18n.ILocale) {
      return convertToInternalLocale((gw.pl.external.i18n.ILocale) obj, referenceMap);
    }
    if (obj instanceof gw.pl.external.entity.Key) {
      return convertToInternalKey((gw.pl.external.entity.Key) obj, referenceMap);
    }
    if (obj instanceof Collection) {
      return _collectionConverter.convertCollection((Collection) obj, INTERNAL_CONVERTER, referenceMap);
    }
    if (obj instanceof Map) {
      return _mapConverter.convertMap((Map) obj, INTERNAL_CONVERTER, referenceMap);
    }
    if (obj instanceof Iterable) {
      return _iterableConverter.convert((Iterable) obj, INTERNAL_CONVERTER, referenceMap);
    }
    if (obj instanceof Iterator) {
      return _iteratorConverter.convert((Iterator) obj, INTERNAL_CONVERTER, referenceMap);
    }
    // A Type resolves to the internal type mapped to its external class.
    if (obj instanceof Type) {
      return _externalClassIdentifier.getInternalType(((Type) obj).getExternalClass());
    }
    if (obj == null) {
      return null;
    }
    if (obj.getClass().isArray()) {
      // No expected array class is passed; INTERNAL_CONVERTER.createArray derives the element type
      // from the array itself.
      return _arrayConverter.convertArray(obj, INTERNAL_CONVERTER, referenceMap, null);
    }
    if (obj instanceof ExternalEnum) {
      return convertToInternalEnum(obj, referenceMap);
    }
    // Anything else, such as strings or numbers, is passed through unchanged.
    return obj;
  }

  // Enums -----------------------------------------------------------------------------------------

  private Object convertToExternalEnum(Object internalObj, IdentityHashMap<Object, Object> referenceMap) {
    // Matches the external constant by name: Java enums supply name(), other enum values supply
    // getCode(). A type with no external class passes through, a mapped class that is not a Java
    // enum raises IllegalStateException, and Enum.valueOf throws IllegalArgumentException when no
    // constant has that name.
    if (referenceMap.containsKey(internalObj)) {
      return referenceMap.get(internalObj);
    }
    IType type = TypeSystem.getFromObject(internalObj);
    Class<?> externalClass = _externalClassIdentifier.getExternalClass(type);
    if (externalClass == null) {
      return internalObj;
    }
    if (!externalClass.isEnum()) {
      throw new IllegalStateException("Enum type "+type+" does not map to an external enum class (got "+externalClass.getName()+")");
    }
    String name;
    if (internalObj instanceof Enum) {
      name = ((Enum) internalObj).name();
    } else {
      name = ((IEnumValue) internalObj).getCode();
    }
    Enum<?> externalEnum = Enum.valueOf(externalClass.asSubclass(Enum.class), name);
    referenceMap.put(internalObj, externalEnum);
    return externalEnum;
  }

  private Object convertToInternalEnum(Object externalObj, IdentityHashMap<Object, Object> referenceMap) {
    // Reverse of convertToExternalEnum, matched by the external constant's name: a Java-backed
    // internal type goes through Enum.valueOf on its intrinsic class, other enum types through
    // IEnumType.getEnumValue. The external object must be a Java Enum for the casts below.
    if (referenceMap.containsKey(externalObj)) {
      return referenceMap.get(externalObj);
    }
    IType internalType = _externalClassIdentifier.getInternalType(externalObj.getClass());
    if (!internalType.isEnum()) {
      throw new IllegalStateException("Enum class "+externalObj.getClass().getName()+" does not map to an internal enum type (got "+internalType+")");
    }
    Object internalEnum;
    if (internalType instanceof IJavaType) {
      internalEnum = Enum.valueOf(((IJavaType) internalType).getIntrinsicClass(), ((Enum) externalObj).name());
    } else {
      internalEnum = ((IEnumType) internalType).getEnumValue(((Enum) externalObj).name());
    }
    referenceMap.put(externalObj, internalEnum);
    return internalEnum;
  }

  //--------------------------------------------------------------------------------------
  // External ==> Internal
  //--------------------------------------------------------------------------------------

  Class getInternalInterface(Object externalPlugin) {
    // Class.getInterfaces lists only interfaces declared directly on the plugin's concrete class,
    // not those of its superclasses; exactly one of them must extend IPlugin, else
    // IllegalArgumentException.
    Class[] intfs = externalPlugin.getClass().getInterfaces();
    Class found = null;
    for (Class intf : intfs) {
      if (IPlugin.class.isAssignableFrom(intf)) {
        if (found != null) {
          throw new IllegalArgumentException(externalPlugin.getClass() + " implements multiple IPlugin interfaces");
        }
        found = intf;
      }
    }
    if (found == null) {
      throw new IllegalArgumentException("Can't find IPlugin interface on " + externalPlugin.getClass());
    }
    return found;
  }

  Object convertToInternalBean(ExternalProxy obj, IdentityHashMap<Object, Object> referenceMap) {
    // The proxy produces its own internal object; the result is cached so repeated references in
    // one conversion unwrap to the same object.
    if (referenceMap.containsKey(obj)) {
      return referenceMap.get(obj);
    }

    Object result = obj.convertToInternalObject();

    referenceMap.put(obj, result);
    return result;
  }

  Object convertToInternalTypeKey(gw.pl.external.typelist.TypeKey key, IdentityHashMap<Object, Object> referenceMap) {
    // Resolves the typelist by its list name, then the key within it by code.
    if (referenceMap.containsKey(key)) {
      return referenceMap.get(key);
    }

    Object result = MetadataDependencies.getTypelistTypeFactory().getTypeListIntrinsicType(key.getListName())
            .getTypeKey(key.getCode());
    referenceMap.put(key, result);
    return result;
  }

  ILocale convertToInternalLocale(gw.pl.external.i18n.ILocale locale, IdentityHashMap<Object, Object> referenceMap) {
    // The internal locale is looked up by code through the locale factory.
    if (referenceMap.containsKey(locale)) {
      return (ILocale) referenceMap.get(locale);
    }

    ILocale result = MetadataDependencies.getLocaleFactory().getLocaleByCode(locale.getCode());
    referenceMap.put(locale, result);

    return result;
  }

  Object convertToInternalKey(gw.pl.external.entity.Key key, IdentityHashMap<Object, Object> referenceMap) {
    // An ExternalKeyImpl made by createExternalKey unwraps to its original Key, so a round trip
    // returns the identical Key; other external keys are rebuilt from the entity type named by
    // their type name and their value.
    if (referenceMap.containsKey(key)) {
      return referenceMap.get(key);
    }
    Key internalKey;
    if (key instanceof ExternalKeyImpl) {
      internalKey = ((ExternalKeyImpl) key).getKey();
    } else {
      internalKey = new Key((IEntityType) TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(key.getTypeName())), key.getValue());
    }
    referenceMap.put(key, internalKey);
    return internalKey;
  }

  //--------------------------------------------------------------------------------------
  // Internal ==> External
  //--------------------------------------------------------------------------------------

  Object createExternalTypeKey(TypeKey typeKey, IdentityHashMap<Object, Object> referenceMap) {
    // Calls the external typelist class's static getByCode(String) reflectively. Reflection
    // failures, including the NullPointerException when no external class is mapped, are wrapped
    // in RuntimeException; a null lookup result raises IllegalArgumentException.
    if (referenceMap.containsKey(typeKey)) {
      return referenceMap.get(typeKey);
    }
    Object key;
    try {
      Class externalType = _externalClassIdentifier.getExternalClass(typeKey.getIntrinsicType());
      key = externalType.getMethod("getByCode", String.class).invoke(null, typeKey.getCode());
      referenceMap.put(typeKey, key);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    if (key == null) {
      throw new IllegalArgumentException("No TypeKey for code " + typeKey.getCode() + " exists. Regenerate external entities");
    }
    return key;
  }

  Object createExternalLocale(ILocale locale, IdentityHashMap<Object, Object> referenceMap) {
    if (referenceMap.containsKey(locale)) {
      return referenceMap.get(locale);
    }
    Object result;
    try {
      // Loads and initialises the external Locale class through the shared plugin class loader,
      // then calls its static getByCode(String); a null result raises IllegalArgumentException.
      Class externalClass = Class.forName("com.elnovio.external.i18n.Locale", true, SharedPluginContainer.instance());
      result = externalClass.getMethod("getByCode", String.class).invoke(null, locale.getCode());
      referenceMap.put(locale, result);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    if (result == null) {
      throw new IllegalArgumentException("No ILocale for code " + locale.getCode() + " exists. Regenerate external entities");
    }
    return result;
  }

  Object createExternalProxy(Object internalObj, IdentityHashMap<Object, Object> referenceMap) {
    if (referenceMap.containsKey(internalObj)) {
      return referenceMap.get(internalObj);
    }
    
    Set<? extends Class<?>> proxyInterfaces = getProxyInterfaces(TypeSystem.getFromObject(internalObj));
    // With no external interfaces to expose, the internal object is handed out as is.
    if (proxyInterfaces.isEmpty()) {
      return internalObj;
    }

    Class[] interfaceArray;
    // ExternalProxy is added as a marker unless already present, which is what convertToInternal
    // tests for. Example: interfaces {A, B} give a three-slot array; toArray fills slots 0 and 1
    // and nulls slot 2, which is then set to ExternalProxy.
    if (proxyInterfaces.contains(ExternalProxy.class)) {
      interfaceArray = proxyInterfaces.toArray(new Class[proxyInterfaces.size()]);
    } else {
      interfaceArray = proxyInterfaces.toArray(new Class[proxyInterfaces.size() + 1]);
      interfaceArray[interfaceArray.length - 1] = ExternalProxy.class;
    }

    // The proxy is defined in the shared plugin class loader and forwards calls to an
    // ExternalProxyInvocationHandler wrapping the internal object.
    Object proxy = Proxy.newProxyInstance(SharedPluginContainer.instance(), interfaceArray, createProxyInvocationHandler(internalObj));
    referenceMap.put(internalObj, proxy);
    return proxy;
  }

  private Set<? extends Class<?>> getProxyInterfaces(IType type) {
    // A mapped type yields its external class only if that class is an interface or an
    // ExternalProxy type; a mapped concrete class yields an empty set, so the object is not
    // proxied.
    Class<?> externalClass = _externalClassIdentifier.getExternalClass(type);
    Set<? extends Class<?>> result;
    if (externalClass != null) {
      if (!externalClass.isInterface() && !ExternalProxy.class.isAssignableFrom(externalClass)) {
        result = Collections.emptySet();
      } else {
        result = Collections.singleton(externalClass);
      }
    } else {
      HashSet<Class<?>> superInterfaces = new HashSet<Class<?>>();
      for (IType iface : type.getInterfaces()) {
        externalClass = _externalClassIdentifier.getExternalClass(iface);
        if (externalClass != null) {
          superInterfaces.add(externalClass);
        }
      }
      type = type.getSupertype();
      if (type != null && !type.equals(JavaTypes.OBJECT())) {
        superInterfaces.addAll(getProxyInterfaces(type));
      }
      result = superInterfaces;
    }
    return result;
  }

  Object createExternalKey(Key key, IdentityHashMap<Object, Object> referenceMap) {
    if (referenceMap.containsKey(key)) {
      return referenceMap.get(key);
    }
    // Wraps the Key; convertToInternalKey unwraps this same wrapper back to the Key.
    ExternalKeyImpl externalKey = new ExternalKeyImpl(key);
    referenceMap.put(key, externalKey);
    return externalKey;
  }

  InvocationHandler createProxyInvocationHandler(Object internalObj) {
    return new ExternalProxyInvocationHandler(internalObj, this);
  }

  // Startable hooks; all state is set in the constructor, so neither hook does any work.
  public void start() throws Exception {
  }

  public void stop() throws Exception {
  }


  //--------------------------------------------------------------------------------------
  // Converter
  //--------------------------------------------------------------------------------------

  final InternalObjectConverter INTERNAL_CONVERTER = new InternalObjectConverter();

  // Callback handed to the container converters for the external-to-internal direction; the
  // expected-type argument is ignored.
  class InternalObjectConverter implements ArrayCreatingObjectConverter {
    public Object convert(Object obj, Class argType, IdentityHashMap<Object, Object> referenceMap) {
      return convertToInternal(obj, referenceMap);
    }

    public Object createArray(Object existingArray, Class arrayClass) {
      // The internal array type comes from the identifier's mapping of the external array class,
      // falling back to the array's own type-system type; the new array has the same length and
      // that type's component type.
      IType type = _externalClassIdentifier.getInternalType(existingArray.getClass());
      if (type == null) {
        type = TypeSystem.getFromObject(existingArray);
      }
      return type.getComponentType().makeArrayInstance(Array.getLength(existingArray));
    }
  }

  // Callback for the internal-to-external direction; the expected element type flows into
  // convertToExternal and so into the shouldProxy decision.
  final ExternalObjectConverter EXTERNAL_CONVERTER = new ExternalObjectConverter();

  class ExternalObjectConverter implements ArrayCreatingObjectConverter {

    public Object convert(Object obj, Class expectedObjType, IdentityHashMap<Object, Object> referenceMap) {
      return convertToExternal(obj, expectedObjType, referenceMap);
    }

    public Object createArray(Object existingArray, Class arrayClass) {
      // The element class comes from the internal component type and is then narrowed by the
      // expected array's component type when that is more specific; the length is preserved.
      IType arrayType = TypeSystem.getTypeFromObject(existingArray);
      Class componentType = getComponentType(arrayType);

      int len = arrayType.getArrayLength(existingArray);

      componentType = chooseMoreSpecific(componentType, arrayClass == null? null : arrayClass.getComponentType());

      return Array.newInstance(componentType, len);
    }

    private Class getComponentType(IType arrayType) {
      IType componentType = arrayType.getComponentType();
      if (componentType.isArray()) {
        // Nested arrays recurse: for internal T[][] the component T[] is itself an array, so the
        // external class of T is found and a zero-length array of it yields the class of its array
        // type.
        return Array.newInstance(getComponentType(componentType), 0).getClass();
      } else {
        return getExternalClass(componentType);
      }
    }

    private Class chooseMoreSpecific(Class class1, Class class2) {
      // Prefers class2 only when it is a subtype of class1; unrelated classes keep class1.
      // Example: Object and String give String; String and Integer give String.
      if (class1 == null) {
        return class2;
      }
      if (class2 == null) {
        return class1;
      }
      if (class1.isAssignableFrom(class2)) {
        return class2;
      }
      return class1;
    }

    private Class getExternalClass(IType internalType) {
      try {
        // Beans map by category: entity types through the identifier, other keyable beans to
        // KeyableEntity, remaining beans to Entity. Type keys map to their typelist's external
        // class or to the generic external TypeKey, keys to the external Key, and anything else
        // through the identifier. The Bean test comes first, so a type matching several categories
        // is classified as a bean.
        if (TypeSystem.get(Bean.class).isAssignableFrom(internalType)) {
          if (internalType instanceof IEntityType) {
            return _externalClassIdentifier.getExternalClass(internalType);
          } else if (TypeSystem.get(KeyableBean.class).isAssignableFrom(internalType)) {
            return KeyableEntity.class;
          } else {
            return Entity.class;
          }
        } else if (TypeSystem.get(TypeKey.class).isAssignableFrom(internalType)) {
          if (internalType instanceof ITypeList) {
            return _externalClassIdentifier.getExternalClass(internalType);
          } else {
            return gw.pl.external.typelist.TypeKey.class;
          }
        } else if (TypeSystem.get(Key.class).isAssignableFrom(internalType)) {
          return gw.pl.external.entity.Key.class;
        } else {
          return _externalClassIdentifier.getExternalClass(internalType);
        }
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
  }
}
