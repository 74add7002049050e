/*
 * Lets an enum expose the integer code it is encoded as.
 */
package com.elnovio.commons.system.ldapserver;

public interface LdapEnum {
  int intValue();
}
