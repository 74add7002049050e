/*
 * Base for LDAP values whose encoding is a flat content byte array rather than nested parts.
 */
package com.elnovio.commons.system.ldapserver;

public abstract class LdapPrimitive extends LdapObject
{
    public abstract byte[] getBytes();
}
