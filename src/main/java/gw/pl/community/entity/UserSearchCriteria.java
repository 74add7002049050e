/*
 * Gosu-published, serializable user search criteria. It offers plain searches, searches joined
 * with organizations or group users, and proximity searches, with or without a location and page
 * helper. There is also a proximity search for assignment candidates, filtered by group-user keys
 * and system permission types, and role lookups that can include inactive roles.
 */
package gw.pl.community.entity;

import com.elnovio.pl.domain.community.gen.UserSearchCriteriaStubI;
import com.elnovio.pl.web.navigation.Location;

import gw.api.contact.ProximitySearchPageHelper;
import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Key;
import gw.pl.security.entity.Role;
import gw.pl.security.typekey.SystemPermissionType;

import java.io.Serializable;

@PublishInGosu
public interface UserSearchCriteria
extends UserSearchCriteriaStubI, Serializable
{
  Role[] getAllRoles();
  IQueryBeanResult getRoles(boolean includeInactive);
  IQueryBeanResult performSearch();
  IQueryBeanResult performSearchByProximity(Location location, ProximitySearchPageHelper pageHelper);
  /**
   * Deprecated overload that takes only a location; the overload above also accepts a
   * ProximitySearchPageHelper.
   */
  @Deprecated
  IQueryBeanResult performSearchByProximity(Location location);
  IQueryBeanResult performSearchByProximity();
  IQueryBeanResult performSearchByProximityForAssignmentCandidateUsers(Key[] groupUserIds, SystemPermissionType[] systemPermissionTypes);
  public IQueryBeanResult performSearchWithOrganization();
  IQueryBeanResult performGroupUserSearch();
}
