/*
 * Finds security zones. init installs a new instance as the finder that PLDependencies hands out.
 * The default zone is fetched by a fixed public ID through the core finder, and the full list
 * comes from an unrestricted query ordered by name.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.SecurityZoneFinder;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.query.Finder;

import gw.api.database.IQueryBeanResult;
import gw.pl.security.entity.SecurityZone;

public class SecurityZoneFinderImpl extends Finder implements SecurityZoneFinder {

  private static final String DEFAULT_SECURITY_ZONE_PUBLIC_ID = "default_data:1";

  protected SecurityZoneFinderImpl() {
  }

  public static void init() {
    PLDependencies.setSecurityZoneFinder(new SecurityZoneFinderImpl());
  }

  /**
   * Returns whatever the core finder yields for the fixed public ID, cast to SecurityZone.
   */
  public SecurityZone findDefaultSecurityZone() {
    return  (SecurityZone)PLDependencies.getCoreFinder().baseFindByPublicId(SecurityZone.TYPE.get(), DEFAULT_SECURITY_ZONE_PUBLIC_ID);
  }

  public IQueryBeanResult findAllSecurityZones() {
    Query q = new QueryImpl(SecurityZone.TYPE.get());
    IQueryBeanResult allInstances = q.getProcessor();
    allInstances.orderBy(SecurityZone.NAME_PROP.get());
    return allInstances;
  }

}
