/*
 * Declares the user lookups for the community domain. Single-result finders return either a
 * persistence Key or a User entity. The rest return an IQueryBeanResult of users, filtered by
 * credential name, public ID, search criteria, shared groups, backup or vacation relations,
 * attributes, organization or proximity.
 */
package com.elnovio.pl.domain.community;

import gw.api.database.IQueryBeanResult;
import gw.pl.assignment.entity.AttributeCriteriaElement;
import gw.pl.community.entity.User;
import gw.pl.community.entity.UserSearchCriteria;
import gw.pl.contact.entity.UserContact;
import gw.pl.persistence.core.Key;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.List;

public interface UserFinder {
    Key findSystemUser();

    Key findDefaultOwner();

    Key findIDByCredentialName(String s);

    User findByCredentialName(String s);

    User findByPublicID(String s);

    IQueryBeanResult<User> findAllUsers();

    IQueryBeanResult<User> findVisibleByCriteria(UserSearchCriteria userSearchCriteria);

    IQueryBeanResult<User> findUnassignedUsers();

    IQueryBeanResult<User> findUsersSharingGroupsWithUser(Key key);

    IQueryBeanResult<User> findUsersIsBackupUserFor(Key key);

    IQueryBeanResult<User> findVacationingUsers(Key key);

    IQueryBeanResult<User> findByExternalUserIgnoreRetired(boolean b);

    IQueryBeanResult<User> findByUserID(Key key);

    IQueryBeanResult<User> findByAttributeId(Key key);

    /**
     * Two overloads take the same attribute criteria list; this one pairs it with a single Key,
     * the next with an array of keys.
     */
    IQueryBeanResult<User> findByUserAttributeCriteriaList(List<AttributeCriteriaElement> list, Key key);

    IQueryBeanResult<User> findByUserAttributeCriteriaList(List<AttributeCriteriaElement> list, Key[] keys);

    IQueryBeanResult<User> findByOrganizationId(Key key);

    /**
     * Proximity search has a criteria-only form and a form that also takes an array of keys; the
     * assignment-candidate variant adds system permission types.
     */
    IQueryBeanResult<User> findByProximity(UserSearchCriteria userSearchCriteria);

    IQueryBeanResult<User> findByProximity(UserSearchCriteria userSearchCriteria, Key[] keys);

    IQueryBeanResult<User> findAssignmentCandidateUsersByProximity(UserSearchCriteria userSearchCriteria, Key[] keys, SystemPermissionType[] systemPermissionTypes);

    User getUserByContact(UserContact userContact);
}
