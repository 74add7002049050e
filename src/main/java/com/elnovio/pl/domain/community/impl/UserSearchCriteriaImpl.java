/*
 * Turns a user-search criteria entity into query restrictions on a User table and runs the
 * searches built on them. addCriteria is the main path: it adds role, group, system-user,
 * organization, contact, username and permission filters to the given TableObject, skipping fields
 * left null. The perform* methods hand this object to the user or group-user finder, after
 * checking that enough was entered; otherwise they return an empty result or throw a user-facing
 * error. initNew creates a contact sub-criteria, and the search-configuration criteria definition
 * is looked up once and then kept in a field.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.commons.util.Relop;
import com.elnovio.pl.domain.community.UserBasePermissionKeys;
import com.elnovio.pl.domain.community.UserFinder;
import com.elnovio.pl.domain.community.gen.UserSearchCriteriaStub;
import com.elnovio.pl.system.database.EmptyQueryProcessor;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.QueryRestrictionHelper;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.service.search.config.CriteriaDef;
import com.elnovio.pl.system.service.search.config.SearchConfiguration;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.navigation.Location;

import gw.api.contact.ProximitySearchPageHelper;
import gw.api.database.IQueryBeanResult;
import gw.entity.IColumnPropertyInfo;
import gw.internal.ext.org.apache.commons.collections.IteratorUtils;
import gw.pl.community.entity.Credential;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.SystemUserType;
import gw.pl.contact.entity.ContactSearchCriteria;
import gw.pl.persistence.core.Key;
import gw.pl.security.entity.Role;
import gw.pl.security.entity.UserRole;
import gw.pl.security.typekey.SystemPermissionType;

@SuppressWarnings({"UnusedDeclaration"})
public class UserSearchCriteriaImpl extends UserSearchCriteriaStub implements UserSearchCriteriaInternal {

  // Criteria definition from the search configuration, set by the first getCriteriaDef call that
  // finds one; it stays null while none is configured.
  private CriteriaDef _criteriaDef;


  public void initNew() {
    super.initNew();

    // Each new criteria gets its own contact criteria in the same bundle, so addCriteria and the
    // perform* entry checks find a contact to work with.
    ContactSearchCriteria contactSearchCriteria = ContactSearchCriteria.TYPE.newInstance(this.getBundle());
    this.setContact(contactSearchCriteria);
  }

  // Adds each entered condition to the restriction of the given User table; a field left null adds
  // nothing. The group and permission steps always run, so the current user's security limits
  // apply even when nothing was entered.
  public void addCriteria(TableObject userTable) {
    // Rejects a table whose primary type is not User or a subtype, since every join and comparison
    // below starts from User properties.
    if (!User.TYPE.get().isAssignableFrom(userTable.getPrimaryObjectType())) {
      throw new IllegalArgumentException("Expected User TableObject");
    }

    if (getRole() != null) {
      // Role is matched through a subquery on UserRole rows that reference the user, rather than
      // through a direct join on the user table.
      TableObject userRole = userTable.getRestriction().reverseJoinThroughSubquery(
          UserRole.USER_PROP.get());

      QueryRestrictionHelper.instance().compareEqualsIfNotNull(
          userRole,
          UserRole.ROLE_PROP.get(),
          getRole());
    }

    // Group handling always applies the current user's security restriction, even when no group
    // field was entered.
    addRestrictionsOnGroup(userTable);

    // exclude system users from search if not specifically requested
    if (!Boolean.TRUE.equals(isIncludeSystemUsers())) {
      // Users whose system user type is null pass. The comparison sits in an OR restriction so
      // that the default-owner branch below can be added as an alternative.
      userTable.getRestriction().createOrRestriction().compare(User.SYSTEMUSERTYPE_PROP.get(), Relop.EQ_RELOP, null, false);

      // if specifically requested, only allow the '_defaultowner' system user to be included
      if (Boolean.TRUE.equals(isIncludeDefaultOwner())) {
        Restriction defaultOwnerType = userTable.getRestriction().createOrRestriction();
        defaultOwnerType.compareEquals(User.SYSTEMUSERTYPE_PROP.get(), SystemUserType.TC_DEFAULTOWNER.get(), false);
      }
    }

    // The organization is filtered on only when its key value is positive; otherwise no
    // organization join is made.
    if (getOrganization() != null && getOrganization().getID().getValue() > 0) {
      TableObject org = userTable.join(User.ORGANIZATION_PROP.get());
      org.getRestriction().compareEquals(Organization.ID_PROP.get(), getOrganization().getID(),
          true);
    }

    ContactSearchCriteria contact = getContact();
    if (contact != null) {
      // The contact table is joined only when the contact criteria report that something is set,
      // so an empty contact criteria adds no join.
      if (InternalMethods.asContactSearchCriteriaInternal(contact).isSet()) {
        TableObject contactTable = userTable.join(User.CONTACT_PROP.get());
        InternalMethods.asContactSearchCriteriaInternal(contact).addCriteria(
            contactTable);
      }
    }

    if (getUsername() != null) {
      TableObject credential = userTable.join(User.CREDENTIAL_PROP.get());
      // Username is a starts-with match, so a prefix returns every user whose credential name
      // begins with it.
      credential.getRestriction().compareStartsWith(Credential.USERNAME_PROP.get(), getUsername(), true,
                                                    true);
    }

    addPermissionCriteria(userTable);
  }

  // Restricts results to the current user's organization when that user has an organization that
  // is not a carrier. A current user with no organization, or with a carrier organization, adds no
  // restriction.
  private void addPermissionCriteria(TableObject to) {

    // Add any addition criteria on the search outside of what the user said

    // If not external, org must equal the user's org
    User user = PLDependencies.getCommonDependencies().getCurrentUser();
    if (!(user.getOrganization() == null || user.getOrganization().isCarrier())) {
      to.getRestriction().compareEquals(User.ORGANIZATION_PROP.get(), InternalMethods.asUserInternal(user).getOrganizationID(),
          false);
    }
  }

  // Picks one of three cases. With not-in-any-group set, only users with no GroupUser row are
  // kept. With no group field entered, a current user lacking the view-all-users permission sees
  // users reachable through group membership or users in no group. Otherwise the security
  // restriction through GroupUser returns a GroupUser table that addGroupCriteria then narrows.
  protected void addRestrictionsOnGroup(TableObject userTable) {
    User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
    InternalMethods.asUserInternal(currentUser).applySecurityRestrictionOnUser(userTable.getRestriction());

    if (Boolean.TRUE.equals(isNotInAnyGroup())) {
      userTable.getRestriction().antiReverseJoinThroughSubquery(GroupUser.USER_PROP.get());
    } else if (getGroupName() == null && getGroupNameKanji() == null && getGroupType() == null && getParentGroupID() == null) {
      if (!InternalMethods.asUserInternal(currentUser).hasPermission(UserBasePermissionKeys.VIEW_ALL_USERS)) {
        // The two OR restrictions are the alternatives: the user is visible through a group
        // membership, or the user belongs to no group at all.
        InternalMethods.asUserInternal(currentUser).applySecurityRestrictionOnUserViaGroupUser(userTable.getRestriction().createOrRestriction());
        userTable.getRestriction().createOrRestriction().antiReverseJoinThroughSubquery(GroupUser.USER_PROP.get());
      }
    } else {
      // group information is requested - also add special group security restrictions if necessary
      TableObject groupUserTableObject = InternalMethods.asUserInternal(currentUser).applySecurityRestrictionOnUserViaGroupUser(userTable.getRestriction());
      addGroupCriteria(groupUserTableObject);
    }
  }

  // Looked up by name once per instance. It is null when the criteria type has no GroupNameKanji
  // property, which makes getGroupNameKanji return null and skips every kanji condition.
  private IColumnPropertyInfo groupNameKanjiColumn = (IColumnPropertyInfo) UserSearchCriteriaImpl.TYPE.get().getTypeInfo().getProperty("GroupNameKanji");

  private String getGroupNameKanji() {
    // the GroupNameKanji column may not be defined, so it is looked up by name
    return (groupNameKanjiColumn != null) ? (String) getFieldValue("GroupNameKanji") : null;
  }

  // Group is joined only when a type, name or kanji name is given. The parent group ID is compared
  // directly on GroupUser, so it needs no Group join.
  private void addGroupCriteria(TableObject groupUserTableObject) {
    if (getGroupType() != null || getGroupName() != null || getGroupNameKanji() != null) {
      // group-level search conditions were given
      TableObject group = groupUserTableObject.join(GroupUser.GROUP_PROP.get());
      if (getGroupType() != null) {
        addGroupTypeCriteria(group);
      }
      if (getGroupName() != null) {
        addGroupNameCriteria(group);
      }
      if (getGroupNameKanji() != null) {
        addGroupNameKanjiCriteria(group);
      }
    }

    if (getParentGroupID() != null) {
      addGroupUserCriteria(groupUserTableObject);
    }
  }
  
  private void addGroupUserCriteria(TableObject groupUser) {
    // Keeps GroupUser rows whose group equals the parent group ID, so users are found through
    // direct membership in that group.
    groupUser.getRestriction().compareEquals(GroupUser.GROUP_PROP.get(), getParentGroupID(),
        true);    
  }

  private void addGroupNameCriteria(TableObject group) {
    // Group name is a starts-with match, the same as the username match.
    group.getRestriction().compareStartsWith(Group.NAME_PROP.get(), getGroupName(), true, true);
  }

  private void addGroupNameKanjiCriteria(TableObject group) {
    // the NameKanji column may not be defined on Group, so it is looked up by name
    IColumnPropertyInfo nameKanjiColumn = (IColumnPropertyInfo) Group.TYPE.get().getTypeInfo().getProperty("NameKanji");
    if (nameKanjiColumn != null) {
      group.getRestriction().compareStartsWith(nameKanjiColumn, getGroupNameKanji(), false, true);
    }
  }

  private void addGroupTypeCriteria(TableObject group) {
    group.getRestriction().compareEquals(Group.GROUPTYPE_PROP.get(), getGroupType(), true);
  }
  
  public Role[] getAllRoles() {
    IQueryBeanResult roles = PLDependencies.getRoleFinder().getAllRolesSortedByName();
    // Copies the finder's name-sorted roles into an array in the same order.
    return (Role[]) IteratorUtils.toArray(roles.iterator(), Role.class);
  }

  public IQueryBeanResult getRoles(boolean isCarrierInternalRole) {
    return PLDependencies.getRoleFinder().findRoles(isCarrierInternalRole);
  }

  public IQueryBeanResult performSearch() {
    IQueryBeanResult result;
    // Searches only when a username or a contact criteria is present. validate always returns true
    // here, so the contact branch needs only a non-null contact; otherwise an empty User result is
    // returned without querying.
    if (getUsername() != null || (getContact() != null && this.validate())) {
      UserFinder finder = PLDependencies.getUserFinder();
      result = finder.findVisibleByCriteria(this);
    } else {
      result = new EmptyQueryProcessor<User>(User.TYPE.get());
    }

    return result;
  }

  public IQueryBeanResult performSearchWithOrganization() {
    // A temporary organization ID gives an empty result without querying; a null ID goes on to the
    // normal search.
    if (getOrganizationID() != null && getOrganizationID().isTemporary()) {
      return new EmptyQueryProcessor<User>(User.TYPE.get());
    }

    UserFinder userFinder = PLDependencies.getUserFinder();
    return userFinder.findVisibleByCriteria(this);
  }

  public IQueryBeanResult performSearchByProximity(Location webLocation) {
    // With no helper, a new one is created; with no location, neither geocoding nor the error
    // check runs.
    return performSearchByProximity(webLocation, null);
  }

  public IQueryBeanResult performSearchByProximity() {
    return performSearchByProximity(null, null);
  }

  // Requires a username, or a contact criteria that passes its own validate rather than this
  // class's. When both a location and a contact are present, the search center is geocoded before
  // the finder runs so that the query uses the updated address, and afterwards the helper may
  // replace the result. A helper passed in by the caller is used; otherwise a new one is made.
  public IQueryBeanResult performSearchByProximity(Location webLocation, ProximitySearchPageHelper inPsph) {
    if (getUsername() != null || (getContact() != null && InternalMethods.asContactSearchCriteriaInternal(getContact()).validate())) {
      ContactSearchCriteria csc = getContact();

      IQueryBeanResult qp;
      ProximitySearchPageHelper psph = inPsph != null ? inPsph : new ProximitySearchPageHelper();
      // update the address info on the search criteria first
      // pass in current web location so we can
      // pick up the country from the proper place
      if (webLocation != null && csc != null) {
        psph.copyAndGeocodeProximitySearchCenter(webLocation, csc);
      }
      // An empty key array is passed as the group IDs.
      qp = PLDependencies.getUserFinder().findByProximity(this, new Key[0]);
      // check the proximity search for errors; the helper decides what result to return
      if (webLocation != null && csc != null) {
        qp = psph.checkProximitySearchForErrors(csc, qp, webLocation);
      }
      return qp;
    } else {
      // Not enough was entered, so the user sees a localized message instead of a result.
      throw new UserDisplayableException(PLDisplayKeys.Web_UserSearch_NotEnoughInfo.localize());
    }
  }

  // Uses the same entry check as the location variant, but passes the given group IDs to the
  // finder and does no geocoding or error check.
  public IQueryBeanResult performSearchByProximity(Key[] groupIds) {
    if (getUsername() != null || (getContact() != null && InternalMethods.asContactSearchCriteriaInternal(getContact()).validate())) {
      IQueryBeanResult qp;
      qp = PLDependencies.getUserFinder().findByProximity(this, groupIds);
      return qp;
    } else {
      throw new UserDisplayableException(PLDisplayKeys.Web_UserSearch_NotEnoughInfo.localize());
    }
  }

  public IQueryBeanResult performSearchByProximityForAssignmentCandidateUsers(Key[] groupIds,
                                                                              SystemPermissionType[] requiredPermissions) {
    // Uses the same entry check, and also passes the required permissions to the finder's
    // assignment-candidate query.
    if (getUsername() != null || (getContact() != null && InternalMethods.asContactSearchCriteriaInternal(getContact()).validate())) {
      IQueryBeanResult qp;
      qp = PLDependencies.getUserFinder().findAssignmentCandidateUsersByProximity(this,
                                                                                      groupIds,
                                                                                      requiredPermissions);
      return qp;
    } else {
      throw new UserDisplayableException(PLDisplayKeys.Web_UserSearch_NotEnoughInfo.localize());
    }
  }

  public IQueryBeanResult performGroupUserSearch() {
    // Makes no entry check, and passes the true flag to the group-user finder unchanged.
    return PLDependencies.getGroupUserFinder().findVisibleByUserName(this, true);
  }

  public CriteriaDef getCriteriaDef() {
    SearchConfiguration searchConfiguration = PLDependencies.getSearchConfiguration();
    // The lookup repeats on each call until a definition is found. Once cached, that definition is
    // returned even if the configuration changes later.
    if (_criteriaDef == null && searchConfiguration != null &&
        searchConfiguration.hasCriteriaDef(this.getIntrinsicType(), User.TYPE.get())) {
      _criteriaDef = searchConfiguration.findCriteriaDef(getIntrinsicType(), User.TYPE.get());
    }
    return _criteriaDef;
  }

  public void addSearchConfigCriteria(TableObject userTableObject) {
    // Adds restrictions only when a definition exists and reports that this criteria has values
    // for it.
    if (getCriteriaDef() != null && getCriteriaDef().isSet(this)) {
      getCriteriaDef().addToRestriction(userTableObject, this);
    }
  }

  // Adds nothing to the group-user finder query.
  public void addExtendedGroupUserFinderSearchCriteria(Query query, TableObject tableObject) {
  }

  public boolean validate() {
    // Always true, so the contact check in performSearch comes down to getContact being non-null.
    return true;
  }

}
