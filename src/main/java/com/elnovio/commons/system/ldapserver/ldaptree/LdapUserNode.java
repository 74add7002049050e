/*
 * Builds an inetorgperson entry, named by uid, for one platform user from a UserNodeData snapshot
 * plus lookup maps, and checks passwords for it. The constructor copies contact fields as
 * attributes only when they are non-null, and falls back to the application default locale for the
 * preferred language. It joins the user's group keys, role names and the supervised group keys
 * into comma-separated attributes. authenticate uses the locked flag captured here and the
 * platform login manager.
 */
package com.elnovio.commons.system.ldapserver.ldaptree;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.system.ldapserver.LdapServer;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.util.CurrencyUtil;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.plugin.security.UserNamePasswordAuthenticationSource;
import gw.util.Pair;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LdapUserNode extends LdapNode {

  private final User user;
  private boolean locked;
  
  public LdapUserNode(LdapPeopleNode parent, UserNodeData userData, User user, LdapServer ldapServer, Map<String, List<Key>> userGroups, Map<String, List<String>> userRoles, Set<Key> supervisedGroups) {
    super(parent, new Pair<String, String>("uid", userData.getUserName()), new String[]{"inetorgperson"}, ldapServer);
    
    this.user = user;

    // Set only here, so authenticate sees the lock state as it was at construction.
    locked = userData.isLocked();
    putAttribute("cn", userData.getDisplayName());
    if (user.getLanguage() != null) {
       putAttribute("preferredlanguage", user.getLanguage().getCode());
    } else {
        // if preferred language is not specified, assume the language used is the application's default language
        try {
            String code = MetadataDependencies.getLocaleFactory().getDefaultLocale().getCode();
            putAttribute("preferredlanguage", code);
        } catch (Exception ex) {
            // Any failure reading the default locale is rethrown unchecked, and the entry is not
            // built.
            throw new RuntimeException(ex);
        }
    }
    
    // use the application's default currency
    putAttribute("defaultapplicationcurrency", CurrencyUtil.getDefaultCurrency().getCode());
    
    if (userData.getEmailAddress1() != null) {
      putAttribute("mail", userData.getEmailAddress1());
    }
    if (userData.getFaxPhone() != null) {
      putAttribute("facsimiletelephonenumber", userData.getFaxPhone());
    }
    if (userData.getFirstName() != null) {
      putAttribute("givenname", userData.getFirstName());
    }
    if (userData.getLastName() != null) {
      putAttribute("sn", userData.getLastName());
    }
    if (userData.getHomePhone() != null) {
      putAttribute("homephone", userData.getHomePhone());
    }
    if (userData.getCellPhone() != null) {
      putAttribute("mobile", userData.getCellPhone());
    }

    StringBuilder sb = new StringBuilder();
    StringBuilder roles = new StringBuilder();
    StringBuilder supervisingGroups = new StringBuilder();

    // Both maps are keyed by user name. A user with no entry gets an empty groups or roles
    // attribute, because the helpers return early on null.
    getAllGroups(sb, userGroups.get(userData.getUserName()));
    getAllRoles(roles, userRoles.get(userData.getUserName()));
    // Uses the whole set passed to the constructor rather than a lookup by user name.
    getAllSupervisingGroups(supervisingGroups, supervisedGroups);

    putAttribute("groups", sb.toString());
    putAttribute("roles", roles.toString());
    putAttribute("supervisinggroups", supervisingGroups.toString());
    putAttribute("gwapplinkbackurl", ldapServer.getGwAppLinkBackUrl());
  }

  private void getAllSupervisingGroups(StringBuilder sb, Set<Key> supervisedGroups) {
    if (supervisedGroups == null) {
      return;
    }

    Iterator<Key> iter = supervisedGroups.iterator();

    sb.append(iter.next().toString());
    while (iter.hasNext()) {
      sb.append(",").append(iter.next().toString());
    }
  }

  private void getAllGroups(StringBuilder sb, List<Key> groups) {
    if (groups == null) {
      return;
    }

    Iterator<Key> iter = groups.iterator();

    sb.append(iter.next().toString());
    while (iter.hasNext()) {
      sb.append(",").append(iter.next().toString());
    }
  }

  private void getAllRoles(StringBuilder sb, List<String> userRoles) {
    if (userRoles == null) {
      return;
    }

    Iterator<String> iter = userRoles.iterator();

    // Writes the first role without a separator and puts a comma before each later one, so roles
    // Admin and Viewer give "Admin,Viewer".
    sb.append(iter.next());
    while (iter.hasNext()) {
      sb.append(",").append(iter.next());
    }
  }

  /**
   * Returns false at once for a locked user. Otherwise a normal return from the login manager
   * counts as success, and any exception, whatever its cause, counts as a failed login.
   */
  public boolean authenticate(String password) {
    if (locked) {
      return false;
    }

    // Logs in with the user's credential name, not the uid taken from UserNodeData.
    String username = user.getCredential().getUserName();
    try {
      final UserNamePasswordAuthenticationSource sourceData =
          new UserNamePasswordAuthenticationSource(username, password);
      PLDependencies.getLoginManager().authenticate(sourceData);
      return true;
    } catch (Exception e) {
      return false;
    }
  }

}
