/*
 * Exposes one typelist from metadata as an enum-like type in the Gosu type system, whose values
 * are type keys built by reflection from the typelist's typecodes. Its data lives in
 * LockingLazyVar holders that form a chain: keys by code are built first from the metadata node,
 * and raw lists, language-sorted lists, the category map, filter objects and filter-to-keys lists
 * are derived from them on first access. refreshTypeKeys clears every key-derived cache so each
 * rebuilds on next use, while unloadTypeInfo clears the type info, interfaces and sort-order flag
 * under the type-system lock. Keys and type info are handed the type-system reference from getRef
 * rather than this object.
 */
package com.elnovio.commons.entity.type2;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.commons.entity.type.ITypeListTypeInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.LocalizedValue;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.internal.loader.typelists.ITypecodeInternal;
import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.commons.metadata.internal.loader2.MetadataObjectCompiler;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.typelists2.CategoryNode;
import com.elnovio.commons.metadata.schema.typelists2.ExcludeNode;
import com.elnovio.commons.metadata.schema.typelists2.IncludeNode;
import com.elnovio.commons.metadata.schema.typelists2.TypecodeNode;
import com.elnovio.commons.metadata.schema.typelists2.TypefilterNode;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;
import com.elnovio.commons.typelist.ClasslessSubtypeTypeKey;
import com.elnovio.commons.typelist.ClasslessTypeKey;
import com.elnovio.commons.typelist.TypeFilter;
import com.elnovio.commons.typelist.TypeKeyComparator;
import com.elnovio.commons.typelist.TypeKeyComparatorBase;
import com.elnovio.commons.util.UnmodifiableUtil;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.config.CommonServices;
import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.fs.IFile;
import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.internal.ext.org.apache.commons.collections.Predicate;
import gw.internal.ext.org.apache.commons.collections.map.UnmodifiableMap;
import gw.lang.parser.CICS;
import gw.lang.reflect.IDefaultTypeLoader;
import gw.lang.reflect.IEnumValue;
import gw.lang.reflect.IShadowingType;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.Modifier;
import gw.lang.reflect.TypeBase;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.ClassType;
import gw.lang.reflect.gs.IGenericTypeVariable;
import gw.lang.reflect.gs.ISourceFileHandle;
import gw.lang.reflect.java.IJavaClassInfo;
import gw.lang.reflect.java.IJavaType;
import gw.lang.reflect.java.JavaTypes;
import gw.lang.reflect.module.IExecutionEnvironment;
import gw.lang.reflect.module.IFileSystem;
import gw.lang.reflect.module.IModule;
import gw.pl.logging.LoggerCategory;
import gw.pl.util.StringUtil;
import gw.util.CiHashMap;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.FileNameAndLineNumber;
import gw.xml.parser2.PLXMLNode;

import java.io.ObjectStreamException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

@SuppressWarnings({"UnnecessaryUnboxing"})
public class TypeListType<T extends TypeKey> extends TypeBase implements ITypeListTypeInternal<T>, IShadowingType {
  // Bitmask reported by getModifiers, built once in the static block as a public static class
  // member.
  final static int MODIFIERS;

  static {
    int modifiers = 0;
    modifiers = Modifier.setClassMember(modifiers, true);
    modifiers = Modifier.setPublic(modifiers, true);
    modifiers = Modifier.setStatic(modifiers, true);
    MODIFIERS = modifiers;
  }

  // Metadata name captured at construction; used for MetadataLoader lookups and as the default
  // typelist for filter categories.
  private String _typelistName;
  // Filled lazily by getName; callers that race both compute the same value.
  private String _fullName;
  // Built on the first getTypeInfo call and cleared by unloadTypeInfo.
  private final transient LockingLazyVar<ITypeInfo> _typeInfo = new LockingLazyVar<ITypeInfo>() {
    @Override
    protected ITypeInfo init() {
      return loadTypeInfo();
    }
  };
  private transient TypelistNode _metadata;
  private transient TypelistTypeLoader _typeLoader;
  // Set only after TypelistSortOrderLoader finishes; unloadTypeInfo resets it so the sort order is
  // loaded again.
  private transient boolean _sortOrderLoaded;

