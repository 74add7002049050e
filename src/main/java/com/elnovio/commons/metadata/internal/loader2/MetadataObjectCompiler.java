/*
 * Loads datamodel entity and typelist XML into in-memory maps of nodes, extension lists, per-file
 * checksums and error lists, and keeps those maps up to date as files change. The constructor
 * builds the file sources (module directories, jars and the extensions directory), runs compile
 * once and then reports extensions whose target name was never defined. compile drains a
 * CompilerState of MetadataGenerators; while it runs, that state is registered on the shared node
 * factory, so it hears about every node built during parsing. Each generated XMLSource goes
 * through compileMetadataFile, which parses it, checks it against the schema and files the node by
 * its type. refreshEntity and refreshTypelist compile one file again with refresh on, or remove
 * its state on deletion, and then also handle a same-path file in another module.
 */
package com.elnovio.commons.metadata.internal.loader2;

import com.google.common.base.Charsets;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.LinkedListMultimap;
import com.google.common.collect.Multimap;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.Sets;
import com.google.common.io.Files;
import com.elnovio.commons.config.IConfigFileAccess;
import com.elnovio.commons.metadata.internal.validator.ErrorNodeFactory;
import com.elnovio.commons.metadata.internal.validator.IMetadataValidator;
import com.elnovio.commons.metadata.internal.validator.MetadataValidatorRegistry;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorInfo;
import com.elnovio.commons.metadata.schema.dm2.DeleteEntityNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ExtensionNodeBase;
import com.elnovio.commons.metadata.schema.dm2.InternalExtensionNode;
import com.elnovio.commons.metadata.schema.dm2.SubtypeNode;
import com.elnovio.commons.metadata.schema.typelists2.ExternalTypelistExtensionNode;
import com.elnovio.commons.metadata.schema.typelists2.InternalTypelistExtensionNode;
import com.elnovio.commons.metadata.schema.typelists2.TypelistExtensionNodeBase;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNodeBase;
import com.elnovio.modules.ConfigFileAccess;
import com.elnovio.pl.metadata.checksum.FileEntry;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.config.CommonServices;
import gw.fs.IFile;
import gw.lang.reflect.RefreshKind;
import gw.util.CiHashMap;
import gw.xml.FileNameAndLineNumber;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.PLXMLParser;
import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldDeclaration;
import gw.xml.parser2.XMLNodeInstanceTypeInfo;
import gw.xml.parser2.XMLParseError;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.axis.types.NMToken;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

public class MetadataObjectCompiler
{
  /**
   * Extensions of entity definitions, internal extensions and customer extensions. The copies
   * whose names end in an underscore drop the leading dot (".eti" becomes "eti") so they can be
   * compared with IFile.getExtension() in the refresh methods.
   */
  public final static String ENTITY_FILE_EXTENSION = ".eti";
  public final static String ENTITY_INTERNAL_EXTENSION_FILE_EXTENSION = ".eix";
  public final static String ENTITY_EXTENSION_FILE_EXTENSION = ".etx";
  public static final String ENTITY_FILE_EXTENSION_ = ENTITY_FILE_EXTENSION.substring(1);
  public static final String ENTITY_INTERNAL_EXTENSION_FILE_EXTENSION_ = ENTITY_INTERNAL_EXTENSION_FILE_EXTENSION.substring(1);
  public static final String ENTITY_EXTENSION_FILE_EXTENSION_ = ENTITY_EXTENSION_FILE_EXTENSION.substring(1);

  /**
   * Typelist counterparts of the entity extensions above. The underscore-suffixed copies without
   * the dot serve the same comparisons in refreshTypelist and refreshTypelistDeleted.
   */
  public final static String TYPELIST_FILE_EXTENSION = ".tti";
  public final static String TYPELIST_INTERNAL_EXTENSION_FILE_EXTENSION = ".tix";
  public final static String TYPELIST_EXTENSION_FILE_EXTENSION = ".ttx";
  public static final String TYPELIST_FILE_EXTENSION_ = TYPELIST_FILE_EXTENSION.substring(1);
  public static final String TYPELIST_INTERNAL_EXTENSION_FILE_EXTENSION_ = TYPELIST_INTERNAL_EXTENSION_FILE_EXTENSION.substring(1);
  public static final String TYPELIST_EXTENSION_FILE_EXTENSION_ = TYPELIST_EXTENSION_FILE_EXTENSION.substring(1);

  /**
   * Template for a placeholder entity; getErrorEntity swaps ERROR_ENTITY_NAME for the real entity
   * name and then parses the result like any other source.
   */
  public static final String ERROR_ENTITY_SOURCE =
    "<?xml version=\"1.0\"?>\n" +
    "<entity xmlns=\"http://elnovio.com/datamodel\"\n" +
    "        desc=\"An entity used as a placeholder for a malformed entity\"\n" +
    "        entity=\"ERROR_ENTITY_NAME\"\n" +
    "        platform=\"true\"\n" +
    "        table=\"errorentity\"\n" +
    "        type=\"keyable\"\n" +
    "        final=\"false\">\n" +
    "</entity>\n";
  
  /**
   * Template for a placeholder typelist; getErrorTypelist replaces ERROR_TYPELIST_NAME with the
   * requested name before parsing.
   */
  public static final String ERROR_TYPELIST_SOURCE =
    "<?xml version=\"1.0\"?>\n" +
    "<typelist xmlns=\"http://elnovio.com/typelists\"\n" +
    "    desc=\"An typelist used as a placeholder for a malformed typelist\"\n" +
    "    name=\"ERROR_TYPELIST_NAME\"/>\n";

  /**
   * Primary entity definitions keyed by entity name. At startup a name taken twice is reported as
   * a duplicate; on refresh the new node replaces the old one.
   */
  private final CiHashMap<String, EntityNodeBase> _entities;
  /**
   * Maps a file path string, as built by getNodeLocationPath, to the name that file defined or
   * extended. The refresh methods read it to find the name of a deleted or renamed file.
   */
  private final CiHashMap<String, String> _filePathToEntityName;
  private final CiHashMap<String, String> _filePathToTypelistName;
  private final CiHashMap<String, TypelistNode> _typelists;
  /**
   * Extension nodes per target name. addToMultimap keeps at most one node per backing file in each
   * list, so compiling a file again replaces its earlier node.
   */
  private final CiHashMap<String, ArrayList<ExtensionNodeBase>> _entityExtensions;
  private final CiHashMap<String, ArrayList<TypelistExtensionNodeBase>> _typelistExtensions;
  /**
   * One node factory serves every parse; parseObject switches its mode for each source, and the
   * extension listener is told whether the source is a customer extension.
   */
  private final MetadataNodeFactory _nodeFactory;
  private final ExtensionAwareNodeConstructionListener _extensionListener;
  private final IMetadataDirConfig _metadataDirConfig;
  private final MultiDirFileSource _baseEntityFileSource;
  private final SingleDirFileSource _extEntityFileSource;
  private final MultiDirFileSource _baseTypelistFileSource;
  private final SingleDirFileSource _extTypelistFileSource;
  
