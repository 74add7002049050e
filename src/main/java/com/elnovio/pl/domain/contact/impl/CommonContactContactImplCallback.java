/*
 * Declares the accessors the implementation reaches through its owner: getters and setters for
 * both link ends and the relationship, the link property metadata used to look up original end
 * values, and the relationship configuration that supplies forward and reverse accessors.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.config.ContactRelationshipConfigFile;

import gw.entity.ILinkPropertyInfo;
import gw.pl.contact.entity.CommonContact;
import gw.pl.contact.entity.CommonContactContact;
import gw.pl.contact.typekey.ContactRel;

public interface CommonContactContactImplCallback extends CommonContactContact {
  public CommonContact getSourceCommonContact();

  public void setSourceCommonContact(CommonContact contact);

  public void setTargetCommonContact(CommonContact contact);

  public void setRelationship(ContactRel contactRel);

  public CommonContact getTargetCommonContact();

  public ContactRel getRelationship();

  /**
   * The implementation passes these properties to getOriginalValue and casts the result to a Key.
   */
  public ILinkPropertyInfo getSourceContactProperty();

  public ILinkPropertyInfo getTargetContactProperty();

  public ContactRelationshipConfigFile getContactRelationshipConfig();
}