  // Root of the key caches: code to key, one key per typecode; the raw, sorted, category and
  // filter caches all read from it.
  private final transient LockingLazyVar<Map<String, T>> _typeKeysByCode = new LockingLazyVar<Map<String, T>>() {
    @Override
    protected Map<String, T> init() {
      return loadTypeKeysByCode();
    }
  };
  // Key lists sorted per language, each split into active and all keys, plus a default pair.
  private final transient LockingLazyVar<LocalizedValue<RetiredPair<List<T>>>> _sortedTypeKeys = new LockingLazyVar<LocalizedValue<RetiredPair<List<T>>>>() {
    @Override
    protected LocalizedValue<RetiredPair<List<T>>> init() {
      return loadSortedTypeKeys();
    }
  };

  // Unsorted key lists in the order of the by-code map's values, split without loading
  // localization.
  private final transient LockingLazyVar<RetiredPair<List<T>>> _typeKeysRaw = new LockingLazyVar<RetiredPair<List<T>>>() {
    @Override
    protected RetiredPair<List<T>> init() {
      return loadTypeKeysRaw();
    }
  };

  // Filter objects, built from the metadata on first use and cleared by refreshTypeKeys.
  private final transient LockingLazyVar<TypeFilterCollections> _typeFilterCollections = new LockingLazyVar<TypeFilterCollections>() {
    @Override
    protected TypeFilterCollections init() {
      return new TypeFilterCollections();
    }
  };
  // Turns each typefilter node into a TypeFilter, kept both in a list in metadata order and in a
  // map by name; if two filters share a name, the map keeps the later one and the list keeps both.
  private class TypeFilterCollections {
    final Map<String, TypeFilter> _typefilters;
    final List<TypeFilter> _typefilterList;

    TypeFilterCollections() {
      Map<String, TypeFilter> typefilters = new CiHashMap<String, TypeFilter>();
      List<? extends TypefilterNode> typeFilters = _metadata.getTypefilters();
      // A null filter list from the metadata is treated as empty, so no filters are built.
      typeFilters = (typeFilters == null) ? Collections.<TypefilterNode>emptyList() : typeFilters;

      List<TypeFilter> typeFilterList = new ArrayList<TypeFilter>();
      for (TypefilterNode typefilter : typeFilters) {
        TypeFilter createdFilter = new TypeFilter();
        createdFilter.setName(typefilter.getName());
        createdFilter.setIncludeAll(typefilter.isIncludeAll());

        // Each array is sized from the node's lists, so every slot is filled in the loop that
        // follows.
        TypeKey[] categories = new TypeKey[typefilter.getCategories().size()];
        int i = 0;
        for (CategoryNode category : typefilter.getCategories()) {
          String categoryTypelist = category.getTypelist();
          // A category with no typelist attribute refers to a code in this typelist.
          if (categoryTypelist == null) {
            categoryTypelist = _typelistName;
          }
          categories[i] = MetadataDependencies.getTypelistTypeFactory().getTypeListIntrinsicType(categoryTypelist).getTypeKey(category.getCode());
          i++;
        }
        createdFilter.setCategories(categories);

        TypeKey[] includes = new TypeKey[typefilter.getIncludes().size()];
        i = 0;
        for (IncludeNode include : typefilter.getIncludes()) {
          // Includes are resolved through the factory by this typelist's relative name, so the
          // keys are the ones that factory hands out.
          includes[i] = MetadataDependencies.getTypelistTypeFactory().getTypeListIntrinsicType(getRelativeName()).getTypeKey(include.getCode());
          i++;
        }
        createdFilter.setIncludes(includes);

        TypeKey[] excludes = new TypeKey[typefilter.getExcludes().size()];
        i = 0;
        for (ExcludeNode exclude : typefilter.getExcludes()) {
          ITypeList typelistType = MetadataDependencies.getTypelistTypeFactory().getTypeListIntrinsicType(getRelativeName());
          excludes[i] = typelistType.getTypeKey(exclude.getCode());
          i++;
        }
        createdFilter.setExcludes(excludes);

        typeFilterList.add(createdFilter);
        // The map put comes after the list add, so a duplicate name replaces only the map entry.
        typefilters.put(typefilter.getName(), createdFilter);
      }
      _typefilters = Collections.unmodifiableMap(typefilters);
      _typefilterList = Collections.unmodifiableList(typeFilterList);
    }
  }

