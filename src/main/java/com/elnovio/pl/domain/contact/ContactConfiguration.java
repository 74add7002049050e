/*
 * A startable service that gives the contact sync and relationship configuration files, and the
 * syncable target and source relationship lists for an entity type.
 */
package com.elnovio.pl.domain.contact;

import com.elnovio.pl.domain.contact.config.ContactRelationshipConfigFile;
import com.elnovio.pl.domain.contact.config.ContactSyncConfigFile;
import com.elnovio.pl.system.dependency.Startable;

import gw.entity.IEntityType;

import java.util.List;

public interface ContactConfiguration extends Startable {

  public List getSyncableTargetRelationships(IEntityType type);

  public List getSyncableSourceRelationships(IEntityType type);

  public ContactSyncConfigFile getContactSyncConfigFile();

  public ContactRelationshipConfigFile getContactRelationshipConfigFile();

}
