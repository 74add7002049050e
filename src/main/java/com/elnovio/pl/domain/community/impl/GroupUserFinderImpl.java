/*
 * Supplies the spatial pieces the inherited group-user finder needs: a bean path and a table and
 * column pair for the address location of each group member's contact. init registers a new
 * instance with PLDependencies, which is the only way to create one because the constructor is
 * private.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.community.entity.UserSearchCriteria;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactSearchCriteria;

public class GroupUserFinderImpl extends AbstractGroupUserFinder {

  private GroupUserFinderImpl() {
  }

  public static void init() {
    PLDependencies.setGroupUserFinder( new GroupUserFinderImpl() );
  }

  @Override
  public String getBeanPathToSpatialColumnFromGroupUser() {
    return "GroupUser.User.Contact.PrimaryAddress.SpatialPoint";
  }

  @Override
  public SpatialTableAndColumn getSpatialTableAndColumn( QueryImpl<GroupUser> visibleMatchingCriteriaQuery, UserSearchCriteria searchCriteria ) {
    TableObject addressTable = null;
    ContactSearchCriteria contact = searchCriteria.getContact( );
    // If the contact criteria already joined an address table, that table is reused so the spatial
    // column refers to the same address. Otherwise the GroupUser, User, Contact and primary
    // address join chain is built here.
    if( contact != null ) {
      addressTable = contact.getJoinToAddressTable();
    }
    if( addressTable == null ) {
      addressTable = visibleMatchingCriteriaQuery.getPrimaryTableObject().join( GroupUser.USER_PROP.get() ).join( User.CONTACT_PROP.get() ).join( Contact.PRIMARYADDRESS_PROP.get() );
    }
    return new SpatialTableAndColumn( addressTable, addressTable.getColumn( Address.SPATIALPOINT_PROP.get() ) );
  }
}
