/*
 * Supplies the user finder that is registered with PLDependencies, and tells the shared finder
 * code where a user's spatial point lives: on the primary address of the user's contact. The
 * address table comes from the join already made by the contact search criteria when there is one.
 * Otherwise a join from the query's primary table through Contact to PrimaryAddress is built.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.community.entity.User;
import gw.pl.community.entity.UserSearchCriteria;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactSearchCriteria;

public class UserFinderImpl extends AbstractUserFinder
{
  /**
   * Each call registers a new instance with PLDependencies.
   */
  public static void init() {
    PLDependencies.setUserFinder(new UserFinderImpl());
  }

  /**
   * Builds an instance directly, without registering it.
   */
  static UserFinderImpl newForTest() {
    return new UserFinderImpl();
  }

  protected UserFinderImpl(){
  }

  public String getBeanPathToSpatialColumnFromUser(){
    return "User.Contact.PrimaryAddress.SpatialPoint";
  }

  public SpatialTableAndColumn getSpatialTableAndColumn(QueryImpl<User> visibleMatchingCriteriaQuery, UserSearchCriteria searchCriteria){
    TableObject spatialTable = null;
    ContactSearchCriteria contactSearchCriteria = searchCriteria.getContact();
    // Reuse the address join of the contact criteria when there is one
    if (contactSearchCriteria != null)
      spatialTable = contactSearchCriteria.getJoinToAddressTable();
    if (spatialTable == null) {
      // This path matches the bean path returned by getBeanPathToSpatialColumnFromUser.
      spatialTable = visibleMatchingCriteriaQuery.getPrimaryTableObject().join(User.CONTACT_PROP.get()).join(Contact.PRIMARYADDRESS_PROP.get());
    }
    return new SpatialTableAndColumn(spatialTable,spatialTable.getColumn(Address.SPATIALPOINT_PROP.get()));
  }
}
