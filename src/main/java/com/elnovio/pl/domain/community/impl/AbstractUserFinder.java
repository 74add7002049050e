/*
 * Builds and runs User queries for the community domain. Most public methods create a fresh
 * QueryImpl over User, add restrictions, joins and subqueries to its primary table object, and
 * then return the processor or pull a single key or bean from it. Private helpers build the
 * credential lookup, the shared criteria-plus-group setup and the group membership filter.
 * Proximity searches get the spatial table, column and bean path from the two abstract methods,
 * then hand the query to the criteria's proximity search parameters. No state is kept between
 * calls, so every query starts from nothing.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.commons.system.exception.MultipleMatchesException;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.domain.community.UserFinder;
import com.elnovio.pl.system.database.EmptyQueryProcessor;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.TableObjectColumn;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.query.Finder;

import gw.api.database.BeanCacheControl;
import gw.api.database.IQueryBeanResult;
import gw.api.database.QueryHints;
import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;
import gw.pl.assignment.entity.AttributeCriteriaElement;
import gw.pl.community.entity.Attribute;
import gw.pl.community.entity.AttributeUser;
import gw.pl.community.entity.Credential;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.community.entity.UserBackup;
import gw.pl.community.entity.UserSearchCriteria;
import gw.pl.community.typekey.SystemUserType;
import gw.pl.community.typekey.VacationStatusType;
import gw.pl.contact.entity.ContactSearchCriteria;
import gw.pl.contact.entity.UserContact;
import gw.pl.logging.LoggerFactory;
import gw.pl.persistence.core.Key;
import gw.pl.security.entity.RolePrivilege;
import gw.pl.security.entity.UserRole;
import gw.pl.security.typekey.SystemPermissionType;
import gw.pl.util.Assert;

import java.util.Iterator;
import java.util.List;

public abstract class AbstractUserFinder extends Finder<User> implements UserFinder
{
  /**
   * Credential user name that findSystemUser looks up, so the system user must own a credential
   * with exactly this name.
   */
  public static final String SYSTEM_USER_NAME = "sys";

  protected AbstractUserFinder()
  {
  }

  /**
   * If the credential lookup yields null, the assert fails when assertions are enabled; otherwise
   * user.getID() throws a NullPointerException.
   */
  public Key findSystemUser()
  {
    User user = findByCredentialName(SYSTEM_USER_NAME);
    assert user != null : "System user must be defined for system";
    return user.getID();
  }

  /**
   * Finds the one user whose system user type is the default-owner typecode, reading only keys
   * rather than beans. A second key raises MultipleMatchesException. When no key is found,
   * Assert.check is passed the message; when a key is found, it is passed null.
   */
  public Key findDefaultOwner()
  {
    Query<User> q = new QueryImpl<User>(User.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareEquals(User.SYSTEMUSERTYPE_PROP.get(), SystemUserType.TC_DEFAULTOWNER.get(), true);
    IQueryBeanResult<User> sysUsers = q.getProcessor();
    Iterator<Key> iterator = sysUsers.keyIterator();
    // Takes the first key if there is one, and the hasNext check below then detects a duplicate
    // without loading any bean.
    Key retval = iterator.hasNext() ? iterator.next() : null;
    if (iterator.hasNext())
    {
      throw new MultipleMatchesException("Should have found at most one result");
    }
    Assert.check(retval != null ? null : "Default owner must be defined for system.");
    return retval;
  }

  /**
   * Key-only form of findByCredentialName: it returns null when no credential matches and throws
   * MultipleMatchesException when two users share the name.
   */
  public Key findIDByCredentialName(String name)
  {
    IQueryBeanResult<User> users = getCredentialQuery(name);
    Iterator<Key> iterator = users.keyIterator();
    Key retval = iterator.hasNext() ? iterator.next() : null;
    if (iterator.hasNext())
    {
      throw new MultipleMatchesException("Should have found at most one result");
    }
    return retval;
  }

  public User findByCredentialName(String name)
  {
    IQueryBeanResult<User> users = getCredentialQuery(name);
    // Cache control is set before getOnlyResult runs, so the fetched user is loaded through the
    // global bean cache and updates it.
    users.setCacheControl(BeanCacheControl.LOAD_USING_AND_UPDATE_GLOBAL_CACHE);
    return users.getOnlyResult();
  }

  public User findByPublicID(String publicId)
  {
    return baseFindByPublicId(User.TYPE.get(), publicId);
  }

  public IQueryBeanResult findAllUsers()
  {
    return baseGetAllInstances(User.TYPE.get());
  }

  @SuppressWarnings({"unchecked"})
  public IQueryBeanResult findVisibleByCriteria(UserSearchCriteria criteria)
  {
    // Applies both the criteria's own restrictions and its search-config restrictions, but unlike
    // initializeQuery it adds no group filter.
    Query query = new QueryImpl<User>(User.TYPE.get());
    InternalMethods.asUserSearchCriteriaInternal(criteria).addCriteria(query.getPrimaryTableObject());
    InternalMethods.asUserSearchCriteriaInternal(criteria).addSearchConfigCriteria(query.getPrimaryTableObject());
    return query.getProcessor();
  }

  /**
   * Proximity search against users only, without any group restriction.
   */
  public IQueryBeanResult findByProximity(UserSearchCriteria criteria)
  {
    // An empty key array makes addGroupRestriction skip the group join.
    return findByProximity(criteria, new Key[0]);
  }

  /**
   * Builds the query through initializeQuery. If the contact criteria do not ask for proximity,
   * the plain processor is returned. Otherwise it prepares the criteria, asks the subclass for the
   * bean path and the spatial table and column, adds a SQL Server table index hint, and lets the
   * proximity parameters run the search.
   */
  public IQueryBeanResult findByProximity(UserSearchCriteria criteria, Key[] groupIds)
  {
    QueryImpl<User> query = new QueryImpl<User>(User.TYPE.get());
    initializeQuery(criteria, groupIds, query);
    ContactSearchCriteria searchCriteria = criteria.getContact();
    if (searchCriteria.isProximitySearch())
    {
      searchCriteria.prepareForProximitySearch();
      String beanPathToSpatialColumn = getBeanPathToSpatialColumnFromUser();
      SpatialTableAndColumn spatialTableAndColumn = getSpatialTableAndColumn(query, criteria);

      // The hint names the subclass-supplied spatial table and its single spatial column, with one
      // true flag matching that one column.
      query.addHint(QueryHints.createSQLServerQueryTableIndexHint(spatialTableAndColumn._spatialTable,
              new String[]{TableMetadata.getColumnName(spatialTableAndColumn._spatialColumn.getProperty())},
              new boolean[]{true}));

      return InternalMethods.asProximitySearchParametersInternal(searchCriteria.getProximitySearchParameters())
              .performSearch(query, spatialTableAndColumn._spatialColumn, beanPathToSpatialColumn);
    }
    else
    {
      // No proximity search requested, so return the plain query results
      return query.getProcessor();
    }
  }

  /**
   * Pairs the table object holding spatial data with its column; the enclosing finder reads the
   * private fields directly.
   */
  protected class SpatialTableAndColumn
  {
    private TableObject _spatialTable;
    private TableObjectColumn _spatialColumn;

    public SpatialTableAndColumn(TableObject spatialTable, TableObjectColumn spatialColumn)
    {
      _spatialTable = spatialTable;
      _spatialColumn = spatialColumn;
    }
  }

  /**
   * Subclasses supply the table object and column within this query that hold the spatial data
   * used for the proximity search.
   */
  public abstract SpatialTableAndColumn getSpatialTableAndColumn(QueryImpl<User> query, UserSearchCriteria criteria);

  /**
   * Path from User to the spatial column, passed to performSearch together with the column.
   */
  public abstract String getBeanPathToSpatialColumnFromUser();

  /**
   * Proximity search narrowed to assignable users: the vacation status is not inactive, the joined
   * credential is active, and the user holds each required permission. Unlike findByProximity,
   * this path adds no index hint.
   */
  public IQueryBeanResult findAssignmentCandidateUsersByProximity(
          UserSearchCriteria criteria,
          Key[] groupIds,
          SystemPermissionType[] requiredPermissions)
  {
    QueryImpl<User> query = new QueryImpl<User>(User.TYPE.get());
    TableObject primaryTableObject = initializeQuery(criteria, groupIds, query);

    primaryTableObject.getRestriction().compare(
            User.VACATIONSTATUS_PROP.get(),
            Relop.NE_RELOP,
            VacationStatusType.TC_INACTIVE.get(),
            false);

    primaryTableObject.join(User.CREDENTIAL_PROP.get()).getRestriction().compareEquals(Credential.ACTIVE_PROP.get(), true, false);

    // Each permission adds its own UserRole to Role to RolePrivilege subquery chain, so a user
    // must hold every listed permission, possibly through different roles. An empty array adds no
    // permission filter.
    for (SystemPermissionType requiredPermission : requiredPermissions)
    {
      primaryTableObject.getRestriction().reverseJoinThroughSubquery(UserRole.USER_PROP.get()).join(UserRole.ROLE_PROP.get()).
              getRestriction().reverseJoinThroughSubquery(RolePrivilege.ROLE_PROP.get()).getRestriction().
              compareEquals(RolePrivilege.PERMISSION_PROP.get(), requiredPermission, true);
    }
    ContactSearchCriteria searchCriteria = criteria.getContact();
    if (searchCriteria.isProximitySearch())
    {
      searchCriteria.prepareForProximitySearch();
      String beanPathToSpatialColumn = getBeanPathToSpatialColumnFromUser();
      SpatialTableAndColumn spatialTableAndColumn = getSpatialTableAndColumn(query, criteria);

      return InternalMethods.asProximitySearchParametersInternal(searchCriteria.getProximitySearchParameters())
              .performSearch(query, spatialTableAndColumn._spatialColumn, beanPathToSpatialColumn);
    }
    else
    {
      // No proximity search requested, so return the plain query results
      return query.getProcessor();
    }
  }

  /**
   * Shared by both proximity searches. It applies the criteria and search-config restrictions,
   * then the optional group filter, and returns the primary table object so callers can add more
   * restrictions to it.
   */
  private TableObject initializeQuery(UserSearchCriteria criteria, Key[] groupIds, Query query)
  {
    TableObject primaryTableObject = query.getPrimaryTableObject();

    InternalMethods.asUserSearchCriteriaInternal(criteria).addCriteria(primaryTableObject);
    InternalMethods.asUserSearchCriteriaInternal(criteria).addSearchConfigCriteria(primaryTableObject);
    addGroupRestriction(groupIds, query);
    return primaryTableObject;
  }

  /**
   * Users with no system user type who have no GroupUser row flagged as member, found through an
   * anti reverse join.
   */
  public IQueryBeanResult findUnassignedUsers()
  {
    Query q = new QueryImpl<User>(User.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compare(User.SYSTEMUSERTYPE_PROP.get(), Relop.EQ_RELOP, null, false);
    
    TableObject groupUserTable = q.getPrimaryTableObject().getRestriction().antiReverseJoinThroughSubquery(GroupUser.USER_PROP.get());
    groupUserTable.getRestriction().compareEquals(GroupUser.MEMBER_PROP.get(), Boolean.TRUE, false);
    return q.getProcessor();
  }

  /**
   * Joins User to Credential and matches the user name; the processor is returned unread so
   * callers choose between keys and beans.
   */
  private IQueryBeanResult<User> getCredentialQuery(String name)
  {
    Query<User> query = new QueryImpl<User>(User.TYPE.get());
    TableObject cred = query.getPrimaryTableObject().join(User.CREDENTIAL_PROP.get());
    cred.getRestriction().compareEquals(Credential.USERNAME_PROP.get(), name, true);
    return query.getProcessor();
  }

  /**
   * Users other than userID who share a group with userID. The query goes from each candidate's
   * member GroupUser rows to the group, then back through that group's GroupUser rows to a member
   * row for userID.
   */
  public IQueryBeanResult findUsersSharingGroupsWithUser(Key userID)
  {
    Query query = new QueryImpl<User>(User.TYPE.get());
    Restriction mainRes = query.getPrimaryTableObject().getRestriction();

    mainRes.compare(User.ID_PROP.get(), Relop.NE_RELOP, userID, true);

    TableObject groupUsers = mainRes.reverseJoinThroughSubquery(GroupUser.USER_PROP.get());
    groupUsers.getRestriction().compareEquals(GroupUser.MEMBER_PROP.get(), Boolean.TRUE, false);
    Restriction groupRes = groupUsers.join(GroupUser.GROUP_PROP.get()).getRestriction();

    Restriction usersInGroupRes = groupRes.reverseJoinThroughSubquery(GroupUser.GROUP_PROP.get()).getRestriction();
    usersInGroupRes.compareEquals(GroupUser.USER_PROP.get(), userID, true);
    usersInGroupRes.compareEquals(GroupUser.MEMBER_PROP.get(), Boolean.TRUE, false);
    return query.getProcessor();

  }

  /**
   * Users that have a UserBackup row naming userID as the backup user.
   */
  public IQueryBeanResult findUsersIsBackupUserFor(Key userID)
  {
    Query q = new QueryImpl<User>(User.TYPE.get());
    Restriction mainRes = q.getPrimaryTableObject().getRestriction();

    TableObject backupUsers = mainRes.reverseJoinThroughSubquery(UserBackup.USER_PROP.get());

    backupUsers.getRestriction().compareEquals(UserBackup.BACKUPUSER_PROP.get(), userID, true);

    return q.getProcessor();
  }

  /**
   * The two vacation status checks each go into an or-restriction created from the main
   * restriction, while the backup subquery for userID is added to the main restriction itself.
   */
  public IQueryBeanResult findVacationingUsers(Key userID)
  {
    Query q = new QueryImpl<User>(User.TYPE.get());
    Restriction mainRes = q.getPrimaryTableObject().getRestriction();

    Restriction onVacationRes = mainRes.createOrRestriction();
    onVacationRes.compareEquals(User.VACATIONSTATUS_PROP.get(), VacationStatusType.TC_ONVACATION.get(), true);

    Restriction inactiveRes = mainRes.createOrRestriction();
    inactiveRes.compareEquals(User.VACATIONSTATUS_PROP.get(), VacationStatusType.TC_INACTIVE.get(), true);

    TableObject backupUsers = mainRes.reverseJoinThroughSubquery(UserBackup.USER_PROP.get());
    backupUsers.getRestriction().compareEquals(UserBackup.BACKUPUSER_PROP.get(), userID, true);

    return q.getProcessor();
  }

  public IQueryBeanResult findByExternalUserIgnoreRetired(boolean externalUsersOnly)
  {
    Query q = new QueryImpl<User>(User.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareEquals(User.EXTERNALUSER_PROP.get(), externalUsersOnly, false);
    // Retired-bean finding is switched on, so retired users are returned along with active ones.
    q.getPrimaryTableObject().getRestriction().setFindRetiredBeans(true);
    return q.getProcessor();
  }

  public IQueryBeanResult findByUserID( Key userID )
  {
    Query q = new QueryImpl<User>( User.TYPE.get() );
    // Reverse-joins the User table onto itself through its ID property and matches userID, so the
    // result is the user with that key.
    q.getPrimaryTableObject().getRestriction().reverseJoinThroughSubquery( User.ID_PROP.get() ).
        getRestriction().compareEquals(User.ID_PROP.get(), userID, true);
    return q.getProcessor();
  }

  public IQueryBeanResult findByAttributeId(Key attributeId)
  {
    Query q = new QueryImpl<User>( User.TYPE.get() );
    // Users having an AttributeUser row for the attribute; AttributeImpl uses this to see whether
    // any user still holds an attribute.
    q.getPrimaryTableObject().getRestriction().reverseJoinThroughSubquery( AttributeUser.USER_PROP.get() ).
        getRestriction().compareEquals(AttributeUser.ATTRIBUTE_PROP.get(), attributeId, true);
    return q.getProcessor();
  }

  public IQueryBeanResult findByUserAttributeCriteriaList(List criteria, Key currentGroupID)
  {
    // A null group key becomes an empty array, which leaves the group filter off.
    return findByUserAttributeCriteriaList(criteria, currentGroupID == null ? new Key[0] : new Key[]{currentGroupID});
  }

  /**
   * Each list element narrows the result. A user field compares a User property using the
   * element's operator. Otherwise the element gets its own AttributeUser subquery, filtered by
   * whichever of attribute fields, attribute, state and value are set, so different elements may
   * be met by different attribute rows. An empty list only logs a warning and matches all users,
   * apart from any group filter.
   */
  public IQueryBeanResult findByUserAttributeCriteriaList(List criteria, Key[] groupIds)
  {
    if (criteria.isEmpty())
    {
      LoggerFactory.getLogger(UserFinder.class).warn("UserFinderImpl: findByUserAttributeCriteriaList called with no criteria");
    }

    Query q = new QueryImpl<User>(User.TYPE.get());

    for (Object aCriteria : criteria)
    {
      // Any entry that is not an AttributeCriteriaElement throws ClassCastException here.
      AttributeCriteriaElement ace = (AttributeCriteriaElement) aCriteria;
      if (ace.getUserField() != null)
      {
        Relop operator = InternalMethods.asAttributeCriteriaElementInternal(ace).getRelopOperator();
        q.getPrimaryTableObject().getRestriction()
            .compare((IEntityPropertyInfo) User.TYPE.get().getTypeInfo().getProperty(ace.getUserField()), operator, ace.getValue(), true);
      }
      else
      {
        // Add a join to the AttributeUser table AND TRAVERSE to the referenced User rows.
        TableObject j = q.getPrimaryTableObject().getRestriction().reverseJoinThroughSubquery(AttributeUser.USER_PROP.get());

        // Now, join to the Attribute table and add the criteria to it:
        if (ace.getAttributeField() != null)
        {
          TableObject attributeTable = j.join(AttributeUser.ATTRIBUTE_PROP.get());
          IEntityPropertyInfo attributeProperty = (IEntityPropertyInfo) Attribute.TYPE.get().getTypeInfo().getProperty(ace.getAttributeField());
          IDataType dataType = DataTypes.get(attributeProperty);
          // The attribute value arrives as text and is parsed with the data type of the named
          // Attribute property before it is compared.
          Object value = dataType.parseValue(attributeProperty, ace.getAttributeValue());
          attributeTable.getRestriction().compareEquals(attributeProperty, value, true);
          if (ace.getAttributeType() != null)
          {
            attributeTable.getRestriction().compareEquals(Attribute.TYPE_PROP.get(), ace.getAttributeType(), true);
          }
        }
        if (ace.getAttribute() != null)
        {
          j.getRestriction().compareEquals(AttributeUser.ATTRIBUTE_PROP.get(), ace.getAttribute().getID(), true);
        }
        if (ace.getState() != null)
        {
          j.getRestriction().compareEquals(AttributeUser.STATE_PROP.get(), ace.getState(), true);
        }
        if (ace.getValue() != null)
        {
          Relop operator = InternalMethods.asAttributeCriteriaElementInternal(ace).getRelopOperator();
          j.getRestriction().compare(AttributeUser.VALUE_PROP.get(), operator, ace.getValue(), true);
        }
      }
    }

    addGroupRestriction(groupIds, q);

    return q.getProcessor();
  }

  public User getUserByContact(UserContact contact)
  {
    Query q = new QueryImpl<User>(User.TYPE.get());

    Restriction mainRes = q.getPrimaryTableObject().getRestriction();
    mainRes.compareEquals(User.CONTACT_PROP.get(), contact, false);

    // Returns the user linked to the given contact, read through getOnlyResult.
    return (User) q.getProcessor().getOnlyResult();
  }

  private void addGroupRestriction(Key[] groupIds, Query q)
  {
    // Null or empty groupIds add nothing. Otherwise the user needs a GroupUser row whose group is
    // in the IN list; the member flag is not tested here.
    if (groupIds != null && groupIds.length > 0)
    {
      TableObject groupUserTable = q.getPrimaryTableObject().getRestriction().reverseJoinThroughSubquery(GroupUser.USER_PROP.get());
      groupUserTable.getRestriction().compareValueListWithInClause(GroupUser.GROUP_PROP.get(), groupIds);
    }
  }

  /**
   * @return All Users who are members of this Organization
   * @param attributeId the Key of an organization
   */
  public IQueryBeanResult<User> findByOrganizationId(Key attributeId) {
    if (attributeId.isTemporary()) {
      // A temporary key cannot be compared against stored rows, so nothing can match.
      return new EmptyQueryProcessor<User>(User.TYPE.get());
    } else {
      // Users whose organization column equals the stored key.
      Query<User> q = new QueryImpl<User>(User.TYPE.get());
      q.getPrimaryTableObject().getRestriction().compareEquals(User.ORGANIZATION_PROP.get(), attributeId, false);
      return q.getProcessor();
    }
  }

}
