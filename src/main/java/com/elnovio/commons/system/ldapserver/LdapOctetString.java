/*
 * Wraps an ASN.1 OCTET STRING as raw bytes, built either from a decoded AsnObject or from a String
 * through StreamUtil. It encodes back as a UNIVERSAL OCTET_STRING.
 */
package com.elnovio.commons.system.ldapserver;

import com.elnovio.commons.system.ldapserver.AsnConstants.MessageClass;
import com.elnovio.commons.system.ldapserver.AsnConstants.UniversalType;

import gw.util.StreamUtil;

public class LdapOctetString extends LdapPrimitive
{
    private final byte[] _value;

    public LdapOctetString( AsnObject object )
    {
        _value = object.getBytes();
    }

    public LdapOctetString( String value )
    {
        _value = StreamUtil.toBytes( value );
    }

    /**
     * Returns the stored array itself, so any change a caller makes to it also changes what
     * getBytes and toAsnObject produce.
     */
    public byte[] getValue()
    {
        return _value;
    }

    @Override
    public String toString( String indent )
    {
        return "(" + StreamUtil.toString( _value ) + ")";
    }

    @Override
    public AsnObject toAsnObject()
    {
        return new AsnObject( MessageClass.UNIVERSAL, UniversalType.OCTET_STRING, getBytes() );
    }

    @Override
    public byte[] getBytes()
    {
        return _value;
    }
}
