/*
 * Static helpers behind the admin pages for deleting admin entities, reading the current user's
 * groups and fellow members, exporting data to the client, querying zone configuration and
 * finders, and updating the current user's preferences. Most delete helpers share one pattern:
 * create a fresh bundle, add each entity to get the bundle's copy, delete that copy, then commit
 * once so all removals are applied together. The preference setters commit the change and then
 * clear the matching cached value in the current locale provider.
 */
package gw.api.admin;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.KeyList;
import com.elnovio.pl.system.exception.AttributeInUseException;
import com.elnovio.pl.system.exim.XMLExport;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.util.WebFileUtil;

import gw.api.database.IQueryBeanResult;
import gw.api.util.LocaleUtil;
import gw.lang.PublishInGosu;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.assignment.entity.Region;
import gw.pl.calendar.entity.BusinessWeek;
import gw.pl.calendar.entity.Holiday;
import gw.pl.community.entity.Attribute;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.LanguageType;
import gw.pl.community.typekey.LocaleType;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.security.entity.Role;
import gw.pl.security.entity.RolePrivilege;
import gw.pl.util.GUIDGenerator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.sf.cotta.TDirectory;
import net.sf.cotta.TFile;
import net.sf.cotta.TFileFactory;
import net.sf.cotta.TIoException;

/**
 * PL main Admin Page code
 */
@PublishInGosu
public class BaseAdminUtil {

  public static void deleteUser(User user) {
    Bundle bundle = new EntityBundleImpl();
    // The parameter is reassigned to the copy returned by the bundle, so remove and commit act on
    // the entity held by this bundle.
    user = bundle.add(user);
    user.remove();
    bundle.commit();
  }

  public static void deleteActivityPattern(ActivityPattern activityPattern) {
    Bundle bundle = new EntityBundleImpl();
    ActivityPattern activityPatternNew = bundle.add(activityPattern);
    // The pattern returned by add is the one deleted; deleting the caller's instance would not tie
    // it to this bundle.
    bundle.delete(activityPatternNew);
    bundle.commit();
  }

  public static void deleteActivityPatterns(ActivityPattern[] activityPatterns) {
    Bundle bundle = new EntityBundleImpl();
    //delete the activity patterns
    for (int i = 0; i < activityPatterns.length; i++) {
      ActivityPattern activity = activityPatterns[ i ];
      ActivityPattern activityPattern = bundle.add(activity);
      bundle.delete(activityPattern);
    }
    //commit the bundle containing the patterns
    bundle.commit();
  }

  public static void deleteAttributes(Attribute[] attributesToDelete) {
    Bundle bundle = new EntityBundleImpl();
    for (int i = 0; i < attributesToDelete.length; i++) {
      Attribute attribute = attributesToDelete[i];
      attribute = bundle.add(attribute);
      // safeDelete is applied to the bundle's copy of each attribute; an attribute still in use
      // shows up as AttributeInUseException at commit.
      InternalMethods.asAttributeInternal(attribute).safeDelete();
    }
    try {
      bundle.commit();
    } catch (AttributeInUseException e) {
      // The in-use failure is replaced by a localized message the user can see.
      throw new UserDisplayableException(PLDisplayKeys.Java_DeleteAttributesListener_CannotDeleteAttribute);
    }
  }

  public static void deleteGroup(Group group) {
    Bundle bundle = new EntityBundleImpl();
    bundle.delete(group);
    bundle.commit();
  }

  /**
   * Get groups for current user.
   *
   * @return a sorted list of the current user's groups
   */
  public static List getGroupsForCurrentUser() {
    // The user group cache supplies the IDs of every group the current user belongs to; all groups
    // are then loaded in one KeyList batch.
    Set memberGroupIDs = PLDependencies.getUserGroupCache().getMemberGroupIds(PLDependencies.getCommonDependencies().getCurrentUserID());
    List groups = PLDependencies.getCommonDependencies().getEntitySource().loadBeans(new KeyList(Group.TYPE.get(), memberGroupIDs));
    // Sorting uses the natural ordering of Group.
    Collections.sort(groups);
    return groups;
  }

