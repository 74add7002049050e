/*
 * Gives the contact sync and relationship configuration files and the syncable target and source
 * relationship lists, without taking an entity type.
 */
package com.elnovio.pl.domain.contact;

import com.elnovio.pl.domain.contact.config.ContactRelationshipConfigFile;
import com.elnovio.pl.domain.contact.config.ContactSyncConfigFile;

import java.util.List;

public interface ContactConversionConfiguration {

  public List getSyncableTargetRelationships();

  public List getSyncableSourceRelationships();

  public ContactSyncConfigFile getContactSyncConfigFile();

  public ContactRelationshipConfigFile getContactRelationshipConfigFile();
}