  /**
   * Checksums keyed by FileEntry, which is built from module and file name. addChecksum picks the
   * extension map for customer-extension sources and the primary map otherwise.
   */
  private final TreeMap<FileEntry, String> _entityChecksums = new TreeMap<FileEntry, String>();
  private final TreeMap<FileEntry, String> _typelistChecksums = new TreeMap<FileEntry, String>();
  private final TreeMap<FileEntry, String> _entityExtensionChecksums = new TreeMap<FileEntry, String>();
  private final TreeMap<FileEntry, String> _typelistExtensionChecksums = new TreeMap<FileEntry, String>();
  
  /**
   * Load errors (parse, schema, duplicate, orphan), keyed by file or object name with its
   * extension stripped. LinkedListMultimap keeps several issues per key in insertion order.
   */
  private final Multimap<String, MetadataValidationIssue> _errors;
  /**
   * Per-node validation errors; getErrors clears and rebuilds this map on every call, while
   * _errors persists until a refresh removes a name.
   */
  private final Multimap<String, MetadataValidationIssue> _validationErrors;
  
  /**
   * Caches of placeholder or error nodes by name. The refresh methods drop a name's entry so that
   * a new error node is built later.
   */
  private Map<String, TypelistNode> _errorTypelists = new HashMap<String, TypelistNode>();
  private Map<String, EntityNodeBase> _errorEntities = new HashMap<String, EntityNodeBase>();
  
  /**
   * Handed to generators; it delegates to this compiler's lookups, so generators see the entities
   * loaded so far.
   */
  private EntityLoader _entityLoader; 
  
  // Valid tags loaded from the tag list files, keyed by file
  private SetMultimap<File, String> _tagNames;

  /**
   * Fields are set in order: the maps, the node factory and the error multimaps must exist before
   * compile runs at the end, since compile and its callees write to them.
   */
  public MetadataObjectCompiler(IMetadataDirConfig metadataDirConfig)
  {
    _metadataDirConfig = metadataDirConfig;

    _baseEntityFileSource = new MultiDirFileSource( metadataDirConfig.getMetadataEntityDir(), XMLSourceType.DATAMODEL,
                                                    ENTITY_FILE_EXTENSION, ENTITY_INTERNAL_EXTENSION_FILE_EXTENSION );
    _extEntityFileSource = new SingleDirFileSource( metadataDirConfig.getExtensionsEntityDir(), XMLSourceType.DATAMODEL,
                                                    ENTITY_FILE_EXTENSION, ENTITY_EXTENSION_FILE_EXTENSION );

    _baseTypelistFileSource = new MultiDirFileSource( metadataDirConfig.getMetadataTypelistDir(), XMLSourceType.TYPELIST,
                                                      TYPELIST_FILE_EXTENSION, TYPELIST_INTERNAL_EXTENSION_FILE_EXTENSION );
    _extTypelistFileSource = new SingleDirFileSource( metadataDirConfig.getExtensionsTypelistDir(), XMLSourceType.TYPELIST,
                                                      TYPELIST_FILE_EXTENSION, TYPELIST_EXTENSION_FILE_EXTENSION );
    _entities = new CiHashMap<String, EntityNodeBase>();
    _filePathToEntityName = new CiHashMap<String, String>();
    _filePathToTypelistName = new CiHashMap<String, String>();
    _typelists = new CiHashMap<String, TypelistNode>();
    _entityExtensions = new CiHashMap<String, ArrayList<ExtensionNodeBase>>();
    _typelistExtensions = new CiHashMap<String, ArrayList<TypelistExtensionNodeBase>>();

    _entityLoader = new EntityLoader()
    {
      @Override
      public EntityNodeBase getEntity(CharSequence name) {
        return MetadataObjectCompiler.this.getEntity(name);
      }

      @Override
      public Set<String> getEntityNames() {
        return MetadataObjectCompiler.this.getEntityNames();
      }
    };

    _nodeFactory = new MetadataNodeFactory();
    _extensionListener = new ExtensionAwareNodeConstructionListener();
    // This listener stays registered for the compiler's lifetime, unlike the CompilerState
    // listeners that compile adds and removes on each run.
    _nodeFactory.addNodeConstructionListener(_extensionListener);
    _errors = LinkedListMultimap.create();  // Duplicate keys
    _validationErrors = LinkedListMultimap.create();  // Duplicate keys
    // Jar sources are placed between the module directories and the extensions directory in each
    // MetadataFileSource; they are not kept in fields.
    JarFileSource jarEntitySource = new JarFileSource(XMLSourceType.DATAMODEL, ENTITY_FILE_EXTENSION, ENTITY_INTERNAL_EXTENSION_FILE_EXTENSION);
    JarFileSource jarTypelistSource = new JarFileSource(XMLSourceType.TYPELIST, TYPELIST_FILE_EXTENSION, TYPELIST_INTERNAL_EXTENSION_FILE_EXTENSION);
    // refresh is false here, so a second definition of an already loaded name is reported as a
    // duplicate instead of replacing it.
    compile(new CompilerState(new MetadataFileSource(_baseEntityFileSource, jarEntitySource, _extEntityFileSource),
                              new MetadataFileSource(_baseTypelistFileSource, jarTypelistSource, _extTypelistFileSource)),
            false);
    // Runs only after the full initial compile, when every primary definition is known; refreshes
    // never call it again.
    checkOrphanedExtensions();
  }

  /**
   * Rebuilds validation issues on every call: the validator registry is reset and
   * _validationErrors cleared, then each loaded entity and typelist is fetched through the
   * MetadataLoader singleton and its validation infos are collected. The returned multimap is a
   * new copy holding the _errors entries first and the validation entries after them.
   */
  public Multimap<String, MetadataValidationIssue> getErrors() {

    MetadataValidatorRegistry.resetRegistry();
    _validationErrors.clear();

    for ( String entityName : getEntityNames() )
    {
      EntityNodeBase entity = MetadataLoader.getInstance().getEntity(entityName);

      List<ValidationErrorInfo> entityValidationErrors = entity.getValidationErrorInfos();

      for ( ValidationErrorInfo error: entityValidationErrors ) {
        // Keyed by the node's file name; addError strips the extension, so "Policy.eti" files the
        // issue under "Policy" with extension "eti".
        addValidationError( entity.getLocation().getFileName(),
          new MetadataValidationIssue(
            error.getMessage(),
            error.getLocation() != null ? error.getLocation().getLocation() : null )
          );
      }
    }

    // Same collection for typelists, keyed the same way.
    for ( String typelistName: getTypelistNames() ) {
      TypelistNode typelist = MetadataLoader.getInstance().getTypelist( typelistName );
      List<ValidationErrorInfo> validationErrors = typelist.getValidationErrorInfos();

      for ( ValidationErrorInfo error : validationErrors ) {
        addValidationError( typelist.getLocation().getFileName(),
          new MetadataValidationIssue(
            error.getMessage(), error.getLocation() != null ? error.getLocation().getLocation() : null )
        );
      }
    }

    // Capacity is the sum of both sizes, so the copy does not grow while putAll runs.
    Multimap<String, MetadataValidationIssue> result = LinkedListMultimap.create(_errors.size() + _validationErrors.size());
    result.putAll(_errors);
    result.putAll(_validationErrors);
    return result;
  }

