package com.elnovio.pl.domain.community.impl;

import com.elnovio.commons.system.exception.MultipleMatchesException;
import com.elnovio.pl.domain.community.OrganizationFinder;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.query.Finder;

import gw.api.database.IQueryBeanResult;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.OrganizationSearchCriteria;
import gw.pl.community.entity.OrganizationZoneAdmin;
import gw.pl.community.entity.User;

/**
 * Query helpers for organizations; init registers an instance with PLDependencies.
 */
public class OrganizationFinderImpl extends Finder implements OrganizationFinder {

  protected OrganizationFinderImpl( ) {
  }

  public static void init( )
  {
    PLDependencies.setOrganizationFinder( new OrganizationFinderImpl( ) );
  }

  /**
   * Returns all organizations in the system.
   *
   * @return a non-null query result. All the results in the query
   * are Organizations
   */
  @Override
  public IQueryBeanResult findAllOrganizations( ) {
    Query q = new QueryImpl<Organization>( Organization.TYPE.get( ) );
    IQueryBeanResult allInstances = q.getProcessor( );
    allInstances.orderBy( Organization.NAME_PROP.get( ) );
    return allInstances;
  }

  /**
   * Returns the organization marked as the carrier.
   *
   * @return the matching organization.
   * @throws com.elnovio.commons.system.exception.MultipleMatchesException if there are multiple carrier organizations
   */
  @Override
  public Organization findCarrierOrganization( ) {
    Query q = new QueryImpl<Organization>( Organization.TYPE.get() );
    // The third argument is false here, while the group queries pass true for their restrictions.
    q.getPrimaryTableObject().getRestriction().compareEquals( Organization.CARRIER_PROP.get(), Boolean.TRUE, false);

    try {
      return (Organization) q.getProcessor().getOnlyResult();
    } catch( MultipleMatchesException ex ) {
      throw new MultipleMatchesException( "There should only be one organization marked as the carrier", ex );
    }
  }

  /**
   * Returns a single organization by its name.
   *
   * @return the matching organization.
   */
  @Override
  public Organization findOrganizationByName(String name ) {
    // Builds the criteria in a new bundle just to run the search. getOnlyResult fails if several
    // organizations match the name.
    OrganizationSearchCriteria osc = OrganizationSearchCriteria.TYPE.newInstance(new EntityBundleImpl());
    osc.setName( name );
    IQueryBeanResult orgQuery = findByCriteria( osc );
    return (Organization)orgQuery.getOnlyResult();
  }

  /**
   * Returns the organization marked as the master admin.
   *
   * @return the matching organization.
   * @throws com.elnovio.commons.system.exception.MultipleMatchesException if there are multiple master admin organizations
   */
  @Override
  public Organization getMasterAdmin( ) {
    // Same pattern as the carrier lookup; returns null if no organization is marked as master
    // admin.
    Query q = new QueryImpl<Organization>( Organization.TYPE.get() );
    q.getPrimaryTableObject().getRestriction().compareEquals( Organization.MASTERADMIN_PROP.get(), Boolean.TRUE, false);

    try {
      return (Organization) q.getProcessor().getOnlyResult();
    } catch( MultipleMatchesException ex ) {
      throw new MultipleMatchesException( "There should only be one organization marked as the master admin", ex );
    }
  }

  /**
   * Returns all non-carrier organizations, ordered by name.
   *
   * @return a potentially empty result set of the non-carrier organizations
   */
  @Override
  public IQueryBeanResult findAllExternalOrganizations( ) {
    Query q = new QueryImpl<Organization>( Organization.TYPE.get() );
    q.getPrimaryTableObject().getRestriction().compareEquals( Organization.CARRIER_PROP.get(), Boolean.FALSE, false);
    IQueryBeanResult allInstances = q.getProcessor( );
    allInstances.orderBy( Organization.NAME_PROP.get( ) );
    return allInstances;
  }

  /**
   * @param user the user to find the organization for
   * @return the organization for the given user
   */
  @Override
  public Organization findByUser(User user) {
    // if the user is part of an organization then return that
    Organization organization = user.getOrganization();
    // A user's own organization wins over the organization of their root group.
    if (organization != null) {
      return organization;
    }

    // otherwise return the organization for the user's root group
    Group userRootGroup = PLDependencies.getGroupFinder().findRootGroup(user);
    // Null when the user has neither an organization nor a root group.
    return (userRootGroup != null) ? userRootGroup.getOrganization() : null;
  }

  /**
   * Return Organizations matching the user-specified criteria.
   *
   * @param criteria search criteria
   * @return a result set with search results that match the given criteria.
   */
  @Override
  public IQueryBeanResult findByCriteria( OrganizationSearchCriteria criteria ) {
    Query query = new QueryImpl<Organization>( Organization.TYPE.get() );
    TableObject org = query.getPrimaryTableObject();

    // The criteria object decides which restrictions are added to the organization table.
    InternalMethods.asOrganizationSearchCriteriaInternal( criteria ).addCriteria( org );
    return query.getProcessor( );
  }

  /**
   * @return all of the organizations that have one or more zones
   */
  @Override
  public IQueryBeanResult findOrganizationsWithZones() {
    Query q = new QueryImpl<Organization>( Organization.TYPE.get() );
    // This first result is ordered, but the method returns a second processor made after the
    // subselect.
    IQueryBeanResult allInstances = q.getProcessor( );
    allInstances.orderBy( Organization.NAME_PROP.get( ) );
    Query orgAdminQ = new QueryImpl<OrganizationZoneAdmin>( OrganizationZoneAdmin.TYPE.get() );
    // Keeps only organizations whose ID appears as the organization of some OrganizationZoneAdmin
    // row.
    q.getPrimaryTableObject().getRestriction().joinQueryAsSubselect(Organization.ID_PROP.get(), OrganizationZoneAdmin.ORGANIZATION_PROP.get(), orgAdminQ);
    return q.getProcessor();
  }
}
