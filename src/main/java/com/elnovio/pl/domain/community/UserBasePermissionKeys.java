package com.elnovio.pl.domain.community;

import com.elnovio.pl.system.security.PermissionKeys;

import gw.pl.community.entity.User;
import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

/**
 * Registers the User permission codes; lookup by code ignores case through CiHashMap. Besides the
 * permissions on users themselves, the administrative permissions checked against the current
 * user (integration, SOAP and JMX administration) are registered here.
 */
public class UserBasePermissionKeys extends PermissionKeys {

  /**
   * Must be declared before the key constants, or the factories would run while the map is still
   * null.
   */
  private static Map _keyMap = new CiHashMap();

  /**
   * Each factory call registers its key in _keyMap during class initialisation, in declaration
   * order. CiHashMap ignores case, so a second code differing only in case would replace the
   * earlier map entry, while the first constant would still hold the replaced key.
   */
  public static final ObjectPermissionKey VIEW = objectKey("view");
  public static final StaticPermissionKey CREATE = staticKey("create");
  public static final ObjectPermissionKey EDIT = objectKey("edit");
  public static final ObjectPermissionKey EDIT_VACATION = objectKey("editvacation");
  public static final StaticPermissionKey VIEW_ALL_USERS = staticKey("viewallusers");
  public static final StaticPermissionKey CHANGE_USER_LANGUAGE = staticKey("changeuserlanguage");
  public static final StaticPermissionKey INTEGRATION_ADMIN = staticKey("integrationadmin");
  public static final StaticPermissionKey SOAP_ADMIN = staticKey("soapadmin");
  public static final StaticPermissionKey JMX_ADMIN = staticKey("jmxadmin");

  @Override
  public PermissionKey getKey(final String code) {
    // Lookup ignores case, so "VIEW" finds the same key as "view". A code that was never
    // registered yields null.
    return (PermissionKey) _keyMap.get(code);
  }

  @Override
  public Map<String, PermissionKey> getMap() {
    // This returns the live registry map itself, so a change made through it affects every later
    // lookup.
    return _keyMap;
  }

  @Override
  public Collection getAllKeys() {
    return _keyMap.values();
  }

  protected static StaticPermissionKey staticKey(final String code) {
    // Every key is bound to the User type, whether it is static or object-bound.
    final StaticPermissionKey key = new StaticPermissionKey(code, User.TYPE.get());
    _keyMap.put(code, key);
    return key;
  }

  /**
   * Object-bound variant, used when the check concerns a specific user.
   */
  protected static ObjectPermissionKey objectKey(final String code) {
    final ObjectPermissionKey key = new ObjectPermissionKey(code, User.TYPE.get());
    _keyMap.put(code, key);
    return key;
  }
}