  // Filter name to the sorted, unmodifiable list of keys the filter selects.
  private final transient LockingLazyVar<UnmodifiableMap> _typeKeysByFilterMap = new LockingLazyVar<UnmodifiableMap>() {
    @Override
    protected UnmodifiableMap init() {
      return loadTypeKeysByFilterMap();
    }
  };

  // Category key to the set of this typelist's keys that carry that category.
  private final transient LockingLazyVar<Map<TypeKey, Set<T>>> _typeKeysByCategory = new LockingLazyVar<Map<TypeKey, Set<T>>>() {
    @Override
    protected Map<TypeKey, Set<T>> init() {
      return loadTypeKeysByCategory();
    }
  };
  // The one interface reported is TypeKey, looked up in the global module.
  private final transient LockingLazyVar<IType[]> _interfaces = new LockingLazyVar<IType[]>() {
    @Override
    protected IType[] init() {
      return new IType[]{TypeSystem.getByFullName(TypeKey.class.getName(), TypeSystem.getGlobalModule())};
    }
  };

  // The backing class info is resolved by a static helper because it must be passed to super
  // before any field is set.
  public TypeListType(TypelistNode typelist, TypelistTypeLoader typeLoader) {
    super(getBackingClassInfoFromConfig(typelist));
    _typeLoader = typeLoader;
    _metadata = typelist;
    _typelistName = _metadata.getName();
  }

  @Override
  public String getName() {
    if (_fullName == null) {
      _fullName = StringUtil.intern(getNamespace() + "." + getRelativeName());
    }
    return _fullName;
  }

  @Override
  public String getDisplayName() {
    return getName();
  }

  @Override
  public String getNamespace() {
    return TypelistTypeLoader.TYPELIST_NAMESPACE;
  }

  @Override
  public TypelistTypeLoader getTypeLoader() {
    return _typeLoader;
  }

  @SuppressWarnings({"unchecked"})
  private ITypeListTypeInternal<T> getRef() {
    return (ITypeListTypeInternal<T>) TypeSystem.getOrCreateTypeReference(this);
  }

  public List<TypeFilter> getTypeFilters() {
    return _typeFilterCollections.get()._typefilterList;
  }

  public TypeFilter getTypeFilter(String name) {
    return _typeFilterCollections.get()._typefilters.get(name);
  }

  @Override
  public String getRelativeName() {
    return _metadata.getName();
  }

  @Override
  public boolean isInterface() {
    return false;
  }

  @Override
  public boolean isEnum() {
    return true;
  }

  @Override
  public IType[] getInterfaces() {
    return _interfaces.get();
  }

  @Override
  public IType getSupertype() {
    return null;
  }

  public IType getEnclosingType() {
    return null;
  }

  public IType getGenericType() {
    return null;
  }

  @Override
  public boolean isFinal() {
    return false;
  }

  @Override
  public boolean isParameterizedType() {
    return false;
  }

  @Override
  public boolean isGenericType() {
    return false;
  }

  public IGenericTypeVariable[] getGenericTypeVariables() {
    return null;
  }

  @Override
  public IType[] getTypeParameters() {
    return null;
  }

  @Override
  public IType getParameterizedType(IType... ofType) {
    throw new UnsupportedOperationException(getName() + " does not support parameterization.");
  }

  @Override
  public boolean isArray() {
    return false;
  }