  /**
   * Gathers the file of each extension node whose target name has no primary definition, then
   * records one issue per file at line and column 0.
   */
  private void checkOrphanedExtensions()
  {
    final ArrayList<String> orphanedExtensionFiles = new ArrayList<String>();
    checkOrphanedExtensions(_entities, _entityExtensions, orphanedExtensionFiles);
    checkOrphanedExtensions(_typelists, _typelistExtensions, orphanedExtensionFiles);

    for (final String orphanedExtensionFile : orphanedExtensionFiles) {
      // Only the last path segment is used, e.g. "/cfg/ext/Foo.etx" becomes "Foo.etx", which
      // addError splits into key "Foo" and extension "etx".
      final String name = new File(orphanedExtensionFile).getName();
      final MetadataValidationIssue error = new MetadataValidationIssue("This extension does not have a corresponding definition.", 0, 0);
      addError(name, error);
    }
  }

  private void checkOrphanedExtensions(final Map<String, ? extends PLXMLNode> primaryMap,
      final Map<String, ? extends Iterable<? extends PLXMLNode>> extensionsMultiMap, final Collection<String> orphanedExtensionFiles) {
    // Names that occur only as extension keys; the view reads both key sets directly.
    final Sets.SetView<String> orphanedExtensions = Sets.difference(extensionsMultiMap.keySet(), primaryMap.keySet());
    for (String objectName : orphanedExtensions) {
      final Iterable<? extends PLXMLNode> nodes = extensionsMultiMap.get(objectName);
      if (nodes != null) {
        for (final PLXMLNode node : nodes) {
          // Nodes without a location are skipped; when the location has no java.io.File, its file
          // name string is recorded instead of a path.
          final FileNameAndLineNumber location = node.getLocation();
          if (location != null) {
            final File file = location.getFile();
            orphanedExtensionFiles.add(file == null ? location.getFileName() : file.getPath());
          }
        }
      }
    }
  }

  /**
   * Read-only view over the live key set, so it reflects later refreshes.
   */
  public Set<String> getEntityNames() {
    return Collections.unmodifiableSet(_entities.keySet());
  }

  /**
   * The map is keyed by String, so any CharSequence is converted first.
   */
  public EntityNodeBase getEntity(CharSequence name) {
    return _entities.get(name.toString());
  }

  /**
   * Gives an empty list for names without extensions, otherwise a read-only wrapper over the
   * stored list.
   */
  public List<? extends ExtensionNodeBase> getEntityExtensions(CharSequence entityName) {
    return getValuesFromMultimap(_entityExtensions, entityName.toString());
  }

  public Set<String> getTypelistNames() {
    return Collections.unmodifiableSet(_typelists.keySet());
  }

  private TypelistNode getTypelistBasic(CharSequence name) {
    return _typelists.get(name.toString());
  }

  /**
   * In error-tolerant mode, a typelist that carries validation errors is swapped for the node from
   * getErrorTypelist; otherwise, or when it has no errors, the stored node is returned.
   */
  public TypelistNode getTypelist( CharSequence name )
  {
    final TypelistNode typelistNode = getTypelistBasic(name);
    if (typelistNode != null
        && IMetadataValidator.Util.isErrorTolerant()) {
      final List<ValidationErrorInfo> errorInfos = typelistNode.getValidationErrorInfos();
      if (errorInfos != null && !errorInfos.isEmpty()) {
        return getErrorTypelist( typelistNode, errorInfos );
      }
    }
    return typelistNode;
  }

  public List<? extends TypelistExtensionNodeBase> getTypelistExtensions(CharSequence typelistName) {
    return getValuesFromMultimap(_typelistExtensions, typelistName.toString());
  }

  /**
   * Parses the placeholder template for the given name. The result is cached only when the
   * caller's source is a FileXMLSource, after the node is moved to that file; for any other source
   * a fresh placeholder is parsed on each call.
   */
  public TypelistNode getErrorTypelist( String typelistName, XMLSource xmlSource )
  {
    TypelistNode typelistNode = _errorTypelists.get( typelistName );

    if ( typelistNode == null ) {
      InMemoryXMLSource errorTypelistSource = new InMemoryXMLSource( typelistName,
                                                                     ERROR_TYPELIST_SOURCE.replace("ERROR_TYPELIST_NAME", typelistName ),
                                                                     null,
                                                                     XMLSourceType.TYPELIST,
                                                                     false, null );

      // parseObject switches the factory to typelist mode because the in-memory source is declared
      // as TYPELIST.
      typelistNode = (TypelistNode)parseObject(errorTypelistSource);
      
      if ( xmlSource instanceof FileXMLSource ) {
        IFile file = ((FileXMLSource)xmlSource).getFile();
        // Keeps the line number found in the template but points the location at the real file, so
        // errors open in the file that failed.
        int lineNumber = typelistNode.getLocation().getLineNumber();
        FileNameAndLineNumber newLocation = new FileNameAndLineNumber(file, lineNumber);

        typelistNode.parseSetLocation( newLocation );
        _errorTypelists.put( typelistName, typelistNode );
      }
    }

    return typelistNode;
  }

  /**
   * A cached error typelist is returned as is, without adding errors again. Otherwise each info
   * that has an ErrorNodeFactory transforms the current node in turn: the first gets the original
   * node and later ones get the previous result. Example: infos [A with factory, B without, C with
   * factory] give X from A, skip B, give Y from C(X); Y is cached and then A, B and C are all
   * added to Y.
   */
  public TypelistNode getErrorTypelist( TypelistNode typelistNode, List<ValidationErrorInfo> errorInfos )
  {
    String typelistName = typelistNode.getName();
    TypelistNode errorTypelist = _errorTypelists.get( typelistName );

    if ( errorTypelist == null )
    {
      for ( ValidationErrorInfo errorInfo : errorInfos )
      {
        ErrorNodeFactory errorNodeFactory = errorInfo.getErrorNodeFactory();

        if ( errorNodeFactory != null )
        {
          errorTypelist = (TypelistNode) errorNodeFactory.getErrorNode(errorTypelist != null ? errorTypelist : typelistNode, errorInfo.getLocation(), errorInfo.getSeverity(), errorInfo.getCode());
          if ( errorTypelist != null ) {
            _errorTypelists.put( typelistName, errorTypelist );
          }
        }
      }

      // Errors are added only when some factory produced a node; if none did, null is returned.
      if ( errorTypelist != null )
      {
        for ( ValidationErrorInfo errorInfo : errorInfos )
        {
          errorTypelist.addError(errorInfo.getSeverity(), errorInfo.getCode(), errorInfo.getMessage(), errorInfo.getLocation(), errorInfo.getErrorNodeFactory() );
        }
      }
    }

    return errorTypelist;
  }

