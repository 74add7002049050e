/*
 * Lookup contract for the default security zone and for the list of every security zone.
 */
package com.elnovio.pl.domain.community;

import gw.api.database.IQueryBeanResult;
import gw.pl.security.entity.SecurityZone;

public interface SecurityZoneFinder {
  public SecurityZone findDefaultSecurityZone();
  public IQueryBeanResult findAllSecurityZones();
}