  @Override
  public boolean isPrimitive() {
    return false;
  }

  @Override
  public Object makeArrayInstance(int iLength) {
    // Arrays use the Java key class as their element type, so only instances of that class can be
    // stored.
    return Array.newInstance(getTypeKeyClass(), iLength);
  }

  // Uses the configured Java class name if it resolves in the global module; otherwise
  // ClasslessTypeKey, or ClasslessSubtypeTypeKey for a subtype typelist. Example: no class name
  // and isSubtype true gives ClasslessSubtypeTypeKey's class info.
  private static IJavaClassInfo getBackingClassInfoFromConfig(TypelistNode metadata) {
    IJavaClassInfo result = null;
    String className = metadata.getJavaClassName();
    if (className != null) {
      result = TypeSystem.getJavaClassInfo(className, TypeSystem.getGlobalModule());
    }
    if (result == null) {
      if (!metadata.isSubtype()) {
        return JavaTypes.getSystemType(ClasslessTypeKey.class).getBackingClassInfo();
      }
      result = JavaTypes.getSystemType(ClasslessSubtypeTypeKey.class).getBackingClassInfo();
    }
    return result;
  }

  @Override
  public Class getTypeKeyClass() {
    return getBackingClass();
  }

  @Override
  public Class getBackingClass() {
    // Tries the class info's own backing class first, then, only inside the IDE, the first default
    // type loader of the class info's module, before the classless fallback below.
    IJavaClassInfo arrayComponentClass = getArrayComponentClass();
    Class clazz = arrayComponentClass.getBackingClass();
    if (clazz != null) {
      return clazz;
    }
    if (CommonServices.getPlatformHelper().isInIDE()) {
      IDefaultTypeLoader loader = (IDefaultTypeLoader) arrayComponentClass.getModule().getTypeLoaders(IDefaultTypeLoader.class).get(0);
      clazz = loader.loadClass(arrayComponentClass.getName());
      if (clazz != null) {
        return clazz;
      }
    }
    // no backing class could be found or loaded; fall back to a Classless(Subtype)TypeKey
    if (_metadata.isSubtype()) {
      return ClasslessSubtypeTypeKey.class;
    }
    return ClasslessTypeKey.class;
  }

  public IJavaClassInfo getBackingClassInfo() {
    return _arrayComponentClass;
  }

  @Override
  public Object getArrayComponent(Object array, int iIndex) throws IllegalArgumentException, ArrayIndexOutOfBoundsException {
    return Array.get(array, iIndex);
  }

  @Override
  public void setArrayComponent(Object array, int iIndex, Object value) throws IllegalArgumentException, ArrayIndexOutOfBoundsException {
    Array.set(array, iIndex, value);
  }

  @Override
  public int getArrayLength(Object array) throws IllegalArgumentException {
    return Array.getLength(array);
  }

  @Override
  public IType getComponentType() {
    return null;
  }

  @Override
  public boolean isAssignableFrom(IType type) {
    // isArray returns false in this class, so the result comes from the hierarchy check below.
    if (isArray() && type.isArray()) {
      return getComponentType().isAssignableFrom(type.getComponentType());
    }
    // Hierarchies hold type references, so membership is checked against getRef rather than this.
    return !isArray() && !type.isArray() && type.getAllTypesInHierarchy().contains(getRef());
  }

  public boolean isMutable() {
    return false;
  }

  @Override
  public ITypeInfo getTypeInfo() {
    return _typeInfo.get();
  }

  @Override
  @SuppressWarnings({"CloneCallsConstructors"})
  public void unloadTypeInfo() {
    super.unloadTypeInfo();
    // Clearing happens under the type-system lock, the same lock maybeLoadSortOrder takes; the key
    // caches are left alone and are cleared by refreshTypeKeys.
    TypeSystem.lock();
    try {
      _typeInfo.clear();
      _interfaces.clear();
      _sortOrderLoaded = false;
    } finally {
      TypeSystem.unlock();
    }
  }

