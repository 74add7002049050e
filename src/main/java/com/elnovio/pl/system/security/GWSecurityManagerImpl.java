/*
 * Reads the security XML configuration, turns it into lookup tables of required system permissions
 * and installs the configured permission handlers. loadConfig parses the stream through a
 * reflective node factory, then processNodes sends each top-level node to a handler. Document and
 * note profiles go into maps keyed by security type, contact profiles go into lists keyed by
 * subtype or tag key, and handler definitions are queued. start loads the file only if nothing is
 * loaded yet, links the queued handlers to each entity's security handler, and throws if any step
 * recorded an error. The permission getters only read the tables built by a load, and contact
 * results are cached per type key on first request. stop drops the state, so the next
 * ensureConfigLoaded reads the file again.
 */
package com.elnovio.pl.system.security;

import com.google.common.collect.Lists;
import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type.predicate.AbstractEntityPredicate;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.commons.typelist.SubtypeKeyUtil;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.security.config.AbstractHandlerNode;
import com.elnovio.pl.system.security.config.ContactAccessProfileNode;
import com.elnovio.pl.system.security.config.ContactPermissionsNode;
import com.elnovio.pl.system.security.config.ContactSubtypeAccessProfileNode;
import com.elnovio.pl.system.security.config.ContactTagAccessProfileNode;
import com.elnovio.pl.system.security.config.DocumentAccessProfileNode;
import com.elnovio.pl.system.security.config.DocumentPermissionsNode;
import com.elnovio.pl.system.security.config.NoteAccessProfileNode;
import com.elnovio.pl.system.security.config.NotePermissionsNode;
import com.elnovio.pl.system.security.config.SecurityConfigNode;
import com.elnovio.pl.system.security.config.StaticHandlerNode;
import com.elnovio.pl.system.security.config.SystemPermTypeNode;
import com.elnovio.pl.system.security.config.WrapHandlerNode;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.security.impl.GenericPermissionHandler;

import gw.api.system.PLConfigParameters;
import gw.entity.IEntityType;
import gw.entity.TypeKey;
import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.internal.ext.org.apache.commons.collections.Transformer;
import gw.internal.ext.org.apache.commons.collections.functors.NotPredicate;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.typekey.ContactTagType;
import gw.pl.document.entity.Document;
import gw.pl.document.typekey.DocumentSecurityType;
import gw.pl.logging.LoggerCategory;
import gw.pl.note.entity.Note;
import gw.pl.note.typekey.NoteSecurityType;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.security.typekey.SystemPermissionType;
import gw.pl.util.Assert;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.ReflectiveXMLNodeFactory;
import gw.xml.XMLNodeFactory;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.PLXMLParser;
import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLAttributeDeclaration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;

public class GWSecurityManagerImpl implements GWSecurityManager
{
  /**
   * Default contact permissions, one single-element array per action for subtypes and one for
   * tags; generatePermissionMap appends them after any configured profiles.
   */
  private static class Constants {
    private final SystemPermissionType[] CREATE_CONTACT_SUBTYPE_PERMISSION = {SystemPermissionType.TC_ABCREATE.get()};
    private final SystemPermissionType[] EDIT_CONTACT_SUBTYPE_PERMISSION = {SystemPermissionType.TC_ABEDIT.get()};
    private final SystemPermissionType[] VIEW_CONTACT_SUBTYPE_PERMISSION = {SystemPermissionType.TC_ABVIEW.get()};
    private final SystemPermissionType[] DELETE_CONTACT_SUBTYPE_PERMISSION = {SystemPermissionType.TC_ABDELETE.get()};
    private final SystemPermissionType[] CREATE_CONTACT_TAG_PERMISSION = {SystemPermissionType.TC_ANYTAGCREATE.get()};
    private final SystemPermissionType[] EDIT_CONTACT_TAG_PERMISSION = {SystemPermissionType.TC_ANYTAGEDIT.get()};
    private final SystemPermissionType[] VIEW_CONTACT_TAG_PERMISSION = {SystemPermissionType.TC_ANYTAGVIEW.get()};
    private final SystemPermissionType[] DELETE_CONTACT_TAG_PERMISSION = {SystemPermissionType.TC_ANYTAGDELETE.get()};
  }
  /**
   * Holds the Constants instance, which is built on the first get() rather than when this manager
   * is constructed, so the type keys are only resolved when a contact permission map is first
   * generated.
   */
  private LockingLazyVar<Constants> _constants = new LockingLazyVar<GWSecurityManagerImpl.Constants>() {
    @Override
    protected Constants init() {
      return new Constants();
    }
  };
  
  /**
   * Registers a new instance as the application's security manager; no configuration is loaded
   * until ensureConfigLoaded, loadConfig or start runs.
   */
  public static void init() {
    PLDependencies.setGWSecurityManager(new GWSecurityManagerImpl());
  }

  /**
   * Root of the parsed configuration tree; set by parseConfig, read by processNodes and by the
   * contact error messages for its location.
   */
  protected SecurityConfigNode _config;
  /**
   * Tri-state flag: null means nothing is loaded and makes ensureConfigLoaded read the file, false
   * is set at the start of each load, and any step that fails sets it to true so start throws.
   */
  protected Boolean _configHasErrors;
  /**
   * Copied from PLConfigParameters.EnableDownlinePermissions at the end of loadConfig and set back
   * to null by stop.
   */
  private Boolean _downlinePermissionsEnabled;
  private Map<DocumentSecurityType, DocumentAccessProfileNode> _documentAccessProfiles;
  private Map<NoteSecurityType, NoteAccessProfileNode> _noteAccessProfiles;
  /**
   * For each concrete contact subtype key or contact tag key, the configured access profiles in
   * match order. Subtype lists are ordered by insertContactSubtypeSecurityConfig and tag lists
   * follow file order.
   */
  private Map<TypeKey, List<ContactAccessProfileNode>> _contactAccessProfiles;
  /**
   * Lazily filled cache: for each type key, a map from the four action element names to the
   * permission arrays built by generatePermissionMap.
   */
  private Map<TypeKey, Map<String, SystemPermissionType[][]>> _contactSecurityCache;
  /**
   * Handler definitions queued while the configuration is processed;
   * linkConfiguredPermissionHandlers turns them into handlers during start.
   */
  private List<PermissionHandlerInfo> _permissionHandlerInfos;