  /**
   * Request to find all Users in any of the current user's groups
   * Looks up the current user's group IDs in the user group cache,
   * then loads each group and collects its members.
   * Will also show the current user.
   * <p><b>Note:</b> this query does not include unassigned users
   *
   * @return a sorted list of User objects
   */
  public static List getUsersInCurrentUsersGroups() {
    // A set removes duplicates when someone belongs to several of the current user's groups; e.g.
    // a user in groups A and B appears once.
    Set<User> userSet = new HashSet<User>();
    // collect the members of each of the current user's groups
    Set memberGroupIDs = PLDependencies.getUserGroupCache().getMemberGroupIds(PLDependencies.getCommonDependencies().getCurrentUserID());
    for (Iterator it = memberGroupIDs.iterator(); it.hasNext();) {
      // Each group is loaded on its own by key, then all its members are added to the set.
      Group group = (Group) PLDependencies.getCommonDependencies().getEntitySource().loadBean((Key)it.next());
      GroupUser[] members = group.getMembers();
      for (int i = 0; i < members.length; i++) {
        userSet.add(members[i].getUser());
      }
    }
    // convert userSet to a sorted list
    List sortedList = new ArrayList(userSet);
    // Sorted by the natural ordering of User before returning.
    Collections.sort(sortedList);
    return sortedList;
  }

  public static void deleteBusinessWeeks(BusinessWeek[] businessWeeks) {
    Bundle bundle = new EntityBundleImpl();
    for (BusinessWeek businessWeek : businessWeeks) {
      businessWeek = bundle.add(businessWeek);
      // Same add-then-safeDelete pattern per business week, with a single commit after the loop.
      InternalMethods.asBusinessWeekInternal(businessWeek).safeDelete();
    }
    bundle.commit();
  }

  public static void deleteHolidays(Holiday[] holidays) {
    Bundle bundle = new EntityBundleImpl();
    for (Holiday holiday : holidays) {
      holiday = bundle.add(holiday);
      // Same add-then-safeDelete pattern per holiday, with a single commit after the loop.
      InternalMethods.asHolidayInternal(holiday).safeDelete();
    }
    bundle.commit();
  }

  public static void deleteOrganization(Organization org) {
    // No new bundle here: the organization is removed and committed in the bundle it already
    // belongs to, so it must arrive in a bundle that can be committed.
    org.remove();
    org.getBundle().commit();
  }

  public static void deleteRegions(Region[] regions) {
    Bundle bundle = new EntityBundleImpl();
    for (int i = 0; i < regions.length; i++) {
      Region region = regions[i];
      region = bundle.add(region);
      // Same add-then-safeDelete pattern per region, with a single commit after the loop.
      InternalMethods.asRegionInternal(region).safeDelete();
    }
    bundle.commit();
  }

  public static void deleteRoles(Role[] roles) {
    Bundle bundle = new EntityBundleImpl();
    for (int i =0; i < roles.length; i++) {
      Role role = roles[i];
      role = bundle.add(role);
      // Same add-then-safeDelete pattern per role, with a single commit after the loop.
      InternalMethods.asRoleInternal(role).safeDelete();
    }
    bundle.commit();
  }

  public static void exportData(ExportDataInfo exportInfo) {

    // Each export gets its own directory, named by a new GUID under the session temp directory, so
    // two exports in one session cannot overwrite each other's file.
    TDirectory outputDir = TFileFactory.physicalDir(WebFileUtil.getSessionTempDir()).dir(GUIDGenerator.newGUID());

    try {
      // The directory must exist before XMLExport writes the data set into it.
      outputDir.ensureExists();
      TFile exportFile = XMLExport.exportXmlToFile(exportInfo.getDataSet(), outputDir);
      // The exported file is sent to the client under its own name as text/xml.
      WebFileUtil.copyFileToClient(exportFile.toJavaFile(), exportFile.name(), "text/xml");
    }
    catch (IOException e) {
      throw new RuntimeException();
    }
    finally {
      // The finally block removes the temporary directory whether or not the export succeeded; a
      // failed delete is only logged so it does not replace the export's own outcome.
      if (outputDir.exists()) {
        try {
          outputDir.deleteAll();
        }
        catch (TIoException e) {
          PLLoggerCategory.ADMIN_EX_IM.error("BaseAdminUtil.exportData: Could not delete unique temporary directory " + outputDir);
        }
      }
    }
  }

  public static Country getDefaultCountry() {
    return LocaleUtil.getUserDefaultCountry();
  }

  public static Region[] getAllRegions() {
    List<Region> regions = new ArrayList<Region>();
    // Copies the finder's name-sorted results into an array, keeping their order.
    Iterator regionIterator = PLDependencies.getRegionFinder().getAllRegionsSortByName().iterator();
    while (regionIterator.hasNext()) {
      regions.add((Region)regionIterator.next());
    }
    return regions.toArray(new Region[regions.size()]);
  }

