/*
 * Loads the contact sync configuration, in which each entity config lists properties to ignore and
 * relationships to include or exclude, and resolves those rules for each contact type.
 * loadAndValidate parses the file against its XSD and validates every entity config, which also
 * indexes the configs by resolved type. If validation finds errors, it logs each one and throws.
 * Only after a clean validation does it build the flat ignore set and the per-type relationship
 * and ignore maps, whose builders read that type index. Per-type results cover Contact and every
 * subtype and combine rules down the supertype chain.
 */
package com.elnovio.pl.domain.contact.config;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.xml.parser.ConfigParser;
import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.typekey.ContactBidiRel;
import gw.pl.util.ArgCheck;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

public class ContactSyncConfigFile extends AbstractNode
  implements ParentNode
{
  public static ContactSyncConfigFile loadAndValidate()
  {
    return loadAndValidate(PLConfigResourceKeys.CONTACT_SYNC_CONFIG_XML.getFile());
  }

  public static ContactSyncConfigFile loadAndValidate(File configFile) {
    ConfigParser parser = new ConfigParser();
    ContactSyncConfigFile contactSyncConfigFile = (ContactSyncConfigFile)parser.parse(configFile, PLConfigResourceKeys.CONTACT_SYNC_CONFIG_XSD.getFile(), ContactSyncConfigFile.class.getPackage().getName(), null);
    List errors = contactSyncConfigFile.validate();
    // Every error is logged before a single exception is thrown, so one load reports all the
    // problems in the file.
    if (!errors.isEmpty()) {
      Iterator iter = errors.iterator();
      while (iter.hasNext()) {
        String error = (String)iter.next();
        getAppLogger().error("Error occurred while initializing " + configFile.getName() + ": " + error);
      }
      throw new RuntimeException("Invalid match config file. Check log for errors");
    }
    // These steps must follow validate, which fills the type index they read. Each step runs only
    // once, because the flat ignore set becomes unmodifiable.
    contactSyncConfigFile.buildPropertiesToIgnore();
    contactSyncConfigFile.buildSyncableRelationshipsByType();
    contactSyncConfigFile.buildIgnorePropertiesByType();
    return contactSyncConfigFile;
  }

  public Map getIgnorePropertiesByType()
  {
    return this._ignorePropertiesByType;
  }

  /**
   * A null type returns the flat union of every entity config's ignore properties, with no subtype
   * rules applied. A type outside Contact and its subtypes has no entry, so the result is null.
   */
  public Set getPropertiesToIgnore(IEntityType forEntity)
  {
    if (getAppLogger().isDebugEnabled()) {
      getAppLogger().debug("getPropertiesToIgnore: forEntity=:" + forEntity + "\n");
    }
    if (forEntity != null) {
      return (Set)this._ignorePropertiesByType.get(forEntity);
    }
    return this._propertiesToIgnore;
  }

  public Set<ContactBidiRel> getSyncableRelationships(IEntityType type)
  {
    Set result = (Set)this._syncableRelationshipsByType.get(type);
    // Types with no entry get an empty set instead of null.
    return result == null ? Collections.EMPTY_SET : result;
  }

  /**
   * Builds a new set on each call, holding the union of the syncable codes across all types.
   */
  public Set<ContactBidiRel> getAllSyncableRelationships() {
    Set result = new HashSet();
    Iterator iter = this._syncableRelationshipsByType.values().iterator();
    while (iter.hasNext()) {
      Set syncableRelationships = (Set)iter.next();
      result.addAll(syncableRelationships);
    }
    return result;
  }

  public void addChild(Object obj) {
    ArgCheck.isAssignable(obj.getClass(), ContactSyncEntityConfig.class, "obj");
    this._entityConfigs.add(obj);
  }

  private List validate() {
    List errors = new ArrayList();
    Iterator iter = this._entityConfigs.iterator();
    while (iter.hasNext()) {
      ContactSyncEntityConfig contactSyncEntityConfig = (ContactSyncEntityConfig)iter.next();

      contactSyncEntityConfig.validate(errors);

      // Fills the type index that the build steps use, keyed by the type resolved from the entity
      // name.
      this._contactSyncEntityConfigByType.put((IEntityTypeInternal)TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(contactSyncEntityConfig.getEntity())), contactSyncEntityConfig);
    }

    return errors;
  }

  private void buildPropertiesToIgnore() {
    Iterator iterator = this._entityConfigs.iterator();
    while (iterator.hasNext()) {
      ContactSyncEntityConfig contactSyncEntityConfig = (ContactSyncEntityConfig)iterator.next();
      contactSyncEntityConfig.addFromIgnoreProperties(this._propertiesToIgnore);
    }
    // Wrapping happens after every config has added to the mutable set, so callers cannot change
    // the shared result afterwards.
    this._propertiesToIgnore = Collections.unmodifiableSet(this._propertiesToIgnore);
    if (getAppLogger().isDebugEnabled())
      getAppLogger().debug("Properties to ignore when syncing:\n" + StringUtils.join(this._propertiesToIgnore.iterator(), '\n'));
  }

  private void buildSyncableRelationshipsByType()
  {
    this._syncableRelationshipsByType.put(Contact.TYPE.get(), buildSyncableRelationshipsByType(Contact.TYPE.get()));
    Collection subtypes = Contact.TYPE.get().getAllSubtypes();
    Iterator iter = subtypes.iterator();
    while (iter.hasNext()) {
      IEntityType subtype = (IEntityType)iter.next();
      this._syncableRelationshipsByType.put(subtype, buildSyncableRelationshipsByType(subtype));
    }
    if (getAppLogger().isDebugEnabled())
      getAppLogger().debug("Contact relationships to include when syncing, by subtype:\n" + StringUtils.join(this._syncableRelationshipsByType.entrySet().iterator(), '\n'));
  }

  private Set buildSyncableRelationshipsByType(IEntityType type)
  {
    Set inheritedSyncableRelationships = new HashSet();
    buildSyncableRelationships(type, false, inheritedSyncableRelationships);
    return inheritedSyncableRelationships;
  }

  /**
   * Recurses to the root supertype first, so rules apply from the most general type down to the
   * requested one. At each level excludes run before includes, so a code that one type both
   * excludes and includes stays included. Rules on a supertype count only when marked as applying
   * to subtypes; rules on the requested type always count. Example: Contact includes X and Y, with
   * only X applying to subtypes, and Person excludes X; Contact then gets X and Y, while Person
   * gets an empty set.
   */
  private void buildSyncableRelationships(IEntityType type, boolean isSupertype, Set inheritedSyncableRelationships)
  {
    IEntityType superType = (IEntityType)type.getSupertype();
    if (superType != null) {
      buildSyncableRelationships(superType, true, inheritedSyncableRelationships);
    }
    ContactSyncEntityConfig contactSyncEntityConfig = (ContactSyncEntityConfig)this._contactSyncEntityConfigByType.get(type);
    if (contactSyncEntityConfig != null) {
      Collection excludeRelationships = contactSyncEntityConfig.getExcludeRelaitonships();
      Iterator iter = excludeRelationships.iterator();
      while (iter.hasNext()) {
        ExcludeRelationship excludeRelationship = (ExcludeRelationship)iter.next();
        if ((excludeRelationship.isAppliesToSubtypes()) || (!isSupertype))
        {
          inheritedSyncableRelationships.remove(excludeRelationship.getContactBidiRelCode());
        }
      }
      Collection includeRelationships = contactSyncEntityConfig.getIncludeRelationships();
      Iterator iter1 = includeRelationships.iterator();
      while (iter1.hasNext()) {
        IncludeRelationship includeRelationship = (IncludeRelationship)iter1.next();
        if ((includeRelationship.isAppliesToSubtypes()) || (!isSupertype))
        {
          inheritedSyncableRelationships.add(includeRelationship.getContactBidiRelCode());
        }
      }
    }
  }
  private void buildIgnorePropertiesByType() {
    this._ignorePropertiesByType.put(Contact.TYPE.get(), buildIgnorePropertiesByType(Contact.TYPE.get()));
    Collection subtypes = Contact.TYPE.get().getAllSubtypes();
    Iterator iter = subtypes.iterator();
    while (iter.hasNext()) {
      IEntityType subtype = (IEntityType)iter.next();
      this._ignorePropertiesByType.put(subtype, buildIgnorePropertiesByType(subtype));
    }
    if (getAppLogger().isDebugEnabled())
      getAppLogger().debug("Contact relationships to include when syncing, by subtype:\n" + StringUtils.join(this._syncableRelationshipsByType.entrySet().iterator(), '\n'));
  }

  private Set buildIgnorePropertiesByType(IEntityType type)
  {
    Set inheritedIgnoreProperties = new HashSet();
    buildIgnoreProperty(type, false, inheritedIgnoreProperties);
    return inheritedIgnoreProperties;
  }

  /**
   * Uses the same top-down walk as the relationship builder but only adds, so a subtype cannot
   * drop a property ignored by a supertype rule that applies to subtypes.
   */
  private void buildIgnoreProperty(IEntityType type, boolean isSupertype, Set inheritedIgnoreProperties)
  {
    IEntityType superType = (IEntityType)type.getSupertype();
    if (superType != null) {
      buildIgnoreProperty(superType, true, inheritedIgnoreProperties);
    }
    ContactSyncEntityConfig contactSyncEntityConfig = (ContactSyncEntityConfig)this._contactSyncEntityConfigByType.get(type);
    if (contactSyncEntityConfig != null) {
      Collection ignoreProperties = contactSyncEntityConfig.getIgnoreProperties();
      Iterator iter = ignoreProperties.iterator();
      while (iter.hasNext()) {
        IgnoreProperty ignoreProperty = (IgnoreProperty)iter.next();
        if ((ignoreProperty.isappliesToSubtypes()) || (!isSupertype))
        {
          inheritedIgnoreProperties.add(ignoreProperty.getProperty());
        }
      }
    }
  }

  private static Logger getAppLogger()
  {
    return PLLoggerCategory.APPLICATION_ADDRESSBOOK_CONFIG;
  }

  /**
   * Entity configs in the order they were added; the source for validation and the flat ignore
   * set.
   */
  private Collection _entityConfigs = new ArrayList();
  private Set _propertiesToIgnore = new HashSet();
  /**
   * Entity configs keyed by resolved entity type, filled during validate and read by both per-type
   * builders.
   */
  private Map _contactSyncEntityConfigByType = new HashMap();
  private Map _syncableRelationshipsByType = new HashMap();

  private Map _ignorePropertiesByType = new HashMap();

  private static final String CONTACT_SYNC_CONFIG_FILENAME = "contact-sync-config.xml";
}
