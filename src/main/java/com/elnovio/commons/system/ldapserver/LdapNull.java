/*
 * Represents the ASN.1 NULL value, which carries no content and encodes as a UNIVERSAL NULL with
 * zero content bytes.
 */
package com.elnovio.commons.system.ldapserver;

import com.elnovio.commons.system.ldapserver.AsnConstants.MessageClass;
import com.elnovio.commons.system.ldapserver.AsnConstants.UniversalType;

public class LdapNull extends LdapPrimitive
{
    /**
     * The decoded object's content is never read, so any bytes it carries are ignored.
     */
    public LdapNull( AsnObject object )
    {
    }

    public LdapNull()
    {
    }

    @Override
    public String toString( String indent )
    {
        return "NULL";
    }

    @Override
    public AsnObject toAsnObject()
    {
        return new AsnObject( MessageClass.UNIVERSAL, UniversalType.NULL, getBytes() );
    }

    @Override
    public byte[] getBytes()
    {
        return new byte[0];
    }
}
