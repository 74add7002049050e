/*
 * Builds the reflective description of one entity type: its properties, methods, constructors and
 * events. The sources are the type's metadata node, its backing Java interfaces, any custom type
 * info generators on the type hierarchy, and its Gosu delegate interfaces. All declared features
 * are computed once, on first use, by an EntityFeatureDataContainer held in a LockingLazyVar. A
 * FeatureManager then merges those features with the Java methods and properties gathered during
 * that init, and filters the result by the accessibility of the asking type. unload clears the
 * feature manager and the event caches under the type system lock, and marks custom type info to
 * be reapplied on the next read of the declared properties. Several further lazy caches scan the
 * property list for links, owned or cascade-delete arrays, scalable columns and date-time
 * orderings.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.entity.type.JavaMethodWrapperMethodInfo;
import com.elnovio.commons.entity.type.JavaMethodWrapperReadOnlyPropInfo;
import com.elnovio.commons.metadata.DenormColumnType;
import com.elnovio.commons.metadata.internal.loader.typeinfo.CustomTypeInfo;
import com.elnovio.commons.metadata.internal.typeinfo2.CustomTypeInfoGenerator;
import com.elnovio.commons.metadata.internal.typeinfo2.TypeInfoData;
import com.elnovio.commons.metadata.schema.dm2.AssociativeArrayFieldNode;
import com.elnovio.commons.metadata.schema.dm2.DateTimeOrderingNode;
import com.elnovio.commons.metadata.schema.dm2.DelegateNode;
import com.elnovio.commons.metadata.schema.dm2.EdgeForeignKeyNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.EventNode;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ForeignKeyNode;
import com.elnovio.commons.metadata.schema.dm2.IArrayNode;
import com.elnovio.commons.metadata.schema.dm2.IColumnNode;
import com.elnovio.commons.metadata.schema.dm2.ITypekeyNode;
import com.elnovio.commons.metadata.schema.dm2.MonetaryAmountNode;
import com.elnovio.commons.metadata.schema.dm2.OneToOneNode;
import com.elnovio.commons.metadata.schema.dm2.ScriptabilityType;
import com.elnovio.commons.metadata.schema.dm2.SearchColumnNode;
import com.elnovio.commons.metadata.schema.dm2.SearchTypekeyNode;
import com.elnovio.commons.metadata.schema.dm2.TypekeyNode;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.domain.persistence.core.effdate.impl.EffDatedBranchInternal;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.util.LocaleUtil;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IDateTimeOrdering;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityTypeInfo;
import gw.entity.ILinkPropertyInfo;
import gw.lang.GosuShop;
import gw.lang.parser.CICS;
import gw.lang.reflect.ConstructorInfoBuilder;
import gw.lang.reflect.FeatureManager;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IEventInfo;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IRelativeTypeInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.MethodInfoBuilder;
import gw.lang.reflect.MethodList;
import gw.lang.reflect.ParameterInfoBuilder;
import gw.lang.reflect.PropertyInfoBuilder;
import gw.lang.reflect.PropertyNameMap;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuObject;
import gw.lang.reflect.java.IJavaBasePropertyInfo;
import gw.lang.reflect.java.IJavaClassInfo;
import gw.lang.reflect.java.IJavaFieldPropertyInfo;
import gw.lang.reflect.java.IJavaMethodInfo;
import gw.lang.reflect.java.IJavaType;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.effdate.entity.EffDatedBase;
import gw.util.CiHashMap;
import gw.util.concurrent.LockingLazyVar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements both the relative (accessibility-aware) and the entity-specific type info contracts;
 * the no-argument lookups pass a null asking type, and the constructor lookups without an asking
 * type read the declared list directly.
 */
abstract class EntityTypeInfoBase implements IRelativeTypeInfo, IEntityTypeInfo {
  public static final String ID_COLNAME = "ID";

  //region internal data

  private IEntityTypeInternal _parentType;

  /**
   * Holds every declared feature of the type; the first get() runs
   * EntityFeatureDataContainer.init(), and later calls return the same container. unload never
   * replaces it, so declared features survive an unload.
   */
  private LockingLazyVar<EntityFeatureDataContainer> _data = new LockingLazyVar<EntityFeatureDataContainer>() {
    @Override
    protected EntityFeatureDataContainer init() {
      EntityFeatureDataContainer data = new EntityFeatureDataContainer();
      data.init();
      return data;
    }
  };

