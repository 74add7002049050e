/*
 * Implements the type-system view of one DM2 entity, built from its metadata node and the entity
 * type loader. Most derived facts are computed on first use in LockingLazyVar fields and then
 * cached: implemented interfaces, the runtime interface, the impl class, subtypes, property
 * indexes and the eff-dated property lookups. unloadTypeInfo resets some of these caches. The impl
 * class comes from a chain: a configured Java class, then the supertype's impl class, then a
 * built-in proxy chosen by base delegate name or by the entity's flags. A generated proxy then
 * wraps that class when it lacks delegates or interfaces. Other entities are always resolved as
 * "entity." plus their relative name in the global module.
 */
package com.elnovio.commons.entity.type2;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.internal.delegate.EntityProxyClassFactory;
import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.commons.metadata.schema.dm2.DelegateNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ForeignKeyNode;
import com.elnovio.commons.metadata.schema.dm2.IArrayNode;
import com.elnovio.commons.metadata.schema.dm2.ImplementsEntityNode;
import com.elnovio.commons.metadata.schema.dm2.ImplementsInterfaceNode;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;
import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;
import com.elnovio.pl.system.entity.proxy.ClasslessBeanProxy;
import com.elnovio.pl.system.entity.proxy.ClasslessEditableBeanProxy;
import com.elnovio.pl.system.entity.proxy.ClasslessEditableRetireableBeanProxy;
import com.elnovio.pl.system.entity.proxy.ClasslessEffDatedBeanProxy;
import com.elnovio.pl.system.entity.proxy.ClasslessEffDatedBranchProxy;
import com.elnovio.pl.system.entity.proxy.ClasslessKeyableBeanProxy;
import com.elnovio.pl.system.entity.proxy.ClasslessVersionableBeanProxy;
import com.elnovio.pl.system.entity.proxy.EffDatedBaseProxy;
import com.elnovio.pl.system.entity.proxy.EffDatedBeanProxy;
import com.elnovio.pl.system.entity.proxy.EffDatedBranchProxy;
import com.elnovio.pl.system.entity.proxy.EffDatedContainerProxy;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.config.CommonServices;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.IEventType;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypeList;
import gw.fs.IFile;
import gw.internal.ext.org.apache.commons.collections.iterators.FilterIterator;
import gw.lang.GosuShop;
import gw.lang.parser.CICS;
import gw.lang.reflect.IConstructorHandler;
import gw.lang.reflect.IHasJavaClass;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IShadowingType;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeRef;
import gw.lang.reflect.TypeBase;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.ClassType;
import gw.lang.reflect.gs.IGenericTypeVariable;
import gw.lang.reflect.gs.IGosuClass;
import gw.lang.reflect.gs.ISourceFileHandle;
import gw.lang.reflect.java.IJavaClassInfo;
import gw.lang.reflect.java.IJavaType;
import gw.lang.reflect.module.IExecutionEnvironment;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.util.ArgCheck;
import gw.pl.util.Assert;
import gw.pl.util.StringUtil;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.FileNameAndLineNumber;

import java.io.ObjectStreamException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This is the implementation of IEntityType for DM2 entity metadata.
 */
@SuppressWarnings("unchecked")
abstract class EntityTypeBase extends TypeBase implements IEntityTypeInternal, IShadowingType
{
  /**
   * Interfaces ending in this suffix are left out when the entity's own Java interface and its
   * backing base class are scanned for implemented interfaces.
   */
  public static final String ENTITY_STUB_IFACE_SUFFIX = "StubI";
  /**
   * Only the entity's own Java interface is filtered by this suffix; interfaces of the backing
   * base class are filtered by the stub suffix alone.
   */
  public static final String EXTENSION_METHODS_IFACE_SUFFIX = "ExtMethods";

  private static final String ENTITY_IMPL_CLASS_SUFFIX = "Impl";
  private static final String ENTITY_EXTENSION_DELEGATE_IMPL_CLASS_SUFFIX = "MethodsImpl";
  /**
   * Appended to the relative name, within the raw impl class's namespace, to form the internal
   * interface name looked up by getInternalInterface.
   */
  private static final String INTERNAL_INTERFACE_SUFFIX = "Internal";

  /**
   * Interned relative entity name; getRelativeName returns it, _name is built from it, and
   * readResolve uses it to find the live type again.
   */
  private final String _entityName;
  
  /**
   * Transient, so a deserialized instance has no node; readResolve swaps that instance for the
   * type loaded by _entityName, so the node is never read from the copy.
   */
  private final transient EntityNodeBase _entityNode;
  private CarbonEntityTypeLoader _typeLoader;
  /**
   * The event descriptor is built from the type reference rather than from this object, so it
   * always points at the registered type.
   */
  private LockingLazyVar<EventType> _events = new LockingLazyVar<EventType>() {
    protected EventType init() {
      return new EventType( getRefType() );
    }
  };
  /**
   * Returns the first name from getJavaInterfaceNames that resolves in the loader's module. Names
   * that fail to resolve are skipped, and the result is null when none resolve or the list is
   * empty.
   */
  private LockingLazyVar<IJavaClassInfo> _interfaceClassInfo = new LockingLazyVar<IJavaClassInfo>() {
    @Override
    protected IJavaClassInfo init()
    {
      for( String className : getMetadataNode().getJavaInterfaceNames() )
      {
        IJavaClassInfo classInfo = TypeSystem.getJavaClassInfo( className, getTypeLoader().getModule() );
        if( classInfo != null )
        {
          return classInfo;
        }
      }

      return null;
    }
  };
  /**
   * A delegate node gets its raw impl class as is. Any other entity gets a generated proxy class
   * when it has delegates or interfaces the raw class does not implement, or when the raw class is
   * not assignable to the runtime interface.
   */
  private LockingLazyVar<IJavaClassInfo> _implClassInfo = new LockingLazyVar<IJavaClassInfo>()
  {
    @Override
    protected IJavaClassInfo init()
    {
      IJavaClassInfo implClass = getRawImplClass();

      if( isDelegate() ) {
        return implClass;
      }

      // Generate the proxy on demand if needed.
      List<IEntityTypeInternal> delegatesRequiringImplementation = getUnimplementedDelegateInterfaces();
      List<IJavaClassInfo> interfacesRequiringImplementation = getUnimplementedInterfaces();

      // Example: if the raw class implements every declared delegate and interface, but the
      // runtime interface is a merged proxy interface it does not extend, the third test alone
      // still forces a proxy.
      if( !delegatesRequiringImplementation.isEmpty()
            || !interfacesRequiringImplementation.isEmpty()
            || !getRuntimeInterface().isAssignableFrom( implClass ) )
      {
        implClass = EntityProxyClassFactory.createProxyClass( _entityName, implClass,
          getRuntimeInterface(), delegatesRequiringImplementation,
          interfacesRequiringImplementation,
          getTypeLoader().getModule() );
      }
      return implClass;
    }
  };
  /**
   * The result can be a generated interface, so it is built once and reused;
   * calculateRuntimeInterface reads the supertype's and the interfaces' runtime interfaces.
   */
  private LockingLazyVar<IJavaClassInfo> _runtimeInterface = new LockingLazyVar<IJavaClassInfo>() {
    @Override
    protected IJavaClassInfo init()
    {
      return calculateRuntimeInterface();
    }
  };
  /**
   * Holds the array type's reference; getArrayType rebuilds it when the reference reports
   * _shouldReload.
   */
  private IType _arrayTypeCache;
  /**
   * Full name, "entity." plus the relative name, fixed in the constructor.
   */
  private String _name;
  /**
   * Filled on first call to getTypeReference and reused afterwards.
   */
  private ITypeRef _typeRef;

  private List<Class<?>> convertToClasses( List<IJavaClassInfo> classInfos )
  {
    List<Class<?>> classes = new ArrayList<Class<?>>();
    for( IJavaClassInfo classInfo : classInfos )
    {
      Class backingClass = classInfo.getBackingClass();
      if( backingClass == null)
      {
        int i = 0;
      }
      classes.add( backingClass );
    }
    return classes;
  }

  /**
   * Description text read once from the metadata node and returned by getLongDescription.
   */
  private LockingLazyVar<String> _description = new LockingLazyVar<String>() {
    protected String init() {
      return getMetadataNode().getDescription();
    }
  };

  /**
   * Type info comes from the subclass's createTypeInfo; unloadTypeInfo unloads it but does not
   * clear this holder.
   */
  private LockingLazyVar<EntityTypeInfoBase> _typeInfo = new LockingLazyVar<EntityTypeInfoBase>()
  {
    @Override
    protected EntityTypeInfoBase init()
    {
      return createTypeInfo();
    }
  };

  /**
   * Looks up the property named by PUBLIC_ID_COLNAME; the cast fails with ClassCastException if
   * that name resolves to a non-column property, and a missing property gives null.
   */
  private LockingLazyVar<IEntityPropertyInfo> _publicIdProp = new LockingLazyVar<IEntityPropertyInfo>() {
    @Override
    protected IEntityPropertyInfo init() {
      return (IColumnPropertyInfo) getTypeInfo().getProperty( PUBLIC_ID_COLNAME );
    }
  };
  /**
   * Same lookup for the "ID" property, cast to a column property.
   */
  private LockingLazyVar<IColumnPropertyInfo> _idProp = new LockingLazyVar<IColumnPropertyInfo>()
  {
    @Override
    protected IColumnPropertyInfo init()
    {
      return (IColumnPropertyInfo) getTypeInfo().getProperty( "ID" );
    }
  };

