/*
 * Builds database queries over regions for administration and registers itself as the region
 * finder. The list methods return all regions, optionally ordered by name, and
 * findAllUsersByRegion lists the user-region links for one region. findByCriteria combines
 * optional name and zone filters with an organization restriction under decentralized
 * administration. Each method returns a query result object rather than a list.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.RegionFinder;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.query.Finder;

import gw.api.admin.BaseAdminUtil;
import gw.api.admin.RegionSearchCriteria;
import gw.api.database.IQueryBeanResult;
import gw.pl.assignment.entity.Region;
import gw.pl.assignment.entity.RegionZone;
import gw.pl.assignment.entity.UserRegion;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;

public class RegionFinderImpl extends Finder implements RegionFinder {

  /**
   * Must run before callers ask PLDependencies for the region finder, since it installs a fresh
   * instance there.
   */
  public static void init() {
    PLDependencies.setRegionFinder(new RegionFinderImpl());
  }

  public IQueryBeanResult getAllRegionsSortByName() {
    IQueryBeanResult allInstances = baseGetAllInstances(Region.TYPE.get());
    allInstances.orderBy(Region.NAME_PROP.get());
    return allInstances;
  }

  public IQueryBeanResult getAllRegions() {
    return baseGetAllInstances(Region.TYPE.get());
  }

  /**
   * Results are UserRegion rows, not users: rows are matched on the region key and joined to their
   * user, with retired users excluded.
   */
  public IQueryBeanResult findAllUsersByRegion(Key region) {
    Query q = new QueryImpl<>(UserRegion.TYPE.get());
    TableObject utra = q.getPrimaryTableObject();
    utra.getRestriction().compareEquals(UserRegion.REGION_PROP.get(), region, false);
    TableObject user = utra.join(UserRegion.USER_PROP.get());
    user.getRestriction().setFindRetiredBeans(false);
    return q.getProcessor();
  }


  public IQueryBeanResult findByCriteria(RegionSearchCriteria crit) {
    Query q = new QueryImpl(Region.TYPE.get());

    // Each filter is applied only when its criterion is set; the region name is matched as a
    // prefix.
    if (crit.getRegionName() != null) {
      q.getPrimaryTableObject().getRestriction().compareStartsWith(Region.NAME_PROP.get(), crit.getRegionName(), true, true);
    }


    // The zone code is considered only together with a zone type; a region must then have a
    // matching zone row, found through a subquery on RegionZone's region link.
    if (crit.getZoneType() != null) {
      TableObject zones = q.getPrimaryTableObject().getRestriction().reverseJoinThroughSubquery(RegionZone.REGION_PROP.get());

      if (crit.getZoneCode() != null) {
        zones.getRestriction().compareStartsWith(RegionZone.CODE_PROP.get(), crit.getZoneCode(), true, true);
      }
      zones.getRestriction().compareEquals(RegionZone.ZONETYPE_PROP.get(), crit.getZoneType(), true);
    }

    if (BaseAdminUtil.isDecentralizedAdminEnabled()) {
      Organization currentOrganization = User.util.getCurrentUser().getOrganization();
      Organization masterAdminOrganization = PLDependencies.getOrganizationFinder().getMasterAdmin();
      // A null organization or the master admin organization sees all regions; any other
      // organization is limited to its own regions, regions with no organization and those of the
      // master admin.
      if (currentOrganization != null && !currentOrganization.isMasterAdmin()) {
        TableObject regionTableObject = q.getPrimaryTableObject();

        // show regions of the current organization and shared regions
        regionTableObject.getRestriction().createOrRestriction().compareEquals(Region.ORGANIZATION_PROP.get(), currentOrganization, true);
        regionTableObject.getRestriction().createOrRestriction().compareEquals(Region.ORGANIZATION_PROP.get(), null, true);
        // show regions owned by master
        regionTableObject.getRestriction().createOrRestriction().compareEquals(Region.ORGANIZATION_PROP.get(), masterAdminOrganization, true);
      }
    }

    return q.getProcessor();
  }
}
