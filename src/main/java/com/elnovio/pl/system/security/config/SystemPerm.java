/*
 * Dynamic XSD enumeration over SystemPermissionType codes: values lists the codes, and
 * getTypeByName looks one up. description returns that type's text and marks retired types, or
 * returns null for an unknown code.
 */
package com.elnovio.pl.system.security.config;

import gw.pl.security.typekey.SystemPermissionType;
import gw.xml.parser2.IXSDDynamicEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SystemPerm implements IXSDDynamicEnum{

  public static SystemPermissionType getTypeByName( String key )
  {
    return SystemPermissionType.TYPE.get().getTypeKey(key);
  }

  public static Collection<String> values(  )
  {
    List<SystemPermissionType> keys = SystemPermissionType.TYPE.get().getTypeKeys(true);
    List<String> strKeys = new ArrayList<String>(keys.size());

    for (SystemPermissionType type : keys) {
      strKeys.add(type.getCode());
    }

    return strKeys;
  }

  public static String description( String name )
  {
    SystemPermissionType type = getTypeByName(name);

    if (type != null) {
      // For example, a retired type described as Edit notes yields "Edit notes (Retired)", while
      // an active type gets its description unchanged.
      return type.getDescription() + (type.isRetired() ? " (Retired)" : "");
    } else {
      return null;
    }
  }
}