  /**
   * Maps each immediate descendant node to its entity type by name, keeping the metadata order;
   * the list is trimmed and wrapped unmodifiable, so callers cannot change the cached value.
   */
  private LockingLazyVar<List<IEntityTypeInternal>> _immediateSubtypes = new LockingLazyVar<List<IEntityTypeInternal>>()
  {
    @Override
    protected List<IEntityTypeInternal> init()
    {
      List<? extends EntityNodeBase> subtypeMetadataNodes = _entityNode.getImmediateDescendants();
      ArrayList<IEntityTypeInternal> subtypes = new ArrayList<IEntityTypeInternal>( subtypeMetadataNodes.size() );
      for( EntityNodeBase subtypeMetadata : subtypeMetadataNodes )
      {
        subtypes.add( loadEntityByRelativeName( subtypeMetadata.getEntityName() ) );
      }
      subtypes.trimToSize();
      return Collections.unmodifiableList( subtypes );
    }
  };

  /**
   * Cached result of calculateTraversedTypes; getTraversedTypes only reaches it for eff-dated
   * branch types.
   */
  private LockingLazyVar<Set<IEntityType>> _traversedTypes = new LockingLazyVar<Set<IEntityType>>()
  {
    @Override
    protected Set<IEntityType> init()
    {
      return calculateTraversedTypes();
    }
  };

  /**
   * Cached root types reached through eff-dated arrays and links; see
   * calculateDirectlyReferencedTypes.
   */
  private LockingLazyVar<Set<IEntityType>> _directlyReferencedTypes = new LockingLazyVar<Set<IEntityType>>()
  {
    @Override
    protected Set<IEntityType> init()
    {
      return calculateDirectlyReferencedTypes();
    }
  };

  /**
   * Cached link properties whose target is neither eff-dated, a branch nor a container.
   */
  private LockingLazyVar<Set<? extends ILinkPropInfoInternal>> _linksToNonEffDatedTypes = new LockingLazyVar<Set<? extends ILinkPropInfoInternal>>()
  {
    @Override
    protected Set<? extends ILinkPropInfoInternal> init()
    {
      return calculateLinksToNonEffDatedTypes();
    }
  };


  /**
   * Casting the type reference lets callers work with the registered proxy reference instead of
   * this raw object.
   */
  private IEntityTypeInternal getRefType()
  {
    return (IEntityTypeInternal) getTypeReference();
  }

  /**
   * Builds the interface list in a fixed order. A root entity gets Bean first, then the filtered
   * interfaces of its Java interface and its backing base class, then its declared delegate types,
   * then the types named by implements-interface nodes.
   */
  private LockingLazyVar<IType[]> _implementedInterfaces = new LockingLazyVar<IType[]>()
  {
    @Override
    protected IType[] init()
    {
      ArrayList<IType> ifaces = new ArrayList<IType>();

      IExecutionEnvironment env = TypeSystem.getExecutionEnvironment();
      // Lookups run with the global module pushed, and the finally block pops it, so an exception
      // cannot leave the module stack changed.
      TypeSystem.pushModule(env.getGlobalModule());
      try
      {
        // Only a root entity gets Bean directly; subtypes reach it through their supertype.
        if( _entityNode.getSuperEntity() == null )
        {
          ifaces.add( TypeSystem.get( Bean.class ) );
        }

        IJavaClassInfo backingClass = _interfaceClassInfo.get();
        if( backingClass != null )
        {
          for( IJavaClassInfo aClass : backingClass.getInterfaces() )
          {

            String className = aClass.getName();
            if( !className.endsWith( ENTITY_STUB_IFACE_SUFFIX ) && !className.endsWith( EXTENSION_METHODS_IFACE_SUFFIX ) )
            {
              IType interfaceType = TypeSystem.get( aClass );
              if( interfaceType == null )
              {
                // An interface of the backing interface that the type system cannot load stops the
                // whole calculation rather than being dropped quietly.
                throw new RuntimeException( "Could not load interface <" + aClass.getName() +
                    "> specified in <" + getName() + ">" );
              }

              // The Java interface may list the entity's own type among its interfaces; adding it
              // would make the type implement itself.
              if( !getTypeReference().equals( interfaceType ) )
              {
                ifaces.add( interfaceType );
              }
            }
          }
        }

        IJavaClassInfo backingBaseClass = getBackingBaseClass();
        if( backingBaseClass != null )
        {
          for( IJavaClassInfo aClass : backingBaseClass.getInterfaces() )
          {
            if( !aClass.getName().endsWith( ENTITY_STUB_IFACE_SUFFIX ) )
            {
              IType interfaceType = TypeSystem.get( aClass );
              if( interfaceType == null )
              {
                throw new RuntimeException( "Could not load interface <" + aClass.getName() +
                    "> specified in <" + getName() + ">" );
              }
              ifaces.add( interfaceType );
            }
          }
        }

        Collection<? extends EntityNodeBase> delegates = _entityNode.getDeclaredDelegates();
        for( EntityNodeBase delegate : delegates )
        {
          // Delegates are resolved as entity types, so each becomes an interface that is itself an
          // entity type.
          IEntityType delegateIType = loadEntityByRelativeName( delegate.getEntityName() );
          if( delegateIType == null )
          {
            throw new RuntimeException( "Could not load interface <" + delegate.getEntityName() +
                "> specified in <" + getName() + ">" );
          }
          ifaces.add( delegateIType );
        }

        for( ImplementsInterfaceNode interfaceNode : _entityNode.getImplementsInterfaces() )
        {
          // Interface names come straight from metadata and are resolved by full name in the
          // pushed global module.
          ifaces.add( TypeSystem.getByFullName( interfaceNode.getIface() ) );
        }

      }
      finally
      {
        TypeSystem.popModule(env.getGlobalModule());
      }

      // The array is cached and returned to every caller of getInterfaces, so the list is trimmed
      // before conversion.
      ifaces.trimToSize();
      return ifaces.toArray( new IType[ifaces.size()] );
    }
  };

  /**
   * Null when the metadata names no branch type; otherwise the named entity is loaded by relative
   * name.
   */
  private LockingLazyVar<IEntityTypeInternal> _effDatedBranchType = new LockingLazyVar<IEntityTypeInternal>() {
    @Override
    protected IEntityTypeInternal init() {
      String effDatedBranch = getMetadataNode().getEffDatedBranchType();
      IEntityTypeInternal effDatedBranchType = null;
      if( effDatedBranch != null ) {
        effDatedBranchType = loadEntityByRelativeName( effDatedBranch );
      }
      return effDatedBranchType;
    }
  };

  /**
   * Built on first index query; a PropertyIndexMap reads the supertype's indexes, so the
   * supertype's map is built first.
   */
  private LockingLazyVar<PropertyIndexMap> _propertyIndexMap = new LockingLazyVar<PropertyIndexMap>()
  {
    @Override
    protected PropertyIndexMap init()
    {
      return new PropertyIndexMap();
    }
  };
  /**
   * Used by _publicIdProp to find the public ID column in type info.
   */
  private final static String PUBLIC_ID_COLNAME = "PublicID";
  /**
   * Built once from the whole ancestor and implemented-entity chain; see
   * buildAdapterTypesByDelegateName.
   */
  private final LockingLazyVar<Map<String, IType>> _adapterTypesByDelegateName = new LockingLazyVar<Map<String, IType>>()
  {
    @Override
    protected Map<String, IType> init()
    {
      return createAdapterTypesByDelegateName();
    }
  };
  /**
   * Built once from the whole ancestor and implemented-entity chain; see
   * buildImplTypesByInterfaceName.
   */
  private final LockingLazyVar<Map<String, IType>> _implTypesByInterfaceName = new LockingLazyVar<Map<String, IType>>()
  {
    @Override
    protected Map<String, IType> init()
    {
      return createImplTypesByInterfaceName();
    }
  };

  /**
   * Both arguments are required. getNamespace is final and constant, so it can be called here
   * before the other fields are set. For a node named Foo, _name becomes "entity.Foo".
   */
  public EntityTypeBase( EntityNodeBase entityNode, CarbonEntityTypeLoader typeLoader )
  {
    ArgCheck.nonNull( entityNode, "EntityNode" );
    ArgCheck.nonNull( typeLoader, "TypeLoader" );

    _entityNode = entityNode;
    _entityName = StringUtil.intern( entityNode.getEntityName() );
    _name = getNamespace() + '.' + _entityName;
    _typeLoader = typeLoader;
  }

  /**
   * Double-checked creation: the unlocked test skips the lock on the common path, and the test is
   * repeated under TypeSystem.lock so that two threads do not both register an array type.
   */
  @Override
  public IType getArrayType()
  {
    if( _arrayTypeCache == null || ((ITypeRef)_arrayTypeCache)._shouldReload() )
    {
      TypeSystem.lock();
      try
      {
        if( _arrayTypeCache == null || ((ITypeRef)_arrayTypeCache)._shouldReload() )
        {
          ITypeRef thisTypeRef = getTypeReference();
          // The array type gets this type's reference as both its component and its entity type,
          // so it follows reloads of the component.
          EntityArrayType arrayType = new EntityArrayType( thisTypeRef, (IEntityTypeInternal)thisTypeRef, getTypeLoader() );
          _arrayTypeCache = TypeSystem.getOrCreateTypeReference( arrayType );
        }
      }
      finally
      {
        TypeSystem.unlock();
      }
    }
    return _arrayTypeCache;
  }

