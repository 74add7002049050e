package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.ContactConfiguration;
import com.elnovio.pl.domain.contact.config.ContactRelationshipAccessor;
import com.elnovio.pl.domain.contact.config.ContactRelationshipConfigFile;
import com.elnovio.pl.domain.contact.config.ContactSyncConfigFile;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.entity.IEntityType;
import gw.pl.contact.typekey.ContactBidiRel;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds the loaded relationship and sync configuration. Both fields stay null until start() or the
 * File constructor runs, so the getters return null before then.
 */
public class ContactConfigurationImpl implements ContactConfiguration {

  private ContactRelationshipConfigFile _contactRelationshipConfigFile;
  private ContactSyncConfigFile _contactSyncConfigFile;

  /**
   * The private constructor loads nothing, so the registered instance needs start() before it is
   * used.
   */
  public static void init() {
    // Register the Contact Configuration object
    PLDependencies.setContactConfiguration(new ContactConfigurationImpl());
  }

  public ContactRelationshipConfigFile getContactRelationshipConfigFile() {
    return _contactRelationshipConfigFile;
  }

  public ContactSyncConfigFile getContactSyncConfigFile() {
    return _contactSyncConfigFile;
  }

  /**
   * Gets a list of source ContactBidiRels that can be synced
   *
   * @param contactType The entity type of Contact from which these relationships will be synced.
   *  If this value is null it will get all source relationships for all contacts.
   */
  public List getSyncableSourceRelationships(IEntityType contactType) {
    // A null contactType selects the syncable relationships of every contact type.
    Set syncableRelationships = null;
    if (contactType == null) {
      syncableRelationships = _contactSyncConfigFile.getAllSyncableRelationships();
    } else {
      syncableRelationships = _contactSyncConfigFile.getSyncableRelationships(contactType);
    }
    List sourceRelationships = new ArrayList();
    for (Iterator iter = syncableRelationships.iterator(); iter.hasNext();) {
      ContactBidiRel contactBidiRel = (ContactBidiRel) iter.next();
      ContactRelationshipAccessor accessor = _contactRelationshipConfigFile.getAccessor(contactBidiRel);
      // Only accessors that are not forward count as sources. This is the mirror of
      // getSyncableTargetRelationships. If a relationship has no accessor, this line throws a
      // NullPointerException.
      if (!accessor.isForward()) {
        sourceRelationships.add(accessor.getContactRel());
      }
    }
    return sourceRelationships;
  }

  /**
   * Gets a list of target ContactBidiRels that can be synced
   *
   * @param contactType The entity type of Contact from which these relationships will be synced.
   *  If this value is null it will get all target relationships for all contacts.
   */
  public List getSyncableTargetRelationships(IEntityType contactType) {
    Set syncableRelationships = null;
    if (contactType == null) {
      syncableRelationships = _contactSyncConfigFile.getAllSyncableRelationships();
    } else {
      syncableRelationships = _contactSyncConfigFile.getSyncableRelationships(contactType);
    }
    List targetRelationships = new ArrayList();
    for (Iterator iter = syncableRelationships.iterator(); iter.hasNext();) {
      ContactBidiRel contactBidiRel = (ContactBidiRel) iter.next();
      ContactRelationshipAccessor accessor = _contactRelationshipConfigFile.getAccessor(contactBidiRel);
      // Only forward accessors count as targets.
      if (accessor.isForward()) {
        targetRelationships.add(accessor.getContactRel());
      }
    }
    return targetRelationships;
  }

  /**
   * Loads the sync configuration from the given file instead of the default location.
   */
  ContactConfigurationImpl(File contactSycnConfigFile) {
    _contactRelationshipConfigFile = ContactRelationshipConfigFile.loadAndValidateContactConfig();
    _contactSyncConfigFile = ContactSyncConfigFile.loadAndValidate(contactSycnConfigFile);
  }

  private ContactConfigurationImpl() {
  }

  public void start() throws Exception {
    _contactRelationshipConfigFile = ContactRelationshipConfigFile.loadAndValidateContactConfig();
    _contactSyncConfigFile = ContactSyncConfigFile.loadAndValidate();
  }

  public void stop() throws Exception {
  }
}
