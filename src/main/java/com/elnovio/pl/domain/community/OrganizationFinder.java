/*
 * Lookup contract for Organization entities. It returns lists (all, external, those with zones, by
 * search criteria) as IQueryBeanResult, and single organizations by name, by user, and for the
 * carrier and master admin.
 */
package com.elnovio.pl.domain.community;

import gw.api.database.IQueryBeanResult;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.OrganizationSearchCriteria;
import gw.pl.community.entity.User;

public interface OrganizationFinder {
  public IQueryBeanResult findAllOrganizations();

  public Organization findCarrierOrganization();

  public Organization findOrganizationByName(final String name);

  public Organization getMasterAdmin();
  
  public IQueryBeanResult findAllExternalOrganizations();
  
  public Organization findByUser(final User user);

  public IQueryBeanResult findByCriteria(final OrganizationSearchCriteria criteria);

  public IQueryBeanResult findOrganizationsWithZones();
}