  /**
   * Builds a new set on each call, starting with the supertype's result; that call recurses up to
   * the root. The loader's FKs that point directly at this type are then added.
   */
  @Override
  public Set<ILinkPropertyInfo> getPersistentReferringFKs() {
    Set<ILinkPropertyInfo> retVal = new HashSet<ILinkPropertyInfo>();
    IEntityTypeInternal superType = getSupertype();
    if( superType != null) {
      retVal.addAll( superType.getPersistentReferringFKs() );
    }
    // The loader may have no entry for this type, in which case only inherited FKs are returned.
    Set<ILinkPropertyInfo> myDirectRefs = getTypeLoader().getPersisnetReferringFKs(getTypeReference());
    if( myDirectRefs != null )
      retVal.addAll( myDirectRefs );

    return retVal;
  }

  @Override
  public boolean hasPersistentReferringFKs()
  {
    // Builds the full set on every call, so callers that test this often pay the cost of the union
    // each time.
    return getPersistentReferringFKs().size() != 0;
  }

  public boolean isVersionable()
  {
    return getMetadataNode().getEntityType().isVersionable();
  }

  public boolean isRetireable()
  {
    return getMetadataNode().getEntityType().isRetireable();
  }

  public boolean isViewEntity()
  {
    return false;
  }

  public IEntityType getViewPrimaryType()
  {
    return null;
  }

  public boolean isKeyable()
  {
    return getMetadataNode().getEntityType().isKeyable();
  }

  /**
   * Resolves the companion type "entity.<Name>Query" by full name and casts it; a type of another
   * kind fails the cast.
   */
  @Override
  public IQueryType getQueryType()
  {
    return (IQueryType)TypeSystem.getByFullName(getNamespace() + '.' + getRelativeName() + "Query");
  }

  /**
   * Walks up getSupertype until it returns null; a root type returns its own reference.
   */
  @Override
  public IEntityType getRootType()
  {
    IEntityTypeInternal result = getRefType();
    while (true)
    {
      IEntityTypeInternal supertype = result.getSupertype();
      if (supertype == null)
      {
        break;
      }
      else
      {
        result = supertype;
      }
    }
    return result;
  }

  @Override
  public List<IEntityType> getAllSubtypes()
  {
    return getSubtypes( true );
  }

  @Override
  public List<IEntityType> getImmediateSubtypes()
  {
    return getSubtypes( false );
  }

  /**
   * The subtype typelist is keyed by the root type's name, so every type in a hierarchy shares one
   * list.
   */
  @Override
  public ITypeList getSubtypeTypeList() {
    return MetadataDependencies.getTypelistTypeFactory().getTypeListIntrinsicType(getRootType().getRelativeName());
  }

  /**
   * Returns this type's key in the shared subtype typelist, found by its own relative name, or
   * null when the hierarchy has no such list.
   */
  @Override
  public SubtypeKey getSubtypeTypeKey() {
    ITypeList subtypeTypeList = getSubtypeTypeList();
    if (subtypeTypeList == null) {
      return null;
    } else {
      return (SubtypeKey) subtypeTypeList.getTypeKey(getRelativeName());
    }
  }

  /**
   * Precondition: only eff-dated branch types may ask; others get IllegalArgumentException before
   * the lazy set is touched.
   */
  @Override
  public Set<IEntityType> getTraversedTypes() {
    if( !isEffDatedBranch() ) {
      throw new IllegalArgumentException( "Can only get traversed types for an effdated branch. This type: " + getRelativeName() );
    }
    return _traversedTypes.get();
  }


  @Override
  public Set<IEntityType> getDirectlyReferencedRootTypes() {
    return _directlyReferencedTypes.get();
  }

  @Override
  public Set<? extends ILinkPropInfoInternal> getLinksToNonEffDatedTypes() {
    return _linksToNonEffDatedTypes.get();
  }

  public boolean isEffDatedContainer() {
    return getMetadataNode().getEntityType().isEffDatedContainer();
  }

  /**
   * Keeps only properties stored as this row's own columns. Each must be a DB column that is not
   * denorm, not an array, and, for a link, not virtual. Properties that are not
   * IEntityPropInfoInternal are dropped.
   */
  @Override
  public Iterator<IEntityPropInfoInternal> getEntityRowProperties()
  {
    return (Iterator) Iterators.filter( getTypeInfo().getProperties().iterator(), new Predicate<IPropertyInfo>() {
      @Override
      public boolean apply(IPropertyInfo object) {
        if( object instanceof IEntityPropInfoInternal ) {
          final IEntityPropInfoInternal prop = (IEntityPropInfoInternal) object;
          return prop.isColumnInDb() && !prop.isDenorm() && !prop.isArray() &&
            ( !prop.isLink() || !prop.asLink().isVirtual() );
        }
        return false;
      }
    } );
  }

  @Override
  public Iterator<IEntityPropInfoInternal> getEntityProperties() {
    // Only the type filter applies, so arrays, links and non-DB properties are included.
    return Iterators.filter( getTypeInfo().getProperties().iterator(), IEntityPropInfoInternal.class);
  }

  public boolean isEditable()
  {
    return getMetadataNode().getEntityType().isEditable();
  }

  /**
   * True when this node is an EntityNode marked as an edge table, or when any ancestor is one,
   * checked recursively up the supertype chain.
   */
  public boolean isEdgeTable()
  {
    return  ( getMetadataNode() instanceof EntityNode && ((EntityNode)getMetadataNode() ).isEdgeTable() ) ||
            ( getSupertype() != null && getSupertype().isEdgeTable() );
  }

  /**
   * An edge table type has exactly one array pointing at it, and that array must be an edge FK
   * array; zero or several referring arrays give false.
   */
  public boolean isEdgeTableType()
  {
    Collection<? extends IArrayNode> arraysReferringToMe = getEventType().getArraysReferingToMe();
    return arraysReferringToMe.size() == 1 && arraysReferringToMe.iterator().next().isEdgeFKArray();
  }

  /**
   * Same single-referring-array rule, with the array marked as a localization array.
   */
  public boolean isLocalizationTableType()
  {
    Collection<? extends IArrayNode> arraysReferringToMe = getEventType().getArraysReferingToMe();
    return arraysReferringToMe.size() == 1 && arraysReferringToMe.iterator().next().isLocalizationArray();
  }




  /**
   * Only implemented interfaces that resolve in the global module to Gosu classes are kept; Java
   * interfaces and names that do not resolve are dropped.
   */
  public Set<IType> getGosuInterfaces()
  {
    HashSet<IType> result = new HashSet<IType>();
    for( ImplementsInterfaceNode implementsInterface : _entityNode.getImplementsInterfaces() )
    {
      String interfaceName = implementsInterface.getIface();
      IType interfaceType = TypeSystem.getByFullName( interfaceName, TypeSystem.getGlobalModule() );
      if( interfaceType instanceof IGosuClass )
      {
        result.add( interfaceType );
      }
    }
    return result;
  }

  public IEntityPropertyInfo getPublicIdProperty() {
    return _publicIdProp.get();
  }

  @Override
  public IEntityPropertyInfo getIDProperty()
  {
    return _idProp.get();
  }

  public boolean isEffDated()
  {
    return getMetadataNode().getEntityType().isEffDated();
  }

  public boolean isEffDatedBranch()
  {
    return getMetadataNode().getEntityType().isEffDatedBranch();
  }

  @Override
  public boolean isPersistent() {
    return getMetadataNode().isPersistent();
  }

  /**
   * Uses the last Java interface name, while _interfaceClassInfo uses the first one that resolves.
   * For names [A, B] the result is B's class info, or null if B does not resolve, even when A
   * does.
   */
  @Override
  public IJavaClassInfo getBackingBaseClass()
  {
    List<String> javaInterfaceNames = getMetadataNode().getJavaInterfaceNames();
    IJavaClassInfo result;
    if( javaInterfaceNames.isEmpty() )
    {
      result = null;
    }
    else
    {
      String baseInterfaceName = javaInterfaceNames.get( javaInterfaceNames.size() - 1 );
      result = TypeSystem.getJavaClassInfo( baseInterfaceName, getTypeLoader().getModule() );
    }
    return result;
  }

  public IEntityTypeInternal getEffDatedBranchType()
  {
    return _effDatedBranchType.get();
  }

  /**
   * The container type is the feature type of the container link found by the eff-dated property
   * cache; null when that link is absent.
   */
  public IEntityTypeInternal getEffDatedContainerType() {
    IEntityTypeInternal result = null;
    ILinkPropertyInfo property = _effDatedPropertyCache.get()._effDatedContainerProperty;
    if( property != null ) {
      result = (IEntityTypeInternal) property.getFeatureType();
    }
    return result;
  }

  public IEventType getEventType()
  {
    return getTypeLoader().getEventType( getTypeReference() );
  }

  /**
   * The registry type is the component entity type of the "EffDatedRegistry" array, or null when
   * the type has no such array.
   */
  public IEntityType getEffDatedRegistryType()
  {
    IArrayPropertyInfo registryArrayProperty = getEffDatedRegistryArrayProperty();
    return registryArrayProperty == null
            ? null
            : InternalMethods.asIArrayPropInfoInternal( registryArrayProperty ).getComponentEntityType();
  }