  /**
   * Entity version of the placeholder builder above: it parses in datamodel mode and caches only
   * for file-backed sources.
   */
  public EntityNodeBase getErrorEntity( String entityName, XMLSource xmlSource )
  {
    EntityNodeBase entityNodeBase = _errorEntities.get( entityName );

    if ( entityNodeBase == null )
    {
      InMemoryXMLSource errorEntitySource = new InMemoryXMLSource( entityName,
        ERROR_ENTITY_SOURCE.replace("ERROR_ENTITY_NAME", entityName ),
        null,
        XMLSourceType.DATAMODEL,
        false, null );

      entityNodeBase = (EntityNodeBase) parseObject(errorEntitySource);

      if ( xmlSource instanceof FileXMLSource ) {
        IFile file = ((FileXMLSource)xmlSource).getFile();
        int lineNumber = entityNodeBase.getLocation().getLineNumber();
        FileNameAndLineNumber newLocation = new FileNameAndLineNumber(file, lineNumber);

        entityNodeBase.parseSetLocation( newLocation );
        _errorEntities.put( entityName, entityNodeBase );
      }
    }

    return entityNodeBase;
  }

  /**
   * Entity version of the chained error-node build in getErrorTypelist: factories apply in order,
   * the last non-null result is cached, and all infos are then added to it.
   */
  public EntityNodeBase getErrorEntity( EntityNodeBase entityNodeBase, List<ValidationErrorInfo> errorInfos )
  {
    String entityName = entityNodeBase.getEntityName();
    EntityNodeBase errorEntity = _errorEntities.get( entityName );

    if ( errorEntity == null )
    {
      for ( ValidationErrorInfo errorInfo : errorInfos )
      {
        ErrorNodeFactory errorNodeFactory = errorInfo.getErrorNodeFactory();

        if ( errorNodeFactory != null )
        {
          errorEntity = (EntityNodeBase) errorNodeFactory.getErrorNode(errorEntity != null ? errorEntity : entityNodeBase, errorInfo.getLocation(), errorInfo.getSeverity(), errorInfo.getCode());
          if ( errorEntity != null ) {
            _errorEntities.put( entityName, errorEntity );
          }
        }
      }

      if ( errorEntity != null )
      {
        for ( ValidationErrorInfo errorInfo : errorInfos )
        {
          errorEntity.addError(errorInfo.getSeverity(), errorInfo.getCode(), errorInfo.getMessage(), errorInfo.getLocation(), errorInfo.getErrorNodeFactory() );
        }
      }
    }

    return errorEntity;
  }

  /**
   * Runs every generator the state yields, using the given refresh mode. The state is registered
   * as a node-construction listener only for this run, and the finally block removes it even when
   * a step throws, so a later parse never notifies it.
   */
  private void compile(CompilerState compilerState, boolean refresh)
  {
    _nodeFactory.addNodeConstructionListener( compilerState );
    try {
      // Tag lists are read again on every compile, including each refresh.
      loadTags();

      // While this loop runs, the state is also told of every node the factory builds during
      // compileMetadataFile, so sources can be added before the loop ends.
      while (compilerState.hasMoreSources()) {
        final MetadataGenerator generator = compilerState.nextSource();
        Iterable<? extends XMLSource> iterable = null;
        try {
          iterable = generator.generate(_entityLoader);
        } catch (MetadataGeneratorException e) {
          final MetadataValidationIssue error = new MetadataValidationIssue(e);
          addError(e.getSource(), error);
        }

        if (iterable == null) {
          continue;
        }
        
        for (final XMLSource xmlSource : iterable) {
          compileMetadataFile(xmlSource, refresh);
        }
      }
    } finally {
      _nodeFactory.removeNodeConstructionListener( compilerState );
    }
  }

  /**
   * compiles the given xml to run the generators for the given source and to process any nodes added directly to the
   * given xml piece
   *
   * @param xmlSource The starting piece of the xml to parse including any subnodes.  For example, if we wanted to
   * check everything on the Policy entity, the xml would be the PLXMLNode from the Policy entity
   * @param errors A list of errors where any errors encountered during the compile will be added. If this value is null, errors are ignored
   */
  List<PLXMLNode> compileXMLSource(PLXMLNode xmlSource, List<MetadataValidationIssue> errors)
  {
    // Every node parsed from a generated source is returned, whether or not it was attached to
    // xmlSource.
    List<PLXMLNode> result = new ArrayList<PLXMLNode>();

    XMLNodeInstanceTypeInfo typeInfo = null;
    try
    {
      typeInfo = xmlSource.getTypeInfo();
    }
    catch ( IllegalStateException ex )
    {
      // the xmlSource isn't instantiable - no problem
    }

    // Neither file source is set; the state is seeded only by the nodeCreated call below.
    CompilerState compilerState = new CompilerState(null, null);
    _nodeFactory.addNodeConstructionListener(compilerState);
    try
    {
      // add the given source to the compiler to track newly created nodes for further processing
      compilerState.nodeCreated(xmlSource);

      while (compilerState.hasMoreSources())
      {
        MetadataGenerator generator = compilerState.nextSource();
        Iterable<? extends XMLSource> iterable = null;

        try
        {
          iterable = generator.generate(_entityLoader);
        }
        catch(MetadataGeneratorException e)
        {
          if ( errors != null ) {
            errors.add(new MetadataValidationIssue(e));
          }
        }

        if (iterable == null)
        {
          continue;
        }

        for (XMLSource generatedXMLSource : iterable)
        {
          try
          {
            PLXMLNode xml = parseObject(generatedXMLSource);

            // the generated node belongs to the given source - add it if one of its child fields accepts it
            if ( generatedXMLSource.getParent() == xmlSource )
            {
              for( XMLFieldDeclaration fieldDecl : typeInfo.getChildFields() )
              {
                if ( fieldDecl instanceof XMLChildListDeclaration ) {
                  // if there is a match between the name of the result and the name of the field, then we can try to add it
                  if ( ((XMLChildListDeclaration)fieldDecl).getElementName().equals(xml.getElementName()) ) {
                    xmlSource.addChild( xml );
                    break;
                  }
                }

                else if ( fieldDecl instanceof XMLChildElementDeclaration ) {
                  if ( ((XMLChildElementDeclaration)fieldDecl).getElementName().equals(xml.getElementName()) ) {
                    xmlSource.addChild( xml );
                    break;
                  }
                }
              }
            }

            result.add( xml );
          }
          catch(Throwable e)
          {
            if ( errors != null ) {
              errors.add(new MetadataValidationIssue(e));
            }
          }
        }
      }
    }
    finally
    {
      _nodeFactory.removeNodeConstructionListener(compilerState);
    }

    return result;
  }