  public static ZoneType[] getRegionZoneTypes(Country country) {
    // With an invalid zone configuration an empty array is returned and the configuration is not
    // queried.
    if(!PLDependencies.getZoneConfiguration().isValid()) {
      return new ZoneType[0];
    } else {
      List<ZoneType> zoneTypes = PLDependencies.getZoneConfiguration().getZoneTypesOrderedByRegionOrder(country);
      return zoneTypes.toArray(new ZoneType[zoneTypes.size()]);
    }

  }

  public static ZoneType[] getRegionZoneTypesWithGranularity(Country country) {
    if(!PLDependencies.getZoneConfiguration().isValid()) {
      return new ZoneType[0];
    } else {
      // Same as getRegionZoneTypes, but the zone types are ordered by granularity instead of
      // region order.
      List<ZoneType> zoneTypes = PLDependencies.getZoneConfiguration().getZoneTypesOrderedByGranularity(country);
      return zoneTypes.toArray(new ZoneType[zoneTypes.size()]);
    }

  }

  public static ZoneType[] getRegionZoneTypesForDefaultCountry() {
    return getRegionZoneTypes(getDefaultCountry());
  }

  public static boolean isZoneConfigurationValid() {
    return PLDependencies.getZoneConfiguration().isValid();
  }

  public static void setCurrentUsersLanguage(LanguageType language) {
    User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
    // The current user is added to a new bundle so the change is made on that bundle's copy and
    // committed at once.
    currentUser = new EntityBundleImpl().add(currentUser);
    currentUser.setLanguage(language);
    currentUser.getBundle().commit();
    // Cleared after the commit so the current locale provider does not keep the old language.
    MetadataDependencies.getCurrentLocaleProvider().clearLanguage();
  }

  public static void setCurrentUsersLocale(LocaleType locale) {
    User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
    currentUser = new EntityBundleImpl().add(currentUser);
    currentUser.setLocale(locale);
    currentUser.getBundle().commit();
    // Cleared after the commit so the current locale provider does not keep the old locale.
    MetadataDependencies.getCurrentLocaleProvider().clearLocale();
  }

  public static boolean isCurrentUserSystemUser() {
    User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
    return currentUser.isSystemUser();
  }

  public static IQueryBeanResult<Role> getAllRoles() {
    return PLDependencies.getRoleFinder().getAllRolesSortedByName();
  }

  /**
   * Checks for duplicate role privileges.
   *
   * @param role the role that we're about to save.
   * @return null if there are no duplicates, or else an error message describing the duplicate
   * that has been detected.
   */
  public static String checkForDuplicateRolePrivileges(Role role) {
    Set permissions = new HashSet();
    RolePrivilege[] rpArray = role.getPrivileges();
    for (int i=0; i<rpArray.length; i++) {
      RolePrivilege rp = rpArray[i];
      // Set.add returns false for a permission already seen, so the first repeat ends the scan;
      // e.g. privileges P, Q, P return the message for P at the third entry, naming its display
      // name and code.
      if(!permissions.add(rp.getPermission())) {
        //this would mean that there was a duplicate added; report it to the user
        return PLDisplayKeys.Web_Admin_RoleDetail_Error_DuplicatePermissions.localize(rp.getPermission().getDisplayName(), rp.getPermission().getCode());
      }
    }
    return null;
  }

  /**
   * Find all organizations
   *
   * @return the query for the list of organizations
   */
  public static IQueryBeanResult<Organization> findAllOrganizations() {
    return PLDependencies.getOrganizationFinder().findAllOrganizations();
  }

  /**
   * Find all organizations with zones.
   *
   * @return the query for the list of organizations
   */
  public static IQueryBeanResult<Organization> findAllOrganizationsWithZones() {
    return PLDependencies.getOrganizationFinder().findOrganizationsWithZones();
  }

  /**
   * Finds out whether decentralized admin feature is enabled
   * @return true if decentralized admin feature is enabled
   */
  public static boolean isDecentralizedAdminEnabled() {
    // Fixed to false here; DecentralizedAdminFilter checks this flag before narrowing any query.
    return false;
  }
  
   /**
    * Protected so the class can be subclassed while its helpers stay static.
    */
   protected BaseAdminUtil() {  }  

}