  protected GWSecurityManagerImpl()
  {
  }

  /**
   * Parses the stream into _config and checks it against the schema. Schema errors are logged and
   * set _configHasErrors, but processing still goes on so that later problems are logged in the
   * same run.
   */
  private void parseConfig(InputStream configInputStream, String fileName)
  {
    try
    {
      List<String> packages = new ArrayList<String>();
      populatePackageList(packages);
      // The node factory searches only the packages from populatePackageList, and it is given the
      // class suffix "Node", so subclasses can extend the set of node classes by adding packages.
      ReflectiveXMLNodeFactory nodeFactory = new ReflectiveXMLNodeFactory(packages.toArray(new String[packages.size()]));
      nodeFactory.setClassSuffix("Node");
      _config = (SecurityConfigNode)
              new PLXMLParser<>((XMLNodeFactory) nodeFactory).parseInputStream(configInputStream, fileName);
    }
    catch (Throwable t)
    {
      // Any parse failure, including Errors, is wrapped with the file name and ends the load
      // before the schema check runs.
      throw new RuntimeException("Fatal error, unable to read localization configuration file \"" + fileName +
              "\"", t);
    }
    SchemaValidationResults schemaValidationResults = _config.validateSchema();
    if (schemaValidationResults.getErrors().size() > 0)
    {
      schemaValidationResults.logResults(LoggerCategory.CONFIG, "Schema validation failed for file \"" +
              fileName + "\".");
      _configHasErrors = true;
    }
    else
    {
      LoggerCategory.CONFIG.info("SecurityManager finished parsing " + fileName);
    }
  }