  public Object readResolve() throws ObjectStreamException {
    return null;
  }

  @Override
  public boolean isValid() {
    // Forces the lazy type info to build, so a failure there surfaces as an exception; otherwise
    // the result is true.
    getTypeInfo();
    return true;
  }

  public int getModifiers() {
    return MODIFIERS;
  }

  @Override
  public boolean isAbstract() {
    return false;
  }

  @Deprecated
  public List<T> getTypeKeys() {
    return getTypeKeys(true);
  }

  public List<T> getTypeKeys(boolean includeRetired) {
    // Resolves the lazy var, then the LocalizedValue, then picks the all or the active list.
    return _sortedTypeKeys.get().get().get(includeRetired);
  }

  public List<T> getTypeKeysRaw(boolean includeRetired) {
    return _typeKeysRaw.get().get(includeRetired);
  }

  public List<T> getTypeKeys(TypeKeyComparator comparator) {
    // Sorts a copy because the cached list is unmodifiable and shared with other callers.
    List<T> copy = new ArrayList<T>(getTypeKeys(true));

    Collections.sort(copy, comparator);

    return copy;
  }

  public String getDesc() {
    return _metadata.getDesc();
  }

  public T getTypeKey(String code) {
    // A null code returns null without building the key cache.
    return code == null ? null : _typeKeysByCode.get().get(code);
  }

  public List<T> getTypeKeysByCategory(TypeKey category) {
    return getTypeKeysByCategories(new TypeKey[]{category});
  }

  // A key is selected when it has every non-null category in the array; null entries are skipped,
  // and an empty array selects all keys, retired ones included. Example: with [A, null], every key
  // carrying A is selected.
  public List<T> getTypeKeysByCategories(final TypeKey[] categories) {
    List<T> typeKeys = new ArrayList<T>();
    CollectionUtils.select(getTypeKeys(true),
         new Predicate() {
           @SuppressWarnings({"unchecked"})
           public boolean evaluate(Object o) {
             T tk = (T) o;
             for (TypeKey category : categories) {
               if (category != null && !tk.hasCategory(category)) {
                 return false;
               }
             }
             return true;
           }
         }, typeKeys);
    return typeKeys;
  }


  public int compareTo(Object o) {
    // Equal when o is this type's reference or has the same name; otherwise ordered by name.
    if (getRef() == o) {
      return 0;
    }
    if (getName().equals(((ITypeList) o).getName())) {
      return 0;
    }
    return (getRef() == o) ? 0 : getName().compareTo(((ITypeList) o).getName());
  }

  public String toString() {
    return getName();
  }

  public void refresh() {
    unloadTypeInfo();
  }

  @SuppressWarnings({"SynchronizeOnNonFinalField"})
  public void maybeLoadSortOrder() {
    // The unlocked check skips locking once the load is done; the flag is set only after load
    // returns, so a loader that throws leaves it false and a later call tries again.
    if (!_sortOrderLoaded) {
      try {
        TypeSystem.lock();
        // Might have been done while waiting
        if (!_sortOrderLoaded) {
          new TypelistSortOrderLoader().load(this);
          _sortOrderLoaded = true;
        }
      } finally {
        TypeSystem.unlock();
      }
    }
  }

  public List<? extends T> getTypeKeysByFilterName(String filterName) {
    // Raw cast of the cached list; an unknown filter name gives null.
    return (List) _typeKeysByFilterMap.get().get(filterName);
  }

  public ITypecodeInternal getTypecode(String codeStr) {
    return _metadata.getTypecode(codeStr);
  }

  public String getTableName() {
    return _metadata.getTableName();
  }

  // Each cleared holder rebuilds from the by-code map on next access; type info and the sort-order
  // flag are not touched.
  public void refreshTypeKeys() {
    _typeKeysByCode.clear();
    _sortedTypeKeys.clear();
    _typeKeysRaw.clear();
    _typeFilterCollections.clear();
    _typeKeysByFilterMap.clear();
    _typeKeysByCategory.clear();
  }

