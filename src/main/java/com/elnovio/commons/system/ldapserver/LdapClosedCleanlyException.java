package com.elnovio.commons.system.ldapserver;

/**
 * Signals that an ldap connection was closed cleanly.
 */
public class LdapClosedCleanlyException extends RuntimeException {
}