  /**
   * Resolves a configured entity name through EntityUtil and the type system. It logs an error at
   * the node's location and returns null when the name does not resolve, and callers treat that
   * null as a failed node.
   */
  protected IEntityType getEntity(PLXMLNode node, String name)
  {
    IEntityType type = (IEntityType) TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(name));
    if (type == null)
      PLLoggerCategory.CONFIG.error(node.getLocation() + "- cannot find type for '" + name + "'");
    return type;
  }

  protected void processConfigSettings()
  {
    // The argument is null when _config is set and the message text otherwise.
    Assert.check(_config != null ? null : "parseConfig() must be called successfully before processConfig()");
    // The maps are rebuilt on every load, so profiles, cached contact permissions and queued
    // handlers from an earlier load are discarded.
    initMaps();
    processNodes();
    PLLoggerCategory.CONFIG.info("Finished security config.");
  }

  /**
   * Dispatches each top-level child by node class, in file order. The |= keeps the error flag true
   * once any node fails, while the remaining nodes are still processed and logged.
   */
  protected void processNodes()
  {
    for (PLXMLNode node : _config.getChildren())
    {
      if (node instanceof DocumentPermissionsNode) {
        for (DocumentAccessProfileNode docAccessProfile : ((DocumentPermissionsNode) node).getDocumentAccessProfiles()) {
          // Keyed by security type, so a later profile for the same type replaces an earlier one
          // without a warning.
          _documentAccessProfiles.put(docAccessProfile.getDocumentSecurityType(), docAccessProfile);
        }
      }
      else if(node instanceof NotePermissionsNode) {
        for (NoteAccessProfileNode docAccessProfile : ((NotePermissionsNode) node).getNoteAccessProfiles()) {
          // Same replace-on-duplicate rule as the document profiles, keyed by the note security
          // type.
          _noteAccessProfiles.put(docAccessProfile.getNodeSecurityType(), docAccessProfile);
        }
      }
        else if (node instanceof WrapHandlerNode)
      {
        _configHasErrors |= !processWrapHandler((WrapHandlerNode) node);
      }
      else if (node instanceof StaticHandlerNode)
      {
        _configHasErrors |= !processStaticHandler((StaticHandlerNode) node);
      }
      else if (node instanceof ContactPermissionsNode)
      {
        _configHasErrors |= !processContactPermission((ContactPermissionsNode) node);
      }
      else
      {
        _configHasErrors |= !processAppNode(node);
      }
    }
  }

  /**
   * Method to handle additional processing of ApplicationNodes.
   *
   * @param node the node to process
   * @return true if processed successfully, false otherwise.
   */
  protected boolean processAppNode(PLXMLNode node)
  {
    // The base version only warns and reports success, so an unrecognised element never fails the
    // load unless a subclass overrides this hook.
    LoggerCategory.CONFIG.warn(node.getLocation() + ": Unknown config node " + node.getElementName());
    return true;
  }

  /**
   * Runs from start after the handlers are linked. For every entity with registered permission
   * keys whose security handler is an AbstractSecurityHandler, it warns about each key that has no
   * handler. This version always returns true, so missing handlers are only logged.
   */
  protected boolean isValid()
  {
    // after start up do some validation of our security config
    ApplicationPermissionKeys keys = PLDependencies.getApplicationPermissionKeys();
    for (Object entity : keys.getPermissionKeys().keySet())
    {
      Collection<PermissionKeys.PermissionKey> allKeys = keys.getPermissionKeysForType((IType) entity).getAllKeys();
      SecurityHandler securityHandler = PLDependencies.getSecurityHandlerMap().getSecurityHandler((IType) entity);
      if (securityHandler instanceof AbstractSecurityHandler)
        for (PermissionKeys.PermissionKey key : allKeys)
        {
          if (((AbstractSecurityHandler) securityHandler).getHandlerNoThrow(key) == null)
            PLLoggerCategory.SECURITY.warn("No handler defined for '" + key + "'");
        }
    }
    return true;
  }

  /**
   * Packages searched by the reflective node factory in parseConfig; subclasses may add their own
   * before calling or instead of calling super.
   */
  protected void populatePackageList(List<String> packages)
  {
    packages.add("com.elnovio.pl.system.security.config");
  }


  /**
   * Always null, so no bean here requires an ownership permission.
   */
  public SystemPermissionType getRequiredPermissionToOwn(KeyableBean bean) {
    return null; // no ownership permissions
  }

  /**
   * Returns whether downline permissions should be enforced or not.
   */
  public boolean downlinePermissionsEnabled() {
    // Unboxes the stored Boolean, so this must only be called after loadConfig; before that or
    // after stop the field is null and unboxing throws NullPointerException.
    return this._downlinePermissionsEnabled;
  }

  /**
   * Returns the SystemPermissionType required to create a document of the given type, or <code>null</code> if the
   * specified type is <code>null</code> or if no security is set up for it.
   */
  public SystemPermissionType getRequiredPermissionToCreateDocument(DocumentSecurityType type) {
    // A null type reaches HashMap.get and finds nothing unless a profile was stored under a null
    // security type.
    DocumentAccessProfileNode node = _documentAccessProfiles.get(type);
    return (node != null && node.getDocumentCreatePermission() != null)
            ? node.getDocumentCreatePermission().getSystemPermission()
            : null;
  }

  /**
   * Returns the SystemPermissionType required to view the given document, or <code>null</code> if the
   * document is <code>null</code> or if no security is set up for its type.
   */
  public SystemPermissionType getRequiredPermissionToViewDocument(Document document) {
    if (document == null) {
      return null;
    }
    // Delegates to the type-based overload so both view lookups share one rule.
    return getRequiredPermissionToViewDocument(document.getSecurityType());
  }

  /**
   * Returns the SystemPermissionType required to view a document of the given type, or <code>null</code> if the
   * specified type is <code>null</code> or if no security is set up for it.
   */
  public SystemPermissionType getRequiredPermissionToViewDocument(DocumentSecurityType type) {
    DocumentAccessProfileNode node = _documentAccessProfiles.get(type);
    return (node != null && node.getDocumentViewPermission() != null)
            ? node.getDocumentViewPermission().getSystemPermission()
            : null;
  }

  /**
   * Returns the SystemPermissionType required to edit the given document, or <code>null</code> if the
   * document is <code>null</code> or if no security is set up for its type.
   */
  public SystemPermissionType getRequiredPermissionToEditDocument(Document document) {
    // Unlike view, edit has no type-based overload, so the map lookup is repeated here.
    if (document == null) {
      return null;
    }
    DocumentAccessProfileNode node = _documentAccessProfiles.get(document.getSecurityType());
    return (node != null && node.getDocumentEditPermission() != null)
            ? node.getDocumentEditPermission().getSystemPermission()
            : null;
  }

  /**
   * Returns the SystemPermissionType required to delete the given document, or <code>null</code> if the
   * document is <code>null</code> or if no security is set up for its type.
   */
  public SystemPermissionType getRequiredPermissionToDeleteDocument(Document document) {
    if (document == null) {
      return null;
    }
    DocumentAccessProfileNode node = _documentAccessProfiles.get(document.getSecurityType());
    return (node != null && node.getDocumentDeletePermission() != null)
            ? node.getDocumentDeletePermission().getSystemPermission()
            : null;
  }

  /**
   * Looks up the note profile for the type and returns its create permission, or null when there
   * is no profile or the profile has no create permission.
   */
  public SystemPermissionType getRequiredPermissionToCreateNote(NoteSecurityType type) {
    NoteAccessProfileNode node = _noteAccessProfiles.get(type);
    return (node != null && node.getNoteCreatePermission() != null)
            ? node.getNoteCreatePermission().getSystemPermission()
            : null;
  }


  /**
   * Null note gives null; otherwise delegates to the type-based overload using the note's security
   * type.
   */
  public SystemPermissionType getRequiredPermissionToViewNote(Note note) {
    if (note == null) {
      return null;
    }
    return getRequiredPermissionToViewNote(note.getSecurityType());
  }

  /**
   * Returns the SystemPermissionType required to view a note of the given type, or <code>null</code> if the
   * specified type is <code>null</code> or if no security is set up for it.
   */
  public SystemPermissionType getRequiredPermissionToViewNote(NoteSecurityType type) {
    NoteAccessProfileNode node = _noteAccessProfiles.get(type);
    return (node != null && node.getNoteViewPermission() != null)
            ? node.getNoteViewPermission().getSystemPermission()
            : null;
  }

  /**
   * Returns the edit permission from the profile for the note's security type, or null for a null
   * note, a missing profile or no edit permission.
   */
  public SystemPermissionType getRequiredPermissionToEditNote(Note note) {
    if (note == null) {
      return null;
    }
    NoteAccessProfileNode node = _noteAccessProfiles.get(note.getSecurityType());
    return (node != null && node.getNoteEditPermission() != null)
            ? node.getNoteEditPermission().getSystemPermission()
            : null;
  }

  /**
   * Separate from the edit permission: reads the edit-body entry of the same profile, with the
   * same null cases.
   */
  public SystemPermissionType getRequiredPermissionToEditNoteBody(Note note) {
    if (note == null) {
      return null;
    }
    NoteAccessProfileNode node = _noteAccessProfiles.get(note.getSecurityType());
    return (node != null && node.getNoteEditBodyPermission() != null)
            ? node.getNoteEditBodyPermission().getSystemPermission()
            : null;
  }

  /**
   * Returns the delete permission from the note's profile, or null for a null note, a missing
   * profile or no delete permission.
   */
  public SystemPermissionType getRequiredPermissionToDeleteNote(Note note) {
    if (note == null) {
      return null;
    }
    NoteAccessProfileNode node = _noteAccessProfiles.get(note.getSecurityType());
    return (node != null && node.getNoteDeletePermission() != null)
            ? node.getNoteDeletePermission().getSystemPermission()
            : null;
  }

  /**
   * The subtype and tag getters pass the element name of the matching action as the key into the
   * cached per-type map, so all four actions come from one generatePermissionMap call per type
   * key.
   */
  public SystemPermissionType[][] getViewPermissionsForSubtype(IEntityType subtype) {
    return getSystemPermissionsForSubtype(subtype, ContactAccessProfileNode.CONTACT_VIEW_PERMISSIONS.getElementName());
  }

  public SystemPermissionType[][] getCreatePermissionsForSubtype(IEntityType subtype) {
    return  getSystemPermissionsForSubtype(subtype, ContactAccessProfileNode.CONTACT_CREATE_PERMISSIONS.getElementName());
  }

  public SystemPermissionType[][] getEditPermissionsForSubtype(IEntityType subtype) {
    return getSystemPermissionsForSubtype(subtype, ContactAccessProfileNode.CONTACT_EDIT_PERMISSIONS.getElementName());
  }

  public SystemPermissionType[][] getDeletePermissionsForSubtype(IEntityType subtype) {
    return getSystemPermissionsForSubtype(subtype, ContactAccessProfileNode.CONTACT_DELETE_PERMISSIONS.getElementName());
  }

  public SystemPermissionType[][] getViewPermissionsForTag(ContactTagType tag) {
    return getSystemPermissionsForTag(tag, ContactAccessProfileNode.CONTACT_VIEW_PERMISSIONS.getElementName());
  }

  public SystemPermissionType[][] getCreatePermissionsForTag(ContactTagType tag) {
    return getSystemPermissionsForTag(tag, ContactAccessProfileNode.CONTACT_CREATE_PERMISSIONS.getElementName());
  }

  public SystemPermissionType[][] getEditPermissionsForTag(ContactTagType tag) {
    return getSystemPermissionsForTag(tag, ContactAccessProfileNode.CONTACT_EDIT_PERMISSIONS.getElementName());
  }

  public SystemPermissionType[][] getDeletePermissionsForTag(ContactTagType tag) {
    return getSystemPermissionsForTag(tag, ContactAccessProfileNode.CONTACT_DELETE_PERMISSIONS.getElementName());
  }

  /**
   * The getAllRelated methods merge, for one action, every permission configured for any concrete
   * contact type or any contact tag, including the defaults.
   */
  public SystemPermissionType[] getAllRelatedViewPermissions() {
    return getAllRelatedPermissions(ContactAccessProfileNode.CONTACT_VIEW_PERMISSIONS.getElementName());
  }

  public SystemPermissionType[] getAllRelatedCreatePermissions() {
    return getAllRelatedPermissions(ContactAccessProfileNode.CONTACT_CREATE_PERMISSIONS.getElementName());
  }

  public SystemPermissionType[] getAllRelatedEditPermissions() {
    return getAllRelatedPermissions(ContactAccessProfileNode.CONTACT_EDIT_PERMISSIONS.getElementName());
  }

  public SystemPermissionType[] getAllRelatedDeletePermissions() {
    return getAllRelatedPermissions(ContactAccessProfileNode.CONTACT_DELETE_PERMISSIONS.getElementName());
  }

  /**
   * Converts the entity type to its subtype type key, builds and caches that key's permission map
   * on first use, and returns the arrays for the action. An action name other than the four
   * element names gives null.
   */
  private SystemPermissionType[][] getSystemPermissionsForSubtype(IEntityType subtype, String actionType) {
    TypeKey subtypeTypeKey = subtype.getSubtypeTypeKey();
    Map<String, SystemPermissionType[][]> subtypePermMap = _contactSecurityCache.get(subtypeTypeKey);
    if (subtypePermMap == null) {
      subtypePermMap = generatePermissionMap(subtypeTypeKey);
      _contactSecurityCache.put(subtypeTypeKey, subtypePermMap);
    }
    return subtypePermMap.get(actionType);
  }

  /**
   * The tag itself is the cache key, because a ContactTagType is a TypeKey; the cache is shared
   * with subtype entries.
   */
  private SystemPermissionType[][] getSystemPermissionsForTag(ContactTagType tag, String actionType) {
    Map<String, SystemPermissionType[][]> tagPermMap = _contactSecurityCache.get(tag);
    if (tagPermMap == null){
      tagPermMap = generatePermissionMap(tag);
      _contactSecurityCache.put(tag, tagPermMap);
    }
    return tagPermMap.get(actionType);
  }

  //-- Return list of all permissions attached to all contact subtypes and contact tags for specific action
  private SystemPermissionType[] getAllRelatedPermissions(String actionType) {
    // The TreeSet drops permissions that appear under several subtypes, tags or alternatives and
    // returns them in natural order.
    Set<SystemPermissionType> relatedPermissions = new TreeSet<SystemPermissionType>();

    //permissions for concrete contact subtypes
    for (IEntityType subtype : getConcreteContactTypes(Contact.TYPE.get())){
      // Each subtype map holds at least the default subtype permission, so when any concrete
      // contact type exists the result contains that default.
      SystemPermissionType[][] permsForSubtype = getSystemPermissionsForSubtype(subtype, actionType);
      for (SystemPermissionType[] aPermsForSubtype : permsForSubtype) {
        relatedPermissions.addAll(Arrays.asList(aPermsForSubtype));
      }
    }

    //permissions for contact tag types
    List<ContactTagType> contactTagTypeList = ContactTagType.TYPE.get().getTypeKeys(false);
    for (ContactTagType tag : contactTagTypeList){
      SystemPermissionType[][] permsForTag = getSystemPermissionsForTag(tag, actionType);
      for (SystemPermissionType[] aPermsForTag : permsForTag) {
        relatedPermissions.addAll(Arrays.asList(aPermsForTag));
      }
    }
    // The merged set is copied into a new array, so callers can change the result without touching
    // the cache.
    return relatedPermissions.toArray(new SystemPermissionType[relatedPermissions.size()]);
  }

  /**
   * Builds, for one type key, a map from each action element name to an array of permission
   * arrays. The first entries come from the key's access profiles in list order, skipping profiles
   * that configure nothing for that action. The default from Constants always comes last. Example:
   * two profiles where only the second sets view gives view = [second's view array, default view
   * array], while create = [first's, second's, default] if both set create.
   */
  private Map<String, SystemPermissionType[][]> generatePermissionMap(TypeKey typeKey) {
    Map<String, SystemPermissionType[][]> securityMap = new HashMap<String, SystemPermissionType[][]>();
    List<SystemPermissionType[]> createSysPermTypeList = new ArrayList<SystemPermissionType[]>();
    List<SystemPermissionType[]> editSysPermTypeList = new ArrayList<SystemPermissionType[]>();
    List<SystemPermissionType[]> viewSysPermTypeList = new ArrayList<SystemPermissionType[]>();
    List<SystemPermissionType[]> deleteSysPermTypeList = new ArrayList<SystemPermissionType[]>();

    List<ContactAccessProfileNode> contactPermissions = _contactAccessProfiles.get(typeKey);
    // A key with no configured profiles still gets a map, containing only the default arrays.
    if (contactPermissions != null) {
      for (ContactAccessProfileNode secConfig : contactPermissions) {
        SystemPermissionType[] createSysPerm = secConfig.getCreatePermissionConfig();
        if (createSysPerm != null) {
          createSysPermTypeList.add(createSysPerm);
        }
        SystemPermissionType[] editSysPerm = secConfig.getEditPermissionConfig();
        if (editSysPerm != null) {
          editSysPermTypeList.add(editSysPerm);
        }
        SystemPermissionType[] viewSysPerm = secConfig.getViewPermissionConfig();
        if (viewSysPerm != null) {
          viewSysPermTypeList.add(viewSysPerm);
        }
        SystemPermissionType[] deleteSysPerm = secConfig.getDeletePermissionConfig();
        if (deleteSysPerm != null) {
          deleteSysPermTypeList.add(deleteSysPerm);
        }
      }
    }

    // Tags get the any-tag defaults and every other key gets the subtype defaults; the choice
    // depends only on the runtime class of the key.
    if (typeKey instanceof ContactTagType) {
      createSysPermTypeList.add(_constants.get().CREATE_CONTACT_TAG_PERMISSION);
      editSysPermTypeList.add(_constants.get().EDIT_CONTACT_TAG_PERMISSION);
      viewSysPermTypeList.add(_constants.get().VIEW_CONTACT_TAG_PERMISSION);
      deleteSysPermTypeList.add(_constants.get().DELETE_CONTACT_TAG_PERMISSION);
    } else {
      createSysPermTypeList.add(_constants.get().CREATE_CONTACT_SUBTYPE_PERMISSION);
      editSysPermTypeList.add(_constants.get().EDIT_CONTACT_SUBTYPE_PERMISSION);
      viewSysPermTypeList.add(_constants.get().VIEW_CONTACT_SUBTYPE_PERMISSION);
      deleteSysPermTypeList.add(_constants.get().DELETE_CONTACT_SUBTYPE_PERMISSION);
    }
    
    // Keys are the same element names that the public getters pass in, which is what connects the
    // two sides.
    securityMap.put(ContactAccessProfileNode.CONTACT_CREATE_PERMISSIONS.getElementName(),
            createSysPermTypeList.toArray(new SystemPermissionType[createSysPermTypeList.size()][]));
    securityMap.put(ContactAccessProfileNode.CONTACT_EDIT_PERMISSIONS.getElementName(),
            editSysPermTypeList.toArray(new SystemPermissionType[editSysPermTypeList.size()][]));
    securityMap.put(ContactAccessProfileNode.CONTACT_VIEW_PERMISSIONS.getElementName(),
            viewSysPermTypeList.toArray(new SystemPermissionType[viewSysPermTypeList.size()][]));
    securityMap.put(ContactAccessProfileNode.CONTACT_DELETE_PERMISSIONS.getElementName(),
            deleteSysPermTypeList.toArray(new SystemPermissionType[deleteSysPermTypeList.size()][]));

    return securityMap;
  }   

  /**
   * A static handler has no wrapped key, so null is passed as the wrap. An entity that does not
   * resolve fails the node before any key is created.
   */
  private boolean processStaticHandler(StaticHandlerNode node)
  {
    String entityTypeName = node.getAttributeValue(StaticHandlerNode.ENTITY);
    IType entityType = getEntity(node, entityTypeName);
    return entityType != null && processStaticHandlerShared(null, entityType, node);
  }

  private boolean processWrapHandler(WrapHandlerNode node)
  {
    String entityTypeName = node.getAttributeValue(WrapHandlerNode.ENTITY);
    IEntityType entityType = getEntity(node, entityTypeName);
    // An unknown entity stops here, so no wrap key lookup or error message about the wrap follows.
    if (entityType == null)
      return false;
    // The wrap key is looked up on the same entity as the new handler and must already exist; it
    // is never created here.
    PermissionKeys.PermissionKey wrap = processWrapPermKey(node, entityType);
    return wrap != null && processStaticHandlerShared(wrap, entityType, node);
  }

  /**
   * Shared by static and wrap handlers: it resolves the permission key, the display key and the
   * system permissions, and queues a GenericPermissionHandler only when all three succeed. Each
   * check runs even after an earlier one fails, so one pass logs every problem on the node.
   */
  private boolean processStaticHandlerShared(PermissionKeys.PermissionKey wrap, IType entityType, StaticHandlerNode node)
  {
    String desc = node.getAttributeValue(StaticHandlerNode.DESC);
    // This can create the key, and even the entity's key set, as a side effect, and that stays in
    // place when a later check on this node fails.
    PermissionKeys.PermissionKey key = processPermKey(node, entityType);
    boolean error = (key == null);
    String displayKeyStr = processDisplayKeyStr(node);
    error |= (displayKeyStr == null);
    Set<SystemPermissionType> perms = new HashSet<SystemPermissionType>();
    // Called before the || so the permissions are always parsed and logged even when the key or
    // display key already failed.
    error = !processSystemPermissions(node, perms) || error;
    if (!error)
    {
      // Having no permission at all is an error of its own, logged separately from unknown codes;
      // codes repeated on a node collapse in the HashSet.
      if (perms.size() == 0)
      {
        PLLoggerCategory.CONFIG.error(node.getLocation() + "- Element '" + node.getElementName() +
                "' has no system permissions defined");
        error = true;
      }
      else
      {
        PermissionHandler handler = new GenericPermissionHandler(wrap,
                perms.toArray(new SystemPermissionType[perms.size()]), desc, displayKeyStr);
        // Only queues the definition; the handler is attached to the entity's security handler
        // later, in start.
        addHandler(key, handler, entityType, node);
      }
    }
    return !error;
  }

  /**
   * Collects the node's own code attribute and the code of each SystemPermTypeNode child. Any
   * other kind of child is an error. Every child is visited even after a failure, so all bad codes
   * are logged.
   */
  protected boolean processSystemPermissions(StaticHandlerNode node, Set<SystemPermissionType> perms)
  {
    boolean error = !processSystemPermission(node, perms);
    for (PLXMLNode child : node.getChildren())
    {
      if (child instanceof SystemPermTypeNode)
      {
        error = !processSystemPermission(child, perms) || error;
      }
      else
      {
        // The child is logged and marks the node as failed, but the loop goes on to the remaining
        // children.
        error = true;
        PLLoggerCategory.CONFIG.error(child.getLocation() + "- unknown child element '" + child.getElementName() + "'");
      }
    }
    return !error;
  }

  /**
   * Returns the display key used for the handler's exception message, or null, which the caller
   * treats as an error.
   */
  protected String processDisplayKeyStr(StaticHandlerNode node)
  {
    String displayKeyStr = node.getAttributeValue(StaticHandlerNode.EXCEPTION_DISPLAY_KEY);
    // A missing or whitespace-only attribute falls back to the generic permission error key rather
    // than failing.
    if (StringUtils.isBlank(displayKeyStr))
    {
      displayKeyStr = PLDisplayKeys.Java_Error_Permission_Generic.getTag();
    }
    else  // check the displayKeyStr isn't bogus...
    {
      try
      {
        // Used only as an existence probe; the value is discarded, and any throwable means the key
        // is rejected.
        PLDependencies.getLanguages().getProperty(displayKeyStr);
      }
      catch (Throwable ignore)
      {
        PLLoggerCategory.CONFIG.error(node.getLocation() + "- display key not defined '" + displayKeyStr + "'");
        return null;
      }
    }
    return displayKeyStr;
  }

  private boolean processContactPermission(ContactPermissionsNode contactPermissions) {
    // The && short-circuits: when the subtype profiles report an error, the tag profiles in the
    // same node are never registered.
    return processContactSubtypePermissions(contactPermissions) && processContactTagPermissions(contactPermissions);
  }

  /**
   * Registers each subtype profile against every concrete subtype key under its entity. Errors are
   * recorded, but only an entity that fails to resolve is skipped; the Contact root and repeated
   * entities are still registered after logging.
   */
  private boolean processContactSubtypePermissions(ContactPermissionsNode contactPermissions) {
    boolean hasErrors = false;
    // TreeSet ordering relies on TypeKey comparison; it is only used to detect an entity named
    // twice within this node.
    Set<TypeKey> seenEntity = new TreeSet<TypeKey>();
    for (ContactSubtypeAccessProfileNode subtypeAccessProfile : contactPermissions.getContactSubtypeAccessProfiles()) {
      IEntityType rootType = subtypeAccessProfile.getEntityIntrinsicTypeForEntity();
      if (rootType == null) {
        LoggerCategory.CONFIG.error("Error occurred while initializing " + _config.getLocation() + ": " +
            "Entity \"" + subtypeAccessProfile.getEntityString() + "\" cannot be defined in ContactSubtypeAccessProfile.");
        hasErrors = true;
        continue;
      }
      TypeKey rootTypeTypeKey = rootType.getSubtypeTypeKey();
      // Naming the root Contact type is logged as an error, but without a continue, so the profile
      // is still added to every concrete contact subtype.
      if (Contact.TYPE.get().equals(rootType)) {
        LoggerCategory.CONFIG.error("Error occurred while initializing " + _config.getLocation() + ": " +
            "Entity \"" + rootType.getName() + "\" cannot be defined in ContactSubtypeAccessProfile.");
        hasErrors = true;
      }
      if (seenEntity.contains(rootTypeTypeKey)) {
        LoggerCategory.CONFIG.error("Error occurred while initializing " + _config.getLocation() + ": " +
            "Entity \"" + rootType.getName() + "\" is defined more than once in a ContactSubtypeAccessProfile.");
        hasErrors = true;
      }
      seenEntity.add(rootTypeTypeKey);

      // Includes the root entity itself when it is concrete, so a profile applies to its own type
      // and to all concrete descendants.
      Collection contactSubtypes = getAllConcreteTypeKeys(rootType);
      for (Object contactSubtype : contactSubtypes) {
        SubtypeKey subtypeKey = (SubtypeKey) contactSubtype;
        List<ContactAccessProfileNode> accessProfiles = _contactAccessProfiles.get(subtypeKey);
        if (accessProfiles == null) {
          accessProfiles = new ArrayList<ContactAccessProfileNode>();
          _contactAccessProfiles.put(subtypeKey, accessProfiles);
        }
        // Each concrete subtype keeps its own list, and the same profile node may be inserted into
        // many lists.
        insertContactSubtypeSecurityConfig(subtypeAccessProfile, accessProfiles);
      }
    }
    return !hasErrors;
  }

  /**
   * Registers each tag profile under its tag key, appending in file order. A tag repeated in the
   * same node is logged and marked as an error, but both profiles are kept.
   */
  private boolean processContactTagPermissions(ContactPermissionsNode contactPermissions) {
    boolean hasErrors = false;
    Set<TypeKey> seenTag = new TreeSet<TypeKey>();
    for (ContactTagAccessProfileNode tagAccessProfile : contactPermissions.getContactTagAccessProfiles()) {
      TypeKey contactTagTypeKey = tagAccessProfile.getContactTagType();
      if (seenTag.contains(contactTagTypeKey)) {
        LoggerCategory.CONFIG.error("Error occurred while initializing " + _config.getLocation() + ": " +
            "Tag \"" + contactTagTypeKey.getDisplayName() + "\" is defined more than once in a ContactTagAccessProfile.");
        hasErrors = true;
      }
      seenTag.add(contactTagTypeKey);
      List<ContactAccessProfileNode> accessProfiles = _contactAccessProfiles.get(contactTagTypeKey);
      if (accessProfiles == null) {
        accessProfiles = new ArrayList<ContactAccessProfileNode>();
        _contactAccessProfiles.put(contactTagTypeKey, accessProfiles);
      }
      accessProfiles.add(tagAccessProfile);
    }
    return !hasErrors;
  }

  /**
   * Keeps the subtype list ordered by insertion: the new profile goes just before the first
   * existing profile whose isAssignableFrom accepts it, or at the end. Example: list [A, B], where
   * only B.isAssignableFrom(new) is true, becomes [A, new, B]. generatePermissionMap then emits
   * permissions in that order.
   */
  private void insertContactSubtypeSecurityConfig(ContactSubtypeAccessProfileNode subtypeAccessProfile, List<ContactAccessProfileNode> accessProfiles) {
    for (int i = 0; i < accessProfiles.size(); i++) {
      // The cast holds because these lists are keyed by subtype keys and only ever receive subtype
      // profiles; tag profiles go under tag keys.
      ContactSubtypeAccessProfileNode contactSubtypeAccessProfile = (ContactSubtypeAccessProfileNode) accessProfiles.get(i);
      if (contactSubtypeAccessProfile.isAssignableFrom(subtypeAccessProfile)) {
        accessProfiles.add(i, subtypeAccessProfile);
        return;
      }
    }
    accessProfiles.add(subtypeAccessProfile);
  }

  /**
   * Returns the root plus all of its subtypes, minus those matched by AbstractEntityPredicate. The
   * result is a HashSet, so order is not defined and duplicates collapse.
   */
  @SuppressWarnings("unchecked")
  static Collection<IEntityType> getConcreteContactTypes(IEntityType contactRootType) {
    // Gets all children entity intrinsic types + the parent entity intrinsic type
    Collection<IEntityType> allContactTypes = new ArrayList<IEntityType>(contactRootType.getAllSubtypes());
    allContactTypes.add(contactRootType);
    Collection<IEntityType> concreteContactTypes = new HashSet<IEntityType>();
    // Copies into the set only the types that AbstractEntityPredicate rejects.
    CollectionUtils.select(allContactTypes, NotPredicate.getInstance(AbstractEntityPredicate.INSTANCE), concreteContactTypes);
    return concreteContactTypes;
  }

  /**
   * Maps each concrete contact type to its SubtypeKey; used to choose which per-subtype lists a
   * subtype profile joins.
   */
  @SuppressWarnings("unchecked")
  static Collection getAllConcreteTypeKeys(final IEntityType contactRootType) {
    return CollectionUtils.collect(getConcreteContactTypes(contactRootType), new Transformer() {
      public Object transform(Object o) {
        return SubtypeKeyUtil.getSubtypeKeyForSubType((IEntityType) o);
      }
    });
  }

  /**
   * Handlers are linked only after the configuration is fully processed, and isValid runs after
   * linking so that it sees the handlers just installed.
   */
  public void start() throws Exception {
    // Reads the security file only when no load has happened since construction or the last stop;
    // a caller that already used loadConfig keeps that configuration.
    ensureConfigLoaded();

    // handlers collected while loading are linked to their security handlers only now
    linkConfiguredPermissionHandlers();

    if (!isValid())
      _configHasErrors = true;

     // Covers every error recorded since the load began: schema, node processing, handler creation
     // and linking.
     if (_configHasErrors)
      throw new IllegalStateException("Security configuration contains errors.");
  }

  /**
   * Public entry point for a stream. It resets the error flag, parses, processes the nodes, and
   * reads the downline parameter last. The order matters because processing needs _config and the
   * flag must not be null when |= runs.
   */
  public void loadConfig(InputStream configInputStream, String fileName) {
    PLLoggerCategory.CONFIG.info("Starting parse security config...");
    _configHasErrors = false;

    parseConfig(configInputStream, fileName);
    processConfigSettings();

    // Read only at the end of a load, so a change to the parameter takes effect on the next load.
    _downlinePermissionsEnabled = PLConfigParameters.EnableDownlinePermissions.getValue();
  }

  protected void initMaps()
  {
    _documentAccessProfiles = new HashMap<DocumentSecurityType, DocumentAccessProfileNode>();
    _noteAccessProfiles = new HashMap<NoteSecurityType, NoteAccessProfileNode>();
    _contactAccessProfiles = new HashMap<TypeKey, List<ContactAccessProfileNode>>();
    // Emptied on every load, so cached contact maps never mix profiles from two loads.
    _contactSecurityCache = new HashMap<TypeKey, Map<String, SystemPermissionType[][]>>();
    // A new list is made here on every load, so handlers queued by an earlier load are not linked
    // again.
    _permissionHandlerInfos = Lists.newArrayList();
  }

  /**
   * Releases the loaded state. Setting the error flag back to null makes the next
   * ensureConfigLoaded or start reload from the file, and until then the permission getters find
   * no maps.
   */
  public void stop() throws Exception {
    _config = null;
    _configHasErrors = null;
    _downlinePermissionsEnabled = null;
    _documentAccessProfiles = null;
    _noteAccessProfiles = null;
    _contactAccessProfiles = null;
    _contactSecurityCache = null;
    
    // Also clears the shared permission keys, including those created by processPermKey during the
    // load.
    PLDependencies.getApplicationPermissionKeys().clearMaps();
  }

  /**
   * Wraps the handler with its entity, key and source node so that linking can later report
   * against the node's location.
   */
  protected void addHandler(PermissionKeys.PermissionKey key, PermissionHandler handler, IType entityType,
                            PLXMLNode node)
  {
    addHandler(new GenericPermissionHandlerInfo(entityType, handler, key, node));
  }

  /**
   * Subclasses can queue their own PermissionHandlerInfo types; they are linked in the same pass
   * in start.
   */
  protected void addHandler(PermissionHandlerInfo permissionHandlerInfo)
  {
    _permissionHandlerInfos.add(permissionHandlerInfo);
  }

  /**
   * Processes the queued definitions in file order. A definition whose createHandler returns null
   * sets the error flag and is skipped, and the rest are still linked.
   */
  private void linkConfiguredPermissionHandlers() {
    for(PermissionHandlerInfo permissionHandlerInfo : _permissionHandlerInfos) {
      PermissionHandler<?> handler = permissionHandlerInfo.createHandler();
      if(handler == null) {
        _configHasErrors = true;
      }
      else {
        IType entityType = permissionHandlerInfo.getEntityType();
        PermissionKeys.PermissionKey key = permissionHandlerInfo.getKey();
        PLXMLNode node = permissionHandlerInfo.getNode();
        linkHandler(key, handler, entityType, node);
      }
    }
  }

  /**
   * Attaches the handler under the key on the entity's security handler. This only works for
   * AbstractSecurityHandler; any other handler is logged and fails the configuration.
   */
  protected void linkHandler(PermissionKeys.PermissionKey key,
                             PermissionHandler<?> handler,
                             IType entityType,
                             PLXMLNode node)
  {
    SecurityHandler securityHandler = PLDependencies.getSecurityHandlerMap().getSecurityHandler(entityType);
    if (securityHandler instanceof AbstractSecurityHandler)
    {
      AbstractSecurityHandler genericHandler = (AbstractSecurityHandler) securityHandler;
      // An existing handler for the key is replaced, not rejected. Because linking follows file
      // order, the last definition for a key and entity wins.
      if (genericHandler.getHandlerNoThrow(key) != null)
      {
        PLLoggerCategory.CONFIG.debug(node.getLocation() + "- overriding permission handler for '" + key +
                "' on '" + entityType.getRelativeName() + "'");
      }
      else if (LoggerCategory.CONFIG.isDebugEnabled())
      {
        LoggerCategory.CONFIG.debug(node.getLocation() + " added handler for '" + key +
                "' on " + entityType.getRelativeName());
      }

      genericHandler.addHandler(key, handler);
    }
    else
    {
      PLLoggerCategory.CONFIG.error(node.getLocation() + "- no appropriate security handler for '" +
              entityType.getRelativeName() + "'");
      _configHasErrors = true;
    }
  }

  /**
   * Finds the permission key named by the node on the entity. When the entity has no key set, one
   * is created first; when the key is missing, an optional object key is created and stored, so
   * later handlers naming the same key reuse it. Returns null only when key creation is
   * impossible.
   */
  protected PermissionKeys.PermissionKey processPermKey(AbstractHandlerNode node, IType entityType)
  {
    String permKeyStr = node.getAttributeValue(AbstractHandlerNode.PERM_KEY.getAttributeName());
    PermissionKeys keys = PLDependencies.getApplicationPermissionKeys().getPermissionKeysForType(entityType);
    // A key set cannot be created for a non-entity type, so that node fails.
    if (keys == null) // no keys exist yet for this type - must create!
    {
      keys = initSecurityObjectsForEntity(entityType, node.getLocation().toString(), permKeyStr);
      if (keys == null)
        return null;
    }
    PermissionKeys.PermissionKey key = keys.getKey(permKeyStr);
    if (key == null)
    {
      key = new PermissionKeys.OptionalObjectPermissionKey(permKeyStr, entityType);
      // Writes into the shared map, so the new key stays registered even if the node later fails.
      keys.getMap().put(permKeyStr, key);
      if (LoggerCategory.CONFIG.isDebugEnabled())
      {
        LoggerCategory.CONFIG.debug(node.getLocation() + " added permission " + key.getPermission() +
                " on " + key.getObjectType().getRelativeName());
      }
    }
    return key;
  }

  /**
   * Creates and registers a GenericPermissionKeys for an entity type and calls ensureMapFor on the
   * security handler map for it. Any other IType is only logged, and the null return fails the
   * node.
   */
  protected PermissionKeys initSecurityObjectsForEntity(IType type, String label, String permKeyStr)
  {
    if (type instanceof IEntityType)
    {
      IEntityType entityType = (IEntityType) type;
      PLLoggerCategory.CONFIG.info(label + "- creating permission keys on " + entityType.getRelativeName() +
              " to add key for " + permKeyStr);
      GenericPermissionKeys keys = new GenericPermissionKeys(entityType);
      // Registered in the shared application map, so processPermKey and processWrapPermKey find it
      // on later nodes.
      PLDependencies.getApplicationPermissionKeys().getPermissionKeys().put(entityType, keys);
      PLDependencies.getSecurityHandlerMap().ensureMapFor(entityType);
      return keys;
    }
    PLLoggerCategory.CONFIG.info(label + "- could not created permission keys on non entity " + type.getRelativeName());
    return null;
  }

  /**
   * Only looks the key up and never creates it, so the wrapped key must be defined by the entity's
   * own key set or by an earlier node.
   */
  protected PermissionKeys.PermissionKey processWrapPermKey(PLXMLNode node, IEntityType wrapEntity)
  {
    String wrapStr = node.getAttributeValue(WrapHandlerNode.WRAP);
    PermissionKeys keys = PLDependencies.getApplicationPermissionKeys().getPermissionKeysForType(wrapEntity);
    PermissionKeys.PermissionKey key = (keys != null) ? keys.getKey(wrapStr) : null;
    if (key == null)
    {
      PLLoggerCategory.CONFIG.error(node.getLocation() + "- cannot find permission key '" + wrapStr + "' " +
              "for '" + wrapEntity + "'");
    }
    return key;
  }

  /**
   * Adds the system permission named by the node's code attribute. A missing attribute is not an
   * error and adds nothing, which lets a handler list its permissions only in child elements. An
   * unknown code is logged and returns false.
   */
  public static boolean processSystemPermission(PLXMLNode node, Set<SystemPermissionType> perms)
  {
    String code = node.getAttributeValue(SystemPermTypeNode.CODE.getAttributeName());
    if (code != null)
    {
      SystemPermissionType perm = SystemPermissionType.getTypeKey(code);
      if (perm != null)
      {
        perms.add(perm);
        return true;
      }
      else
      {
        PLLoggerCategory.CONFIG.warn(node.getLocation() + "- cannot find system permission '" + code + "'");
        return false;
      }
    }
    return true;
  }

  /**
   * Returns null when the attribute is absent. Otherwise Boolean.valueOf returns true only for
   * "true" ignoring case, and false for any other text.
   */
  protected Boolean getBooleanAttribute(PLXMLNode node, XMLAttributeDeclaration<Boolean> attribute)
  {
    Boolean value = null;
    String valueStr = node.getAttributeValue(attribute);
    if (valueStr != null)
    {
      value = Boolean.valueOf(valueStr);
      if (value == null)
        PLLoggerCategory.CONFIG.warn(node.getLocation() + "-invalid boolean value on '" +
                attribute.getAttributeName() + "'");
    }
    return value;
  }  

  /**
   * Loads the configured security file only when nothing has been loaded yet or after stop.
   */
  public void ensureConfigLoaded()
  {
    if (_configHasErrors == null)
    {
      // The file comes from the SECURITY_CONFIG_XML resource key, and its absolute path is passed
      // as the file name that appears in log and error messages.
      File file = PLConfigResourceKeys.SECURITY_CONFIG_XML.getFile();
      try
      {
        loadConfig(new FileInputStream(file), file.getAbsolutePath());
      }
      catch (FileNotFoundException e)
      {
        // A missing file is wrapped in an unchecked exception, so start fails before any handler
        // is linked.
        throw new RuntimeException(e);
      }
    }
  }

}