  private ITypeInfo loadTypeInfo() {
    // Type info is built against the reference, matching what the keys hold.
    return new TypekeyTypeInfo<T>(this.<T>getRef());
  }

  public List<IEnumValue> getEnumValues() {
    // Unchecked cast that relies on every type key also being an IEnumValue.
    return (List<IEnumValue>) (List) getTypeKeys(true);
  }

  public List<String> getEnumConstants() {
    List<String> enumConstants = new ArrayList<String>();
    for (IEnumValue v : getEnumValues()) {
      enumConstants.add(v.getCode());
    }
    return enumConstants;
  }

  public IEnumValue getEnumValue(String strName) {
    return getTypeKey(strName);
  }

  public boolean isSubtype() {
    return _metadata.isSubtype();
  }

  public List<IType> getShadowedTypes() {
    // The shadowed Java type names come from the metadata loader; names for which loadJavaType
    // returns null are dropped.
    List<String> shadowedJavaTypes = MetadataLoader.getInstance().getTypesShadowedByTypelist(_typelistName);
    List<IType> types = new ArrayList<IType>(shadowedJavaTypes.size());
    for (String shadowedJavaType : shadowedJavaTypes) {
      IJavaType type = loadJavaType(shadowedJavaType);
      if (type != null) {
        types.add(type);
      }
    }
    return types;
  }

  private Map<String, T> loadTypeKeysByCode() {
    CiHashMap<String, T> typecodes = new CiHashMap<String, T>();
    // Null codes are logged and skipped; if a code repeats, the later put replaces the earlier
    // key, so the map holds one key per code.
    for (TypecodeNode typecode : _metadata.getTypecodes()) {
      String code = typecode.getCode();
      if (code == null) {
        LoggerCategory.CONFIG.error("Typelist " + _typelistName + " has a null code.");
        continue;
      }
      T typekey = createKey(code);
      typecodes.put(code, typekey);
    }
    return Collections.unmodifiableMap(typecodes);
  }

  private RetiredPair<List<T>> loadTypeKeysRaw() {
    // Copied into a fresh list because makeRetiredPair freezes the list it receives.
    ArrayList<T> allTypeCodes = new ArrayList<T>(_typeKeysByCode.get().values());
    // false: retired state is checked without loading localization.
    return makeRetiredPair(allTypeCodes, false);
  }

  private LocalizedValue<RetiredPair<List<T>>> loadSortedTypeKeys() {
    ArrayList<T> allTypeCodes = new ArrayList<T>(_typeKeysByCode.get().values());
    // The default pair wraps allTypeCodes itself, so the sort on the next line also reorders that
    // pair's all-keys list.
    RetiredPair<List<T>> defaultPair = makeRetiredPair(allTypeCodes, true);
    Collections.sort(allTypeCodes, new FixedLocaleTypeKeyComparator(null));
    HashMap<GWLanguage, RetiredPair<List<T>>> listsByLocaleKey = new HashMap<GWLanguage, RetiredPair<List<T>>>();
    Collection<? extends GWLanguage> allLocales = MetadataDependencies.getLocaleFactory().getAllLanguages();
    for (GWLanguage locale : allLocales) {
      // Each language gets its own copy, starting from the default-sorted order.
      ArrayList<T> localizedSortedTypecodes = new ArrayList<T>(allTypeCodes);
      Collections.sort(localizedSortedTypecodes, new FixedLocaleTypeKeyComparator(locale));
      listsByLocaleKey.put(locale, makeRetiredPair(localizedSortedTypecodes, true));
    }

    // Holds the per-language pairs together with the default pair.
    return new LocalizedValue<RetiredPair<List<T>>>(listsByLocaleKey, defaultPair);
  }