  /**
   * Feature manager that assembles and caches the accessibility-filtered view; its two hooks add
   * the Java methods and properties collected by the data container on top of what the base class
   * adds.
   */
  private FeatureManager<CICS> _fm = new FeatureManager<CICS>(this, false) {
    @Override
    protected void addEnhancementMethods(List<IMethodInfo> privateMethods) {
      super.addEnhancementMethods(privateMethods);
      for (IMethodInfo method : _data.get().getJavaMethodsToAdd()) {
        // Java methods are wrapped in an EntityMethodInfoDelegate bound to this type info unless
        // they already are one; method infos of any other kind are merged unchanged.
        if (method instanceof EntityMethodInfoDelegate) {
          mergeMethod(privateMethods, method, true);
        } else if (method instanceof IJavaMethodInfo) {
          mergeMethod(privateMethods, new EntityMethodInfoDelegate(EntityTypeInfoBase.this, (IJavaMethodInfo) method), true);
        } else {
          mergeMethod(privateMethods, method, true);
        }
      }
    }

    @Override
    protected void addEnhancementProperties(PropertyNameMap<CICS> privateProps, boolean caseSensitive) {
      super.addEnhancementProperties(privateProps, caseSensitive);

      for (IPropertyInfo prop : _data.get().getJavaPropertiesToAdd()) {
        // skip Java properties already covered by an entity property or a read-only wrapper property
        IPropertyInfo collision = privateProps.get(CICS.get(prop.getName()));
        // A Java property is merged when no feature of that name exists, or when the existing one
        // is neither an entity property nor a read-only wrapper. For example, a Java property
        // Status is dropped if an entity column Status is present, but it still reaches
        // mergeProperty if the existing Status is some other plain property.
        if (collision == null || !(collision instanceof IEntityPropertyInfo || collision instanceof JavaMethodWrapperReadOnlyPropInfo)) {
          if (prop instanceof EntityPropertyInfoDelegate) {
            mergeProperty(privateProps, prop, true);
          } else if (prop instanceof IJavaBasePropertyInfo) {  // wrap plain Java properties in an entity delegate
            mergeProperty(privateProps, new EntityPropertyInfoDelegate(EntityTypeInfoBase.this, (IJavaBasePropertyInfo) prop), true);
          } else {
            mergeProperty(privateProps, prop, true);
          }
        }
      }
    }

  };
  /**
   * Events keyed case-insensitively by name through CiHashMap, so getEvent("created") and
   * getEvent("Created") find the same entry; if two events share a name ignoring case, the later
   * one from getAllEvents replaces the earlier.
   */
  private LockingLazyVar<Map<CharSequence, IEventInfo>> _eventsByName = new LockingLazyVar<Map<CharSequence, IEventInfo>>() {
    @Override
    protected Map<CharSequence, IEventInfo> init() {
      Map<CharSequence, IEventInfo> eventsByName = new CiHashMap<CharSequence, IEventInfo>();

      for (EventNode event : getParentType().getMetadataNode().getAllEvents()) {
        eventsByName.put(event.getName(), new EntityEventInfo(event, EntityTypeInfoBase.this));
      }
      return eventsByName;
    }
  };

  /**
   * Derived from _eventsByName, so it must be cleared together with it; the order follows the
   * map's iteration, and the list is unmodifiable.
   */
  private LockingLazyVar<List<IEventInfo>> _events = new LockingLazyVar<List<IEventInfo>>() {
    @Override
    protected List<IEventInfo> init() {
      return Collections.unmodifiableList(new ArrayList<IEventInfo>(_eventsByName.get().values()));
    }
  };

  //endregion

  public EntityTypeInfoBase(IEntityTypeInternal entityType) {
    _parentType = entityType;
  }

  /**
   * Runs under the global type system lock so that no reader sees a half-cleared state. Only the
   * feature manager and event caches are dropped; the _cached* lists and the data container itself
   * keep their contents.
   */
  public void unload() {
    TypeSystem.lock();
    try {
      _fm.clear();
      _eventsByName.clear();
      _events.clear();
      // The isLoaded check avoids building the data container just to flag it; a container that
      // was never built will read fresh custom type info anyway when it is first created.
      if (_data.isLoaded()) {
        _data.get().setReloadCustomTypes();
      }
    } finally {
      TypeSystem.unlock();
    }
  }

  public IFeatureInfo getContainer() {
    return null;
  }

  public IEntityTypeInternal getOwnersType() {
    return _parentType;
  }

  public String getName() {
    return getOwnersType().getRelativeName();
  }

  /**
   * Tries the localized name first. When there is no localized name and the type has a subtype
   * key, the key's display name is returned even if it is null. Only when there is no subtype key
   * does it fall back to the metadata display name and then to the relative name.
   */
  public String getDisplayName() {
    IEntityTypeInternal type = getOwnersType();
    String displayName = LocaleUtil.getLocalizedName(type);
    if (displayName == null) {
      SubtypeKey subtypeKey = type.getSubtypeTypeKey();
      if (subtypeKey != null) {
        displayName = subtypeKey.getDisplayName();
      } else {
        displayName = type.getMetadataNode().getDisplayName();
        if (displayName == null) {
          displayName = type.getRelativeName();
        }
      }
    }
    return displayName;
  }

  public List<? extends IEventInfo> getEvents() {
    return _events.get();

  }

  /**
   * Case-insensitive lookup; returns null when no event has that name.
   */
  public IEventInfo getEvent(CharSequence event) {
    return _eventsByName.get().get(event);
  }

