/*
 * Base for decoded LDAP values, each of which renders itself with an indent and converts back to
 * an AsnObject.
 */
package com.elnovio.commons.system.ldapserver;

public abstract class LdapObject
{
    @Override
    public final String toString()
    {
        return toString( "  " );
    }

    public abstract String toString( String indent );

    public abstract AsnObject toAsnObject();
}
