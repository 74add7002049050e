/*
 * Shared base for relationship sync config entries. It holds a ContactBidiRel code and a flag for
 * whether the entry also applies to subtypes.
 */
package com.elnovio.pl.domain.contact.config;

import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

import gw.pl.contact.typekey.ContactBidiRel;

public abstract class RelationshipSyncConfigBase extends AbstractNode
{
  public ContactBidiRel getContactBidiRelCode()
  {
    return _contactBidiRelCode;
  }

  public void setContactBidiRelCode(ContactBidiRel contactBidiRelCode)
  {
    _contactBidiRelCode = contactBidiRelCode;
  }

  public boolean isAppliesToSubtypes()
  {
    return _appliesToSubtypes;
  }

  public void setAppliesToSubtypes(boolean appliesToSubtypes)
  {
    _appliesToSubtypes = appliesToSubtypes;
  }

  private ContactBidiRel _contactBidiRelCode;
  /**
   * Defaults to false here, while IgnoreProperty's flag of the same meaning defaults to true.
   */
  private boolean _appliesToSubtypes;
}
