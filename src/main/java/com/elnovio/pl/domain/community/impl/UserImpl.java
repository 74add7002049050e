/*
 * Implements the user entity's behaviour on top of the generated stub: login lockout bookkeeping
 * on the credential, permission checks delegated to pluggable handlers, group, role and region
 * membership queries, removal rules, and query restrictions that limit which users and groups a
 * viewer may see. Many property setters wrap the inherited setter between PermCheck.setAndCheck
 * (or set) and PermCheck.clear, with the clear in a finally block so it runs whether or not the
 * setter throws. Lockout state lives only on the Credential (lock date, failed attempts, failed
 * time) and is driven by two config parameters, where -1 disables the feature. The backup user is
 * kept as a one-element array of UserBackup edges managed by a shared static manipulator.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.UserBasePermissionKeys;
import com.elnovio.pl.domain.community.gen.UserStub;
import com.elnovio.pl.system.bundle.RemoveCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.KeyList;
import com.elnovio.pl.system.entity.aspect.BeanArrayManipulator;
import com.elnovio.pl.system.exception.UserInUseException;
import com.elnovio.pl.system.exception.UserIsSupervisorException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.management.notification.JMXNotificationEventMetadata;
import com.elnovio.pl.system.management.notification.JMXNotificationManager;
import com.elnovio.pl.system.security.PermCheck;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.typelist.ValidationLevelUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.BeanCacheControl;
import gw.api.database.IQueryBeanResult;
import gw.api.system.PLConfigParameters;
import gw.api.validation.ValidationResult;
import gw.pl.activity.entity.Activity;
import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.entity.Region;
import gw.pl.assignment.entity.UserRegion;
import gw.pl.community.entity.Attribute;
import gw.pl.community.entity.AttributeUser;
import gw.pl.community.entity.Credential;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.User;
import gw.pl.community.entity.UserBackup;
import gw.pl.community.entity.UserSettings;
import gw.pl.community.typekey.LanguageType;
import gw.pl.community.typekey.LocaleType;
import gw.pl.community.typekey.VacationStatusType;
import gw.pl.geodata.phone.typekey.PhoneCountryCode;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.logging.LoggerFactory;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.security.entity.Role;
import gw.pl.security.entity.SecurityZone;
import gw.pl.security.entity.UserRole;
import gw.pl.security.typekey.SystemPermissionType;
import gw.pl.util.StaticInt;
import gw.pl.validation.typekey.ValidationLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;

public class UserImpl extends UserStub
  implements RemoveCallback, UpdateCallback, UserInternal
{
  /**
   * Created lazily by getLogger on first use, so it stays null until a lockout path needs it.
   */
  private Logger _logger;

  /**
   * Runs when a new user is created; the settings row is made at once so later code can rely on
   * getUserSettings being non-null.
   */
  public void initNew()
  {
    super.initNew();

    // ensure user settings are created now
    if (getUserSettings() == null) {
      UserSettings userSettings = UserSettings.TYPE.newInstance(getBundle());
      // Sets the field directly rather than through the overridden setUserSettings, so the
      // current-user PermCheck wrapping below is not involved.
      setFieldValue(User.USERSETTINGS_PROP.get(), userSettings);
    }
  }

  /**
   * Called before the bundle writes an updated user; an organization mismatch aborts the update
   * with an exception.
   */
  public void beforeUpdate()
  {
    checkGroupsInSameOrganization();
  }

  /**
   * A user with no organization, or one in the master-admin organization, may belong to any group;
   * otherwise each group must have no organization or the user's own.
   */
  void checkGroupsInSameOrganization()
  {
    // Verify that for all groups the user belongs to, the group and user point to the same organization
    Organization org = getOrganization();
    if ((org == null) || (org.isMasterAdmin())) {
      return;
    }

    for (var obj: (java.util.Set<Group>)getAllGroups())
    {
      Group grp = obj;
      Organization grpOrg = grp.getOrganization();
      if ((grpOrg != null) && (!grpOrg.equals(org))) {
        // The first mismatching group stops the loop, so only that group is reported.
        throw new InconsistentOrganizationException(grp, this);
      }
    }
  }

  /**
   * The cache control is set on the finder result before it is returned, so callers iterating or
   * counting it load activities through the global cache and refresh it.
   */
  public IQueryBeanResult<Activity> getOpenActivities()
  {
    IQueryBeanResult qp = PLDependencies.getActivityFinder().getTodoListByUser(this);
    qp.setCacheControl(BeanCacheControl.LOAD_USING_AND_UPDATE_GLOBAL_CACHE);
    return qp;
  }

  public int getOpenActivityCount()
  {
    return getOpenActivities().getCount();
  }

  /**
   * Chooses the security handler by the permission's object type, then lets that handler decide
   * for this user and the given object.
   */
  public boolean hasPermission(Object obj, PermissionKeys.PermissionKey permission)
  {
    return PLDependencies.getSecurityHandlerMap().
      getSecurityHandler(permission.getObjectType()).
      hasPermission(permission, this, obj);
  }

  /**
   * Static permissions are not tied to an object, so null is passed as the object.
   */
  public boolean hasPermission(PermissionKeys.StaticPermissionKey permission)
  {
    return hasPermission(null, permission);
  }

  public boolean hasCustomPermission(Object obj, SystemPermissionType permission) {
    return PLDependencies.getCustomPermissionChecker().hasPermission(obj, permission, this);
  }

  public void assertPermission(Object obj, PermissionKeys.PermissionKey permission)
  {
    PLDependencies.getSecurityHandlerMap().
      getSecurityHandler(permission.getObjectType()).
      assertPermission(permission, this, obj);
  }

  public void assertPermission(PermissionKeys.StaticPermissionKey permission)
  {
    assertPermission(null, permission);
  }

  public void assertCustomPermission(Object obj, SystemPermissionType permission)
  {
    PLDependencies.getCustomPermissionChecker().assertPermission(obj, permission, this);
  }

  /**
   * Rejects a second UserRole for a role the user already holds, using the same ID comparison as
   * hasRole, with a message the UI can show.
   */
  public void addToRoles(UserRole element)
  {
    assert (element != null);

    if (hasRole(element.getRole())) {
      throw new UserDisplayableException(PLDisplayKeys.Java_Admin_User_DuplicateRoleError.localize());
    }
    super.addToRoles(element);
  }

  public boolean isAccountLocked()
  {
    // A user that is not yet saved is checked against CREATE instead of VIEW.
    PermCheck.setAndCheck(this, isNew() ? UserBasePermissionKeys.CREATE : UserBasePermissionKeys.VIEW);
    try {
      return accountIsLocked(getCredential());
    }
    finally {
      PermCheck.clear();
    }
  }

  /**
   * Acts only when the requested state differs from the current one, so locking an already locked
   * account keeps its original lock date and does not restart the lockout period.
   */
  public void setAccountLocked(boolean locked)
  {
    PermCheck.setAndCheck(this, isNew() ? UserBasePermissionKeys.CREATE : UserBasePermissionKeys.EDIT);
    try {
      if (locked != accountIsLocked(getCredential())) {
        if (locked)
          lockAccount();
        else
          unlockAccount();
      }
    }
    finally
    {
      PermCheck.clear();
    }
  }

  public void lockAccount()
  {
    getCredential().setLockDate(PLDependencies.getSystemClock().getDateTime());
  }

  /**
   * Resets all three lockout fields, which is also how the failed-attempt counter is restarted
   * after an expired lock.
   */
  public void unlockAccount()
  {
    getCredential().setLockDate(null);
    getCredential().setFailedAttempts(StaticInt.get(0));
    getCredential().setFailedTime(null);
  }

  /**
   * With the attempts setting at -1 lockout is disabled and nothing is recorded; otherwise a good
   * login clears any lock and the failure count.
   */
  public void markSuccessfulLogin()
  {
    int allowedFailedAttempts = getNumFailedAttemptsBeforeLockOut();

    if (allowedFailedAttempts == -1) {
      return;
    }

    unlockAccount();
  }

  /**
   * Counts consecutive failures and locks once the configured limit is reached, but ignores
   * attempts while the account is still locked.
   */
  public void markFailedLogin()
  {
    int allowedFailedAttempts = getNumFailedAttemptsBeforeLockOut();

    if (allowedFailedAttempts == -1) {
      return;
    }
    Credential credential = getCredential();

    if (accountIsLocked(credential)) {
      return;
    }

    // A lock that has already expired is cleared first, so counting restarts at zero; for example
    // an expired lock with 5 failures becomes 0 and this attempt records 1.
    if (shouldClearFailedAttempts(credential)) {
      unlockAccount();
    }

    Integer failed = credential.getFailedAttempts();
    // Starts at 1 when no count was stored yet; for example with a limit of 3 and 2 stored
    // failures the new value is 3, and 3 >= 3 triggers the block below.
    Integer newFailed = StaticInt.get(((failed == null) ? 1 : failed.intValue() + 1));

    credential.setFailedAttempts(newFailed);
    credential.setFailedTime(PLDependencies.getSystemClock().getDateTime());

    if (newFailed.intValue() >= allowedFailedAttempts)
    {
      // The unrestricted user named in configuration only raises a notification and is never
      // locked, so that account cannot be shut out by failed logins.
      if (credential.getUserName().equals(
        PLConfigParameters.UnrestrictedUserName.getValue()))
      {
        JMXNotificationManager.event(JMXNotificationEventMetadata.SU_LOCKOUT_EVENT, credential.getFailedAttempts() +
          " consecutive unsuccessful attempts made to log in as unrestricted user " + credential.getUserName(), this);

        if (getLogger().isInfoEnabled())
        {
        }
      }
      else
      {
        JMXNotificationManager.event(JMXNotificationEventMetadata.LOCKOUT_EVENT, "User " + credential.getUserName() +
          " has been locked out due to " + credential.getFailedAttempts() + " consecutive unsuccessful login attempts", this);

        lockAccount();
        if (getLogger().isInfoEnabled()) {
        }
      }
    }
  }

  /**
   * Builds a one-line summary such as "user1 has the roles Admin, Viewer", putting a comma between
   * names but not after the last one.
   */
  public String getLogMessage()
  {
    StringBuilder msg = new StringBuilder();
    msg.append(getCredential().getUserName());
    UserRole[] roles = getRoles();
    if ((roles != null) && (roles.length != 0)) {
      msg.append(" has the roles ");
      for (int i = 0; i < roles.length; i++) {
        msg.append(roles[i].getRole().getName());
        if (i < roles.length - 1)
          msg.append(", ");
      }
    }
    else
    {
      msg.append(" has no roles");
    }

    return msg.toString();
  }

  public boolean isUnrestrictedUser()
  {
    return PLDependencies.getSuperUserIdentifier().isSuperUser(this);
  }

  public boolean isSystemUser()
  {
    return getSystemUserType() != null;
  }

  protected void removeReferences()
  {
  }

  /**
   * Removal order: subclass references, then group memberships, then settings, credential and
   * contact, and finally the user itself.
   */
  public void remove() {
    removeReferences();

    java.util.Set groups = getAllGroups();
    for (java.util.Iterator iter = groups.iterator(); iter.hasNext(); ) {
      Group group = (Group)iter.next();
      // Uses the group instance returned by the bundle, so the membership change is made on the
      // copy this bundle holds.
      group = getBundle().add(group);
      group.removeUser(this);
    }
    UserSettings settings = getUserSettings();
    if (settings != null)
      getBundle().delete(settings);
    getBundle().delete(getCredential());
    getBundle().delete(getContact());
    getBundle().delete(this);
  }

  public Group getRootGroup()
  {
    return PLDependencies.getGroupFinder().findRootGroup(this);
  }

  public List getAllGroupUsers()
  {
    return Arrays.asList(getGroupUsers());
  }

  /**
   * Collects each GroupUser's group into a set, so a group reached through more than one GroupUser
   * appears once.
   */
  public Set getAllGroups()
  {
    GroupUser[] groupUsers = getGroupUsers();
    Set results = new HashSet(groupUsers.length);

    for (int i = 0; i < groupUsers.length; i++) {
      results.add(groupUsers[i].getGroup());
    }
    return results;
  }

  /**
   * Membership comes from the user-group cache by ID, and the groups are then loaded as beans from
   * those keys.
   */
  public Group[] getMemberGroups() {
    Set groupIds = PLDependencies.getUserGroupCache().getMemberGroupIds(getID());
    List results = PLDependencies.getCommonDependencies().getEntitySource().
      loadBeans(new KeyList(Group.TYPE.get(), groupIds));

    return (Group[])results.toArray(new Group[results.size()]);
  }

  /**
   * Walks each member group's parent chain up to the root; the set keeps shared ancestors only
   * once, so two sibling groups under one parent yield three entries.
   */
  public Set getMemberGroupsWithAncestors() {
    Set result = new HashSet();
    Group[] memberGroups = getMemberGroups();
    for (Group memberGroup : memberGroups) {
      // add the member group and every ancestor up to the root
      for (Group group = memberGroup; group != null; group = group.getParent()) {
        result.add(group);
      }
    }

    return result;
  }

  public List getMemberGroupIDs() {
    Set groupIds = PLDependencies.getUserGroupCache().getMemberGroupIds(getID());

    return new ArrayList(groupIds);
  }

  /**
   * Zone IDs come from the permission cache and the zones are loaded through this user's bundle.
   */
  public List<SecurityZone> getSecurityZones()
  {
    Set zoneIds = PLDependencies.getPermissionCache().getSecurityZoneIDSet(getID());
    return InternalMethods.asBundleInternal(getBundle()).loadBeans(new KeyList(SecurityZone.TYPE.get(), zoneIds));
  }

  /**
   * Replaces all roles only when the given names differ from the current ones and returns whether
   * it did; names with no matching role are logged and skipped rather than failing.
   */
  public boolean syncRoles(String[] roleNames) {
    boolean changedRole = false;

    if (!rolesIdentical(roleNames)) {
      changedRole = true;

      UserRole[] originalRoles = getRoles();
      for (UserRole originalRole : originalRoles) {
        originalRole.remove();
      }

      // An empty name list still removes every role, so a warning is logged before nothing is
      // added back.
      if (roleNames.length == 0)
      {
        PLLoggerCategory.SECURITY.warn("About to remove all roles from user " + getDisplayName());
      } else {
        for (String roleName : roleNames) {
          IQueryBeanResult result = PLDependencies.getRoleFinder().findByName(roleName);
          Role role = (Role)result.getFirstResult();

          if (role != null) {
            UserRole userRole = UserRole.TYPE.newInstance(getBundle());
            userRole.setRole(role);
            // Goes through the overridden addToRoles, so the duplicate-role check applies to each
            // new role.
            addToRoles(userRole);
          }
          else {
            PLLoggerCategory.SECURITY.warn("Cannot find role " + roleName);
          }
        }
      }
    }

    return changedRole;
  }

  /**
   * Compares by name: current names go into a set, and each given name is removed if present or
   * added if absent, so an empty set means the two match; for example current {A, B} against [B,
   * A] ends empty, while against [A] it ends {B}.
   */
  private boolean rolesIdentical(String[] roles)
  {
    Set roleSet = new HashSet();
    UserRole[] originalRoles = getRoles();
    for (UserRole role : originalRoles)
    {
      roleSet.add(role.getRole().getName());
    }

    for (String authRole : roles) {
      if (roleSet.contains(authRole))
        roleSet.remove(authRole);
      else {
        roleSet.add(authRole);
      }
    }

    return roleSet.isEmpty();
  }

  /**
   * Gathers the groups of every security zone this user can see into one set, so a group found in
   * two zones is returned once.
   */
  public Group[] getGroupsInSecurityZones()
  {
    Set groups = new HashSet();
    for (SecurityZone zone : getSecurityZones()) {
      groups.addAll(Arrays.asList(zone.getGroups()));
    }
    return (Group[])groups.toArray(new Group[groups.size()]);
  }

  /**
   * Matches on the role ID stored on the UserRole edge and removes only the first match; returns
   * false when no edge refers to the role.
   */
  public boolean removeRole(Role role) {
    UserRole[] userRoles = getRoles();
    for (UserRole userRole : userRoles) {
      if (role.getID().equals(InternalMethods.asUserRoleInternal(userRole).getRoleID())) {
        removeFromRoles(userRole);
        return true;
      }
    }
    return false;
  }

  /**
   * Same ID match as removeRole, applied to the AttributeUser edges.
   */
  public boolean removeAttribute(Attribute att) {
    AttributeUser[] userAtts = getAttributes();

    for (AttributeUser userAtt : userAtts) {
      if (att.getID().equals(InternalMethods.asAttributeUserInternal(userAtt).getAttributeID())) {
        this.removeFromAttributes(userAtt);
        return true;
      }
    }

    return false;
  }

  /**
   * Same ID match as removeRole, applied to the UserRegion edges.
   */
  public boolean removeRegion(Region region) {
    UserRegion[] userRegions = getRegions();

    for (UserRegion userRegion : userRegions) {
      if (region.getID().equals(InternalMethods.asUserRegionInternal(userRegion).getRegionID())) {
        this.removeFromRegions(userRegion);
        return true;
      }
    }

    return false;
  }

  public boolean hasLoadFactorGroups() {
    IQueryBeanResult qp = PLDependencies.getGroupFinder().findLoadFactorGroupsByUser(this);
    return !qp.isEmpty();
  }

  /**
   * Returns the first ID from the list copied out of the cached member-group set, or null when the
   * user belongs to no groups.
   */
  public Key getDefaultAssignmentGroupID() {
    List memberGroups = getMemberGroupIDs();
    if (memberGroups.size() > 0) {
      return (Key)memberGroups.get(0);
    }
    return null;
  }

  /**
   * Requires the vacation-edit permission, the same one the backup user setters check.
   */
  public void setVacationStatus(VacationStatusType value) {
    PermCheck.setAndCheck(this, UserBasePermissionKeys.EDIT_VACATION);
    try {
      VacationStatusType oldVacationStatus = getVacationStatus();
      super.setVacationStatus(value);
      if ((oldVacationStatus != null) && (!oldVacationStatus.equals(value)))
        ;
    }
    finally
    {
      PermCheck.clear();
    }
  }

  /**
   * The locale, default country and default phone country setters below share this language-change
   * permission.
   */
  public void setLanguage(LanguageType value) {
    PermCheck.setAndCheck(this, UserBasePermissionKeys.CHANGE_USER_LANGUAGE);
    try {
      super.setLanguage(value);
    }
    finally {
      PermCheck.clear();
    }
  }

  public void setLocale(LocaleType value) {
    PermCheck.setAndCheck(this, UserBasePermissionKeys.CHANGE_USER_LANGUAGE);
    try {
      super.setLocale(value);
    }
    finally {
      PermCheck.clear();
    }
  }

  public void setDefaultCountry(Country value) {
    PermCheck.setAndCheck(this, UserBasePermissionKeys.CHANGE_USER_LANGUAGE);
    try {
      super.setDefaultCountry(value);
    }
    finally {
      PermCheck.clear();
    }
  }

  public void setDefaultPhoneCountry(PhoneCountryCode value) {
    PermCheck.setAndCheck(this, UserBasePermissionKeys.CHANGE_USER_LANGUAGE);
    try {
      super.setDefaultPhoneCountry(value);
    }
    finally {
      PermCheck.clear();
    }
  }

  /**
   * The backup user is read from the single UserBackup edge rather than from a plain foreign key.
   */
  public Key getBackupUserId()
  {
    return BACKUP_ARRAY_MANIPULATOR.getSingletonArrayElementID(this);
  }

  public User getBackupUser()
  {
    return (User)BACKUP_ARRAY_MANIPULATOR.getSingletonArrayElement(this);
  }

  public void setBackupUser(User value)
  {
    PermCheck.setAndCheck(this, UserBasePermissionKeys.EDIT_VACATION);
    try {
      BACKUP_ARRAY_MANIPULATOR.setSingletonArrayElement(this, value);
    }
    finally
    {
      PermCheck.clear();
    }
  }

  /**
   * Unlike initNew, this goes through setUserSettings, so the current-user PermCheck handling
   * applies when the settings are created here.
   */
  public UserSettings getOrCreateUserSettings() {
    UserSettings userSettings = super.getUserSettings();
    if (userSettings == null) {
      userSettings = UserSettings.TYPE.newInstance(getBundle());
      setUserSettings(userSettings);
    }
    return userSettings;
  }

  /**
   * When the user being edited is the one logged in, the setter runs inside PermCheck.set and
   * clear; for any other user it is called directly.
   */
  public void setUserSettingsID(Key value) {
    if (getID().equals(PLDependencies.getCommonDependencies().getCurrentUserID())) {
      PermCheck.set();
      try {
        super.setUserSettingsID(value);
      }
      finally
      {
        PermCheck.clear();
      }
    }
    else
    {
      super.setUserSettingsID(value);
    }
  }

  public void setUserSettings(UserSettings value)
  {
    if (getID().equals(PLDependencies.getCommonDependencies().getCurrentUserID())) {
      PermCheck.set();
      try {
        super.setUserSettings(value);
      }
      finally
      {
        PermCheck.clear();
      }
    }
    else {
      super.setUserSettings(value);
    }
  }

  public void setBackupUserId(Key value)
  {
    PermCheck.setAndCheck(this, UserBasePermissionKeys.EDIT_VACATION);
    try {
      BACKUP_ARRAY_MANIPULATOR.setSingletonArrayElementID(this, value);
    }
    finally
    {
      PermCheck.clear();
    }
  }

  /**
   * True as soon as the vacationing-users cache lists at least one user for this user's ID.
   */
  public boolean isSupportingVacationingUsers()
  {
    return getVacationingUsers().length > 0;
  }

  public Key[] getVacationingUsers()
  {
    return PLDependencies.getVacationingUsersCache().getVacationingUsers(getID());
  }

  /**
   * A user who supervises any group cannot be removed; the exception carries the supervised
   * groups, loaded through the global cache.
   */
  protected void checkForReferencesBeforeRemove()
  {
    IQueryBeanResult bySupervisorResults = PLDependencies.getGroupFinder().findBySupervisorId(getID());
    if (!bySupervisorResults.isEmpty()) {
      bySupervisorResults.setCacheControl(BeanCacheControl.LOAD_USING_AND_UPDATE_GLOBAL_CACHE);
      throw new UserIsSupervisorException(InternalMethods.asIQueryBeanResultInternal(bySupervisorResults).getResultsAsList());
    }
  }

  public void beforeRemove() throws UserIsSupervisorException, UserInUseException
  {
    checkForReferencesBeforeRemove();
  }

  /**
   * The unrestricted user and the default owner are never deletable, and any runtime exception
   * from the reference check is also read as not safe.
   */
  public boolean isSafeToDelete() {
    if (isUnrestrictedUser()) {
      return false;
    }
    if (getID().equals(PLDependencies.getUserFinder().findDefaultOwner())) {
      return false;
    }
    try {
      checkForReferencesBeforeRemove();
    } catch (RuntimeException e) {
      return false;
    }
    return true;
  }

  /**
   * A null organization always gives false, even when the user itself has none.
   */
  public boolean isInOrganization(Organization organization) {
    return (null != organization) && (organization.equals(getOrganization()));
  }

  /**
   * The loop's update step clears the assigned user ID after the body has replaced each item with
   * its copy in this user's bundle, so the change is made on that copy; an empty list does
   * nothing.
   */
  public void setAssignedUserToNull(List assignables)
  {
    Assignable assignable;
    for (java.util.Iterator iterator = assignables.iterator(); iterator.hasNext(); InternalMethods.asAssignableInternal(assignable).setAssignedUserID(null)) {
      assignable = (Assignable)iterator.next();
      assignable = (Assignable)getBundle().add((KeyableBean)assignable);
    }
  }

  /**
   * A lock is active while less than the configured period in seconds has passed since the lock
   * date, and forever when the period is -1; for example a period of 900 with a lock 600 seconds
   * old gives 600000 < 900000, still locked.
   */
  private boolean accountIsLocked(Credential credential) {
    if (credential.getLockDate() == null) {
      return false;
    }
    int lockOutPeriod = PLConfigParameters.LockoutPeriod.getValue().intValue();
    return (lockOutPeriod == -1) || (PLDependencies.getSystemClock().getDateTime().getTime() - credential.getLockDate().getTime() < lockOutPeriod * 1000L);
  }

  /**
   * True only for a lock that exists but has already run out.
   */
  private boolean shouldClearFailedAttempts(Credential credential)
  {
    return (credential.getLockDate() != null) && (!accountIsLocked(credential));
  }

  private int getNumFailedAttemptsBeforeLockOut() {
    return PLConfigParameters.FailedAttemptsBeforeLockout.getValue().intValue();
  }

  private Logger getLogger() {
    if (this._logger == null) {
      this._logger = LoggerFactory.getLogger(getClass());
    }
    return this._logger;
  }

  /**
   * Keeps the backup user as a single element of the BackupUsers array; each hook tells the shared
   * manipulator how to read, add or remove the UserBackup edge.
   */
  private static final BeanArrayManipulator BACKUP_ARRAY_MANIPULATOR = new BeanArrayManipulator()
  {
    protected Bean[] getSingletonArray(KeyableBean bean)
    {
      return ((User)bean).getBackupUsers();
    }

    protected void removeFromArray(KeyableBean bean, Bean edge)
    {
      ((User)bean).removeFromBackupUsers((UserBackup)edge);
    }

    protected void addToArray(KeyableBean bean, KeyableBean elem) {
      // Each add creates a fresh UserBackup edge in the user's bundle and points it at the backup
      // user.
      UserBackup ub = (UserBackup)bean.getBundle().newBeanInstance(UserBackup.TYPE.get());
      ub.setBackupUser((User)elem);
      ((User)bean).addToBackupUsers(ub);
    }

    // Same as addToArray but sets only the backup user's key, so the user bean need not be loaded.
    protected void addIDToArray(KeyableBean bean, Key id)
    {
      UserBackup ub = (UserBackup)bean.getBundle().newBeanInstance(UserBackup.TYPE.get());
      InternalMethods.asUserBackupInternal(ub).setBackupUserID(id);
      ((User)bean).addToBackupUsers(ub);
    }

    protected KeyableBean getObjectFromEdge(Bean edge)
    {
      return ((UserBackup)edge).getBackupUser();
    }

    protected Key getObjectIDFromEdge(Bean edge)
    {
      return InternalMethods.asUserBackupInternal((UserBackup)edge).getBackupUserID();
    }
  };

  /**
   * The stored validation level is only ever raised: it changes only when the level just passed
   * exceeds the current one.
   */
  public ValidationResult validate()
  {
    ValidationResult vr = super.validate();
    ValidationLevel validationLevel = vr.getValidationLevelPassed();

    if (ValidationLevelUtil.exceedsLevel(validationLevel, getValidationLevel())) {
      setValidationLevel(validationLevel);
    }
    return vr;
  }

  /**
   * A null role, or a user with no roles, gives false.
   */
  public boolean hasRole(Role role)
  {
    UserRole[] userRoles = getRoles();
    if (userRoles != null) {
      for (UserRole userRole : userRoles) {
        if ((role != null) && (role.getID().equals(InternalMethods.asUserRoleInternal(userRole).getRoleID()))) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Users without the view-all-users permission only see groups whose security zone matches the
   * zone of some group they belong to.
   */
  public void applySecurityRestrictionOnGroup(Restriction groupTableRestriction) {
    if (!hasPermission(UserBasePermissionKeys.VIEW_ALL_USERS)) {
      groupTableRestriction.joinQueryAsSubselect(Group.SECURITYZONE_PROP.get(), Group.SECURITYZONE_PROP.get(), getGroupsBySecurityZonesQuery());
    }
  }

  /**
   * Selects groups whose ID is among the groups of this user's GroupUser rows; its zones feed the
   * subselects that use it.
   */
  private Query getGroupsBySecurityZonesQuery()
  {
    QueryImpl query = new QueryImpl(Group.TYPE.get());
    query.setRootName("groupuser__");
    query.getPrimaryTableObject().getRestriction().joinQueryAsSubselect(Group.ID_PROP.get(), GroupUser.GROUP_PROP.get(), getGroupUsersByUserIDQuery());
    return query;
  }

  /**
   * Selects the GroupUser rows that point at this user.
   */
  private Query getGroupUsersByUserIDQuery() {
    QueryImpl query = new QueryImpl(GroupUser.TYPE.get());
    query.setRootName("user__");
    query.getPrimaryTableObject().getRestriction().compareEquals(GroupUser.USER_PROP.get(), getID(), true);
    return query;
  }

  public void applySecurityRestrictionOnUser(Restriction userTableRestriction)
  {
  }

  /**
   * Joins the user table to its GroupUser rows, keeps only rows marked as members, and, without
   * the view-all-users permission, limits those rows to groups in the viewer's security zones; the
   * GroupUser table is returned so callers can restrict it further.
   */
  public TableObject applySecurityRestrictionOnUserViaGroupUser(Restriction userTableRestriction) {
    TableObject groupUser = userTableRestriction.reverseJoinThroughSubquery(GroupUser.USER_PROP.get());
    groupUser.getRestriction().compareEquals(GroupUser.MEMBER_PROP.get(), Boolean.TRUE, false);

    if (!hasPermission(UserBasePermissionKeys.VIEW_ALL_USERS)) {
      groupUser.getRestriction().joinQueryAsSubselect(GroupUser.GROUP_PROP.get(), Group.ID_PROP.get(), getGroupsByGroupIDQuery());
    }
    return groupUser;
  }

  /**
   * Selects groups that share a security zone with any group the current user belongs to.
   */
  private Query getGroupsByGroupIDQuery()
  {
    Query query = new QueryImpl(Group.TYPE.get());
    query.getPrimaryTableObject().getRestriction().joinQueryAsSubselect(Group.SECURITYZONE_PROP.get(), Group.SECURITYZONE_PROP.get(), getGroupsBySecurityZonesQuery());
    return query;
  }

  /**
   * Mirrors the early return in checkGroupsInSameOrganization: only a user in a non-master-admin
   * organization is restricted.
   */
  public boolean restrictedToOwnOrg() {
    Organization org = getOrganization();
    return (org != null) && (!org.isMasterAdmin());
  }
}
