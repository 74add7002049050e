/*
 * Dynamic XML enum of the Contact entity type names allowed in security configuration. values
 * gathers, in sorted order, the relative name of every type that has permission keys, a security
 * handler and is Contact or a Contact subtype, plus all subtypes of each; getTypeByName applies
 * the same handler and Contact checks to one name.
 */
package com.elnovio.pl.system.security.config;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;
import gw.pl.contact.entity.Contact;
import gw.xml.parser2.IXSDDynamicEnum;

import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

public class ContactEntity implements IXSDDynamicEnum {
  public static IEntityType getTypeByName(String name) {
    IEntityType type = null;
    try {
      // A name the type system cannot resolve throws ClassNotFoundException and returns null; a
      // resolved type that fails either check also ends in null below.
      type = (IEntityType) TypeSystem.getByRelativeName(name);
      if (null != PLDependencies.getSecurityHandlerMap().getSecurityHandler(type)
              && Contact.TYPE.get().isAssignableFrom(type)) {
        return type;
      }
    } catch (ClassNotFoundException e) {
      return null;
    }

    return null;
  }

  public static Collection<String> values() {
    Set<IEntityType> set = PLDependencies.getApplicationPermissionKeys().getPermissionKeys().keySet();
    Set<String> values = new TreeSet<String>();
    for (IEntityType type : set) {
      if (null != PLDependencies.getSecurityHandlerMap().getSecurityHandler(type)
              && Contact.TYPE.get().isAssignableFrom(type)) {
        values.add(type.getRelativeName());

        // Subtypes are added without their own handler check, and the TreeSet drops names already
        // present.
        for (IEntityType st : type.getAllSubtypes()) {
          values.add(st.getRelativeName());
        }
      }
    }

    return values;
  }

  public static String description(String key) {
    return null;
  }
}
