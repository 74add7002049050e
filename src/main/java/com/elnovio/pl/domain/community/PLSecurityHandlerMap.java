/*
 * Fills a caller-supplied map from entity types to security handlers with eighteen platform
 * handlers, one per entity type. Each is keyed by that type's TYPE.get() value. The class holds no
 * state: the caller owns the map and decides when to fill it. The map is raw, so key and value
 * types are not checked at compile time.
 */
package com.elnovio.pl.domain.community;

import com.elnovio.pl.domain.activity.ActivityBaseSecurityHandler;
import com.elnovio.pl.domain.activity.impl.ActivityPatternBaseSecurityHandler;
import com.elnovio.pl.domain.assignment.impl.GroupRegionSecurityHandler;
import com.elnovio.pl.domain.assignment.impl.RegionSecurityHandler;
import com.elnovio.pl.domain.calendar.BusinessWeekSecurityHandler;
import com.elnovio.pl.domain.calendar.HolidaySecurityHandler;
import com.elnovio.pl.domain.community.impl.AttributeSecurityHandler;
import com.elnovio.pl.domain.community.impl.AttributeUserSecurityHandler;
import com.elnovio.pl.domain.community.impl.CredentialSecurityHandler;
import com.elnovio.pl.domain.community.impl.GroupSecurityHandler;
import com.elnovio.pl.domain.community.impl.GroupUserSecurityHandler;
import com.elnovio.pl.domain.community.impl.UserBaseSecurityHandler;
import com.elnovio.pl.domain.contact.security.ContactSecurityHandler;
import com.elnovio.pl.system.gosu.entity.impl.ScriptParameterSecurityHandler;
import com.elnovio.pl.system.security.impl.RolePrivilegeSecurityHandler;
import com.elnovio.pl.system.security.impl.RoleSecurityHandler;
import com.elnovio.pl.system.security.impl.SecurityZoneSecurityHandler;
import com.elnovio.pl.system.security.impl.UserRoleSecurityHandler;

import gw.pl.activity.entity.Activity;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.assignment.entity.GroupRegion;
import gw.pl.assignment.entity.Region;
import gw.pl.calendar.entity.BusinessWeek;
import gw.pl.calendar.entity.Holiday;
import gw.pl.community.entity.Attribute;
import gw.pl.community.entity.AttributeUser;
import gw.pl.community.entity.Credential;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.contact.entity.Contact;
import gw.pl.scriptparameter.entity.ScriptParameter;
import gw.pl.security.entity.Role;
import gw.pl.security.entity.RolePrivilege;
import gw.pl.security.entity.SecurityZone;
import gw.pl.security.entity.UserRole;

import java.util.Map;

/**
 * Final, and used only through its static method.
 */
public final class PLSecurityHandlerMap {
  /**
   * Populates a security handler map with the platform-level security handlers.
   *
   * @param securityHandlerMap  a Map registry of entity types to security handlers
   *
   */

  public static void addPlatformHandlers(final Map securityHandlerMap) {
    // Each put replaces any handler already stored for that type, so running this after
    // registering custom handlers would overwrite them; overrides have to be added afterwards.
    // Each call also creates fresh handler instances, so maps filled by separate calls share no
    // handlers.
    securityHandlerMap.put(Activity.TYPE.get(), new ActivityBaseSecurityHandler());
    securityHandlerMap.put(ActivityPattern.TYPE.get(), new ActivityPatternBaseSecurityHandler());
    // Attribute, AttributeUser, Credential, Group and GroupUser get handlers from this package's
    // impl subpackage. These five types also have permission-key classes in this package.
    securityHandlerMap.put(Attribute.TYPE.get(), new AttributeSecurityHandler());
    securityHandlerMap.put(AttributeUser.TYPE.get(), new AttributeUserSecurityHandler());
    securityHandlerMap.put(BusinessWeek.TYPE.get(), new BusinessWeekSecurityHandler());
    securityHandlerMap.put(Contact.TYPE.get(), new ContactSecurityHandler());
    securityHandlerMap.put(Credential.TYPE.get(), new CredentialSecurityHandler());
    securityHandlerMap.put(Group.TYPE.get(), new GroupSecurityHandler());
    securityHandlerMap.put(GroupRegion.TYPE.get(), new GroupRegionSecurityHandler());
    securityHandlerMap.put(GroupUser.TYPE.get(), new GroupUserSecurityHandler());
    securityHandlerMap.put(Holiday.TYPE.get(), new HolidaySecurityHandler());
    securityHandlerMap.put(Region.TYPE.get(), new RegionSecurityHandler());
    // Role, RolePrivilege, SecurityZone and UserRole handlers come from the system security
    // implementation package rather than a domain package.
    securityHandlerMap.put(Role.TYPE.get(), new RoleSecurityHandler());
    securityHandlerMap.put(RolePrivilege.TYPE.get(), new RolePrivilegeSecurityHandler());
    securityHandlerMap.put(ScriptParameter.TYPE.get(), new ScriptParameterSecurityHandler());
    securityHandlerMap.put(SecurityZone.TYPE.get(), new SecurityZoneSecurityHandler());
    securityHandlerMap.put(User.TYPE.get(), new UserBaseSecurityHandler());
    securityHandlerMap.put(UserRole.TYPE.get(), new UserRoleSecurityHandler());
  }
}
