/*
 * Holds an ASN.1 INTEGER as a BigInteger. It decodes the value from an AsnObject's content bytes
 * and encodes it back as a UNIVERSAL INTEGER, so values of any length fit.
 */
package com.elnovio.commons.system.ldapserver;

import com.elnovio.commons.system.ldapserver.AsnConstants.MessageClass;
import com.elnovio.commons.system.ldapserver.AsnConstants.UniversalType;

import java.math.BigInteger;

public class LdapInteger extends LdapPrimitive
{
    private final BigInteger _value;

    public LdapInteger( AsnObject object )
    {
        // The bytes are read as big-endian two's complement, so {0x00, 0x80} gives 128 and {0x80}
        // gives -128. A zero-length array makes BigInteger throw NumberFormatException.
        _value = new BigInteger( object.getBytes() );
    }

    public LdapInteger( BigInteger value )
    {
        _value = value;
    }

    public BigInteger getValue()
    {
        return _value;
    }

    @Override
    public String toString( String indent )
    {
        return _value.toString();
    }

    @Override
    public AsnObject toAsnObject()
    {
        return new AsnObject( MessageClass.UNIVERSAL, UniversalType.INTEGER, getBytes() );
    }

    @Override
    public byte[] getBytes()
    {
        return _value.toByteArray();
    }
}
