/*
 * Keyable view of an official ID that exposes its ID type and its jurisdiction, which is returned
 * by getState.
 */
package com.elnovio.pl.domain.contact;

import com.elnovio.commons.entity.Keyable;

import gw.pl.contact.typekey.OfficialIDType;
import gw.pl.geodata.zone.typekey.Jurisdiction;

public interface OfficialIDBase extends Keyable
{
  public OfficialIDType getOfficialIDType();

  public Jurisdiction getState();
}