  /**
   * Parses one source and files the node by type. A parse failure is recorded under the source
   * name and stops here; schema errors are recorded, but the node is still registered below.
   */
  private void compileMetadataFile(XMLSource xmlSource, boolean refresh)
  {
    final PLXMLNode xml;
    try {
      xml = parseObject(xmlSource);
    } catch (Throwable e) {
      final MetadataValidationIssue error = new MetadataValidationIssue(e);
      addError(xmlSource.getName(), error);
      return;
    }
    final SchemaValidationResults schemaValidationResults = new SchemaValidationResults();
    xml.validateSchema(schemaValidationResults);
    if (schemaValidationResults.hasErrors()) {
      for (final XMLParseError xmlParseError : schemaValidationResults.getErrors()) {
        final MetadataValidationIssue error = new MetadataValidationIssue(xmlParseError.getUIMessage(), xmlParseError.getFileNameAndLineNumber());
        addError(xmlSource.getName(), error);
      }
    }

    if (xml instanceof AutoGeneratedAware) {
      ((AutoGeneratedAware) xml).setAutoGenerated(xml.getLocation().getFile() == null);
    }
    if (xml instanceof ExtensionAware) {
      ((ExtensionAware) xml).setCustomerExtension(xmlSource.isCustomerExtension());
    }

    // A node with a parent is only attached to that parent; it is not put in any name map,
    // checksum map or path map.
    PLXMLNode parent = xmlSource.getParent();
    if (parent != null) {
      parent.addChild(xml);
    } else if (xml instanceof EntityNodeBase) {
      EntityNodeBase entity = (EntityNodeBase) xml;

      // When the entity has no name, the source name minus its extension is used ("Claim.eti"
      // gives "Claim"); an error is recorded, but the entity is still registered under that
      // derived name.
      String entityName = computeEntityName(entity, xmlSource);
      if (entity.getEntityName() == null) {
        final MetadataValidationIssue error = new MetadataValidationIssue("Entity " + entityName + " has an invalid name.", entity.getLocation());
        addError(entity.getLocation().getFileName(), error);
      }

      // With refresh on, an existing entry is replaced; at startup a second definition falls to
      // the duplicate branch, whose message names the file that was loaded first.
      if (refresh || !_entities.containsKey(entityName)) {
        addChecksum(_entityChecksums, _entityExtensionChecksums, xmlSource, entity);
        
        String entityFileName = getNodeLocationPath(entity);

        // handling of old entity when the file's entity name changed (old entity removed from _entities and its other files refreshed)
        String oldEntityName = _filePathToEntityName.get(entityFileName);
        // Rename case: this file used to define a different name. The old name is removed, and one
        // other file still mapped to it is refreshed so the old name can be rebuilt from it.
        // Example: A.eti changes from "Foo" to "Bar"; "Foo" is dropped and an existing Foo.etx
        // mapped to "Foo" is refreshed as a modification.
        if (oldEntityName != null && !oldEntityName.equals(entityName) && entity.getLocation().getFile() != null) {
          _entities.remove(oldEntityName);

          // refresh affected file
          IFile refreshFile = null;

          // simplest way to get all files for this entity is iteration
          for (Map.Entry<String, String> entry : _filePathToEntityName.entrySet()) {
            // The scan stops at the first other file for the old name that exists on disk; the
            // check after the loop makes sure a non-existent last candidate is not refreshed.
            if (oldEntityName.equals(entry.getValue())) {
              // it's entity with oldEntityName but definition in different file - we want to refresh this file
              if (!entityFileName.equals(entry.getKey())) {
                refreshFile = CommonServices.getFileSystem().getIFile(new File(entry.getKey()));
                if (refreshFile != null && refreshFile.exists()) {
                  break;
                }
              }
            }
          }
          if (refreshFile != null && refreshFile.exists()) {
            refreshEntity(refreshFile, RefreshKind.MODIFICATION);
          }
        }

        // add actual entity
        addToMap(_entities, entityName, entity);

        _filePathToEntityName.put(entityFileName, entityName);
      } else {
        EntityNodeBase existingEntity = _entities.get(entityName);
        final MetadataValidationIssue error = new MetadataValidationIssue("Duplicate declaration of entity " + entityName + ". The duplicate entity is defined in " + existingEntity.getLocation().getFileName(), entity.getLocation());
        addError(entity.getLocation().getFileName(), error);
      }
    } else if (xml instanceof TypelistNode) {
      TypelistNode typelist = (TypelistNode) xml;

      // The name comes from the node alone; a typelist without a name is dropped with no error
      // recorded.
      String typelistName = calculateTypelistName(typelist, xmlSource);
      if (typelistName == null) {
        return;
      }
      // Same replace-or-duplicate rule as for entities.
      if (refresh || !_typelists.containsKey(typelistName)) {
        addChecksum(_typelistChecksums, _typelistExtensionChecksums, xmlSource, typelist);
        
        String typelistFileName = getNodeLocationPath(typelist);

        // handling of old typelist when the file's typelist name changed (old typelist removed from _typelists and its other files refreshed)
        String oldTypelistName = _filePathToTypelistName.get(typelistFileName);
        // Typelist rename case, handled the same way as the entity rename above.
        if (oldTypelistName != null && !oldTypelistName.equals(typelistName) && typelist.getLocation().getFile() != null) {
          _typelists.remove(oldTypelistName);

          // refresh affected file
          IFile refreshFile = null;

          // simplest way to get all files for this typelist is iteration
          for (Map.Entry<String, String> entry : _filePathToTypelistName.entrySet()) {
            if (oldTypelistName.equals(entry.getValue())) {
              // it's typelist with oldTypelistName but definition in different file - we want to refresh this file
              if (!typelistFileName.equals(entry.getKey())) {
                refreshFile = CommonServices.getFileSystem().getIFile(new File(entry.getKey()));
                if (refreshFile != null && refreshFile.exists()) {
                  break;
                }
              }
            }
          }
          if (refreshFile != null && refreshFile.exists()) {
            refreshTypelist(refreshFile, RefreshKind.MODIFICATION);
          }
        }
                  
        // add actual typelist
        addToMap(_typelists, typelistName, typelist);

        _filePathToTypelistName.put(typelistFileName, typelistName);
      } else {
        TypelistNode existingTypelist = _typelists.get(typelistName);
        final MetadataValidationIssue error = new MetadataValidationIssue("Duplicate declaration of typelist " + typelistName + ". The duplicate typelist is defined in " + existingTypelist.getLocation().getFileName(), typelist.getLocation());
        addError(typelist.getLocation().getFileName(), error);
      }
    } else if (xml instanceof ExtensionNodeBase) {
      // Extensions are never reported as duplicates; addToMultimap only replaces an earlier node
      // from the same file. The path mapping lets refreshEntityDeleted find the list when this
      // file goes away.
      ExtensionNodeBase extension = (ExtensionNodeBase) xml;
      addChecksum(_entityChecksums, _entityExtensionChecksums, xmlSource, extension);
      addToMultimap(_entityExtensions, extension.getEntityName(), extension);
      _filePathToEntityName.put(getNodeLocationPath(extension), extension.getEntityName());
    } else if (xml instanceof TypelistExtensionNodeBase) {
      TypelistExtensionNodeBase typelist = (TypelistExtensionNodeBase) xml;
      // The typelist extension's name comes from the node; the path map records it so
      // refreshTypelistDeleted can locate the list.
      addChecksum(_typelistChecksums, _typelistExtensionChecksums, xmlSource, typelist);
      String typelistName = calculateTypelistName(typelist, xmlSource);
      addToMultimap(_typelistExtensions, typelistName, typelist);
      _filePathToTypelistName.put(getNodeLocationPath(typelist), typelistName);
    } else if (xml instanceof DeleteEntityNode) {
      DeleteEntityNode delete = (DeleteEntityNode) xml;
      // Only checked at startup and only against entities loaded earlier in the same run; nothing
      // is removed here.
      if (!refresh && _entities.containsKey(delete.getName())) {
        final MetadataValidationIssue error = new MetadataValidationIssue("Cannot delete an internal entity (" + delete.getName() + ")", delete.getLocation());
        addError(delete.getLocation().getFileName(), error);
      }
    }
    else {
      // Any other root node type is recorded with its serialized XML at line and column 0.
      final MetadataValidationIssue error = new MetadataValidationIssue("Can't handle xml\n" + xml.asUTFString() + "\nfrom source " + xmlSource.getName(), 0, 0);
      addError(xmlSource.getName(), error);
    }
  }
  
