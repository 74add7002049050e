/*
 * Loads entity and typelist metadata nodes by merging each base node from a lazily built
 * MetadataObjectCompiler with its extensions, and caches the merged results in two CICS-keyed
 * maps. One process-wide instance lives in a lazy holder, and clear() replaces it, discarding
 * every cache. Lookups go through loadObject, which checks the cache and then loads under a single
 * lock, so only one merge runs at a time and the shared merger's mode flag is never interleaved.
 * refresh() evicts the node named by a changed file and the derived class-name maps, then lets the
 * compiler reread the file. Many other methods forward to the compiler and read unmerged nodes.
 */
package com.elnovio.commons.metadata.internal.loader2;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.SetMultimap;
import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.CarbonEntityTypeLoader;
import com.elnovio.commons.entity.type2.TypelistTypeLoader;
import com.elnovio.commons.metadata.internal.validator.MetadataValidatorRegistry;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorInfo;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ExtensionNodeBase;
import com.elnovio.commons.metadata.schema.dm2.IEntityValidatableNode;
import com.elnovio.commons.metadata.schema.dm2.ImplementsEntityNode;
import com.elnovio.commons.metadata.schema.dm2.LinkNodeBase;
import com.elnovio.commons.metadata.schema.typelists2.TypelistExtensionNodeBase;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNodeBase;
import com.elnovio.pl.metadata.checksum.FileEntry;

