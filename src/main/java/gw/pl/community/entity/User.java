/*
 * Gosu-published user entity. It adds open activities, account locking, group membership, backup
 * users and vacationing users to the generated stub. It also covers settings, organization
 * membership, roles and security zones. The backup user can be set either by key or by entity.
 */
package gw.pl.community.entity;

import com.elnovio.pl.domain.community.gen.UserStubI;
import com.elnovio.pl.domain.community.impl.UserUtilImpl;
import com.elnovio.pl.system.exception.UserInUseException;
import com.elnovio.pl.system.exception.UserIsSupervisorException;

import gw.api.community.PublicUserUtil;
import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;
import gw.pl.activity.entity.Activity;
import gw.pl.persistence.core.Key;
import gw.pl.security.entity.Role;
import gw.pl.security.entity.SecurityZone;

import java.util.List;
import java.util.Set;

@PublishInGosu
public interface User
extends UserStubI
{
  /**
   * Interface fields are implicitly public static final, so every caller shares this single
   * helper, which is created when User is initialized.
   */
  public static final PublicUserUtil util = new UserUtilImpl();
  public IQueryBeanResult<Activity> getOpenActivities();
  public int getOpenActivityCount();
  public boolean isAccountLocked() ;
  public void setAccountLocked(boolean accountLocked);
  public boolean isUnrestrictedUser() ;
  public boolean isSystemUser() ;
  /**
   * The override declares UserInUseException and UserIsSupervisorException, so callers removing a
   * user through this type must be ready for either one.
   */
  @Override
  public void remove()
    throws UserInUseException, UserIsSupervisorException;
  public Group getRootGroup();
  
  public List getAllGroupUsers();
  public Set getAllGroups();
  public boolean isSupportingVacationingUsers();
  public Key[] getVacationingUsers();

  public Key getBackupUserId() ;
  public User getBackupUser() ;
  public void setBackupUserId(Key key);
  public void setBackupUser(User user);
  /**
   * The name implies that a settings record is created when the user has none yet.
   */
  public UserSettings getOrCreateUserSettings();
  public boolean isSafeToDelete();

  public boolean isInOrganization(Organization org);

  public boolean restrictedToOwnOrg();

  public boolean hasRole(Role role);
  public List<SecurityZone> getSecurityZones() ;
  /**
   * Takes role names as strings and returns a boolean result.
   */
  public boolean syncRoles(String[] rolesToApplyToUser);
}