  public List<IAnnotationInfo> getAnnotations() {
    return Collections.emptyList();
  }

  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return Collections.emptyList();
  }

  public List<IAnnotationInfo> getAnnotationsOfType(IType type) {
    // No annotations are ever declared, so these helper calls always work on an empty list.
    return ANNOTATION_HELPER.getAnnotationsOfType(type, getAnnotations());
  }

  public IAnnotationInfo getAnnotation(IType type) {
    return ANNOTATION_HELPER.getAnnotation(type, getAnnotations(), getDisplayName());
  }

  public boolean hasDeclaredAnnotation(IType type) {
    return ANNOTATION_HELPER.hasAnnotation(type, getDeclaredAnnotations());
  }

  public boolean hasAnnotation(IType type) {
    return ANNOTATION_HELPER.hasAnnotation(type, getAnnotations());
  }

  public boolean isDeprecated() {
    return false;
  }

  public String getDeprecatedReason() {
    return null;
  }

  public String getDescription() {
    return _parentType.getLongDescription();
  }

  //region FeatureManager accessors

  public Accessibility getAccessibilityForType(IType whosaskin) {
    // Computes the accessibility level that every asking-type overload passes to the feature
    // manager.
    return FeatureManager.getAccessibilityForClass(getOwnersType(), whosaskin);
  }

  //endregion

  public List<? extends IPropertyInfo> getProperties(IType whosaskin) {
    // The feature manager hands back a more general list type, so the cast only narrows the
    // element type for callers.
    return (List<? extends IPropertyInfo>) _fm.getProperties(getAccessibilityForType(whosaskin));
  }

  public IPropertyInfo getProperty(IType whosaskin, CharSequence propName) {
    return _fm.getProperty(getAccessibilityForType(whosaskin), propName);
  }

  public MethodList getMethods(IType whosaskin) {
    return _fm.getMethods(getAccessibilityForType(whosaskin));
  }

  public IMethodInfo getMethod(IType whosaskin, CharSequence methodName, IType... params) {
    MethodList methods = getMethods(whosaskin);
    // Matches against the accessibility-filtered method list of the asking type, which includes
    // the merged Java methods.
    return ITypeInfo.FIND.method(methods, methodName, params);
  }

  public List<? extends IConstructorInfo> getConstructors(IType whosaskin) {
    return _fm.getConstructors(getAccessibilityForType(whosaskin));
  }

  public IConstructorInfo getConstructor(IType whosAskin, IType[] params) {
    List<? extends IConstructorInfo> ctors = getConstructors(whosAskin);
    return ITypeInfo.FIND.constructor(ctors, params);
  }

  public List<? extends IPropertyInfo> getProperties() {
    // Overloads without an asking type pass null as the asking type and go through the same
    // feature manager path.
    return getProperties(null);
  }

  public IPropertyInfo getProperty(CharSequence propName) {
    return getProperty(null, propName);
  }

  public MethodList getMethods() {
    return getMethods(null);
  }

  public IMethodInfo getMethod(CharSequence methodName, IType... params) {
    // Resolves against getMethods(), so the null asking type applies here too.
    return ITypeInfo.FIND.method(getMethods(), methodName, params);
  }

  public IConstructorInfo getConstructor(IType... params) {
    return ITypeInfo.FIND.constructor(getConstructors(), params);
  }

  public IMethodInfo getCallableMethod(CharSequence strMethod, IType... params) {
    return ITypeInfo.FIND.callableMethod(getMethods(), strMethod, params);
  }

  public IConstructorInfo getCallableConstructor(IType... params) {
    return ITypeInfo.FIND.callableConstructor(getConstructors(), params);
  }

  public List<? extends IConstructorInfo> getConstructors() {
    // Unlike getConstructors(whosaskin), this skips the feature manager and returns the
    // container's unmodifiable declared list; the no-asking-type constructor lookups above use
    // this list.
    return _data.get().getDeclaredConstructors();
  }

  public List<? extends IPropertyInfo> getDeclaredProperties() {
    // Reading through the container may first reapply custom type info if unload flagged it.
    return _data.get().getDeclaredProperties().values();
  }

  /**
   * Builds a new unmodifiable list on each call. It leaves out delegated methods whose delegate is
   * owned by the adapter class of IGosuObject, so methods that come from that base type are not
   * reported as declared here.
   */
  public List<? extends IMethodInfo> getDeclaredMethods() {
    List<IMethodInfo> filtered = new ArrayList<>();
    for (IMethodInfo m : _data.get().getDeclaredMethods()) {
      if (m instanceof DelegatedMethodInfo) {
        IType owner = ((DelegatedMethodInfo) m).getDelegate().getOwnersType();
        if (owner == ((IJavaType) TypeSystem.get(IGosuObject.class)).getAdapterClass()) {
          continue;
        }
      }
      filtered.add(m);
    }
    return Collections.unmodifiableList(filtered);
  }

  public List<? extends IConstructorInfo> getDeclaredConstructors() {
    return _data.get().getDeclaredConstructors();
  }

  /**
   * Maps one metadata field node to its property info. The tests run top to bottom and the first
   * match wins, so the search nodes are handled before the general column and typekey cases, and
   * EdgeForeignKeyNode and OneToOneNode before ForeignKeyNode. Any other node type throws
   * IllegalArgumentException; a null field fails with a NullPointerException when the message is
   * built.
   */
  protected IEntityPropertyInfo createFieldForType(FieldNodeBase field) {
    if (field instanceof SearchColumnNode) {
      return new SearchDenormColumnPropertyInfo((IColumnNode) field, this);
    } else if (field instanceof SearchTypekeyNode) {
      return new SearchDenormTypekeyPropertyInfo((ITypekeyNode) field, this);
    } else if (field instanceof IColumnNode) {
      IColumnNode column = (IColumnNode) field;
      // Linguistic denormalized columns get their own property info; every other column node
      // becomes a ColumnPropertyInfo.
      if (DenormColumnType.LINGUISTIC.equals(column.getDenormColumnType())) {
        return new LinguisticDenormColumnPropertyInfo(column, this);
      } else {
        return new ColumnPropertyInfo(column, this);
      }
    } else if (field instanceof IArrayNode) {
      return new ArrayPropertyInfo((IArrayNode) field, this);
    } else if (field instanceof EdgeForeignKeyNode) {
      return new EdgeLinkPropertyInfo((EdgeForeignKeyNode) field, this);
    } else if (field instanceof OneToOneNode) {
      return new OneToOnePropertyInfo((OneToOneNode) field, this);
    } else if (field instanceof ForeignKeyNode) {
      return new LinkPropertyInfo((ForeignKeyNode) field, this);
    } else if (field instanceof TypekeyNode) {
      return new TypekeyPropertyInfo((TypekeyNode) field, this);
    } else if (field instanceof MonetaryAmountNode) {
      MonetaryAmountNode currencyAmount = (MonetaryAmountNode) field;
      return new MonetaryAmountPropertyInfo(currencyAmount, this);
    }

    throw new IllegalArgumentException("Found unrecognized node type " + field.getClass());
  }

  protected IEntityTypeInternal getParentType() {
    return _parentType;
  }

  /**
   * Per-type store of declared properties, methods and constructors, plus the Java methods and
   * properties that the feature manager merges later. It is filled once by init(), and afterwards
   * only getDeclaredProperties changes it, when a custom type reload is pending.
   */
  protected class EntityFeatureDataContainer {
    private PropertyNameMap<CICS> _declaredProperties;
    private List<IMethodInfo> _declaredMethods;
    private List<IConstructorInfo> _declaredConstructors;
    private List<IMethodInfo> _javaMethodsToAdd;
    private List<IPropertyInfo> _javaPropertiesToAdd;

    /**
     * Keeps the raw property infos built from metadata referenced from the container, while the
     * declared map holds the objects returned by createRef.
     */
    private List<IPropertyInfo> _strongRefsToProps;

    /**
     * Adds the array helper methods only when the array setter exists at all. A hidden setter
     * still produces them, but marks the two entity-taking variants deprecated.
     */
    private void addArrayMethods(List<IMethodInfo> methods, IArrayPropInfoInternal arrayProp) {
      if (arrayProp.getSetterScriptability() != ScriptabilityType.doesNotExist) {
        // Capitalizes only the first character, so an array named contacts yields addToContacts
        // and removeFromContacts; a null name is carried into the concatenation as the text null.
        String arrayPropName = arrayProp.getName() == null ? null : arrayProp.getName().substring(0, 1).toUpperCase() + arrayProp.getName().substring(1);
        IType arrayType = arrayProp.getComponentEntityType();
        String deprecatedBecauseHidden = arrayProp.getSetterScriptability().isHidden() ? "This method is not intended to be available and will be removed in a future release." : null;
        methods.add(new MethodInfoBuilder()
          .withName("addTo" + arrayPropName)
          .withReturnType(JavaTypes.pVOID())
          .withReturnDescription("")
          .withParameters(new ParameterInfoBuilder()
            .withType(arrayType)
            .withName("element")
            .withDescription(""))
          .withDeprecated(deprecatedBecauseHidden)
          .withCallHandler(new AddToArrayMethodCallHandler(arrayProp))
          .build(EntityTypeInfoBase.this));
        methods.add(new MethodInfoBuilder()
          .withName("removeFrom" + arrayPropName)
          .withReturnType(JavaTypes.pVOID())
          .withParameters(new ParameterInfoBuilder()
            .withType(arrayType)
            .withName("element")
            .withDescription(""))
          .withDescription("Removes an instance of " + arrayType + " from the " + arrayPropName + " array.")
          .withDeprecated(deprecatedBecauseHidden)
          .withCallHandler(new RemoveFromArrayMethodCallHandler(arrayProp))
          .build(EntityTypeInfoBase.this));
        // Second removeFrom overload with the same name, taking a Key instead of an entity; its
        // call handler removes by id and it is always marked deprecated.
        methods.add(new MethodInfoBuilder()
          .withName("removeFrom" + arrayPropName)
          .withReturnType(JavaTypes.pVOID())
          .withParameters(new ParameterInfoBuilder()
            .withType(TypeSystem.get(Key.class))
            .withName("elementID")
            .withDescription(""))
          .withDescription("Removes an instance of " + arrayType + " having id elementID from the " + arrayPropName + " array by retiring the element.")
          .withDeprecated("Please use the version that takes an entity instead.")
          .withCallHandler(new RemoveFromArrayMethodUsingIDCallHandler(arrayProp))
          .build(EntityTypeInfoBase.this));
      }
    }

    /**
     * The order of steps matters. Declared and delegate fields come first, so the array helper
     * methods see only those properties. Associative arrays then need their parent array already
     * present in the map. Custom type info fills only names that are still free. Java properties
     * are bound before the eff-dated and delegate features, which are put last and replace any
     * entry with the same name.
     */
    public void init() {
      PropertyNameMap<CICS> properties = new PropertyNameMap<CICS>();
      List<IMethodInfo> methods = new ArrayList<IMethodInfo>();
      List<IConstructorInfo> constructors = new ArrayList<IConstructorInfo>();

      _javaMethodsToAdd = new ArrayList<>();
      _javaPropertiesToAdd = new ArrayList<>();
      _strongRefsToProps = new ArrayList<>();

      // Fields are keyed case-insensitively, so a later field whose name differs only by case
      // replaces an earlier one.
      for (FieldNodeBase field : getParentType().getMetadataNode().getDeclaredFields()) {
        IEntityPropertyInfo rawField = createFieldForType(field);
        _strongRefsToProps.add(rawField);
        IEntityPropertyInfo propertyInfo = InternalMethods.asIEntityPropInfoInternal(rawField).createRef();  //single alloc
        properties.put(CICS.get(propertyInfo.getName()), propertyInfo);
      }

      for (DelegateNode node : getParentType().getMetadataNode().getDeclaredDelegates()) {
        for (FieldNodeBase field : node.getFields()) {
          IEntityPropertyInfo rawField = createFieldForType(field);
          _strongRefsToProps.add(rawField);
          IEntityPropertyInfo propertyInfo = InternalMethods.asIEntityPropInfoInternal(rawField).createRef();  //single alloc
          properties.put(CICS.get(propertyInfo.getName()), propertyInfo);
        }
      }

      // Auto-Generated Entity Base Iface Methods&Props
      IRelativeTypeInfo javaBaseIFaceTypeInfo = getJavaTypeInfo(getParentType().getBackingBaseClass());
      // getJavaTypeInfo returns null when the type has no backing base class, and then no base
      // interface methods or properties are collected.
      if (javaBaseIFaceTypeInfo != null) {
        // Methods
        _javaMethodsToAdd.addAll(javaBaseIFaceTypeInfo.getDeclaredMethods());

        // Properties
        _javaPropertiesToAdd.addAll(javaBaseIFaceTypeInfo.getDeclaredProperties());
      }

      // At this point the map holds only fields from the metadata and delegate nodes, so array
      // properties added later do not get addTo/removeFrom methods.
      for (IPropertyInfo prop : properties.values()) {
        if (prop instanceof IArrayPropInfoInternal) {
          IArrayPropInfoInternal arrayProp = (IArrayPropInfoInternal) prop;
          addArrayMethods(methods, arrayProp);
        }
      }

      for (AssociativeArrayFieldNode node : getParentType().getMetadataNode().getDeclaredAssociativeArrayFields()) {
        // The parent array is found by its name, case-insensitively; if it is missing from the
        // map, null is passed as the parent property.
        ArrayAssociationPropertyInfo property = new ArrayAssociationPropertyInfo((IArrayPropertyInfo)properties.get(CICS.get(node.getParentArrayNode().getName())), node);
        properties.put(CICS.get(property.getName()), property);
      }

      // Java Interface Type Methods&Props
      IJavaClassInfo extensionInterface = getExtensionInterface();
      if (extensionInterface != null) {
        IRelativeTypeInfo javaIFaceTypeInfo = getJavaTypeInfo(extensionInterface);
        _javaMethodsToAdd.addAll(javaIFaceTypeInfo.getDeclaredMethods());
        _javaPropertiesToAdd.addAll(javaIFaceTypeInfo.getDeclaredProperties());
      }

      // adds the features produced by CustomTypeInfo generators
      addCustomTypeInfo(properties, methods, constructors, false);
      // Must run before the binding loop below, so that a field-style Java property duplicating a
      // getter-style one is dropped first.
      removeDuplicateJavaPropertiesCaseInsensitively();

      // FM will merge java properties,
      // here we're just initializing any entity props which are delegations of java props..
      Iterator<IPropertyInfo> iterator = _javaPropertiesToAdd.iterator();
      while (iterator.hasNext()) {
        IPropertyInfo javaProperty = iterator.next();
        CICS ciName = CICS.get(javaProperty.getName());
        IPropertyInfo propertyInfo = properties.get(ciName);
        // Binds an entity property to the Java property of the same name and removes that Java
        // property, so the feature manager does not merge it a second time. For example, a
        // base-interface getter Status and a column Status leave only the column, which then
        // carries the getter as its backing property. Java field properties are never bound this
        // way.
        if (propertyInfo instanceof IEntityPropInfoInternal
            && !(javaProperty instanceof IJavaFieldPropertyInfo)) {
          iterator.remove();
          ((IEntityPropInfoInternal) propertyInfo).setBackingJavaProperty(javaProperty);
        }
      }

      // Eff-dated properties are put after the metadata fields, so names such as BasedOn or Branch
      // replace any entry with the same case-insensitive name.
      addEffDatedProperties(properties);
      addEffDatedMethods(methods);

      // Delegate interface features come last, so a delegated property overrides every earlier
      // property with the same name.
      addDelegateTypeImplementations(properties, methods);

      // The method list stays mutable here, while the constructors below are wrapped as
      // unmodifiable.
      _declaredMethods = methods;
      _declaredProperties = properties;

      EntityNodeBase metadata = getParentType().getMetadataNode();
      ScriptabilityType setterScriptability = metadata.getSetterScriptability();
      // A hidden setter on the entity suppresses all standard constructors. Otherwise eff-dated
      // types get the eff-dated and windowed constructors and all other types get the plain and
      // no-argument ones; constructors from custom generators are kept in either case.
      if (!ScriptabilityType.isHidden(setterScriptability)) {
        if (getParentType().isEffDated()) {
          constructors.add(new EffDatedConstructorInfo(EntityTypeInfoBase.this));
          constructors.add(new EffDatedWindowedConstructorInfo(EntityTypeInfoBase.this));
        } else {
          constructors.add(new EntityConstructorInfo(EntityTypeInfoBase.this));
          constructors.add(new NoArgEntityConstructorInfo(EntityTypeInfoBase.this));
        }
      }

      _declaredConstructors = Collections.unmodifiableList(constructors);
    }

    /*
     * Drops Java field properties whose name matches another Java property regardless of case.
     */
    private void removeDuplicateJavaPropertiesCaseInsensitively() {
      // The loop compares against a snapshot, so removals do not change what the names are matched
      // against. As a result, two Java field properties whose names differ only by case, such as
      // total and Total, are both removed, while a field next to a getter-style property loses
      // only the field.
      List<IPropertyInfo> copy = new ArrayList<>(_javaPropertiesToAdd);
      Iterator<IPropertyInfo> iter = _javaPropertiesToAdd.iterator();
      while (iter.hasNext()) {
        IPropertyInfo pi = iter.next();
        for (IPropertyInfo pi2 : copy) {
          if (pi != pi2 && pi.getName().equalsIgnoreCase(pi2.getName())) {
            if (pi instanceof IJavaFieldPropertyInfo) {
              iter.remove();
            }
          }
        }
      }
    }

    /**
     * Every property and method of each Gosu interface of the owner is wrapped as a delegated
     * feature. Properties are keyed by display name and replace any same-named entry; methods are
     * appended, so a name already present can end up listed twice.
     */
    private void addDelegateTypeImplementations(PropertyNameMap<CICS> properties, List<IMethodInfo> methods) {
      Set<IType> delegateIfaces = getOwnersType().getGosuInterfaces();
      for (IType delegateIface : delegateIfaces) {
        ITypeInfo delegateTypeInfo = delegateIface.getTypeInfo();
        for (IPropertyInfo delegateProp : delegateTypeInfo.getProperties()) {
          DelegatedPropertyInfo dpi = new DelegatedPropertyInfo(getOwnersType(), delegateProp, delegateIface);
          properties.put(CICS.get(dpi.getDisplayName()), dpi);
        }
        for (IMethodInfo delegateMethod : delegateTypeInfo.getMethods()) {
          DelegatedMethodInfo dmi = new DelegatedMethodInfo(getOwnersType(), delegateMethod, delegateIface);
          methods.add(dmi);
        }
      }
    }

    /**
     * With forceReoload false, generator properties only fill names that are still free; the
     * reload path passes true so that they can also replace non-entity properties.
     */
    private void addCustomTypeInfo(PropertyNameMap<CICS> properties, List<IMethodInfo> methods, List<IConstructorInfo> constructors, boolean forceReoload) {
      for (IType type : getOwnersType().getAllTypesInHierarchy()) {  // every type in the hierarchy may carry a CustomTypeInfo annotation
        if (type instanceof IEntityTypeInternal) {
          IEntityTypeInternal entityType = (IEntityTypeInternal) type;
          IJavaClassInfo javaInterface = entityType.getBackingBaseClass();
          if (javaInterface != null) {
            IAnnotationInfo custTypeInfo = javaInterface.getAnnotation(CustomTypeInfo.class);
            if (custTypeInfo != null) {
              // The generator runs with the global module pushed, and the finally block pops it
              // even when loading or generating throws.
              TypeSystem.pushGlobalModule();
              try {
                // the generator class may be given as a Class, a class name or a Java type
                Object annotationValue = custTypeInfo.getFieldValue("value");
                Class<? extends CustomTypeInfoGenerator> theClass;
                if (annotationValue instanceof Class) {
                  theClass = (Class<? extends CustomTypeInfoGenerator>) annotationValue;
                } else if (annotationValue instanceof String) {
                  try {
                    // A class name that cannot be loaded, or any other failure here, is rethrown
                    // wrapped in a RuntimeException and aborts building the features.
                    theClass = (Class<? extends CustomTypeInfoGenerator>) Class.forName((String) annotationValue);
                  } catch (Exception e) {
                    throw new RuntimeException(e);
                  }
                } else {
                  theClass = loadTheClass((IJavaType) annotationValue);
                }
                generateCustomTypeInfo(theClass, properties, methods, constructors, forceReoload);
              } finally {
                TypeSystem.popGlobalModule();
              }
            }
          }
        }
      }
    }

    /**
     * Resolves the Java type by its name through the class loader of this container's class;
     * ClassNotFoundException is rethrown wrapped in a RuntimeException.
     */
    private Class loadTheClass(IJavaType javaType) {
      String className = javaType.getName();
      try {
        return getClass().getClassLoader().loadClass(className);
      } catch (ClassNotFoundException e) {
        throw new RuntimeException(e);
      }
    }

    /**
     * Creates a new generator instance for each call and feeds it this entity's metadata node.
     * Every generated method and constructor is appended, while generated properties follow the
     * clash rule below. Instantiation and access failures are rethrown wrapped; other exceptions
     * from generate propagate unchanged.
     */
    private void generateCustomTypeInfo(Class<? extends CustomTypeInfoGenerator> custClass, PropertyNameMap<CICS> properties, List<IMethodInfo> methods, List<IConstructorInfo> constructors, boolean forceReoload) {
      try {
        CustomTypeInfoGenerator generator = custClass.newInstance();
        TypeInfoData data = generator.generate(getParentType().getMetadataNode());
        List<MethodInfoBuilder> methodInfoBuilders = data.getMethodBuilders();
        List<ConstructorInfoBuilder> constructorInfoBuilders = data.getConstructorBuilders();
        for (MethodInfoBuilder methodInfoBuilder : methodInfoBuilders) {
          methods.add(methodInfoBuilder.build(EntityTypeInfoBase.this));
        }
        for (ConstructorInfoBuilder constructorInfoBuilder : constructorInfoBuilders) {
          constructors.add(constructorInfoBuilder.build(EntityTypeInfoBase.this));
        }
        for (PropertyInfoBuilder propertyInfoBuilder : data.getPropertyBuilders()) {
          IPropertyInfo iPropertyInfo = propertyInfoBuilder.build(EntityTypeInfoBase.this);
          CICS name = CICS.get(iPropertyInfo.getName());
          IPropertyInfo clash = properties.get(name);
          // A free name always takes the generated property. With the force flag, an existing
          // non-entity property is replaced too, but an existing entity property, such as a
          // metadata column, is never replaced.
          if ((forceReoload && !(clash instanceof IEntityPropertyInfo)) || clash == null) {
            properties.put(name, iPropertyInfo);
          }
        }
      } catch (InstantiationException e) {
        throw new RuntimeException(e);
      } catch (IllegalAccessException e) {
        throw new RuntimeException(e);
      }
    }

    /**
     * Both eff-dated types and eff-dated branches get VersionList. For a type that is both, the
     * eff-dated BasedOn is put after the branch one and replaces it. Branch and Unsliced exist
     * only for eff-dated types.
     */
    private void addEffDatedProperties(PropertyNameMap<CICS> propertiesByName) {
      if (getOwnersType().isEffDatedBranch() || getOwnersType().isEffDated()) {
        IType versionListReturnType = TypeSystem.getByFullName(getVersionListTypeName());
        JavaMethodWrapperReadOnlyPropInfo versionListProp = new JavaMethodWrapperReadOnlyPropInfo(getOwnersType(),
          "VersionList", versionListReturnType, EffDatedBase.class, "getVersionList");
        propertiesByName.put(CICS.get(versionListProp.getName()), versionListProp);
        if (getOwnersType().isEffDatedBranch()) {
          JavaMethodWrapperReadOnlyPropInfo basedOnProp = new CovariantReadOnlyLinkPropInfo(
            getOwnersType(), "BasedOn", getOwnersType(), EffDatedBranchInternal.class, "getBasedOnUntyped", EffDatedBase.BASEDONID_DYNPROP.getPropertyName().toString());
          propertiesByName.put(CICS.get(basedOnProp.getName()), basedOnProp);
        }
        if (getOwnersType().isEffDated()) {
          JavaMethodWrapperReadOnlyPropInfo basedOnProp = new CovariantReadOnlyLinkPropInfo(getOwnersType(),
            "BasedOn", getOwnersType(), EffDated.class, "getBasedOnUntyped", EffDatedBase.BASEDONID_DYNPROP.getPropertyName().toString());
          propertiesByName.put(CICS.get(basedOnProp.getName()), basedOnProp);

          JavaMethodWrapperReadOnlyPropInfo branchProp = new CovariantReadOnlyLinkPropInfo(getOwnersType(),
            "Branch", getOwnersType().getEffDatedBranchType(), EffDated.class, "getBranchUntyped", EffDated.BRANCHID_DYNPROP.getPropertyName().toString());
          propertiesByName.put(CICS.get(branchProp.getName()), branchProp);

          JavaMethodWrapperReadOnlyPropInfo unslicedProp = new JavaMethodWrapperReadOnlyPropInfo(getOwnersType(),
            "Unsliced", getOwnersType(), EffDated.class, "getUnslicedUntyped");
          propertiesByName.put(CICS.get(unslicedProp.getName()), unslicedProp);
        }
      }
    }

    /**
     * getSlice and getVersionList are added for eff-dated types and branches alike; clone and
     * split only for eff-dated types.
     */
    private void addEffDatedMethods(List<IMethodInfo> methods) {
      if (getOwnersType().isEffDated() || getOwnersType().isEffDatedBranch()) {
        JavaMethodWrapperMethodInfo sliceMethod = new JavaMethodWrapperMethodInfo(
          getOwnersType(), "getSlice", getOwnersType(), EffDatedBase.class, "getSliceUntyped", Date.class);
        methods.add(sliceMethod);
        methods.add(createVersionListMethod());
      }
      if (getOwnersType().isEffDated()) {
        methods.add(new EffDatedCloneMethodInfo(getOwnersType()));
        methods.add(new JavaMethodWrapperMethodInfo(
          getOwnersType(), "split", getOwnersType(), EffDated.class, "splitUntyped", Date.class));
      }
    }

    /**
     * The call handler casts its target to EffDatedBase, so calling it on any other object fails
     * with a ClassCastException.
     */
    private IMethodInfo createVersionListMethod() {
      IType versionListReturnType = TypeSystem.getByFullName(getVersionListTypeName());
      return new MethodInfoBuilder()
        .withName("getVersionList")
        .withReturnType(versionListReturnType)
        .withCallHandler(new IMethodCallHandler() {
          @Override
          public Object handleCall(Object ctx, Object... args) {
            return ((EffDatedBase) ctx).getVersionList();
          }
        })
        .build(EntityTypeInfoBase.this);
    }

    /**
     * For an entity whose relative name is Foo this gives entity.windowed.FooVersionList, which is
     * then looked up by full name.
     */
    private String getVersionListTypeName() {
      return "entity.windowed." + getOwnersType().getRelativeName() + "VersionList";
    }

    /**
     * Set by unload on a loaded container; getDeclaredProperties consumes the flag on its next
     * call.
     */
    public void setReloadCustomTypes() {
      _reloadCustomTypes = true;
    }

    private boolean _reloadCustomTypes = false;

    /**
     * A pending reload reruns the custom generators with force on the existing map. The generated
     * methods and constructors go into throwaway lists, so only properties are refreshed, and the
     * flag is reset so this happens once per unload.
     */
    PropertyNameMap<CICS> getDeclaredProperties() {
      // re-applies the custom type info after unload()
      if (_reloadCustomTypes) {
        addCustomTypeInfo(_declaredProperties, new ArrayList<IMethodInfo>(), new ArrayList<IConstructorInfo>(), true);
        _reloadCustomTypes = false;
      }
      return _declaredProperties;
    }

    List<IMethodInfo> getDeclaredMethods() {
      return _declaredMethods;
    }

    List<IConstructorInfo> getDeclaredConstructors() {
      return _declaredConstructors;
    }

    public List<IMethodInfo> getJavaMethodsToAdd() {
      return _javaMethodsToAdd;
    }

    public List<IPropertyInfo> getJavaPropertiesToAdd() {
      return _javaPropertiesToAdd;
    }
  }

  /**
   * A null class info gives null rather than an exception, which lets init() skip a missing
   * backing base class.
   */
  IRelativeTypeInfo getJavaTypeInfo(IJavaClassInfo clazz) {
    return clazz == null ? null : GosuShop.getTypeInfoFactory().create(getParentType(), clazz);
  }

  /**
   * Finds the first Java interface of the metadata whose name ends with .FooCoreExt (for relative
   * name Foo). It then returns the first of that interface's direct super-interfaces whose name
   * ends with ExtMethods, or null if either search finds nothing.
   */
  private IJavaClassInfo getExtensionInterface() {
    IJavaClassInfo internalExtensionInterface = null;
    String internalExtensionInterfaceNameSuffix = "." + getOwnersType().getRelativeName() + "CoreExt";
    for (String interfaceName : getOwnersType().getMetadataNode().getJavaInterfaceNames()) {
      if (interfaceName.endsWith(internalExtensionInterfaceNameSuffix)) {
        internalExtensionInterface = TypeSystem.getJavaClassInfo(interfaceName, getOwnersType().getTypeLoader().getModule());
        break;
      }
    }
    if (internalExtensionInterface != null) {
      for (IJavaClassInfo iface : internalExtensionInterface.getInterfaces()) {
        if (iface.getName().endsWith("ExtMethods")) {
          return iface;
        }
      }
    }
    return null;
  }

  //region Caches

  private LockingLazyVar<List<ILinkPropertyInfo>> _cachedArrayForeignKeysInDMFile = new LockingLazyVar<List<ILinkPropertyInfo>>() {
    @Override
    protected List<ILinkPropertyInfo> init() {
      List<ILinkPropertyInfo> links = new ArrayList<ILinkPropertyInfo>();
      for (IPropertyInfo iPropertyInfo : getProperties(getOwnersType())) {
        if (iPropertyInfo instanceof IEntityPropInfoInternal) {
          IEntityPropInfoInternal entityPropertyInfo = (IEntityPropInfoInternal) iPropertyInfo;
          if (entityPropertyInfo.isLink()) {
            if (entityPropertyInfo.asLink().hasAssociatedArrays() && !entityPropertyInfo.asLink().isVirtual()) {
              links.add((ILinkPropertyInfo) entityPropertyInfo);
            }
          }
        }
      }
      return links;
    }
  };

  /**
   * Keeps every link for which at least one associated property is an owned array, storing the
   * asLink() view.
   */
  private LockingLazyVar<List<ILinkPropertyInfo>> _cachedOwnerLinksInDMFile = new LockingLazyVar<List<ILinkPropertyInfo>>() {
    @Override
    protected List<ILinkPropertyInfo> init() {
      List<ILinkPropertyInfo> links = new ArrayList<>();
      for (IPropertyInfo iPropertyInfo : getProperties(getOwnersType())) {
        if (iPropertyInfo instanceof IEntityPropInfoInternal) {
          IEntityPropInfoInternal entityPropertyInfo = (IEntityPropInfoInternal) iPropertyInfo;
          if (entityPropertyInfo.isLink()) {
            if (entityPropertyInfo.asLink().isAnyAssociatedPropertyOwnedArray()) {
              links.add(entityPropertyInfo.asLink());
            }
          }
        }
      }
      return links;
    }
  };

  /**
   * Keeps the array properties marked as owned.
   */
  private LockingLazyVar<List<IArrayPropertyInfo>> _cachedOwnedArraysInDMFile = new LockingLazyVar<List<IArrayPropertyInfo>>() {
    @Override
    protected List<IArrayPropertyInfo> init() {
      List<IArrayPropertyInfo> ret = new ArrayList<IArrayPropertyInfo>();
      for (IPropertyInfo iPropertyInfo : getProperties(getOwnersType())) {
        if (iPropertyInfo instanceof IEntityPropInfoInternal) {
          IEntityPropertyInfo entityPropertyInfo = (IEntityPropertyInfo) iPropertyInfo;
          if (InternalMethods.asIQueryablePropertyInfoInternal(entityPropertyInfo).isArray()) {
            if (InternalMethods.asIEntityPropInfoInternal(entityPropertyInfo).asArray().isOwned()) {
              ret.add(InternalMethods.asIEntityPropInfoInternal(entityPropertyInfo).asArray());
            }
          }
        }
      }
      return ret;
    }
  };

  /**
   * Keeps the array properties marked for cascade delete, stored as the property itself rather
   * than its asArray() view.
   */
  private LockingLazyVar<List<IArrayPropertyInfo>> _cachedCascadeDeleteArraysInDMFile = new LockingLazyVar<List<IArrayPropertyInfo>>() {
    @Override
    protected List<IArrayPropertyInfo> init() {
      List<IArrayPropertyInfo> ret = new ArrayList<IArrayPropertyInfo>();
      for (IPropertyInfo iPropertyInfo : getProperties(getOwnersType())) {
        if (iPropertyInfo instanceof IEntityPropInfoInternal) {
          IEntityPropertyInfo entityPropertyInfo = (IEntityPropInfoInternal) iPropertyInfo;
          if (InternalMethods.asIQueryablePropertyInfoInternal(entityPropertyInfo).isArray()) {
            if (InternalMethods.asIEntityPropInfoInternal(entityPropertyInfo).asArray().isCascadeDelete()) {
              ret.add((IArrayPropertyInfo) entityPropertyInfo);
            }
          }
        }
      }
      return ret;
    }
  };

  /**
   * Keeps the column properties flagged as scalable.
   */
  private LockingLazyVar<List<IColumnPropertyInfo>> _cachedScalableFields = new LockingLazyVar<List<IColumnPropertyInfo>>() {
    @Override
    protected List<IColumnPropertyInfo> init() {
      List<IColumnPropertyInfo> fields = new ArrayList<IColumnPropertyInfo>();
      for (IPropertyInfo iPropertyInfo : getProperties(getOwnersType())) {
        if (iPropertyInfo instanceof IEntityPropInfoInternal) {
          IEntityPropertyInfo entityPropertyInfo = (IEntityPropertyInfo) iPropertyInfo;
          if (InternalMethods.asIQueryablePropertyInfoInternal(entityPropertyInfo).isColumn()) {
            if (((IColumnPropInfoInternal) InternalMethods.asIEntityPropInfoInternal(entityPropertyInfo).asColumn()).isScalable() ) {
              fields.add(InternalMethods.asIEntityPropInfoInternal(entityPropertyInfo).asColumn());
            }
          }
        }
      }
      return fields;
    }
  };


  /**
   * One DateTimeOrdering per metadata node, in the order the metadata node returns them.
   */
  private LockingLazyVar<List<IDateTimeOrdering>> _dateTimeOrderings = new LockingLazyVar<List<IDateTimeOrdering>>() {
    @Override
    protected List<IDateTimeOrdering> init() {
      List<IDateTimeOrdering> dateTimeOrderings = new ArrayList<>();
      for (DateTimeOrderingNode dateTimeOrderingNode : getParentType().getMetadataNode().getDateTimeOrderings()) {
        dateTimeOrderings.add(new DateTimeOrdering(EntityTypeInfoBase.this, dateTimeOrderingNode));
      }
      return dateTimeOrderings;
    }
  };

  @Override
  public List<ILinkPropertyInfo> getCachedArrayForeignKeysInDMFile() {
    return _cachedArrayForeignKeysInDMFile.get();
  }


  @Override
  public List<ILinkPropertyInfo> getCachedOwnerLinksInDMFile() {
    return _cachedOwnerLinksInDMFile.get();
  }


  @Override
  public List<IArrayPropertyInfo> getCachedOwnedArraysInDMFile() {
    return _cachedOwnedArraysInDMFile.get();
  }

  @Override
  public List<IArrayPropertyInfo> getCachedCascadeDeleteArraysInDMFile() {
    return _cachedCascadeDeleteArraysInDMFile.get();
  }

  @Override
  public List<IColumnPropertyInfo> getCachedScalableFields() {
    return _cachedScalableFields.get();
  }


  @Override
  public List<IDateTimeOrdering> getDateTimeOrderings() {
    return _dateTimeOrderings.get();
  }

  //endregion
}