  /**
   * Holds the event and reference data for one entity type. The three sets start empty here, and
   * the methods of this class only read them; shouldFireEvents and the event names are worked out
   * from metadata.
   */
  static class EventType implements IEventType
  {
    Set<ForeignKeyNode> _links = new HashSet<ForeignKeyNode>();
    Set<ForeignKeyNode> _flattenedLinks = new HashSet<ForeignKeyNode>(); // Includes those from subtypes
    Set<IArrayNode> _arrays = new HashSet<IArrayNode>();
    private IEntityTypeInternal _type;
    private EntityNodeBase _data;

    public EventType( IEntityTypeInternal type )
    {
      _type = type;
      // The metadata node is fetched again from MetadataLoader by relative name, not taken from
      // the owning type.
      _data = MetadataLoader.getInstance().getEntity(_type.getRelativeName());
    }

    public Collection<? extends IArrayNode> getArraysReferingToMe()
    {
      return _arrays;
    }

    public Collection<ForeignKeyNode> getLinksToMe( boolean flattenAllSubtypes )
    {
      if( flattenAllSubtypes )
      {
        return _flattenedLinks;
      }
      else
      {
        return _links;
      }
    }

    public IEntityType getType()
    {
      return _type;
    }

    /**
     * Events fire if this node declares them or if any ancestor's event type does, checked
     * recursively up the supertype chain.
     */
    public boolean shouldFireEvents()
    {
      if( _data.hasEvents() ) {
        return true;
      } else {
        IEntityType superType = (IEntityType) getType().getSupertype();

        return superType != null && InternalMethods.asIEntityTypeInternal(superType).getEventType().shouldFireEvents();
      }
    }

    /**
     * The check argument is a non-null message only when events are not supported. The name comes
     * from the nearest node with events: if this node has none but its super entity Contact does,
     * the result is "ContactAdded".
     */
    public String getNameOfSyncEventForAdd()
    {
      Assert.check( !shouldFireEvents() ? "Type " + getType() + " does not support firing the add event" : null );
      EntityNodeBase type = getObjectDataToFireEventOn();
      return type.getEntityName() + "Added";
    }

    /**
     * Walks up super entities until one has events; returns null if no ancestor has any.
     */
    private EntityNodeBase getObjectDataToFireEventOn()
    {
      EntityNodeBase type = _data;
      while( type != null && !type.hasEvents() )
      {
        type = type.getSuperEntity();
      }
      return type;
    }

    public String getNameOfSyncEventForChange()
    {
      Assert.check( !shouldFireEvents() ? "Class data " + toString() + " does not support firing the Changed event" : null );
      EntityNodeBase type = getObjectDataToFireEventOn();
      return type.getEntityName() + "Changed";
    }

    public String getNameOfSyncEventForRemoval()
    {
      Assert.check( !shouldFireEvents() ? "Class data " + toString() + " does not support firing the Removed event" : null );
      EntityNodeBase type = getObjectDataToFireEventOn();
      return type.getEntityName() + "Removed";
    }
  }

  public String getName() {
    return _name;
  }

  @Override
  public String getDisplayName()
  {
    return getTypeInfo().getDisplayName();
  }

  @Override
  public final String getRelativeName()
  {
    return _entityName;
  }

  @Override
  public final String getNamespace()
  {
    return "entity";
  }

  @Override
  public CarbonEntityTypeLoader getTypeLoader()
  {
    return _typeLoader;
  }

  /**
   * This base has no supertype and returns null; the supertype-dependent logic below treats the
   * type as a root unless an override returns one.
   */
  @Override
  public IEntityTypeInternal getSupertype()
  {
    return null;
  }

  /**
   * Returns null for a delegate that has no adapter configured anywhere in the chain.
   */
  @Override
  public IType getImplementedEntityAdapterType( String delegateName )
  {
    return _adapterTypesByDelegateName.get().get( delegateName );
  }

  @Override
  public IType getInterfaceImplementationType( String interfaceName )
  {
    return _implTypesByInterfaceName.get().get( interfaceName );
  }

  /**
   * Only types with a Java interface have an internal interface: for raw impl class a.b.FooImpl
   * and entity Foo, the lookup is "a.b.FooInternal", which may itself return null.
   */
  public IJavaClassInfo getInternalInterface()
  {
    IJavaClassInfo result;
    if( hasJavaClass() )
    {
      IJavaClassInfo rawImplClass = getRawImplClass();
      String internalInterfaceName = rawImplClass.getNamespace() + '.' + getRelativeName() + INTERNAL_INTERFACE_SUFFIX;
      result = TypeSystem.getJavaClassInfo( internalInterfaceName, getTypeLoader().getModule() );
    }
    else
    {
      result = null;
    }
    return result;
  }

  public boolean isFinal()
  {
    return _entityNode.isFinal();
  }

  public boolean isCustomerExtension()
  {
    return _entityNode.isCustomerExtension();
  }

  /**
   * A node with no source location, or with a location that has no file, counts as generated
   * rather than declared in a file.
   */
  public boolean isAutoGenerated()
  {
    FileNameAndLineNumber location = _entityNode.getLocation();
    return location == null || location.getFile() == null;
  }

  public IArrayPropertyInfo getEffDatedRegistryArrayProperty() {
    return _effDatedPropertyCache.get()._effDatedRegistryArrayProperty;
  }

  public IEntityPropertyInfo getEffDatedRegistryTableNameProperty() {
    return _effDatedPropertyCache.get()._effDatedRegistryTableNameProperty;
  }

  public IEntityPropertyInfo getEffDatedRegistryOwnerProperty() {
    return _effDatedPropertyCache.get()._effDatedRegistryOwnerProperty;
  }

  public ILinkPropertyInfo getEffDatedContainerProperty() {
    return _effDatedPropertyCache.get()._effDatedContainerProperty;
  }

  public IArrayPropertyInfo getEffDatedBranchesProperty() {
    return _effDatedPropertyCache.get()._effDatedBranchesProperty;
  }

  public boolean isInterface()
  {
    return false;
  }

  public IType[] getInterfaces()
  {
    return _implementedInterfaces.get();
  }

  /**
   * The element type is the runtime interface's Java class, so the array can hold any runtime
   * instance of this entity.
   */
  public Object makeArrayInstance( int iLength )
  {
    return Array.newInstance( getRuntimeInterface().getBackingClass(), iLength );
  }

  public Object getArrayComponent( Object array, int iIndex ) throws IllegalArgumentException, ArrayIndexOutOfBoundsException
  {
    return Array.get( array, iIndex );
  }

  public void setArrayComponent( Object array, int iIndex, Object value ) throws IllegalArgumentException, ArrayIndexOutOfBoundsException
  {
    Array.set( array, iIndex, value );
  }

  /**
   * Null is rejected with IllegalArgumentException. Two array types compare their component types.
   * Two non-array types are assignable when the other type's full hierarchy contains this type's
   * reference. Mixed array and non-array pairs give false.
   */
  public boolean isAssignableFrom( IType type )
  {
    if( type == null )
    {
      throw new IllegalArgumentException( "'" + this + "' is not assignable from null." );
    }

    if( isArray() && type.isArray() )
    {
      return getComponentType().isAssignableFrom( type.getComponentType() );
    }
    else if( !isArray() && !type.isArray() )
    {
      return type.getAllTypesInHierarchy().contains( getRefType() );
    }
    else
    {
      return false;
    }
  }

  public boolean isMutable() {
    return true;
  }

  public EntityTypeInfoBase getTypeInfo()
  {
    return _typeInfo.get();
  }

  /**
   * Resets the type info and the listed lazy values so they are recomputed on next use; the
   * loader's referrer maps are cleared as well.
   */
  public void unloadTypeInfo()
  {
    super.unloadTypeInfo();

    // The isLoaded test keeps unload from building type info only to unload it at once.
    if (_typeInfo.isLoaded())
    {
      getTypeInfo().unload();
    }

    _effDatedBranchType.clear();
    _idProp.clear();
    _implementedInterfaces.clear();
    _publicIdProp.clear();
    _immediateSubtypes.clear();

    getTypeLoader().clearReferrantMaps();
    _adapterTypesByDelegateName.clear();
    _implTypesByInterfaceName.clear();
    _traversedTypes.clear();
    _directlyReferencedTypes.clear();
    _linksToNonEffDatedTypes.clear();
  }

  /**
   * Deserialization hands back the live type registered under the same name instead of a detached
   * copy.
   */
  public Object readResolve() throws ObjectStreamException
  {
    return loadEntityByRelativeName( _entityName );
  }

  /**
   * Building the type info is the validity test: failures surface as exceptions from getTypeInfo,
   * otherwise true.
   */
  public boolean isValid()
  {
    getTypeInfo();
    return true;
  }

  public boolean isAbstract()
  {
    return _entityNode.isAbstract();
  }

  public IType[] getTypeParameters()
  {
    return new IType[]{};
  }

  public boolean isArray() {
    return false;
  }

  public boolean isPrimitive() {
    return false;
  }

  public int getModifiers() {
    return Modifier.PUBLIC;
  }

  public boolean isParameterizedType() {
    return false;
  }

  public boolean isGenericType() {
    return false;
  }

