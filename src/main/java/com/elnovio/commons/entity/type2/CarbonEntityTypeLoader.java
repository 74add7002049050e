/*
 * Resolves type names in the "entity" and "entity.windowed" namespaces into entity, view,
 * non-persistent, subtype, delegate, query and version-list types, each built from a metadata node
 * held by MetadataLoader. It also maps proxy and generated Java class names back to those types.
 * For the file system it claims eti, etx, eix and java files, names the types each one defines,
 * and passes changes on to the metadata loader. Two lazily built maps, guarded by the type
 * system's global lock, index per entity type its event data and the link properties that point at
 * it. A refresh drops both maps, and the next read rebuilds them from the full set of entity
 * types, which the constructor makes this loader supply.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.config.IConfigFileAccess;
import com.elnovio.commons.entity.type.IVersionListType;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.internal.delegate.EntityProxyClassFactory;
import com.elnovio.commons.metadata.internal.loader2.EntityNameUtil;
import com.elnovio.commons.metadata.internal.loader2.EntityTypeAttributes;
import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.commons.metadata.schema.dm2.ArrayNode;
import com.elnovio.commons.metadata.schema.dm2.DelegateNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ForeignKeyNode;
import com.elnovio.commons.metadata.schema.dm2.IArrayNode;
import com.elnovio.commons.metadata.schema.dm2.NonPersistentEntityNode;
import com.elnovio.commons.metadata.schema.dm2.SubtypeNode;
import com.elnovio.commons.metadata.schema.dm2.ViewEntityNode;
import com.elnovio.commons.metadata.types.ArrayTypeResolver;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeFactory;
import com.elnovio.commons.metadata.types.ITypeResolver;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.fs.IDirectory;
import gw.fs.IFile;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeRef;
import gw.lang.reflect.RefreshKind;
import gw.lang.reflect.TypeLoaderBase;
import gw.lang.reflect.TypeSystem;
import gw.pl.external.entity.Entity;
import gw.pl.external.entity.Key;
import gw.pl.external.entity.KeyableEntity;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.StringUtil;
import gw.util.CaseInsensitiveSet;
import gw.util.concurrent.LockingLazyVar;
import gw.util.fingerprint.FP64;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class CarbonEntityTypeLoader 
                   extends TypeLoaderBase
                   implements EntityIntrinsicTypeFactory
{
  public static final String ETX = "etx";
  public static final String EIX = "eix";
  /**
   * Entity definition extensions; isEntityFile and refreshedFile test a file's extension against
   * these, and etx and eix files hold only fragments of an entity.
   */
  public static final Set<String> EXTENSIONS = new HashSet<String>(Arrays.asList("eti", ETX, EIX));

  public static final String ENTITY_NAMESPACE = "entity";
  public static final String ENTITY_PREFIX = ENTITY_NAMESPACE + ".";
  public static final String WINDOW_ENTITY_PREFIX = ENTITY_NAMESPACE + ".windowed";
  public static final String VERSION_LIST_SUFFIX = "VersionList";
  public static final String STUB = "Stub";
  public static final String STUBI = "StubI";
  public static final String IMPL = "Impl";
  public static final String CORE_EXT_SUFFIX = "CoreExt";
  public static final String EXT_SUFFIX = "Ext";
  private static final List<String> NAMESPACES;
  /**
   * Length of "entity" (6), which is where the last dot sits in a top-level name such as
   * "entity.Claim"; getType rejects names whose last dot is anywhere else.
   */
  private static final int ENTITY_NAMESPACE_INDEX = ENTITY_NAMESPACE.length();
  /**
   * Length of "entity.windowed" (15), the last-dot position of a windowed name such as
   * "entity.windowed.ClaimVersionList".
   */
  private static final int WINDOW_NAMESPACE_INDEX = WINDOW_ENTITY_PREFIX.length();
  private static final int VERSION_LIST_SUFFIX_LEN = VERSION_LIST_SUFFIX.length();
  /**
   * Position of the next property that getDebugClaimProperties returns; it is static, so it is
   * shared across all callers until resetDebugEntityIndex sets it back to 0.
   */
  private static int debugEntityindex = 0;
  
  public static String debugEntitySkip = "#SKIP#";
  public static String debugEntityEof = "#EOF#";
  
  protected Set<String> _namespaces = new HashSet<String>() {{
    add( ENTITY_NAMESPACE );
    add( WINDOW_ENTITY_PREFIX );
  }};

  /**
   * Maps each entity type to its EventType, holding the array nodes and foreign keys that target
   * it. It is built on first get() under the global type system lock and dropped by
   * clearReferrantMaps.
   */
  LockingLazyVar<Map<IEntityType, EntityTypeBase.EventType>> ENTITY_TO_EVENTTYPE = new LockingLazyVar<Map<IEntityType, EntityTypeBase.EventType>>(TypeSystem.getGlobalLock()) {
    @Override
    protected Map<IEntityType, EntityTypeBase.EventType> init() {
      Map<IEntityType, EntityTypeBase.EventType> retVal = new HashMap<IEntityType, EntityTypeBase.EventType>();
      EntityIntrinsicTypeFactory intrinsicTypeFactory = MetadataDependencies.getIntrinsicTypeFactory();
      Set<IEntityType> allEntityTypes = intrinsicTypeFactory.getAllEntityTypes();
      // Each type gets an EventType, even one with no incoming arrays or links, so getEventType
      // returns an entry rather than null for any type listed here.
      for (IEntityType entityType : allEntityTypes) {
        //everyone gets an event
        getEventTypeForEntityType(entityType, retVal);
        
        // the metadata node of a view entity is not available
        if ( ViewEntityType.class.isAssignableFrom(entityType.getClass()) ) {
          continue;
        }

        //find links
        IEntityTypeInternal etInternal = (IEntityTypeInternal) entityType;
        EntityNodeBase entityNode = etInternal.getMetadataNode();
        // Only declared fields are scanned, so an inherited array or foreign key is recorded once,
        // through the type that declares it.
        for (FieldNodeBase fieldNodeBase : entityNode.getDeclaredFields()) {
          // An array field is recorded on the entity it targets and on every subtype of that
          // entity, because an element of the array may be any of those subtypes.
          if (fieldNodeBase instanceof ArrayNode) {
            IEntityTypeInternal targetType = (IEntityTypeInternal) intrinsicTypeFactory.getEntityIntrinsicType(((ArrayNode) fieldNodeBase).getTargetEntity().getEntityName());
            EntityTypeBase.EventType eventType = getEventTypeForEntityType(targetType, retVal);
            eventType._arrays.add(((IArrayNode) fieldNodeBase));
            List<IEntityType> subTypes = targetType.getAllSubtypes();
            for (IEntityType subType : subTypes) {
              eventType = getEventTypeForEntityType(subType, retVal);
              eventType._arrays.add(((IArrayNode) fieldNodeBase));
            }
          } else if (fieldNodeBase instanceof ForeignKeyNode) { //could be a FK
            ForeignKeyNode fk = (ForeignKeyNode) fieldNodeBase;
            IEntityTypeInternal targetType = (IEntityTypeInternal) intrinsicTypeFactory.getEntityIntrinsicType(fk.getTargetEntity().getEntityName());
            EntityTypeBase.EventType eventType = getEventTypeForEntityType(targetType, retVal);
            eventType._links.add(fk);
            eventType._flattenedLinks.add(fk);
            //add it to the target type and all of its supertypes
            IEntityTypeInternal currentType = targetType;
            // The walk starts at the target itself, so the target receives the key in
            // _flattenedLinks both above and here.
            while (currentType != null) {
              eventType = getEventTypeForEntityType(currentType, retVal);
              eventType._flattenedLinks.add(fk);
              currentType = currentType.getSupertype();
            }
            
            List<IEntityType> subTypes = targetType.getAllSubtypes();
            for (IEntityType subType : subTypes) {
              eventType = getEventTypeForEntityType(subType, retVal);
              eventType._links.add(fk);
              eventType._flattenedLinks.add(fk);
            }
          }
        }
      }
      return retVal;
    }

    // Returns the existing EventType for the type, or creates and stores one, so repeated calls
    // for one type share a single instance.
    private EntityTypeBase.EventType getEventTypeForEntityType(IEntityType entityType, Map<IEntityType, EntityTypeBase.EventType> typesToEvent) {
      EntityTypeBase.EventType retVal = typesToEvent.get(entityType);
      if (retVal == null) {
        retVal = new EntityTypeBase.EventType((IEntityTypeInternal) entityType);
        typesToEvent.put(entityType, retVal);
      }
      return retVal;
    }
  };

  /**
   * Groups link properties by the type they point at, giving for each entity the links from
   * persistent entities that refer to it. It is lazy, lock-guarded and cleared on refresh like the
   * event map.
   */
  LockingLazyVar<Map<IEntityType, Set<ILinkPropertyInfo>>> ENTITY_REFERENTS =
    new LockingLazyVar<Map<IEntityType, Set<ILinkPropertyInfo>>>(TypeSystem.getGlobalLock()) {
      @Override
      protected Map<IEntityType, Set<ILinkPropertyInfo>> init() {
        HashMap<IEntityType, Set<ILinkPropertyInfo>> retVal = new HashMap<IEntityType, Set<ILinkPropertyInfo>>();
        EntityIntrinsicTypeFactory intrinsicTypeFactory = MetadataDependencies.getIntrinsicTypeFactory();
        Set<IEntityType> allEntityTypes = intrinsicTypeFactory.getAllEntityTypes();
        for (IEntityType entityType : allEntityTypes) {
          // Non-persistent and view entity types are skipped, so their link properties never
          // appear as referents.
          if (!NonPersistentEntityType.class.isAssignableFrom(entityType.getClass())
              && !ViewEntityType.class.isAssignableFrom(entityType.getClass())) {
            List<? extends IPropertyInfo> entityProps = entityType.getTypeInfo().getProperties();
            for (IPropertyInfo propInfo : entityProps) {
              if (ILinkPropertyInfo.class.isAssignableFrom(propInfo.getClass())) {
                // The key is the link's feature type, the referenced entity, not the type that
                // declares the property.
                Set<ILinkPropertyInfo> linksToReferred = retVal.get(propInfo.getFeatureType());
                if (linksToReferred == null) {
                  linksToReferred = new HashSet<ILinkPropertyInfo>();
                  retVal.put((IEntityType) propInfo.getFeatureType(), linksToReferred);
                }
                linksToReferred.add((ILinkPropertyInfo) propInfo);
              }
            }
          }
        }
        return retVal;
      }
    };

  public boolean isCaseSensitive() {
    return false;
  }

  /**
   * Builds the same case-insensitive name set as computeTypeNames, but without taking the type
   * system lock itself.
   */
  private LockingLazyVar<Set<String>> _typeNameCache = new LockingLazyVar<Set<String>>() {
    @Override
    protected Set<String> init() {
      MetadataLoader loader = MetadataLoader.getInstance();
      Set<String> entityNames = loader.getEntityNames();
      Set<String> typeNames = new CaseInsensitiveSet( entityNames.size() );
      for (String entityName : entityNames) {
        String entityFQN = (ENTITY_PREFIX + entityName).intern();
        typeNames.add(entityFQN);
        EntityNodeBase entity = loader.getEntity(entityName);
        EntityTypeAttributes entityType = entity.getEntityType();
        // Only effective-dated entities, or those dated by branch, get a matching VersionList type
        // name besides their own "entity." name.
        if( entityType != null && (entityType.isEffDated() || entityType.isEffDatedBranch()) )
        {
          String vlTypeName = VersionListITypeNameBuilder.getVersionListNameFromBasedOnRelativeName( entityName );
          typeNames.add( vlTypeName );
        }
      }
      return typeNames;
    }
  };

  /**
   * Registering this loader as the intrinsic type factory lets the lazy maps above enumerate
   * entity types through MetadataDependencies.
   */
  public CarbonEntityTypeLoader() {
    super( TypeSystem.getCurrentModule() );
    MetadataDependencies.setIntrinsicTypeFactory( this );
  }

  @Override
  public IEntityType getEntityIntrinsicType(String relativeEntityName) {
    // Resolves "entity." plus the relative name in the global module, giving null rather than
    // failing when no such type exists; getAllEntityTypes depends on this to skip names with no
    // type.
    return (IEntityType) TypeSystem.getByFullNameIfValid(ENTITY_PREFIX + relativeEntityName, TypeSystem.getGlobalModule());
  }

  @Override
  public void clear() {
  }

  @Override
  public Set<IEntityType> getAllEntityTypes() {
    Set<IEntityType> allTypes = new HashSet<IEntityType>();
    MetadataLoader compiler = MetadataLoader.getInstance();
    for (String entityName : compiler.getEntityNames()) {
      IEntityType entityType = getEntityIntrinsicType(entityName);
      if (entityType != null) {
        allTypes.add(entityType);
      }
    }
    return allTypes;
  }

  @Override
  public IQueryType getQueryIntrinsicType(IEntityType entityType) {
    // Appending "Query" to the entity's full name yields a name such as "entity.ClaimQuery", which
    // getType builds as a QueryType.
    return (IQueryType) TypeSystem.getByFullName(entityType.getName() + "Query");
  }

  @Override
  protected void doInit()
  {
    super.doInit();
    //Will load the map if it is currently unloaded
    MetadataLoader.getInstance().getClassNameToEntityNameMap();
  }

  /**
   * Tries resolution in order: proxy names, then Java class names, then a namespace-depth check,
   * windowed version lists, query types, metadata entities and finally a "Base" fallback. A found
   * type is always returned wrapped as a type reference.
   */
  public IType getType(@SuppressWarnings( {"RefusedBin"}) String fullyQualifiedName) {
    if (StringUtils.isEmpty(fullyQualifiedName)) {
      return null;
    }
    if (EntityProxyClassFactory.isProxy(fullyQualifiedName)) {
      // A proxy class name is turned back into its entity name and resolved under "entity.".
      return TypeSystem.getByFullName(ENTITY_PREFIX + EntityProxyClassFactory.getEntityName(fullyQualifiedName));
    } else if (!fullyQualifiedName.startsWith(ENTITY_PREFIX)) {
      // Names outside the entity namespace resolve only if they are generated entity class names
      // or one of three external entity interfaces. Those interfaces map to the matching
      // persistence core types, and any other name yields null.
      String entityName = MetadataLoader.getInstance().getClassNameToEntityNameMap().get(fullyQualifiedName);
      if (entityName != null) {
        return TypeSystem.getByFullName(ENTITY_PREFIX + entityName);
      } else if(fullyQualifiedName.equals(Entity.class.getName()))
      {
        return TypeSystem.get( Bean.class );
      } else if(fullyQualifiedName.equals(KeyableEntity.class.getName()))
      {
        return TypeSystem.get( KeyableBean.class );
      } else if(fullyQualifiedName.equals(Key.class.getName()))
      {
        return TypeSystem.get( gw.pl.persistence.core.Key.class );
      } else {
        return null;
      }
    }
    IType type = null;
    int lastIndex = fullyQualifiedName.lastIndexOf(".");
    // Rejects nested names. For example, "entity.a.B" has its last dot at 8, which matches neither
    // 6 nor 15.
    if (lastIndex != ENTITY_NAMESPACE_INDEX && lastIndex != WINDOW_NAMESPACE_INDEX) {
      return null;
    }
    if (StringUtil.startsWithIgnoreCase(fullyQualifiedName, WINDOW_ENTITY_PREFIX) && fullyQualifiedName.length() > WINDOW_ENTITY_PREFIX.length()) {
      // For "entity.windowed.ClaimVersionList" the relative name is "ClaimVersionList", which the
      // resolver passes to VERSIONLIST_TYPE_GETTER.
      String relativeName = fullyQualifiedName.substring(WINDOW_ENTITY_PREFIX.length() + 1);
      type = ArrayTypeResolver.getPossibleArrayClass(relativeName, VERSIONLIST_TYPE_GETTER);
    }
    if (type == null) {
      if (isQueryEntityTypeName(fullyQualifiedName)) {
        // Strips the five characters of "Query": "entity.ClaimQuery" becomes "entity.Claim", the
        // entity the query type is built over.
        String entityQueryName = fullyQualifiedName.substring(0, fullyQualifiedName.length() - 5);
        QueryType queryType = createQueryType(entityQueryName);
        // The query type is initialized here, before it is wrapped as a reference and handed out.
        queryType.init();
        type = queryType;
      } else {

        // Skips "entity." (7 characters) to get the relative name used as the metadata key. A node
        // type that createEntityFromMetadata does not handle leaves type null.
        String relativeName = fullyQualifiedName.substring(ENTITY_NAMESPACE_INDEX + 1);
        EntityNodeBase entityMetadata = MetadataLoader.getInstance().getEntity(relativeName);
        if (entityMetadata != null) {
          type = createEntityFromMetadata(entityMetadata);
        }
      }
    }
    // Lets "entity.ClaimBase" resolve to "entity.Claim" when nothing else matched, by removing the
    // four characters of "Base".
    if (type == null && fullyQualifiedName.endsWith("Base"))
    {
      type = TypeSystem.getByFullNameIfValid( fullyQualifiedName.substring( 0, fullyQualifiedName.length() - 4 ) );
    }
    if (type != null)
    {
      type = TypeSystem.getOrCreateTypeReference( type );
    }
    return type;
  }

  /**
   * Lists every type name this loader can create: "entity." plus each metadata entity name, plus
   * the version-list name of each effective-dated entity. The set is built while the type system
   * lock is held.
   */
  public Set<String> computeTypeNames() {
    TypeSystem.lock();
    try {
      MetadataLoader loader = MetadataLoader.getInstance();
      Set<String> entityNames = loader.getEntityNames();
      Set<String> typeNames = new CaseInsensitiveSet( entityNames.size() );
      for (String entityName : entityNames) {
        String entityFQN = (ENTITY_PREFIX + entityName).intern();
        typeNames.add(entityFQN);
        EntityNodeBase entity = loader.getEntity(entityName);
        EntityTypeAttributes entityType = entity.getEntityType();
        if( entityType != null && (entityType.isEffDated() || entityType.isEffDatedBranch()) )
        {
          String vlTypeName = VersionListITypeNameBuilder.getVersionListNameFromBasedOnRelativeName( entityName );
          typeNames.add( vlTypeName );
        }
      }
      return typeNames;
    } finally {
      TypeSystem.unlock();
    }
  }

  public Set<? extends CharSequence> getAllNamespaces() {
    return _namespaces;
  }

  public boolean hasNamespace(@SuppressWarnings( {"ParameterNameHidesMemberVariable"}) String namespace) {
    // Matches only the two exact namespace strings, comparing with equals.
    return ENTITY_NAMESPACE.equals(namespace) || WINDOW_ENTITY_PREFIX.equals(namespace);
  }

  public List<String> getHandledPrefixes() {
    return NAMESPACES;
  }

  /**
   * Returning true is what lets getType be asked for Java class and proxy names that lack the
   * "entity." prefix.
   */
  public boolean handlesNonPrefixLoads() {
    return true;
  }

  static {
    NAMESPACES = new ArrayList<String>();
    NAMESPACES.add(ENTITY_NAMESPACE);
    NAMESPACES.add(WINDOW_ENTITY_PREFIX);
  }

  public static void initDefault() {
  }

  private QueryType createQueryType(String entityFullyQualifiedName) {
    IEntityType entityType = (IEntityType) TypeSystem.getByFullName(entityFullyQualifiedName);
    return new QueryType(entityType, this);
  }

  private boolean isQueryEntityTypeName(String fullyQualifiedName) {
    // A name counts as a query type only when the part between "entity." and "Query" is a known
    // metadata entity, so an entity whose own name ends in "Query" is not misread unless the
    // shorter name also exists.
    if (fullyQualifiedName.startsWith(ENTITY_PREFIX) && fullyQualifiedName.endsWith("Query")) {
      String entityQueryName = fullyQualifiedName.substring(ENTITY_PREFIX.length(), fullyQualifiedName.length() - 5);
      EntityNodeBase entityMetadata = MetadataLoader.getInstance().getEntity(entityQueryName);
      if (entityMetadata != null) {
        return true;
      }
    }
    return false;
  }

  private IEntityType createEntityFromMetadata(EntityNodeBase entityMetadata) {
    IEntityType entity = null;
    // Chooses the type class from the metadata node's class. Any node class not listed returns
    // null.
    if (entityMetadata != null) {
      if (entityMetadata instanceof EntityNode) {
        entity = new EntityType((EntityNode) entityMetadata, this);
      } else if (entityMetadata instanceof ViewEntityNode) {
        entity = new ViewEntityType((ViewEntityNode) entityMetadata, this);
      } else if (entityMetadata instanceof NonPersistentEntityNode) {
        entity = new NonPersistentEntityType( (NonPersistentEntityNode) entityMetadata, this );
      } else if (entityMetadata instanceof SubtypeNode) {
        entity = new SubtypeEntityType((SubtypeNode) entityMetadata, this);
      } else if(entityMetadata instanceof DelegateNode) {
        entity = new DelegateType( (DelegateNode) entityMetadata, this );
      }
    }
    return entity;
  }

  private IVersionListType getVersionListIntrinsicType(String relativeName) {
    // drop the VersionList suffix
    String basedOnName = ENTITY_PREFIX + relativeName.substring(0, relativeName.length() - VERSION_LIST_SUFFIX_LEN);
    IEntityType basedOnType = (IEntityType) TypeSystem.getByFullName(basedOnName);
    return new VersionListType(basedOnType, this);
  }

  /**
   * Resolver passed to ArrayTypeResolver for windowed names; it answers only names ending in
   * "VersionList" and returns null for all others.
   */
  private final ITypeResolver VERSIONLIST_TYPE_GETTER = new ITypeResolver() {
    @Override
    public IType getSimpleTypeByName(String className) {
      IType retVal = null;
      if (className.endsWith(VERSION_LIST_SUFFIX)) {
        // this is a versionlist request
        retVal = getVersionListIntrinsicType(className);
      }
      return retVal;
    }
  };
  
  /**
   * Dropping both derived maps makes the next event or referent lookup rebuild them from the
   * current metadata.
   */
  public void refreshedImpl() {
    clearReferrantMaps();    
  }

  void clearReferrantMaps() {
    ENTITY_TO_EVENTTYPE.clear();
    ENTITY_REFERENTS.clear();
  }
  
  public FP64 getFingerprint( String fullyQualifiedTypeName )
  {
    IType type = getType( fullyQualifiedTypeName );
    // The fingerprint comes from the metadata node's UTF text, so it changes whenever the
    // definition changes. Types with no node of their own, such as "entity.ClaimQuery" whose
    // relative name "ClaimQuery" has none, use the type name instead.
    EntityNodeBase entityNodeBase = MetadataLoader.getInstance().getEntity( type.getRelativeName() );
    if( entityNodeBase == null )
    {
      return new FP64( type.getName() );
    }
    String text = entityNodeBase.asUTFString();
    return new FP64( text );
  }

  public boolean shouldIndex( String fullyQualifiedTypeName )
  {
    return fullyQualifiedTypeName != null && fullyQualifiedTypeName.startsWith( ENTITY_PREFIX );
  }

  public EntityTypeBase.EventType getEventType(ITypeRef typeRef) {
    // Looks up by the type reference itself; the result is null for any type absent from the map.
    return ENTITY_TO_EVENTTYPE.get().get(typeRef);
  }

  /**
   * Returns the links from persistent entities that point at the given type, or null if none were
   * found.
   */
  public Set<ILinkPropertyInfo> getPersisnetReferringFKs(ITypeRef typeRef) { // instances of others which point at me (typeRef)
    return ENTITY_REFERENTS.get().get(typeRef);
  }

  public boolean handlesFile( IFile file )
  {
    // Note, we check that there is actually an entity as well below in getTypesForFile, but we can't do the check here,
    //  because we would have to go get the java file, and also need to filter that java file
    return isEntityFile( file ) || "java".equals( file.getExtension() );
  }

  /**
   * Returns at most one name. Entity files count only if they are the top copy, and java files
   * count only if their stripped base name has metadata.
   */
  public String[] getTypesForFile( IFile file )
  {
    String extension = file.getExtension();
    String name = null;
    boolean isEntity = false;
    if( isEntityFile( file ) )
    {
      if( isTopFile( file, true ) )
      {
        // The strict name read from the file's contents takes priority; the file's base name is
        // the fallback.
        name = EntityNameUtil.INSTANCE.getNameStrict( file.toJavaFile() );
        if( name == null )
        {
          // The name kept is the unstripped base name; getEntityName strips suffixes only for the
          // metadata check.
          name = file.getName().substring( 0, file.getName().lastIndexOf( '.' ) );
          EntityNodeBase entity = MetadataLoader.getInstance().getEntity( getEntityName( name ) );
          if( entity != null )
          {
            isEntity = true;
          }
        }
        else
        {
          isEntity = true;
        }
      }
    }
    else if( "java".equals( extension ) )
    {
      name = file.getName().substring( 0, file.getName().lastIndexOf( '.' ) );
      EntityNodeBase entity = MetadataLoader.getInstance().getEntity( getEntityName( name ) );
      if( entity != null )
      {
        isEntity = true;
      }
    }
    return isEntity ? new String[] {ENTITY_PREFIX + name} : NO_TYPES;
  }

  /**
   * Strips at most one of Stub, StubI and Impl, then at most one of CoreExt and Ext. For example,
   * "ClaimCoreExtImpl" becomes "ClaimCoreExt" and then "Claim", and "ClaimStubI" skips Stub and
   * loses StubI.
   */
  public static String getEntityName( String name )
  {
    if( name.endsWith( STUB ) )
    {
      name = name.substring( 0, name.length() - STUB.length() );
    }
    else if( name.endsWith( STUBI ) )
    {
      name = name.substring( 0, name.length() - STUBI.length() );
    }
    else if( name.endsWith( IMPL ) )
    {
      name = name.substring( 0, name.length() - IMPL.length() );
    }
    if( name.endsWith( CORE_EXT_SUFFIX ) )
    {
      name = name.substring( 0, name.length() - CORE_EXT_SUFFIX.length() );
    }
    else if( name.endsWith( EXT_SUFFIX ) )
    {
      name = name.substring( 0, name.length() - EXT_SUFFIX.length() );
    }
    return name;
  }

  public static void resetDebugEntityIndex()
  {
    debugEntityindex = 0;
  }
  
  /**
   * Each call returns the next property of the object's type as a name and value pair. Non-entity
   * properties yield the skip marker with a null value, and the end of the list yields the EOF
   * marker. A getter that throws yields the text "Threw" followed by the exception instead of a
   * value.
   */
  public static Object[] getDebugClaimProperties( Object claim )
  {
    IType type = TypeSystem.getTypeFromObject( claim );
    Object[] res = new Object[ 2 ];

    List<? extends IPropertyInfo> propInfos = type.getTypeInfo().getProperties();
    if( debugEntityindex < propInfos.size() )
    {
      IPropertyInfo pi = propInfos.get( debugEntityindex );
      // The index moves on before the property is read, so a skipped or failing property is never
      // retried.
      debugEntityindex++;
      if( pi instanceof IEntityPropertyInfo == false ) {
        res[ 0 ] = debugEntitySkip;
        return res;
      }

      Object ret = null;
      try
      {
        ret = pi.getAccessor().getValue( claim );
      }
      catch( Exception ex )
      {
        ret = "Threw " + ex;
      }
      res[ 0 ] = pi.getName();
      res[ 1 ] = ret;
      return res;
    }
    res[ 0 ] = debugEntityEof;
    return res;
  }

  public static boolean isEntityFile( IFile file )
  {
    return EXTENSIONS.contains( file.getExtension() );
  }

  /**
   * Non-java files are refreshed in the metadata loader only when they are the top copy; a deleted
   * file is allowed through the top-file test.
   */
  public RefreshKind refreshedFile( IFile file, String[] types, RefreshKind kind )
  {
    String extension = file.getExtension();
    if( !"java".equals( extension ) )  // java files are not refreshed here
    {
      if( isTopFile( file, kind == RefreshKind.DELETION ) )
      {
        MetadataLoader.getInstance().refresh( file, kind );
      }
    }
    // Deleting an etx or eix fragment leaves the entity in place with changed content, so the
    // change is reported as a modification.
    if( kind == RefreshKind.DELETION && (ETX.equals( extension ) || EIX.equals( extension )))
    {
      // etx/eix files are only fragments of an entity, so their deletion modifies the entity
      kind = RefreshKind.MODIFICATION;
    }
    return kind;
  }

  private boolean isTopFile( IFile file, boolean acceptDeletedFile )
  {
    // A file is on top when no top-module copy is found or when that copy is this file itself.
    IFile topFile = IConfigFileAccess.util.getFileInTopNonCopyOnEditModule( file.toJavaFile(), acceptDeletedFile );
    return topFile == null || topFile.equals( file );
  }

  public void refreshedNamespace( String namespace, IDirectory dir, RefreshKind kind )
  {
  }

}