  /**
   * Nodes without an IFile give an empty string, so all such nodes share that one key in the path
   * maps.
   */
  private String getNodeLocationPath(PLXMLNode node) {
    final IFile file = node.getLocation().getIFile();
    return file != null ? file.getPath().getPathString() : "";
  }

  /**
   * Scans every entry and removes those whose node has the same non-null File as the new node,
   * whatever their name, then stores the new node. Nodes without a file never evict anything.
   */
  private static <T extends PLXMLNode> void addToMap(CiHashMap<String, T> map, String nodeName, T node) {
    File newFile = node.getLocation().getFile();
    for (Iterator<Map.Entry<String, T>> iterator = map.entrySet().iterator(); iterator.hasNext();) {
       T oldNode = iterator.next().getValue();
       File file = oldNode.getLocation().getFile();
       if (file != null && ObjectUtils.equals(file, newFile)) {
         iterator.remove();
       }
     }
     map.put(nodeName, node);
  }
  
  /**
   * Uses only the node's name; the source argument is not read.
   */
  private String calculateTypelistName(TypelistNodeBase typelist, XMLSource originalXMLSource) {
    return typelist.getName();
  }
  
  private String computeEntityName(EntityNodeBase entity, XMLSource originalXMLSource) {
    String entityName = entity.getEntityName();
    if (entityName == null) {
      entityName = originalXMLSource.getName();
      entityName = entityName.substring(0, entityName.lastIndexOf('.'));
    }
    return entityName;
  }

  /**
   * Splits at the last dot: "Policy.eti" gives key "Policy" and extension "eti", "a.b.etx" gives
   * "a.b" and "etx", and "Policy" gives key "Policy" with a null extension.
   */
  private void addError(Multimap<String, MetadataValidationIssue> errorMap, String entityOrTypelistName,
    MetadataValidationIssue metadataValidationIssue)
  {
    int index = entityOrTypelistName.lastIndexOf('.');
    String extension = null;
    if (index >= 0) {
      extension =  entityOrTypelistName.substring(index + 1);
      entityOrTypelistName = entityOrTypelistName.substring(0, index);
    }
    metadataValidationIssue.setExtension(extension);
    errorMap.put(entityOrTypelistName, metadataValidationIssue);
  }

  private void addError(String entityOrTypelistName, MetadataValidationIssue metadataValidationIssue) {
    addError(_errors, entityOrTypelistName, metadataValidationIssue);
  }

  private void addValidationError(String entityOrTypelistName, MetadataValidationIssue metadataValidationIssue) {
    addError(_validationErrors, entityOrTypelistName, metadataValidationIssue);
  }

  /**
   * Nodes without a location, without a java.io.File or without a computed checksum are skipped.
   * The key uses only module and file name, so two files with the same name in one module share
   * one entry and the later one wins.
   */
  private void addChecksum(Map<FileEntry, String> primaryMap,
                           Map<FileEntry, String> extensionMap,
                           XMLSource xmlSource,
                           PLXMLNode node) {
    final FileNameAndLineNumber location = node.getLocation();
    if (location != null) {
      File file = location.getFile();
      if (file != null) {
        String checksum = MetadataChecksumBuilder.createXMLNodeChecksum(node);
        if (checksum != null) {
          Map<FileEntry, String> map = xmlSource.isCustomerExtension() ? extensionMap : primaryMap;
          map.put(new FileEntry(xmlSource.getModule(), file.getName()), checksum);
        }
      }
    }
  }

  /**
   * Each checksum getter returns the live map, not a copy.
   */
  public TreeMap<FileEntry, String> getEntityChecksums() {
    return _entityChecksums;
  }

  public TreeMap<FileEntry, String> getTypelistChecksums() {
    return _typelistChecksums;
  }

  public TreeMap<FileEntry, String> getEntityExtensionChecksums() {
    return _entityExtensionChecksums;
  }

  public TreeMap<FileEntry, String> getTypelistExtensionChecksums() {
    return _typelistExtensionChecksums;
  }

  /**
   * Creates the list on first use, removes earlier nodes from the same non-null File, then
   * appends. Example: [n1 from A.etx, n2 from B.etx] plus n3 from A.etx gives [n2, n3].
   */
  private <K, V extends PLXMLNode> void addToMultimap(Map<K, ArrayList<V>> map, K key, V value) {
    ArrayList<V> list = map.get(key);
    if (list == null) {
      list = new ArrayList<V>();
      map.put(key, list);
    }
    File newFile = value.getLocation().getFile();
    for (Iterator<? extends PLXMLNode> i = list.iterator(); i.hasNext();) {
      File file = i.next().getLocation().getFile();
      if (file != null && file.equals(newFile)) {
        i.remove();
      }
    }
    list.add(value);
  }

  /**
   * Gives an immutable empty list for a missing key, otherwise a read-only wrapper over the live
   * list.
   */
  private <K, V> List<V> getValuesFromMultimap(Map<K, ? extends List<V>> map, K key) {
    List<V> list = map.get(key);
    if (list == null) {
      list = Collections.emptyList();
    } else {
      list = Collections.unmodifiableList(list);
    }
    return list;
  }

  /**
   * The factory mode and the extension flag are shared state, so both are set right before each
   * parse for that source's type and origin.
   */
  private PLXMLNode parseObject(XMLSource source) {
    initNodeFactory(source.getType());
    _extensionListener.setParsingExtensions(source.isCustomerExtension());
    return source.parse(new PLXMLParser<PLXMLNode>(_nodeFactory));
  }

  private void initNodeFactory(XMLSourceType sourceType) {
    // Only the two source types are handled; any other value throws before parsing starts.
    switch (sourceType) {
      case DATAMODEL:
        _nodeFactory.setParsingDatamodel();
        break;
      case TYPELIST:
        _nodeFactory.setParsingTypelists();
        break;
      default:
        throw new IllegalStateException("Unknown source type: " + sourceType);
    }
  }

  /**
   * The name comes from the source name minus its extension ("Claim.eti" gives "Claim"), not from
   * the file content, and is looked up in the current map.
   */
  private EntityNodeBase getEntityFromXMLSource( XMLSource xmlSource )
  {
    String entityName = xmlSource.getName();
    entityName = entityName.substring(0, entityName.lastIndexOf('.'));

    return getEntity( entityName );
  }