  public IGenericTypeVariable[] getGenericTypeVariables() {
    return new IGenericTypeVariable[0];
  }

  public IType getParameterizedType( IType... ofType ) {
    throw new UnsupportedOperationException( getName() + " does not support parameterization." );
  }

   public IType getGenericType() {
     return null;
   }

  public int getArrayLength( Object array ) throws IllegalArgumentException
  {
    return Array.getLength( array );
  }

  public IType getComponentType() {
    return null;
  }

  public IType getEnclosingType() {
    return null;
  }

  public boolean isEnum() {
    return false;
  }


  /**
   * The count includes every indexed property inherited from the supertype as well as this type's
   * own.
   */
  public int getNumIndexedProperties() {
    return _propertyIndexMap.get().size();
  }

  /**
   * Throws IllegalArgumentException when the property's owner is not this type or an ancestor, or
   * when the property has no index.
   */
  public int getPropertyIndex( IEntityPropInfoInternal property ) {
    return _propertyIndexMap.get().getPropertyIndex( property );
  }

  public IEntityPropInfoInternal getPropertyByIndex( int index ) {
    return _propertyIndexMap.get().getProperty( index );
  }
  public boolean isValidateOnCommit() {
    return getMetadataNode().isValidateOnCommit();
  }

  /**
   * Keeps entity properties that are non-denorm columns, arrays or links, using the
   * commons-collections filter iterator rather than the Guava one used above.
   */
  public Iterator<IEntityPropInfoInternal> getDMFileProperties() {
    return new FilterIterator( getTypeInfo().getProperties().iterator(), new gw.internal.ext.org.apache.commons.collections.Predicate() {
      public boolean evaluate( Object property ) {
        return property instanceof IEntityPropInfoInternal &&
            ( (IEntityPropInfoInternal) property ).isNonDenormColumnOrArrayOrLink();
      }
    } );
  }

  /**
   * May return a generated proxy class; see _implClassInfo.
   */
  public IJavaClassInfo getEntityImplClass()
  {
    return _implClassInfo.get();
  }

  /**
   * Starts from the supertype's list, so ancestors' gaps carry down. Each declared delegate that
   * has a Java interface is added when its backing class is not assignable from this type's raw
   * impl class. Delegates already listed are not added again.
   */
  public List<IEntityTypeInternal> getUnimplementedDelegateInterfaces()
  {
    IEntityTypeInternal supertype = getSupertype();
    List<IEntityTypeInternal> baseUnimplementedDelegateInterfaces;
    if( supertype != null )
    {
      baseUnimplementedDelegateInterfaces = supertype.getUnimplementedDelegateInterfaces();
    }
    else
    {
      baseUnimplementedDelegateInterfaces = Collections.emptyList();
    }
    ArrayList<IEntityTypeInternal> delegatesRequiringImplementation = Lists.newArrayList( baseUnimplementedDelegateInterfaces );
    IJavaClassInfo implClass = getRawImplClass();
    for( DelegateNode delegateNode : getMetadataNode().getDeclaredDelegates() )
    {
      IEntityTypeInternal delegateType = loadEntityByRelativeName( delegateNode.getName() );
      // Delegates without a Java interface are skipped, since there is no Java type for a proxy to
      // implement.
      if( delegateType.getJavaInterfaceForClass() != null )
      {
        IJavaClassInfo delegateClass = delegateType.getBackingClassInfo();
        if( !delegateClass.isAssignableFrom( implClass ) && !delegatesRequiringImplementation.contains( delegateType ) )
        {
          delegatesRequiringImplementation.add( delegateType );
        }
      }
    }
    return delegatesRequiringImplementation;
  }

  /**
   * Same inheritance and deduplication scheme for implements-interface nodes. Java types use their
   * class info directly. Other types with a Java class are wrapped with GosuShop.createClassInfo
   * only outside the IDE. Anything else is skipped.
   */
  public List<IJavaClassInfo> getUnimplementedInterfaces()
  {
    IEntityTypeInternal supertype = getSupertype();
    List<IJavaClassInfo> baseUnimplementedInterfaces;
    if( supertype != null )
    {
      baseUnimplementedInterfaces = supertype.getUnimplementedInterfaces();
    }
    else
    {
      baseUnimplementedInterfaces = Collections.emptyList();
    }
    ArrayList<IJavaClassInfo> interfacesRequiringImplementation = Lists.newArrayList( baseUnimplementedInterfaces );
    IJavaClassInfo implClass = getRawImplClass();
    for( ImplementsInterfaceNode interfaceNode : getMetadataNode().getImplementsInterfaces() )
    {
      IType interfaceType = TypeSystem.getByFullName( interfaceNode.getIface(), getTypeLoader().getModule() );
      IJavaClassInfo interfaceClass;
      if( interfaceType instanceof IJavaType )
      {
        interfaceClass = ( (IJavaType) interfaceType ).getBackingClassInfo();
      }
      else if( interfaceType instanceof IHasJavaClass && !CommonServices.getPlatformHelper().isInIDE() )
      {
        interfaceClass = GosuShop.createClassInfo( ( (IHasJavaClass) interfaceType ).getBackingClass(),
          interfaceType.getTypeLoader().getModule() );
      }
      else
      {
        interfaceClass = null;
      }
      if( interfaceClass != null && !interfaceClass.isAssignableFrom( implClass )
            && !interfacesRequiringImplementation.contains( interfaceClass ) )
      {
        interfacesRequiringImplementation.add( interfaceClass );
      }
    }
    return interfacesRequiringImplementation;
  }

  public boolean hasJavaClass()
  {
    return getJavaInterfaceForClass() != null;
  }

  public boolean isCacheable()
  {
    return getMetadataNode().isCacheable();
  }

  public boolean isExportable()
  {
    return getMetadataNode().isExportable();
  }

  public boolean isIgnoreForEvents()
  {
    return getMetadataNode().isIgnoreForEvents();
  }

  public boolean isLoadable()
  {
    return getMetadataNode().isLoadable();
  }

  public boolean isReadOnly()
  {
    return false;
  }

  /**
   * True when the Validatable entity type accepts this type's reference, meaning Validatable is in
   * this type's hierarchy.
   */
  public boolean isValidatable()
  {
    return loadEntityByRelativeName( "Validatable" ).isAssignableFrom( getRefType() );
  }


  protected abstract EntityTypeInfoBase createTypeInfo();

  public EntityNodeBase getMetadataNode() {
    return _entityNode;
  }

  protected EntityTypeInfoBase getTypeInfoBase() {
    return _typeInfo.get();
  }

  public String getLongDescription() {
    return _description.get();
  }

  /**
   * Resolves "entity." plus the name in the global module; a null name gives null without a
   * lookup.
   */
  public IEntityTypeInternal loadEntityByRelativeName(String relativeName) {
    if (relativeName != null) {
      return (IEntityTypeInternal) TypeSystem.getByFullNameIfValid("entity." + relativeName, TypeSystem.getGlobalModule());
    }
    return null;
  }

  /**
   * Bundles the property lookups used by eff-dated logic so they are all resolved together on
   * first access. Each field is null when the property does not exist on this type.
   */
  private class EffDatedPropertyCache {
    final IEntityPropertyInfo _editEffectiveDateProperty;
    final IEntityPropertyInfo _modelNumberProperty;
    final IEntityPropertyInfo _modelDateProperty;
    final IEntityPropertyInfo _periodStartProperty;
    final IEntityPropertyInfo _periodEndProperty;
    final IEntityPropertyInfo _expirationDateProperty;
    final IEntityPropertyInfo _effDateProperty;
    final IEntityPropertyInfo _branchIdProperty;
    final IEntityPropertyInfo _fixedIdProperty;
    final IEntityPropertyInfo _periodIdProperty;
    final IArrayPropertyInfo _effDatedRegistryArrayProperty;
    final IEntityPropertyInfo _effDatedRegistryTableNameProperty;
    final IEntityPropertyInfo _effDatedRegistryOwnerProperty;
    final ILinkPropertyInfo _effDatedContainerProperty;
    final IArrayPropertyInfo _effDatedBranchesProperty;

