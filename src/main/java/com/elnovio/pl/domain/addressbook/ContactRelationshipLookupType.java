/*
 * Defines four lookup levels for contact relationships and turns a level into a
 * ContactRelationshipSpec. fromValue maps a string back to a constant through commons-lang
 * EnumUtils, and encompasses compares levels by ordinal. toRelationshipSpec builds a spec in a new
 * bundle and fills its source and target ContactRel arrays according to the level.
 */
package com.elnovio.pl.domain.addressbook;

import com.elnovio.commons.util.AbstractEnumConstant;
import com.elnovio.pl.domain.contact.ContactConfiguration;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityType;
import gw.pl.contact.entity.ContactRelationshipSpec;
import gw.pl.contact.typekey.ContactRel;
import gw.pl.persistence.core.Bundle;
import gw.pl.util.Assert;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.enums.EnumUtils;

public class ContactRelationshipLookupType extends AbstractEnumConstant {
  public static final ContactRelationshipLookupType NONE = new ContactRelationshipLookupType("none", "None");
  public static final ContactRelationshipLookupType SYNCABLE = new ContactRelationshipLookupType("syncable", "Syncable");
  public static final ContactRelationshipLookupType PRIMARY = new ContactRelationshipLookupType("primary", "Primary");
  public static final ContactRelationshipLookupType ALL = new ContactRelationshipLookupType("all", "All");

  /**
   * Matches the string value passed to the constructor, such as "primary"; EnumUtils gives null
   * for a string no constant uses.
   */
  public static ContactRelationshipLookupType fromValue(String strValue) {
    return (ContactRelationshipLookupType) EnumUtils.getEnum(ContactRelationshipLookupType.class, strValue);
  }

  /**
   * A level encompasses itself and every level whose ordinal is not greater than its own.
   */
  public boolean encompasses(ContactRelationshipLookupType other) {
    return getOrdinal() >= other.getOrdinal();
  }


  private ContactRelationshipLookupType(String strValue, String strDisplayName) {
    super(strValue, strDisplayName);
  }

  public ContactRelationshipSpec toRelationshipSpec(IEntityType contactType) {
    // Each call uses a fresh EntityBundleImpl, so the spec does not join any caller's bundle.
    Bundle bundle = new EntityBundleImpl();
    ContactRelationshipSpec relationshipSpec = ContactRelationshipSpec.TYPE.newInstance(bundle);

    List<ContactRel> sourceRelationships;
    List<ContactRel> targetRelationships;

    if (NONE.equals(this)) {
      sourceRelationships = Collections.emptyList();
      targetRelationships = Collections.emptyList();
    } else if (ALL.equals(this)) {
      sourceRelationships = ContactRel.getAllTypeKeys();
      targetRelationships = ContactRel.getAllTypeKeys();
    } else if (SYNCABLE.equals(this) || PRIMARY.equals(this)) {
      ContactConfiguration contactConfiguration = PLDependencies.getContactConfiguration();
      sourceRelationships = contactConfiguration.getSyncableSourceRelationships(contactType);
      targetRelationships = contactConfiguration.getSyncableTargetRelationships(contactType);
    } else {
      Assert.check("Unexpected " + ContactRelationshipLookupType.class.getName() + ": " + this);
      sourceRelationships = Collections.emptyList();
      targetRelationships = Collections.emptyList();
    }
    //copy the lists into the spec
    ContactRel[] sourceRelationships1 = sourceRelationships.toArray(new ContactRel[sourceRelationships.size()]);
    InternalMethods.asContactRelationshipSpecInternal(relationshipSpec).setSourceContactRels(sourceRelationships1);
    ContactRel[] targetContactRels = targetRelationships.toArray(new ContactRel[targetRelationships.size()]);
    InternalMethods.asContactRelationshipSpecInternal(relationshipSpec).setTargetContactRels(targetContactRels);
    return relationshipSpec;
  }
}