  // Splits a list into active (not retired) and all keys. Example: 5 keys with 1 retired gives an
  // active list of 4 and an all list of 5; with none retired, one unmodifiable list fills both
  // slots.
  private RetiredPair<List<T>> makeRetiredPair(ArrayList<T> allList, boolean loadLocalization) {
    ArrayList<T> activeList = new ArrayList<T>(allList.size());
    for (T item : allList) {
      if (!InternalMethods.asTypeKeyInternal(item).isRetired(loadLocalization)) {
        activeList.add(item);
      }
    }

    // freeze the all list and active list for later
    allList.trimToSize();
    List<T> allListUnmodifiable = Collections.unmodifiableList(allList);
    if (activeList.size() == allList.size()) {
      return new RetiredPair<List<T>>(allListUnmodifiable, allListUnmodifiable);
    }
    activeList.trimToSize();
    List<T> activeListUnmodifiable = Collections.unmodifiableList(activeList);

    return new RetiredPair<List<T>>(activeListUnmodifiable, allListUnmodifiable);
  }

  private static class RetiredPair<C> extends Pair<C, C> {
    public RetiredPair(C active, C all) {
      super(active, all);
    }

    public C getActive() {
      return getFirst();
    }

    public C getAll() {
      return getSecond();
    }

    public C get(boolean includeRetired) {
      return includeRetired ? getAll() : getActive();
    }
  }