    private EffDatedPropertyCache() {
      _editEffectiveDateProperty = EffDatedBranchProxy.EDIT_EFFECTIVEDATE_DYNPROP.get( getTypeReference() );
      _modelNumberProperty = (IEntityPropertyInfo) EffDatedBranchProxy.MODELNUMBER_DYNPROP.get( getTypeReference() );
      _modelDateProperty = (IEntityPropertyInfo) EffDatedBranchProxy.MODELDATE_DYNPROP.get( getTypeReference() );
      _periodStartProperty = (IEntityPropertyInfo) EffDatedBranchProxy.PERIOD_START_DYNPROP.get( getTypeReference() );
      _periodEndProperty = (IEntityPropertyInfo) EffDatedBranchProxy.PERIOD_END_DYNPROP.get( getTypeReference() );
      _expirationDateProperty = EffDatedBeanProxy.EXPIRATIONDATE_DYNPROP.get( getTypeReference() );
      _effDateProperty = EffDatedBeanProxy.EFFECTIVEDATE_DYNPROP.get( getTypeReference() );
      _branchIdProperty = EffDatedBeanProxy.BRANCHID_DYNPROP.get( (IEntityType) getTypeReference() );
      _fixedIdProperty = EffDatedBeanProxy.FIXEDID_DYNPROP.get( (IEntityType) getTypeReference() );
      _periodIdProperty = EffDatedBranchProxy.PERIODID_DYNPROP.get( (IEntityType) getTypeReference() );
      // The registry array is found by the property name "EffDatedRegistry"; the two registry
      // fields below depend on it.
      _effDatedRegistryArrayProperty = (IArrayPropInfoInternal) getTypeReference().getTypeInfo().getProperty( "EffDatedRegistry" );

      // Without a registry array there is no component type to ask, so its "TableName" and "Owner"
      // properties stay null.
      if( _effDatedRegistryArrayProperty != null ) {
        _effDatedRegistryTableNameProperty = (IEntityPropInfoInternal) InternalMethods.asIArrayPropInfoInternal( _effDatedRegistryArrayProperty ).getComponentEntityType().getTypeInfo().getProperty( "TableName" );
        _effDatedRegistryOwnerProperty = (IEntityPropInfoInternal) InternalMethods.asIArrayPropInfoInternal( _effDatedRegistryArrayProperty ).getComponentEntityType().getTypeInfo().getProperty( "Owner" );
      } else {
        _effDatedRegistryTableNameProperty = null;
        _effDatedRegistryOwnerProperty = null;
      }

      _effDatedContainerProperty = findEffDatedContainerProperty();
      _effDatedBranchesProperty = findEffDatedBranchesProperty();
    }
  }

