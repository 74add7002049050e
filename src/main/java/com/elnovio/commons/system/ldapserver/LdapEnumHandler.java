/*
 * Maps a decoded integer back to its enum constant for LdapEnumerated.
 */
package com.elnovio.commons.system.ldapserver;

public interface LdapEnumHandler<T extends LdapEnum> {
  T getEnumValue(int value);
}