import gw.config.CommonServices;
import gw.fs.IFile;
import gw.lang.parser.CICS;
import gw.lang.reflect.IType;
import gw.lang.reflect.RefreshKind;
import gw.lang.reflect.TypeBase;
import gw.lang.reflect.java.IJavaType;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.FileNameAndLineNumber;
import gw.xml.parser2.PLXMLNode;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public class MetadataLoader implements EntityLoader {
  /**
   * Holds the singleton, created on the first get() and recreated by clear().
   */
  private static final LockingLazyVar<MetadataLoader> _instanceCache = new LockingLazyVar<MetadataLoader>() {
    @Override
    protected MetadataLoader init() {
      return new MetadataLoader();
    }
  };
  /**
   * The compiler is not built until some method first needs it.
   */
  private final LockingLazyVar<MetadataObjectCompiler> _compilerCache;
  /**
   * Merged entity nodes, filled by getEntity and evicted by refresh. A name with no node is never
   * stored, because null load results are skipped.
   */
  private final ConcurrentHashMap<CICS, EntityNodeBase> _entities;
  private final ConcurrentHashMap<CICS, TypelistNode> _typelists;
  /**
   * Class-name maps are computed once on demand and cleared by refresh, so the next get() rebuilds
   * them from current nodes.
   */
  private final LockingLazyVar<Map<String, String>> _classNameToEntityNameCache;
  private final LockingLazyVar<Map<String, String>> _classNameToTypelistNameCache;
  private final EntityXMLNodeMerger _merger;
  /**
   * Guards every load in loadObject for both caches, so entity and typelist loads wait on each
   * other. As a Java monitor it is reentrant, so a thread that already holds it can load again.
   */
  private final Object _loadLock = new Object();

  static {
    // Creates the first instance eagerly when the class is initialized.
    clear();
  }

  /**
   * Drops the current instance and builds a fresh one straight away, with empty caches and a new
   * compiler holder. Callers still holding the old instance keep its state.
   */
  public static void clear() {
    _instanceCache.clear();
    _instanceCache.get();
  }

  public void refresh(IFile file, RefreshKind kind) {
    // This is fetched before the type checks, so a refresh builds the compiler even for a file of
    // neither kind.
    final MetadataObjectCompiler compiler = _compilerCache.get();
    if (CarbonEntityTypeLoader.isEntityFile(file)) {
      // The map is cleared rather than patched and is rebuilt in full on the next access.
      _classNameToEntityNameCache.clear();
      // The key comes from the name EntityNameUtil reads from the file. It must match the name the
      // entity was cached under, or the eviction removes nothing.
      final CICS entityName = CICS.get(EntityNameUtil.INSTANCE.getName(file.toJavaFile()));
      _entities.remove(entityName);
      compiler.refreshEntity(file, kind);
    } else if (TypelistTypeLoader.isTypelistFile(file)) {
      _classNameToTypelistNameCache.clear();
      final CICS typelistName = CICS.get(TypelistNameUtil.INSTANCE.getName(file.toJavaFile()));
      _typelists.remove(typelistName);
      compiler.refreshTypelist(file, kind);
    }
  }

  public static MetadataLoader getInstance() {
    return _instanceCache.get();
  }

  /**
   * Package-private, so code outside this package gets instances from getInstance(). The dir
   * config is created now but used only when the compiler is first built.
   */
  MetadataLoader() {
    _merger = new EntityXMLNodeMerger();
    _entities = new ConcurrentHashMap<CICS,EntityNodeBase>();
    _typelists = new ConcurrentHashMap<CICS, TypelistNode>();
    final DefaultMetadataDirConfig metadataDirConfig = new DefaultMetadataDirConfig();
    _compilerCache = new LockingLazyVar<MetadataObjectCompiler>() {
      @Override
      protected MetadataObjectCompiler init() {
        return new MetadataObjectCompiler(metadataDirConfig);
      }
    };
    _classNameToEntityNameCache = new LockingLazyVar<Map<String, String>>() {
      @Override
      protected Map<String, String> init() {
        return calculateClassNameToEntityNameMap();
      }
    };
    _classNameToTypelistNameCache = new LockingLazyVar<Map<String, String>>() {
      @Override
      protected Map<String, String> init() {
        return calculateClassNameToTypelistNameMap();
      }
    };
  }

  @Override
  public Set<String> getEntityNames() {
    return _compilerCache.get().getEntityNames();
  }

  @Override
  public EntityNodeBase getEntity(CharSequence name) {
    return loadObject(name, _entities, new ObjectLoader<EntityNodeBase>() {
      public EntityNodeBase load(CICS name) {
        return loadEntity(name);
      }
    });
  }

  public Set<String> getTypelistNames() {
    return _compilerCache.get().getTypelistNames();
  }

  public Set<String> getTagNames() {
    return _compilerCache.get().getTagNames();
  }

  public SetMultimap<File, String> getTagNamesByFile() {
    return _compilerCache.get().getTagNamesByFile();
  }

  public TypelistNode getTypelist(CharSequence name) {
    return loadObject(name, _typelists, new ObjectLoader<TypelistNode>() {
      public TypelistNode load(CICS name) {
        return loadTypelist(name);
      }
    });
  }

  /**
   * Double-checked lookup: the lock-free get serves cached hits, and the recheck inside the lock
   * stops two threads that both missed from merging the same node twice. For example, if two
   * threads ask for "Foo" at once, the first loads and stores it and the second finds it on the
   * recheck. A null result is not cached, so an unknown name repeats the load on every call.
   */
  private <T extends IEntityValidatableNode> T loadObject(CharSequence name, ConcurrentHashMap<CICS, T> cache, ObjectLoader<T> objectLoader) {
    final CICS ciName = CICS.get(name);
    T obj = cache.get(ciName);
    if (obj == null) {
      synchronized (_loadLock) {
        obj = cache.get(ciName);
        if (obj == null) {
          obj = objectLoader.load(ciName);
          if (obj != null) {
            cache.put(ciName, obj);
          }
        }
      }
    }
    return obj;
  }

  public Multimap<String, MetadataValidationIssue> getErrors() {
    return _compilerCache.get().getErrors();
  }

  public EntityNodeBase getErrorEntity(EntityNodeBase entityMetadata, List<ValidationErrorInfo> errorInfos) {
    return _compilerCache.get().getErrorEntity(entityMetadata, errorInfos);
  }

  /**
   * Merges in a fixed order. Internal extensions come first, each validated against the node as
   * merged so far. Customer extensions follow; they are validated as a group and then one by one
   * against the internally merged node. Returns null when the compiler has no base entity.
   */
  private EntityNodeBase loadEntity(final CICS name) {
    EntityNodeBase entity = _compilerCache.get().getEntity(name);
    if (entity != null) {
      final List<? extends ExtensionNodeBase> extensions = _compilerCache.get().getEntityExtensions(name);

      // An extension is internal when isCustomerExtension rejects it. The filters are lazy views,
      // evaluated again on each of the three passes over customerExtensions.
      Predicate<ExtensionNodeBase> isInternalExtension = new Predicate<ExtensionNodeBase>() {
        public boolean apply(ExtensionNodeBase ext) {
          return !isCustomerExtension(ext);
        }
      };
      final Predicate<ExtensionNodeBase> notInternalExtension = Predicates.not(isInternalExtension);
      final Iterable<? extends ExtensionNodeBase> internalExtensions = Iterables.filter(extensions, isInternalExtension);
      final Iterable<? extends ExtensionNodeBase> customerExtensions = Iterables.filter(extensions, notInternalExtension);

      for (ExtensionNodeBase extension : internalExtensions) {
          MetadataValidatorRegistry.getInstance().validateEntityExtension(extension, entity);
          // The mode flag is set before every merge because the same merger also performs customer
          // merges.
          _merger.setMergingCustomerExtensions(false);
          entity = _merger.merge(entity, extension);
          entity.setHasAppExtension(true);
      }

      MetadataValidatorRegistry.getInstance().validateMultipleEntityExternalExtension(customerExtensions, entity);
      for (ExtensionNodeBase extension : customerExtensions) {
        MetadataValidatorRegistry.getInstance().validateEntityExtension(extension, entity);
      }
      // Merging starts only after the validation loop, so every customer extension is validated
      // against the same node, before any customer merge.
      for (ExtensionNodeBase extension : customerExtensions) {
        _merger.setMergingCustomerExtensions(true);
        entity = _merger.merge(entity, extension);
        entity.setHasExtension(true);
      }


      // Runs once after all merges, including when there were no extensions.
      entity.afterMerge();
    }
    return entity;
  }
  
  /**
   * Follows the same two-phase order as loadEntity, but has no afterMerge step and sets no
   * extension flags.
   */
  private TypelistNode loadTypelist(final CICS name) {
    TypelistNode typelist = getBaseTypelistNode(name);
    if (typelist != null) {
      final List<? extends TypelistExtensionNodeBase> extensions = _compilerCache.get().getTypelistExtensions(name);

      Predicate<TypelistExtensionNodeBase> isInternalExtension = new Predicate<TypelistExtensionNodeBase>() {
        public boolean apply(TypelistExtensionNodeBase ext) {
          return !isCustomerExtension(ext);
        }
      };
      final Predicate<TypelistExtensionNodeBase> notInternalExtension = Predicates.not(isInternalExtension);
      final Iterable<? extends TypelistExtensionNodeBase> internalExtensions = Iterables.filter(extensions, isInternalExtension);
      final Iterable<? extends TypelistExtensionNodeBase> customerExtensions = Iterables.filter(extensions, notInternalExtension);

      for (TypelistExtensionNodeBase extension : internalExtensions) {
          MetadataValidatorRegistry.getInstance().validateTypelistExtension(extension, typelist);
          _merger.setMergingCustomerExtensions(false);
          typelist = _merger.merge(typelist, extension);
      }

      MetadataValidatorRegistry.getInstance().validateMultipleTypelistExternalExtension(customerExtensions, typelist);
      for (TypelistExtensionNodeBase extension : customerExtensions) {
          MetadataValidatorRegistry.getInstance().validateTypelistExtension(extension, typelist);
      }
      for (TypelistExtensionNodeBase extension : customerExtensions) {
        _merger.setMergingCustomerExtensions(true);
        typelist = _merger.merge(typelist, extension);
      }

    }
    return typelist;
  }

  public TypelistNode getBaseTypelistNode(CICS name) {
    return _compilerCache.get().getTypelist(name);
  }

  public List<? extends TypelistExtensionNodeBase> getTypelistExtensions(CICS name) {
    return _compilerCache.get().getTypelistExtensions(name);
  }

  public EntityNodeBase getBaseEntityNode(CICS name) {
    return _compilerCache.get().getEntity(name);
  }

  public List<? extends ExtensionNodeBase> getEntityExtensions(CICS name) {
    return _compilerCache.get().getEntityExtensions(name);
  }

  public TreeMap<FileEntry, String> getEntityChecksums() {
    return _compilerCache.get().getEntityChecksums();
  }

  public TreeMap<FileEntry, String> getTypelistChecksums() {
    return _compilerCache.get().getTypelistChecksums();
  }

  public TreeMap<FileEntry, String> getEntityExtensionChecksums() {
    return _compilerCache.get().getEntityExtensionChecksums();
  }

  public TreeMap<FileEntry, String> getTypelistExtensionChecksums() {
    return _compilerCache.get().getTypelistExtensionChecksums();
  }

  public Map<String, String> getClassNameToEntityNameMap() {
    return _classNameToEntityNameCache.get();
  }

  public Map<String, String> getClassNameToTypelistNameMap() {
    return _classNameToTypelistNameCache.get();
  }

  /**
   * A node counts as customer-supplied when its file's grandparent directory name ends in
   * "extensions". A node with no location passes null to that check.
   */
  private boolean isCustomerExtension(PLXMLNode node) {
    final FileNameAndLineNumber location = node.getLocation();
    return MetadataLoaderUtil.isExtensionFile(location == null ? null : location.getIFile());
  }

  /**
   * Reads the unmerged typelist from the compiler and lists its Java class name and external class
   * name, skipping either one when it is null.
   */
  public List<String> getTypesShadowedByTypelist(String typelistName) {
    List<String> types = new ArrayList<String>();
    TypelistNode typelist = _compilerCache.get().getTypelist(typelistName);
    String typelistClassName = typelist.getJavaClassName();
    if (typelistClassName != null) {
      types.add(typelistClassName);
    }
    String externalClassName = typelist.getExternalClassName();
    if (externalClassName != null) {
      types.add(externalClassName);
    }

    return types;
  }
  
  /**
   * Unlike the typelist variant, this uses the merged node from getEntity, loading and caching it
   * if needed.
   */
  public List<String> getTypesShadowedByEntity(String entityName) {
    List<String> types = new ArrayList<String>();

    EntityNodeBase entity = getEntity(entityName);
    
    for (String interfaceName : entity.getJavaInterfaceNames()) {
      types.add(interfaceName);
    }
    
    String externalClassName = entity.getExternalClassName();
    if (externalClassName != null) {
      types.add(externalClassName);
    }

    return types;
  }

  /**
   * Each interface or external class an entity shadows maps to that entity's name. If two entities
   * shadow the same class, the one the name set yields last wins.
   */
  private Map<String, String> calculateClassNameToEntityNameMap() {
    Map<String, String> results = new HashMap<String, String>();
    for (String entityName : _compilerCache.get().getEntityNames()) {
      for (String shadowedType : getTypesShadowedByEntity(entityName)) {
        results.put(shadowedType, entityName);
      }
    }    
    return results;
  }

  /**
   * Uses merged typelists and takes the value from the node's own getName(). A later typelist
   * overwrites an earlier one on a shared class name.
   */
  private Map<String, String> calculateClassNameToTypelistNameMap() {
    Map<String, String> results = new HashMap<String, String>();
    for (String typelistName : _compilerCache.get().getTypelistNames()) {
      TypelistNode typeList = getTypelist(typelistName);
      if (typeList.getJavaClassName() != null)
        results.put(typeList.getJavaClassName(), typeList.getName());
      String externalClassName = typeList.getExternalClassName();
      if (externalClassName != null)
        results.put(externalClassName, typeList.getName());
    }
    return results;
  }

  /**
   * The caller passes a full type name, and its first TYPELIST_PREFIX.length() characters are
   * dropped without checking that they match the prefix. The only dependency reported is the
   * typelist's Java class; an unknown typelist yields an empty list.
   */
  public List<String> getTypelistDependencies(String typelistTypeName) {
    MetadataObjectCompiler compiler = _compilerCache.get();
    TypelistNode typelist = compiler.getTypelist(typelistTypeName.substring(TypelistTypeLoader.TYPELIST_PREFIX.length()));
    List<String> result = Lists.newArrayList();
    if (typelist != null) {
      final String javaClass = typelist.getJavaClassName();
      if (javaClass != null) {
        result.add(javaClass);
      }
    }
    return result;
  }

  /**
   * Lists the supertype, each implemented entity and each link child's FK entity, all as entity
   * type names. They are read from the compiler's node, without the extension merging that
   * getEntity does. Repeats are kept, so an entity with two links to the same target lists that
   * target twice.
   */
  public List<String> getEntityDependencies(String entityTypeName) {
    MetadataObjectCompiler compiler = _compilerCache.get();
    EntityNodeBase entity = compiler.getEntity(EntityUtil.getEntityName(entityTypeName));
    List<String> result = Lists.newArrayList();
    if (entity != null) {
      EntityNodeBase superEntity = entity.getSuperEntity();
      if (superEntity != null) {
        result.add(EntityUtil.getEntityTypeName(superEntity.getEntityName()));
      }
      for (ImplementsEntityNode implementsEntity : entity.getImplementsEntities()) {
        result.add(EntityUtil.getEntityTypeName(implementsEntity.getName()));
      }
      for (PLXMLNode child : entity.getChildren()) {
        if (child instanceof LinkNodeBase) {
          final String linkEntity = ((LinkNodeBase) child).getFKEntity();
          if (linkEntity != null) {
            result.add(EntityUtil.getEntityTypeName(linkEntity));
          }
        }
      }
    }
    return result;
  }


  /**
   * Collects the typelist's own file first, then each extension's file. When a location has no
   * IFile, it falls back to the real location. Only copies of the main file are skipped, not
   * repeats among the extensions.
   */
  public IFile[] getTypelistSourceFiles(String typelistName) {
    MetadataObjectCompiler compiler = _compilerCache.get();
    TypelistNodeBase typelist = compiler.getTypelist(typelistName);
    List<IFile> files = Lists.newArrayList();
    IFile mainFile = typelist.getLocation().getIFile();
    if (mainFile == null) {
      FileNameAndLineNumber realLocation = typelist.getLocation().getRealLocation();
      if (realLocation != null) mainFile = realLocation.getIFile();
    }
    if (mainFile != null) {
      files.add(mainFile);
    }
    for (TypelistNodeBase extension : compiler.getTypelistExtensions(typelistName)) {
      IFile file = extension.getLocation().getIFile();
      if (file == null) {
        FileNameAndLineNumber realLocation = extension.getLocation().getRealLocation();
        if (realLocation != null) file = realLocation.getIFile();
      }
      if (file != null && ! file.equals(mainFile)) {
        files.add(file);
      }
    }
    return files.toArray(new IFile[files.size()]);
  }

  /**
   * Gathers the entity and extension XML files. When entityType is given, it also adds the sources
   * of the Java interfaces, the classes and their derived stub names.
   */
  public IFile[] getEntitySourceFiles(IType entityType, String entityName) {
    MetadataObjectCompiler compiler = _compilerCache.get();
    EntityNodeBase entity = compiler.getEntity(entityName);
    List<IFile> files = Lists.newArrayList();
    addSourceFileToFiles(files, entity.getLocation());
    for (ExtensionNodeBase extension : compiler.getEntityExtensions(entityName)) {
      addSourceFileToFiles(files, extension.getLocation());
    }
    if (entityType != null) {
      for (String interfaceName : entity.getJavaInterfaceNames()) {
        addSourceFiles(files, entityType, interfaceName);
      }

      for (String className : entity.getJavaClassNames()) {
        addSourceFiles(files, entityType, className);

        // Maps an impl class to its stub: "a.b.impl.FooImpl" becomes "a.b.gen.FooStub", and
        // "a.b.gen.FooStubI" is tried as well. A name that does not match comes back unchanged, so
        // that class's sources are added again.
        String stubClassName = className.replaceFirst("\\.impl\\.(.+)Impl$", ".gen.$1Stub");
        addSourceFiles(files, entityType, stubClassName);
        addSourceFiles(files, entityType, stubClassName + "I");
      }
    }
    return files.toArray(new IFile[files.size()]);
  }

  /**
   * entityType must be a TypeBase, or the cast throws ClassCastException. A class that cannot be
   * loaded is skipped.
   */
  private void addSourceFiles(List<IFile> files, IType entityType, String className) {
    IJavaType type = ((TypeBase) entityType).loadJavaType(className);
    if (type != null) {
      Collections.addAll(files, type.getSourceFiles());
    }
  }

  /**
   * Follows real locations recursively until one has a File. A File with no matching IFile adds
   * nothing and ends the search.
   */
  private static void addSourceFileToFiles(List<IFile> files, FileNameAndLineNumber location) {
    if (location != null) {
      File file = location.getFile();
      if (file != null) {
        IFile iFile = CommonServices.getFileSystem().getIFile(file);
        if (iFile != null) {
          files.add(iFile);
        }
      } else {
        addSourceFileToFiles(files, location.getRealLocation());
      }
    }
  }

  public List<PLXMLNode> compileEntitySource(EntityNodeBase sourceNode, List<MetadataValidationIssue> errors) {
    return _compilerCache.get().compileXMLSource(sourceNode, errors);
  }

  public List<PLXMLNode> compileTypelistSource(TypelistNodeBase sourceNode, List<MetadataValidationIssue> errors) {
    return _compilerCache.get().compileXMLSource(sourceNode, errors);
  }
  
  
  /**
   * Lets loadObject share its cache-and-lock logic between entities and typelists. load returns
   * null for an unknown name.
   */
  private static interface ObjectLoader<T> {
    T load(CICS name);
  }

}