  /**
   * This method is specifically for Entitites that are Subtypes. This method returns the
   * root typelist MetadataGenerator for a Subtype. This allows us to parse a Subtype ".eti" file
   * and rebuild it's superrypes' typelists
   *
   * <p>Note: This method walks up the supertype tree, not down!
   *
   * @param file the Subtype ".eti" file
   * @return the file's supertype typelist generator
   */
  private MetadataGenerator getSupertypeGenerator(IFile file) {
    // The name is read from the file name, so this works even when the file is gone, provided the
    // entity is still in the map.
    FileXMLSource xmlSource = new FileXMLSource( file, XMLSourceType.DATAMODEL );

    EntityNodeBase entity = getEntityFromXMLSource( xmlSource );

    String supertype;

    // Follows supertype links until a node that is not a SubtypeNode or a name that is not loaded.
    // For an entity that is not a subtype, its own TYPELIST generator is returned; an unknown
    // supertype gives null.
    while( entity instanceof SubtypeNode ) {
      supertype = ((SubtypeNode) entity).getSupertype();

      entity = supertype != null ? getEntity( supertype ) : null;
    }

    return (entity != null) ? entity.getGeneratorForStage( Stage.TYPELIST ) : null;
  }

  /**
   * Acts only on files in a config directory. The name comes from the path map, or from the file
   * when unmapped; that name's load errors and cached error nodes are dropped before the file is
   * processed.
   */
  public void refreshEntity(IFile file, RefreshKind kind) {
    // both code paths remove errors which are out of date

    if (ConfigFileAccess.util.isInConfigDir(file)) {
      String entityName = _filePathToEntityName.get(file.getPath().getPathString());
      if (entityName == null) {
        entityName = EntityNameUtil.INSTANCE.getName(file.toJavaFile());
      }
      _errors.removeAll(entityName);
      _errorEntities.remove(entityName);
      _errorTypelists.remove(entityName);

      MetadataGenerator supertypeGenerator = null;

      if (kind == RefreshKind.DELETION) {
        // The file that takes over after the deletion is chosen before any state changes:
        // getShadowedFile when the deleted file is not the top one, otherwise the top-module
        // lookup with the flag set to false.
        final IFile deletedTopFile = IConfigFileAccess.util.getFileInTopNonCopyOnEditModule(file.toJavaFile(), true);
        final IFile shadowedFile = !deletedTopFile.equals(file) ? getShadowedFile(file) : IConfigFileAccess.util.getFileInTopNonCopyOnEditModule(file.toJavaFile(), false);

        // The supertype generator must be read before refreshEntityDeleted, because afterwards the
        // subtype is no longer in the map and the walk could not start.
        if( ENTITY_FILE_EXTENSION_.equals( file.getExtension() ) ) {
          // Before we intiate refreshEntityDeleted, we need to retrieve the file's supertype typelist generator (if it is a Subtype)
          // at the end of this method, we verify if there are any typelists for which we need to regenerate
          supertypeGenerator = getSupertypeGenerator( file );
        }

        refreshEntityDeleted( file );

        // Deleting an .eti file also drops the typelist of the same name.
        if( ENTITY_FILE_EXTENSION_.equals( file.getExtension() ) ) {
          refreshTypelistDeleted( file );
        }

        // The file that was hidden is compiled as a creation so its definition takes over.
        if ( shadowedFile != null) {
          refreshEntity(shadowedFile, RefreshKind.CREATION);
        }
      } else {
        final FileXMLSource xmlSource = new FileXMLSource(file, XMLSourceType.DATAMODEL);
        final CompilerState compilerState = new CompilerState(new SingleFileSource(xmlSource), null);
        // Compiles the file with refresh on, so it replaces the stored node; the supertype walk
        // then runs on the new content.
        compile(compilerState, true);
        supertypeGenerator = getSupertypeGenerator( file );

        // we must regenerate the typelists affected by this change
        final EntityNodeBase entity = getEntityFromXMLSource( xmlSource );

        if( entity != null ) {
          MetadataGenerator generator = entity.getGeneratorForStage( Stage.TYPELIST );

          if( generator != null ) {
            // Runs the entity's own TYPELIST generator, again with refresh on.
            compile( new CompilerState(null, generator), true );
          }
        }

        // the created file shadows another file - refresh it
        IFile shadowedFile = getShadowedFile(file);
        if (shadowedFile != null) {
          // The same-path file in another module is processed as a deletion, so its earlier state
          // is removed.
          refreshEntity(shadowedFile, RefreshKind.DELETION);
        }
      }

      // Regenerate the root typelist of the supertype.
      //This will only run if (1) the file is a Subtype (.eti) and (2) the file has a supertype with a defined typelist.
      if( supertypeGenerator != null ) {
        // Runs last, after the entity state has been updated by either branch.
        compile( new CompilerState( null, supertypeGenerator ), true );
      }
    }
  }

  /**
   * Removes one file's contribution. For .eix or .etx files, only extension nodes of the matching
   * kind (internal for .eix, any other kind for .etx) whose file equals this file are removed, and
   * an empty list is dropped. For any other extension, the entity and all its extensions under
   * that name are removed.
   */
  public void refreshEntityDeleted(IFile file) {
    //Remove the mapping from path -> entity name, since the file itself is now gone
    String entityName = _filePathToEntityName.remove(file.getPath().getPathString());
    String fileExtension = file.getExtension();
    if (entityName == null) {
      entityName = EntityNameUtil.INSTANCE.getName(file.toJavaFile());
    }
    if (ENTITY_INTERNAL_EXTENSION_FILE_EXTENSION_.equals(fileExtension) || ENTITY_EXTENSION_FILE_EXTENSION_.equals(fileExtension)) {
      ArrayList<ExtensionNodeBase> list = _entityExtensions.get(entityName);
      if (list != null) {
        for (Iterator<ExtensionNodeBase> it = list.iterator(); it.hasNext();) {
          ExtensionNodeBase extension = it.next();
          // Example: deleting Foo.etx with list [internal node from Foo.eix, node from Foo.etx]
          // removes only the second.
          if ((extension instanceof InternalExtensionNode && ENTITY_INTERNAL_EXTENSION_FILE_EXTENSION_.equals(fileExtension))
              || (!(extension instanceof InternalExtensionNode) && ENTITY_EXTENSION_FILE_EXTENSION_.equals(fileExtension))) {
            FileNameAndLineNumber location = extension.getLocation();
            if (location != null) {
              File locationFile = location.getFile();
              if (locationFile != null) {
                IFile locationIFile = CommonServices.getFileSystem().getIFile(locationFile);
                if (locationIFile != null && locationIFile.equals(file)) {
                  it.remove();
                }
              }
            }
          }
        }
        if (list.isEmpty()) {
           _entityExtensions.remove(entityName);
        }
      }
      else {
        // With no extension list under the name, the primary entity is removed only when it was
        // loaded from this very file.
        EntityNodeBase entityNode = _entities.get(entityName);
        if (entityNode != null) {
          FileNameAndLineNumber location = entityNode.getLocation();
          if (location != null && file.equals(location.getIFile())) {
            _entities.remove(entityName);
          }
        }
      }
    }
    else {
      _entities.remove(entityName);
      _entityExtensions.remove(entityName);
    }
  }

