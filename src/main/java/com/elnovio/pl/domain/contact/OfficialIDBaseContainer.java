/*
 * Contract, published to Gosu, for an owner of official IDs. The owner lists them as
 * OfficialIDBase values, adds one from a type and jurisdiction, and removes a given OfficialID
 * entity.
 */
package com.elnovio.pl.domain.contact;

import gw.lang.PublishInGosu;
import gw.pl.contact.entity.OfficialID;
import gw.pl.contact.typekey.OfficialIDType;
import gw.pl.geodata.zone.typekey.Jurisdiction;

@PublishInGosu
public interface OfficialIDBaseContainer
{
  public OfficialIDBase [] getOfficialIDBases();

  public void addToOfficialIDs( OfficialIDType officialIDType, Jurisdiction state );

  public void removeFromOfficialIDs( OfficialID OfficialID );

}