  @SuppressWarnings("unchecked")
  private T createKey(String code) {
    // The key class must have a public (ITypeList, String) constructor; any reflection failure is
    // rethrown as a RuntimeException.
    Class<T> clazz = (Class<T>) getTypeKeyClass();
    try {
      Constructor<T> constructor = clazz.getConstructor(ITypeList.class, String.class);
      // The key receives the type reference, not this object, as its typelist.
      return constructor.newInstance(getRef(), code);
    } catch (NoSuchMethodException e) {
      throw new RuntimeException(e);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e);
    } catch (InstantiationException e) {
      throw new RuntimeException(e);
    }
  }

  private Map<TypeKey, Set<T>> loadTypeKeysByCategory() {
    Map<TypeKey, Set<T>> map = new HashMap<TypeKey, Set<T>>();
    // Built from all keys, retired ones included.
    for (T tk : getTypeKeys(true)) {
      // cache off values by category, too
      TypeKey[] categories = tk.getCategories();
      for (TypeKey cat : categories) {
        Set<T> codes = map.get(cat);
        // A set is created the first time a category is seen; putting it again on later hits
        // stores the same set.
        if (codes == null) {
          codes = new HashSet<T>();
        }
        codes.add(tk);
        map.put(cat, codes);
      }
    }
    // read only map now
    for (Map.Entry<TypeKey, Set<T>> entry : map.entrySet()) {
      // Wrapping happens after grouping, since the sets must stay mutable while keys are added.
      entry.setValue(Collections.unmodifiableSet(entry.getValue()));
    }
    return Collections.unmodifiableMap(map);
  }

  @SuppressWarnings({"unchecked"})
  private UnmodifiableMap loadTypeKeysByFilterMap() {
    Map<String, List<TypeKey>> map = new HashMap<String, List<TypeKey>>();
    List<TypeFilter> typeFilters = getTypeFilters();
    for (TypeFilter filter : typeFilters) {
      // TreeSet orders keys by their natural ordering and drops keys that come in from both
      // categories and includes.
      Set<TypeKey> sortedKeys = new TreeSet<TypeKey>();
      // includeAll takes every key, retired ones included, and ignores categories and includes;
      // excludes still apply.
      if (filter.isIncludeAll()) {
        sortedKeys.addAll(getTypeKeys(true));
      } else {
        addCategoryCodes(filter.getCategories(), sortedKeys);
        includeCodes(filter.getIncludes(), sortedKeys);
      }
      // Excludes are removed last, so an excluded key is dropped even when a category or include
      // added it.
      excludeCodes(filter.getExcludes(), sortedKeys);
      map.put(filter.getName(), Collections.unmodifiableList(new ArrayList<TypeKey>(sortedKeys)));
    }
    return UnmodifiableUtil.map(map);
  }

  private void addCategoryCodes(TypeKey[] categories, Set<? super T> codes) {
    for (TypeKey category : categories) {
      // A category that no key carries gives null here; with assertions on, the assert fails,
      // otherwise addAll throws NullPointerException.
      Set<T> catCodes = _typeKeysByCategory.get().get(category);
      assert catCodes != null : "There are no defined categories with code [" + category.getCode() + "]";
      codes.addAll(catCodes);
    }
  }

  private void excludeCodes(TypeKey[] excludes, Set<TypeKey> codes) {
    for (TypeKey exclude : excludes) {
      codes.remove(exclude);
    }
  }

  private void includeCodes(TypeKey[] includes, Set<TypeKey> codes) {
    codes.addAll(Arrays.asList(includes));
  }

  // Compares keys in one fixed language instead of the caller's; null selects the default.
  static class FixedLocaleTypeKeyComparator extends TypeKeyComparatorBase {
    // fixed language used for comparing; null for the default
    private final GWLanguage _locale;

    public FixedLocaleTypeKeyComparator(GWLanguage language) {
      _locale = language;
    }

    protected GWLanguage getLanguage() {
      return _locale;
    }
  }

  public IType getTypeFromJavaBackedType() {
    return TypeSystem.getTypeFromJavaBasedType(this);
  }

  public ClassType getClassType() {
    return ClassType.JavaClass;
  }

  @Override
  public ISourceFileHandle getSourceFileHandle() {
    // With no backing class info there is no source handle, so null is returned.
    IJavaClassInfo backingClassInfo = getBackingClassInfo();
    return backingClassInfo == null ? null : backingClassInfo.getSourceFileHandle();
  }

  @Override
  public IFile[] getSourceFiles() {
    // Typelist source files are looked up only when a base typelist node exists for this name;
    // otherwise the list starts empty.
    IFile[] sourceFiles = MetadataLoader.getInstance().getBaseTypelistNode(CICS.get(_typelistName)) != null ?
        MetadataLoader.getInstance().getTypelistSourceFiles(_typelistName) : NO_FILES;
    // A subtype typelist reports a fake .tti file first, in the module of the entity with the same
    // name, followed by its files with one of the three typelist extensions.
    if (isSubtype()) {
      IModule module = null;
      EntityNodeBase entity = MetadataLoader.getInstance().getEntity(_metadata.getName());
      if (entity != null) {
        FileNameAndLineNumber location = entity.getRoot().getLocation();
        if (location != null) {
          IFile entityFile = location.getIFile();
          if (entityFile != null) {
            IExecutionEnvironment executionEnvironment = getTypeLoader().getModule().getExecutionEnvironment();
            module = executionEnvironment.getModule(entityFile);
          }
        }
      }
      IFileSystem fileSystem = CommonServices.getFileSystem();
      try {
        // The URL uses the file scheme, no host and a path of the typelist name plus .tti; module
        // stays null if the entity, its location or its file is missing.
        URL fakeFileURL = new URL("file", null, _typelistName + ".tti");
        IFile file = fileSystem.getFakeFile(fakeFileURL, module);
        if (file != null) {
          if (sourceFiles.length > 0) {
            List<IFile> result = new ArrayList<IFile>();
            result.add(file);
            for (IFile sourceFile : sourceFiles) {
              String ext = sourceFile.getExtension();
              if (MetadataObjectCompiler.TYPELIST_FILE_EXTENSION_.equals(ext)
                  || MetadataObjectCompiler.TYPELIST_EXTENSION_FILE_EXTENSION_.equals(ext)
                  || MetadataObjectCompiler.TYPELIST_INTERNAL_EXTENSION_FILE_EXTENSION_.equals(ext)) {
                result.add(sourceFile);
              }
            }
            return result.toArray(new IFile[result.size()]);
          } else {
            return new IFile[]{file};
          }
        }
      } catch (MalformedURLException e) {
      }
      // Reached when the file system returns no fake file or the URL is malformed.
      return NO_FILES;
    } else {
      return sourceFiles;
    }
  }
}