  /**
   * Typelist counterpart of refreshEntity, without the supertype step.
   */
  public void refreshTypelist(IFile file, RefreshKind kind) {
    // both code paths remove errors which are out of date

    if (ConfigFileAccess.util.isInConfigDir(file)) {
      String typelistName = _filePathToTypelistName.get(file.getPath().getPathString());
      if (typelistName == null) {
        typelistName = TypelistNameUtil.INSTANCE.getName(file.toJavaFile());
      }
      _errors.removeAll(typelistName);
      _errorTypelists.remove(typelistName);

      if (kind == RefreshKind.DELETION) {
        final IFile deletedTopFile = IConfigFileAccess.util.getFileInTopNonCopyOnEditModule(file.toJavaFile(), true);
        final IFile shadowedFile = !deletedTopFile.equals(file) ? getShadowedFile(file) : IConfigFileAccess.util.getFileInTopNonCopyOnEditModule(file.toJavaFile(), false);
        refreshTypelistDeleted(file);
        if (shadowedFile != null) {
          refreshTypelist(shadowedFile, RefreshKind.CREATION);
        }
      } else {
        // The typelist source goes in the second CompilerState slot; the entity slot is null.
        final CompilerState compilerState = new CompilerState(null, new SingleFileSource(new FileXMLSource(file, XMLSourceType.TYPELIST)));
        compile(compilerState, true);
        // the created file shadows another file - refresh it
        IFile shadowedFile = getShadowedFile(file);
        if (shadowedFile != null) {
          refreshTypelist(shadowedFile, RefreshKind.DELETION);
        }
      }
    }
  }

  /**
   * Takes the file's path relative to its module root and checks each module in the order
   * getAllModuleNames gives. The first module that has that path counts as the top file; the
   * second is returned unless it is the given file. Example: modules [m1, m2, m3] with the path
   * present in m1 and m3 return m3's file. Otherwise null.
   */
  private IFile getShadowedFile(IFile file) {
    final IConfigFileAccess access = ConfigFileAccess.INSTANCE.get();
    final File javaFile = file.toJavaFile();
    final String moduleForFile = access.getModuleForFile(javaFile);
    boolean topFileFound = false;
    if (moduleForFile != null) {
      final File moduleRoot = access.getModuleRoot(moduleForFile);
      final String absPath = javaFile.getPath();      
      // A string prefix check; files outside the module root yield null.
      if (absPath.startsWith(moduleRoot.getPath())) {        
        final String relPath = absPath.substring(moduleRoot.getPath().length());
        for (final String moduleName : access.getAllModuleNames()) {
          final File fileInModule = new File (access.getModuleRoot(moduleName).getPath() + relPath);
          if (fileInModule.exists()) {
            if (topFileFound) {
              final IFile shadowedFile = CommonServices.getFileSystem().getIFile(fileInModule);
              return !file.equals(shadowedFile) ? shadowedFile : null;
            }
            topFileFound = true;
          }
        }
      }
    }
    return null;
  }

  /**
   * Typelist counterpart of refreshEntityDeleted: .tix removes InternalTypelistExtensionNode
   * entries and .ttx removes ExternalTypelistExtensionNode entries from this file. For any other
   * extension, the typelist and its extensions are dropped.
   */
  public void refreshTypelistDeleted(IFile file) {
    //Remove the mapping from path -> typelist name, since the file itself is now gone
    String typelistName = _filePathToTypelistName.remove(file.getPath().getPathString());
    String fileExtension = file.getExtension();
    if (typelistName == null) {
      typelistName = TypelistNameUtil.INSTANCE.getName(file.toJavaFile());
    }
    if (TYPELIST_INTERNAL_EXTENSION_FILE_EXTENSION_.equals(fileExtension) || TYPELIST_EXTENSION_FILE_EXTENSION_.equals(fileExtension)) {
      ArrayList<TypelistExtensionNodeBase> list = _typelistExtensions.get(typelistName);
      if (list != null) {
        for (Iterator<TypelistExtensionNodeBase> it = list.iterator(); it.hasNext();) {
          TypelistExtensionNodeBase extension = it.next();
          if ((extension instanceof InternalTypelistExtensionNode && TYPELIST_INTERNAL_EXTENSION_FILE_EXTENSION_.equals(fileExtension))
              || (extension instanceof ExternalTypelistExtensionNode && TYPELIST_EXTENSION_FILE_EXTENSION_.equals(fileExtension))) {
            FileNameAndLineNumber location = extension.getLocation();
            if (location != null) {
              File locationFile = location.getFile();
              if (locationFile != null) {
                IFile locationIFile = CommonServices.getFileSystem().getIFile(locationFile);
                if (locationIFile != null && locationIFile.equals(file)) {
                  it.remove();
                }
              }
            }
          }
        }
        if (list.isEmpty()) {
           _typelistExtensions.remove(typelistName);
        }
        
        // Regenerate the typelist of the entity with the same name, if it has one
        EntityNodeBase entity = getEntity( typelistName );

        if( entity != null ) {
          MetadataGenerator generator = entity.getGeneratorForStage( Stage.TYPELIST );

          if( generator != null ) {
            compile( new CompilerState(null, generator), true );
          }

        }
      }
      else {
        // With no extension list, the primary typelist is removed only when this file defined it.
        TypelistNode typelistNode = _typelists.get(typelistName);
        if (typelistNode != null) {
          FileNameAndLineNumber location = typelistNode.getLocation();
          if (location != null && file.equals(location.getIFile())) {
            _typelists.remove(typelistName);
          }
        }
      }
    }
    else {
      _typelists.remove(typelistName);
      _typelistExtensions.remove(typelistName);
    }
  }

  /**
   * Replaces the tag map on each call. allKnownTags is shared across all files, so a duplicate is
   * logged whether it repeats within one file or across files. An IOException is rethrown
   * unchecked and aborts the surrounding compile.
   */
  public void loadTags() {

    _tagNames = HashMultimap.create();
    Set<String> allKnownTags = new HashSet<String>();

    final File[] files = _metadataDirConfig.getMetadataTagListFile().getFiles();
    for (final File file : files) {
      try {
        final Set<String> fileTags = loadTagsFromFile(file, allKnownTags);
        _tagNames.putAll(file, fileTags);
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }
  }

  private Set<String> loadTagsFromFile(final File file, Set<String> allKnownTags) throws IOException {
    final Set<String> tags = new HashSet<String>();
    // Lines are not trimmed; empty lines are skipped, and a line with surrounding spaces fails the
    // NMTOKEN check and is only logged.
    for (final String line : Files.readLines(file, Charsets.UTF_8)) {
      if (StringUtils.isEmpty(line)) {
        continue;
      }

      // isValid checks for a valid xsd NMTOKEN
      if (NMToken.isValid(line)) {
        tags.add(line);
      } else {
        PLLoggerCategory.CONFIG.error("Invalid definition: " + "\"" + line + "\": " + file.toString());
        continue;
      }

      // A duplicate is logged but stays in this file's set, so the same tag can appear under
      // several files in _tagNames.
      if (!allKnownTags.add(line)) {
        PLLoggerCategory.CONFIG.error("Multiple definitions of " + "\"" + line + "\": " + file.toString());
      }
    }
    return tags;
  }

  public Set<String> getTagNames() {
    // Immutable snapshot of every tag across files, duplicates collapsed; it does not change when
    // loadTags runs again.
    return ImmutableSet.copyOf(_tagNames.values());
  }

  public SetMultimap<File, String> getTagNamesByFile() {
    // Immutable snapshot of tags per file, taken from the map built by the last loadTags call.
    return ImmutableSetMultimap.copyOf(_tagNames);
  }
}
