/*
 * Loads one typelist on demand. It finds the base and extension XML files for the requested name
 * in the configured metadata and extension directories and parses them through a node factory. It
 * checks each file against the schema and validator rules, merges every extension onto the base
 * node and caches the merged result. A lazily created shared instance serves callers:
 * getTypeListNode checks the merged cache before entering the synchronized loader, and
 * getTypeCodesFromTypeList reads codes from the node it returns. clear replaces the shared
 * instance, so the new one starts with empty caches.
 */
package com.elnovio.commons.metadata.internal.loader2;

import com.elnovio.commons.config.CommonsConfigResourceKeys;
import com.elnovio.commons.metadata.internal.validator.MetadataValidatorRegistry;
import com.elnovio.commons.metadata.schema.typelists2.TypecodeNode;
import com.elnovio.commons.metadata.schema.typelists2.TypelistExtensionNodeBase;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;
import com.elnovio.modules.file.Directory;
import com.elnovio.modules.file.MultiDirectory;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.util.concurrent.LockingLazyVar;
import gw.xml.FileNameAndLineNumber;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.PLXMLParser;
import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLParseError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class BootstrapTypelistLoader {

  /**
   * Holds the shared loader; init builds it on the first get and again after clear has dropped the
   * held value.
   */
  private final static LockingLazyVar<BootstrapTypelistLoader> _instanceCache = new LockingLazyVar<BootstrapTypelistLoader>() {
    @Override
    protected BootstrapTypelistLoader init() {
      return new BootstrapTypelistLoader();
    }
  };

  private final ExtensionAwareNodeConstructionListener _extensionListener;
  /**
   * Base typelist nodes keyed by the requested typelist name, not by a name read from the parsed
   * node.
   */
  private final ConcurrentMap<String, TypelistNode> _typelists;
  /**
   * Extension nodes for each requested name, kept in parse order so the merge loop applies them in
   * that same order.
   */
  private final ConcurrentMap<String, List<TypelistExtensionNodeBase>> _typelistExtensions;
  /**
   * Merged results; an entry is written only when at least one extension was found for the name,
   * and every lookup consults this map first.
   */
  private final ConcurrentMap<String, TypelistNode> _mergedTypelists = new ConcurrentHashMap<String, TypelistNode>();


  private final EntityXMLNodeMerger _merger;
  private Directory _extensionsDir;
  private MultiDirectory _metadataDir;
  private MetadataNodeFactory _nodeFactory;

  public BootstrapTypelistLoader() {
    _typelists = new ConcurrentHashMap<>();
    _typelistExtensions = new ConcurrentHashMap<>();
    _nodeFactory = new MetadataNodeFactory();

    _extensionListener = new ExtensionAwareNodeConstructionListener();
    // The listener is registered before any parse so it sees each node the factory constructs, and
    // the factory is switched to typelist parsing here for the same reason.
    _nodeFactory.addNodeConstructionListener(_extensionListener);
    _nodeFactory.setParsingTypelists();

    _merger = new EntityXMLNodeMerger();
    // Directories are read from configuration once, when the loader is built; a new instance
    // created by clear reads them again.
    _metadataDir = CommonsConfigResourceKeys.METADATA_TYPELIST_DIR.getDirs();
    _extensionsDir = CommonsConfigResourceKeys.EXTENSIONS_TYPELIST_DIR.getDir();
  }

  public static BootstrapTypelistLoader getInstance() {
    return _instanceCache.get();
  }

  /**
   * Drops the shared loader and builds a fresh one at once, so all cached typelists are discarded
   * and the configured directories are read again.
   */
  public static void clear() {
    _instanceCache.clear();
    _instanceCache.get();
  }



  /**
   * Synchronized so only one thread parses and changes the maps at a time; the cache is checked
   * again here because another thread may have finished the same name while this one waited for
   * the lock.
   */
  private synchronized TypelistNode getTypelistFromMetadata(String typelistName) throws MetadataGeneratorException {

    if (_mergedTypelists.containsKey(typelistName)) {
      return _mergedTypelists.get(typelistName);
    }
    // only parse the files of the typelist name passed in
    MultiDirFileSource baseTypelistFileSource = new MultiDirFileSource(_metadataDir, XMLSourceType.TYPELIST, ".tti", ".tix");
    // Base files come from the metadata directories and extension files from the extensions
    // directory; both accept .tti, with .tix for base files and .ttx for extensions.
    SingleDirFileSource extTypelistFileSource = new SingleDirFileSource(_extensionsDir, XMLSourceType.TYPELIST, ".tti", ".ttx");
    MetadataFileSource metadataFileSource = new MetadataFileSource(baseTypelistFileSource, extTypelistFileSource);

    // Specify which file we are interested in
    metadataFileSource.setFilterFileName(typelistName);

    // The filter set above limits the generated sources to files for typelistName; generate is
    // given a null entity loader.
    Iterable<? extends XMLSource> sources = metadataFileSource.generate(null);

    for (Iterator<? extends XMLSource> it = sources.iterator(); it.hasNext(); ) {
      XMLSource xmlSource = it.next();
      PLXMLNode xmlNode = xmlSource.parse(new PLXMLParser<>(_nodeFactory));

      // Validate against schema
      SchemaValidationResults schemaValidationResults = new SchemaValidationResults();
      xmlNode.validateSchema(schemaValidationResults);
      if (schemaValidationResults.hasErrors()) {
        for (XMLParseError error : schemaValidationResults.getErrors()) {
          PLLoggerCategory.GLOBALIZATION_LOADER.error(error.getUnlocalizedMessage());
        }
        // Every schema error is logged before the single exception is thrown, so the log holds all
        // of them while the caller sees only the source name.
        throw new RuntimeException("Parser error on " + xmlSource.getName());
      }


      // store the node in the map for its kind
      if (xmlNode instanceof TypelistNode) {
        TypelistNode typelist = (TypelistNode) xmlNode;

        // validate the node for it to not have duplicate attribute values, like typecode, categories etc.
        MetadataValidatorRegistry.getInstance().validateTypelist(typelist);
        // The duplicate-value validation runs before the put, so a base node that fails it is
        // never stored.
        _typelists.put(typelistName, typelist);
      } else if (xmlNode instanceof TypelistExtensionNodeBase) {
        // Creates the list on the first extension for this name; later extensions append to the
        // same list.
        if (!_typelistExtensions.containsKey(typelistName)) {
          _typelistExtensions.put(typelistName, new ArrayList<TypelistExtensionNodeBase>());
        }
        List<TypelistExtensionNodeBase> extensionList = _typelistExtensions.get(typelistName);
        extensionList.add((TypelistExtensionNodeBase) xmlNode);
        _typelistExtensions.put(typelistName, extensionList);
      }
    }

    // The merge starts from the base node and feeds each result into the next step, so extensions
    // X then Y produce merge(merge(base, X), Y).
    TypelistNode baseNode = _typelists.get(typelistName);
    // merge is used here to allow the possibilities of multiple extensions
    List<TypelistExtensionNodeBase> extensionNodes = _typelistExtensions.get(typelistName);
    if (extensionNodes != null) {
      for (TypelistExtensionNodeBase extension : extensionNodes) {
        MetadataValidatorRegistry.getInstance().validateTypelistExtension(extension, baseNode);
        // The flag is set from each extension's own file location before its merge, so one
        // extension's mode never carries over to the next.
        _merger.setMergingCustomerExtensions(isCustomerExtension(extension));
        baseNode = _merger.merge(baseNode, extension); // Notice that we merge the newly parsed node
      }

      _mergedTypelists.put(typelistName, baseNode);
    }

    // print validation errors, if it has any
    List<String> validationErrors = baseNode.getValidationErrors();
    // Validation runs after merging, so errors introduced by an extension are also caught; a merged
    // node that fails is removed from the cache again.
    if (validationErrors.size() > 0) {
      for (String error : validationErrors) {
        PLLoggerCategory.GLOBALIZATION_LOADER.error(error);
      }
      // Removing the entry means the next lookup parses again instead of returning the merge that
      // failed validation.
      _mergedTypelists.remove(typelistName);
      throw new RuntimeException("Validation Error for " + typelistName + " detected. Check logs for more details.");
    }

    return baseNode;
  }

  /**
   * The fast path reads the merged cache without taking the lock; on a miss the synchronized
   * loader parses, and its checked generator exception is rethrown wrapped in a RuntimeException.
   */
  public TypelistNode getTypeListNode(String typelistName) {
    TypelistNode typelistNode = null;
    try {
      if (_mergedTypelists.containsKey(typelistName)) {
        typelistNode = _mergedTypelists.get(typelistName);
      } else {
        typelistNode = getTypelistFromMetadata(typelistName);
      }
      return typelistNode;
    } catch (MetadataGeneratorException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Codes keep the order in which the node lists them. Example: codes A (active) and B (retired)
   * give [A] when includeRetired is false and [A, B] when it is true.
   */
  public List<String> getTypeCodesFromTypeList(String typelistName, boolean includeRetired) {
    List<String> typeCodes = new ArrayList<String>();

    TypelistNode typelistNode = getTypeListNode(typelistName);


    List<? extends TypecodeNode> nodes = typelistNode.getTypecodes();
    for (TypecodeNode node : nodes) {
      // retired typecodes are only added when includeRetired is true
      if (!((node.isRetired()) && (!includeRetired))) {
        typeCodes.add(node.getCode());
      }
    }

    return typeCodes;
  }

  /**
   * Chooses the merger mode from the file the node was parsed from; a node with no location passes
   * null to the check.
   */
  private boolean isCustomerExtension(PLXMLNode node) {
    FileNameAndLineNumber location = node.getLocation();
    return MetadataLoaderUtil.isExtensionFile(location == null ? null : location.getIFile());
  }
}