  /**
   * Only EntityNode metadata carries a branches field name. Any other node, or a field name that
   * resolves to something other than an internal array property, gives null.
   */
  private IArrayPropInfoInternal findEffDatedBranchesProperty() {
    IArrayPropInfoInternal result;
    EntityNodeBase entity = getMetadataNode();
    if( entity instanceof EntityNode ) {
      String effDatedBranchesField = ( (EntityNode) entity ).getEffDatedBranchesField();
      IPropertyInfo property = getTypeInfo().getProperty( effDatedBranchesField );
      result = property instanceof IArrayPropInfoInternal ? (IArrayPropInfoInternal) property : null;
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Same approach for the container field, which must resolve to an internal link property.
   */
  private ILinkPropInfoInternal findEffDatedContainerProperty()
  {
    ILinkPropInfoInternal result;
    EntityNodeBase entity = getMetadataNode();
    if( entity instanceof EntityNode ) {
      String effDatedContainerField = ( (EntityNode) entity ).getEffDatedContainerField();
      IPropertyInfo property = getTypeInfo().getProperty( effDatedContainerField );
      result = property instanceof ILinkPropInfoInternal ? (ILinkPropInfoInternal) property : null;
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Created on first use of any eff-dated getter; the constructor reads type info, so type info is
   * built by then.
   */
  private LockingLazyVar<EffDatedPropertyCache> _effDatedPropertyCache = new LockingLazyVar<EffDatedPropertyCache>() {
    protected EffDatedPropertyCache init() {
      return new EffDatedPropertyCache();
    }
  };

  public IEntityPropertyInfo getEditEffectiveDateProperty() {
    return _effDatedPropertyCache.get()._editEffectiveDateProperty;
  }
  
  public IEntityPropertyInfo getModelNumberProperty() { return _effDatedPropertyCache.get()._modelNumberProperty; }

  public IEntityPropertyInfo getModelDateProperty() { return _effDatedPropertyCache.get()._modelDateProperty; }

  public IEntityPropertyInfo getPeriodStartProperty() { return _effDatedPropertyCache.get()._periodStartProperty; }

  public IEntityPropertyInfo getPeriodEndProperty() { return _effDatedPropertyCache.get()._periodEndProperty; }

  public IEntityPropertyInfo getExpirationDateProperty() { return _effDatedPropertyCache.get()._expirationDateProperty; }

  public IEntityPropertyInfo getEffDateProperty() { return _effDatedPropertyCache.get()._effDateProperty; }

  public IEntityPropertyInfo getBranchIdProperty() { return _effDatedPropertyCache.get()._branchIdProperty; }

  public IEntityPropertyInfo getFixedIdProperty() { return _effDatedPropertyCache.get()._fixedIdProperty; }

  public IEntityPropertyInfo getPeriodIdProperty() { return _effDatedPropertyCache.get()._periodIdProperty; }

  /**
   * Immediate subtypes come first, then each one's full subtree in turn. Example: A has subtypes B
   * and C, and B has D; A gives [B, C] and then B's [D] and C's [], so the result is [B, C, D].
   */
  public List<IEntityType> getSubtypes( boolean returnAllDescendants )
  {
    ArrayList<IEntityType> result = new ArrayList<IEntityType>();
    result.addAll( _immediateSubtypes.get() );

    if( returnAllDescendants )
    {
      for( IEntityTypeInternal subtype : _immediateSubtypes.get() )
      {
        result.addAll( subtype.getSubtypes( true ) );
      }
    }

    result.trimToSize();
    return Collections.unmodifiableList( result );
  }

  /**
   * Same cached value as getJavaInterface; hasJavaClass depends on it being non-null.
   */
  public IJavaClassInfo getJavaInterfaceForClass()
  {
    return _interfaceClassInfo.get();
  }

  public IJavaClassInfo getJavaInterface()
  {
    return _interfaceClassInfo.get();
  }

  /**
   * Throws NullPointerException if getBackingClassInfo yields null, as when the classless
   * interface does not resolve.
   */
  public Class getBackingClass()
  {
    return getBackingClassInfo().getBackingClass();
  }

  public boolean isCompilable()
  {
    return false;
  }

  public byte[] compile()
  {
    throw new RuntimeException( "Not compilable" );
  }

  /**
   * Looks for a backing class in order: this type's backing base class, then the supertype's
   * backing class, then the Java interface chosen from the flags by getClasslessInterface.
   */
  public IJavaClassInfo getBackingClassInfo()
  {
    IJavaClassInfo javaInterface = getBackingBaseClass();
    if( javaInterface != null ) {
      return javaInterface;
    }

    IEntityTypeInternal superType = getSupertype();
    if( superType != null ) {
      return superType.getBackingClassInfo();
    }

    return getClasslessInterface();
  }

  public IJavaClassInfo getRuntimeInterface() {
    return _runtimeInterface.get();
  }

  /**
   * Merges this type's Java interface, the supertype's runtime interface and the Java form of each
   * implemented interface into a minimal list. The merge keeps only the most specific classes, and
   * entity interfaces contribute their own runtime interface.
   */
  private IJavaClassInfo calculateRuntimeInterface() {
    List<IJavaClassInfo> allInterfaces = Lists.newLinkedList();

    IJavaClassInfo javaInterface = getJavaInterfaceForClass();
    if( javaInterface != null ) {
      mergeClassForRuntimeInterface( allInterfaces, javaInterface );
    }

    IEntityTypeInternal supertype = getSupertype();
    if( supertype != null ) {
      mergeClassForRuntimeInterface( allInterfaces, supertype.getRuntimeInterface() );
    }

    for( IType type : getInterfaces() ) {
      if( type instanceof IEntityTypeInternal ) {
        mergeClassForRuntimeInterface( allInterfaces, ( (IEntityTypeInternal) type ).getRuntimeInterface() );
      } else if( type instanceof IJavaType ) {
        mergeClassForRuntimeInterface( allInterfaces, ( (IJavaType ) type ).getBackingClassInfo() );
      } else if( type instanceof IHasJavaClass && !CommonServices.getPlatformHelper().isInIDE() ) {
        IJavaClassInfo javaClassInfo = GosuShop.createClassInfo( ( (IHasJavaClass) type ).getBackingClass(),
          type.getTypeLoader().getModule() );
        mergeClassForRuntimeInterface( allInterfaces, javaClassInfo );
      }
    }
    // The list can only be empty if none of the sources yielded a class.
    assert !allInterfaces.isEmpty() : getRelativeName();

    IJavaClassInfo runtimeInterface;
    // One surviving interface is used directly; two or more unrelated ones are combined into a
    // generated proxy interface named after the entity.
    if( allInterfaces.size() == 1 ) {
      runtimeInterface = allInterfaces.iterator().next();
    } else {
      runtimeInterface = EntityProxyClassFactory.createProxyInterface( _entityName, allInterfaces,
        getTypeLoader().getModule() );
    }

    return runtimeInterface;
  }

  // Adds cls unless an existing class already extends it; drops existing classes that cls extends
  private void mergeClassForRuntimeInterface( List<IJavaClassInfo> classes, IJavaClassInfo cls ) {
    // Example: with list [X] and a new Y where Y extends X, X is removed and Y added. A later Z
    // that Y extends is then ignored, since Z is assignable from Y.
    Iterator<IJavaClassInfo> i = classes.iterator();
    while( i.hasNext() ) {
      IJavaClassInfo existingClass = i.next();
      if( cls.isAssignableFrom( existingClass ) ) {
        // Existing class is equal to or more specific than the new class
        return;
      } else if( existingClass.isAssignableFrom( cls ) ) {
        // Remove existing class; new class is more specific
        i.remove();
      }
    }

    classes.add( cls );
  }

  /**
   * Scans every entity type for root eff-dated types whose branch type is this type; eff-dated
   * subtypes are left out, so each hierarchy appears once, by its root.
   */
  private Set<IEntityType> calculateTraversedTypes() {
    assert isEffDatedBranch() : getRelativeName() + " is not an effdated branch";
    Set<IEntityType> traversedTypes = Sets.newHashSet();

    for( IEntityType type : MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes() )
    {
      if( InternalMethods.asIEntityTypeInternal(type).isEffDated() && getTypeReference().equals( ( (IEntityTypeInternal) type ).getEffDatedBranchType() ) ) {
        if( type.getSupertype() == null ) {
          traversedTypes.add( type );
        }
      }
    }

    return Collections.unmodifiableSet( traversedTypes );
  }

  /**
   * Collects the root types reached through eff-dated arrays, via their component type, and
   * through eff-dated links that are not virtual; roots appear once because the result is a set.
   */
  private Set<IEntityType> calculateDirectlyReferencedTypes()
  {
    HashSet<IEntityType> types = new HashSet<IEntityType>();
    for( IPropertyInfo property : getTypeInfo().getProperties() )
    {
      if( property instanceof IEntityPropertyInfo )
      {
        final IEntityPropertyInfo entityProperty = (IEntityPropertyInfo) property;
        if( InternalMethods.asIQueryablePropertyInfoInternal(entityProperty).isArray() )
        {
          if( InternalMethods.asIEntityPropInfoInternal( entityProperty ).asArray().isEffDated() )
          {
            types.add( InternalMethods.asIEntityPropInfoInternal( entityProperty ).asArray().getComponentEntityType().getRootType() );
          }
        }
        else if( InternalMethods.asIQueryablePropertyInfoInternal(entityProperty).isLink() )
        {
          if( InternalMethods.asIEntityPropInfoInternal( entityProperty ).asLink().isEffDated() &&
                  !InternalMethods.asIEntityPropInfoInternal( entityProperty ).asLink().isVirtual() )
          {
            types.add( ((IEntityType)entityProperty.getFeatureType()).getRootType() );
          }
        }
      }
    }
    return Collections.unmodifiableSet( types );
  }

  /**
   * Keeps link properties whose target type is neither eff-dated, an eff-dated branch nor an
   * eff-dated container; the result is an immutable copy.
   */
  private Set<? extends ILinkPropInfoInternal> calculateLinksToNonEffDatedTypes() {
    return ImmutableSet.copyOf(Iterables.filter(
        Iterables.filter( getTypeInfo().getProperties(), ILinkPropInfoInternal.class ),
        new Predicate<ILinkPropInfoInternal>() {
          @Override
          public boolean apply(ILinkPropInfoInternal input) {
            IEntityTypeInternal featureType = (IEntityTypeInternal) input.getFeatureType();
            return !featureType.isEffDated() && !featureType.isEffDatedBranch() && !featureType.isEffDatedContainer();
          }
        }));
  }

  @Override
  public IJavaClassInfo getRawImplClass()
  {
    // With a Java interface, the first configured class name that resolves in the loader's module
    // is the raw impl class.
    if( hasJavaClass() )
    {
      IJavaClassInfo iFace = getJavaInterface();

      if( iFace != null )
      {
        for( String className : getMetadataNode().getJavaClassNames() )
        {
          IJavaClassInfo rawImplClass = TypeSystem.getJavaClassInfo( className, getTypeLoader().getModule() );
          if( rawImplClass != null )
          {
            return rawImplClass;
          }
        }
      }
    }

    IEntityTypeInternal superType = getSupertype();
    IJavaClassInfo rawImplClass = superType != null ? superType.getEntityImplClass() : getClasslessImplClass();

    // A subtype without its own class inherits the supertype's impl class, which may itself be a
    // generated proxy. A root uses the proxy registered for its name, and otherwise a classless
    // proxy.
    if( superType != null ) {
      rawImplClass = superType.getEntityImplClass();
    } else {
      Class<?> baseDelegateImplClass = IMPL_CLASSES_BY_BASE_DELEGATE_NAME.get( _entityName );
      if( baseDelegateImplClass != null ) {
        rawImplClass = TypeSystem.getJavaClassInfo( baseDelegateImplClass, TypeSystem.getJreModule() );
      } else {
        rawImplClass = getClasslessImplClass();
      }
    }

    return rawImplClass;
  }

  /**
   * Entities with these exact relative names use a fixed proxy base class, resolved in the JRE
   * module; root entities not listed fall back to the classless proxies.
   */
  private static final ImmutableMap<String, Class<?>> IMPL_CLASSES_BY_BASE_DELEGATE_NAME =
    ImmutableMap.<String, Class<?>>builder()
      .put("KeyableBean", AbstractKeyableBeanProxy.class)
      .put("Versionable", AbstractVersionableBeanProxy.class)
      .put("Editable", AbstractEditableBeanProxy.class)
      .put("EffDatedBase", EffDatedBaseProxy.class)
      .put("EffDated", EffDatedBeanProxy.class)
      .put("Retireable", AbstractEditableRetireableBeanProxy.class)
      .put("EffDatedBranch", EffDatedBranchProxy.class)
      .put("EffDatedContainer", EffDatedContainerProxy.class)
      .build();

  /**
   * Chooses by flags in priority order: editable, then retireable, then branch. Example: an
   * editable, non-retireable, eff-dated entity gets ClasslessEffDatedBeanProxy. A non-editable,
   * non-versionable, non-keyable one gets ClasslessBeanProxy.
   */
  private IJavaClassInfo getClasslessImplClass()
  {
    IJavaClassInfo implClass;
    if (isEditable())
    {
      if (isRetireable())
      {
        if (isEffDatedBranch())
        {
          implClass = TypeSystem.getJavaClassInfo(ClasslessEffDatedBranchProxy.class, TypeSystem.getJreModule());
        }
        else
        {
          implClass = TypeSystem.getJavaClassInfo(ClasslessEditableRetireableBeanProxy.class, TypeSystem.getJreModule());
        }
      }
      else if (isEffDated())
      {
        implClass = TypeSystem.getJavaClassInfo(ClasslessEffDatedBeanProxy.class, TypeSystem.getJreModule());
      }
      else
      {
        implClass = TypeSystem.getJavaClassInfo(ClasslessEditableBeanProxy.class, TypeSystem.getJreModule());
      }
    }
    else if (isVersionable())
    {
      implClass = TypeSystem.getJavaClassInfo(ClasslessVersionableBeanProxy.class, TypeSystem.getJreModule());
    }
    else
    {
      if (isKeyable())
      {
        implClass = TypeSystem.getJavaClassInfo(ClasslessKeyableBeanProxy.class, TypeSystem.getJreModule());
      }
      else
      {
        implClass = TypeSystem.getJavaClassInfo(ClasslessBeanProxy.class, TypeSystem.getJreModule());
      }
    }
    return implClass;
  }

  public String toString()
  {
    return getName();
  }

  /**
   * Uses the same decision tree as getClasslessImplClass, returning the matching persistence
   * interface from the global module, so the chosen interface and proxy go together.
   */
  private IJavaClassInfo getClasslessInterface()
  {
    IJavaClassInfo iface;
    if (isEditable())
    {
      if (isRetireable())
      {
        if (isEffDatedBranch())
        {
          iface = TypeSystem.getJavaClassInfo(EffDatedBranch.class, TypeSystem.getGlobalModule());
        }
        else
        {
          iface = TypeSystem.getJavaClassInfo(Retireable.class, TypeSystem.getGlobalModule());
        }
      }
      else if (isEffDated())
      {
        iface = TypeSystem.getJavaClassInfo(EffDated.class, TypeSystem.getGlobalModule());
      }
      else
      {
        iface = TypeSystem.getJavaClassInfo(Editable.class, TypeSystem.getGlobalModule());
      }
    }
    else if (isVersionable())
    {
      iface = TypeSystem.getJavaClassInfo(Versionable.class, TypeSystem.getGlobalModule());
    }
    else
    {
      if (isKeyable())
      {
        iface = TypeSystem.getJavaClassInfo(KeyableBean.class, TypeSystem.getGlobalModule());
      }
      else
      {
        iface = TypeSystem.getJavaClassInfo(Bean.class, TypeSystem.getGlobalModule());
      }
    }
    return iface;
  }

  @Override
  public IPropertyAccessor constructPropertyAccessor(IEntityPropInfoInternal property) {
    return new SimpleEntityPropertyAccessor(property);
  }

  /**
   * Delegate entities are modeled by DelegateNode metadata; _implClassInfo uses this to skip proxy
   * generation.
   */
  private boolean isDelegate() {
    return getMetadataNode() instanceof DelegateNode;
  }

  protected Set<? extends IType> loadAllTypesInHierarchy() {
    Set<IType> allTypes;
    // isArray always returns false here, so the class hierarchy branch is the one taken.
    if(isArray()) {
      allTypes = getArrayVersionsOfEachType(getComponentType().getAllTypesInHierarchy());
    } else {
      allTypes = getAllClassesInClassHierarchyAsIntrinsicTypes(getTypeReference());
    }
    return allTypes;
  }

  /**
   * Created on first call and kept; the unsynchronized check means racing threads may each fetch a
   * reference from TypeSystem.
   */
  @SuppressWarnings({"NonConstantFieldWithUpperCaseName"})
  protected ITypeRef getTypeReference()
  {
    if (_typeRef == null)
    {
      _typeRef = TypeSystem.getTypeReference(this);
    }
    return _typeRef;
  }

   /**
    * Gives each DB-column property a stable integer slot. The supertype's properties keep their
    * indexes as a prefix, so an index means the same property on every subtype. This type's new
    * properties follow in sorted order. Example: a super with 3 indexed properties uses 0 to 2,
    * and two new columns get 3 and 4.
    */
   private class PropertyIndexMap
   {
     private final HashMap<String, Integer> _indexByPropertyName = new HashMap<String, Integer>();
     private final IEntityPropInfoInternal[] _propertyByIndex;

     PropertyIndexMap()
     {
       ArrayList<IEntityPropInfoInternal> indexedProperties = new ArrayList<IEntityPropInfoInternal>();
       int index = 0;
       IEntityTypeInternal superType = getSupertype();
       if( superType != null ) {
         int superIndexedPropertyCount = superType.getNumIndexedProperties();
         // Copies the supertype's index table slot by slot, so names already indexed there keep
         // the same number here.
         while( index < superIndexedPropertyCount ) {
           IEntityPropInfoInternal superProperty = superType.getPropertyByIndex( index );
           _indexByPropertyName.put( superProperty.getName(), index++ );
           indexedProperties.add( superProperty );
         }
       }

       ArrayList<IEntityPropInfoInternal> myProperties =
           Lists.newArrayList( Iterables.filter(
               Iterables.filter( getTypeInfo().getProperties(), IEntityPropInfoInternal.class ),
               new Predicate<IEntityPropInfoInternal>() {
                 public boolean apply( IEntityPropInfoInternal input ) {
                   // Names already taken from the supertype are excluded, and only properties
                   // stored in the DB receive an index.
                   return !_indexByPropertyName.containsKey( input.getName() ) &&
                       input.isColumnInDb();
                 }
               } ) );

       // Sorting uses the properties' natural ordering, so new indexes do not depend on the type
       // info's iteration order.
       Collections.sort( myProperties );

       for( IEntityPropInfoInternal property : myProperties )
       {
         _indexByPropertyName.put( property.getName(), index++ );
         indexedProperties.add( property );
       }

       _propertyByIndex = indexedProperties.toArray( new IEntityPropInfoInternal[indexedProperties.size()] );
       // Holds only if no two indexed properties share a name.
       assert _indexByPropertyName.size() == _propertyByIndex.length;
     }

      /**
       * Looks up by name after checking ownership, so a property with the same name from an
       * unrelated type is rejected instead of getting a wrong slot.
       */
      int getPropertyIndex( IEntityPropInfoInternal property )
      {
        if( !property.getOwnersType().isAssignableFrom( getTypeReference() ) ) {
          throw new IllegalArgumentException(
            "Property " + property.getFullyQualifiedName() + " does not exist on type "
            + getName() );
        }

        Integer index = _indexByPropertyName.get( property.getName() );
        if( index == null ) {
          throw new IllegalArgumentException(
            "Property " + property.getFullyQualifiedName() + " does not have an index on type "
            + getName() );
        }

        return index;
      }

      /**
       * An out-of-range index throws ArrayIndexOutOfBoundsException.
       */
      IEntityPropInfoInternal getProperty(int index)
      {
        return _propertyByIndex[index];
      }

      int size()
      {
        return _propertyByIndex.length;
      }
    }

    public IType getTypeFromJavaBackedType()
    {
      return TypeSystem.getTypeFromJavaBasedType( this );
    }

    public ISourceFileHandle getSourceFileHandle()
    {
      // The source handle of the first resolving Java interface, or null for entities without one.
      IJavaClassInfo classInfo = _interfaceClassInfo.get();
      return classInfo != null
              ? classInfo.getSourceFileHandle()
              : null;
    }

    public gw.lang.reflect.gs.ClassType getClassType() {
      return ClassType.JavaClass;
    }

    /**
     * Returns NO_FILES when the name is null or the metadata loader has no base node for it; the
     * name is wrapped with CICS.get for that lookup.
     */
    public IFile[] getSourceFiles() {
      String entityName = _entityNode.getEntityName();
      if( entityName == null || MetadataLoader.getInstance().getBaseEntityNode( CICS.get( entityName ) ) == null )
      {
        return NO_FILES;
      }

      return MetadataLoader.getInstance().getEntitySourceFiles( this, entityName );
    }

    /**
     * Java types the metadata says this entity shadows; names that loadJavaType cannot resolve are
     * skipped.
     */
    public List<IType> getShadowedTypes()
    {
      List<String> shadowedJavaTypes = MetadataLoader.getInstance().getTypesShadowedByEntity( _entityNode.getEntityName() );
      List<IType> types = new ArrayList<IType>( shadowedJavaTypes.size() );
      for( String shadowedJavaType : shadowedJavaTypes )
      {
        IJavaType type = loadJavaType( shadowedJavaType );
        if( type != null )
        {
          types.add( type );
        }
      }
      return types;
    }

  /**
   * Builds a delegate impl instance for a bean by calling the impl class constructor with the bean
   * and, when an adapter is configured, with a new adapter for that bean.
   */
  private class EntityDelegateConstructor implements Function<Bean, Object> {
    private final Constructor<?> _delegateImplConstructor;
    private final IConstructorHandler _adapterConstructor;

    public EntityDelegateConstructor( IEntityTypeInternal delegateType, String adapter ) {
      Class<?> delegateImplType = delegateType.getEntityImplClass().getBackingClass();

      // Uses the first public constructor of the delegate impl class; it takes the owning bean
      // and, when an adapter is configured, the adapter instance.
      _delegateImplConstructor = delegateImplType.getConstructors()[0];

      // The adapter type must have a constructor that accepts this entity type; that constructor
      // is resolved once here and reused for every bean.
      if( adapter != null ) {
        _adapterConstructor = TypeSystem.getByFullName(adapter).getTypeInfo().
            getCallableConstructor(new IType[]{getTypeReference()}).getConstructor();
      } else {
        _adapterConstructor = null;
      }
    }

    public Object apply( Bean input ) {
      Object[] args;

      if( _adapterConstructor != null ) {
        // A fresh adapter is built for each bean and passed as the second constructor argument.
        args = new Object[] { input, _adapterConstructor.newInstance( input ) };
      } else {
        args = new Object[] { input };
      }

      try {
        return _delegateImplConstructor.newInstance( args );
      } catch( InstantiationException | IllegalAccessException | InvocationTargetException e ) {
        // Reflection failures are rethrown unchecked, so callers of apply see no checked
        // exceptions.
        throw Throwables.propagate( e );
      } catch ( IllegalArgumentException e ) {
        // An argument mismatch means the chosen constructor does not fit the bean and adapter
        // pattern, so it is reported with the constructor and the arguments.
        throw new IllegalStateException( String.format(
          "Delegate class constructed with wrong arguments. Constructor: %s, arguments: %s",
          _delegateImplConstructor, Arrays.toString( args ) ) );
      }
    }
  }

  private Map<String, IType> createAdapterTypesByDelegateName()
  {
    HashMap<String, IType> result = new HashMap<String, IType>();
    buildAdapterTypesByDelegateName( _entityNode, result );
    return result;
  }

  private Map<String, IType> createImplTypesByInterfaceName()
  {
    HashMap<String, IType> result = new HashMap<String, IType>();
    buildImplTypesByInterfaceName( _entityNode, result );
    return result;
  }

  /**
   * Fills the map from the supertype first, then from each implemented entity, then from this
   * node. Later puts overwrite earlier ones, so a node's own implementation of an interface name
   * wins over inherited ones.
   */
  private void buildImplTypesByInterfaceName( EntityNodeBase entity, Map<String, IType> result )
  {
    EntityNodeBase superEntity = entity.getSuperEntity();
    if( superEntity != null )
    {
      buildImplTypesByInterfaceName( superEntity, result );
    }

    for( ImplementsEntityNode implementsEntity : entity.getImplementsEntities() )
    {
      buildImplTypesByInterfaceName( MetadataLoader.getInstance().getEntity( implementsEntity.getName() ), result );
    }
    for( ImplementsInterfaceNode implementsInterface : entity.getImplementsInterfaces() )
    {
      // The implementation type is resolved by full name in the loader's module; a name that does
      // not resolve is stored as whatever getByFullName returns.
      result.put( implementsInterface.getIface(), TypeSystem.getByFullName( implementsInterface.getImpl(), getTypeLoader().getModule() ) );
    }
  }

  /**
   * Same order as buildImplTypesByInterfaceName, with keys being implemented entity names and
   * values their adapter types. Entries without an adapter are skipped, and closer declarations
   * overwrite inherited ones.
   */
  private void buildAdapterTypesByDelegateName( EntityNodeBase entity, Map<String, IType> result )
  {
    EntityNodeBase superEntity = entity.getSuperEntity();
    if( superEntity != null )
    {
      buildAdapterTypesByDelegateName( superEntity, result );
    }

    for( ImplementsEntityNode implementsEntity : entity.getImplementsEntities() )
    {
      buildAdapterTypesByDelegateName( MetadataLoader.getInstance().getEntity( implementsEntity.getName() ), result );
    }
    for( ImplementsEntityNode implementsEntity : entity.getImplementsEntities() )
    {
      String adapter = implementsEntity.getAdapter();
      if( adapter != null )
      {
        result.put( implementsEntity.getName(), TypeSystem.getByFullName( adapter, getTypeLoader().getModule() ) );
      }
    }
  }
}
