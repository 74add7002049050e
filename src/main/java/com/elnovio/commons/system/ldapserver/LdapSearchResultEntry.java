/*
 * Builds one entry returned by a search, made of the entry's name plus each attribute with its
 * values. It encodes as an APPLICATION-class object whose tag number is searchResEntry's ordinal
 * in RequestType.
 */
package com.elnovio.commons.system.ldapserver;

import com.elnovio.commons.system.ldapserver.AsnConstants.MessageClass;
import com.elnovio.commons.system.ldapserver.AsnConstants.UniversalType;
import com.elnovio.commons.system.ldapserver.LdapConstants.RequestType;

import gw.util.StreamUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LdapSearchResultEntry extends LdapConstructed
{
    private final String _objectName;
    /**
     * Maps attribute names to their values. The map is kept as passed, and its iteration order
     * sets the order of the attributes when encoded.
     */
    private final Map<String, Set<String>> _partialAttributeList;

    public LdapSearchResultEntry( String objectName, Map<String, Set<String>> partialAttributeList )
    {
        _objectName = objectName;
        _partialAttributeList = partialAttributeList;
    }

    @Override
    public String toString( String indent )
    {
        return "searchResultEntry\n" +
               indent + "Object Name: " + _objectName + "\n" +
               indent + "PartialAttributeList: " + _partialAttributeList;
    }

    @Override
    public AsnObject toAsnObject()
    {
        return new AsnObject( MessageClass.APPLICATION, RequestType.searchResEntry.ordinal(), getParts() );
    }

    @Override
    public List<AsnObject> getParts()
    {
        // The result has two parts: the name as an OCTET STRING, then a SEQUENCE holding one
        // SEQUENCE per attribute, each made of the name and a SET of values. For example, {cn=[a]}
        // gives SEQUENCE{ SEQUENCE{ "cn", SET{ "a" } } }, and an empty map gives an empty outer
        // SEQUENCE.
        List<AsnObject> ret = new ArrayList<AsnObject>();
        ret.add( new LdapOctetString( _objectName ).toAsnObject() );

        List<AsnObject> parts = new ArrayList<AsnObject>();
        for( Map.Entry<String,Set<String>> attrEntry : _partialAttributeList.entrySet() )
        {
            List<AsnObject> attrParts = new ArrayList<AsnObject>();
            attrParts.add( new LdapOctetString( attrEntry.getKey() ).toAsnObject() );

            List<AsnObject> values = new ArrayList<AsnObject>();
            // Values follow the Set's iteration order, each written as a UNIVERSAL OCTET_STRING
            // from StreamUtil.toBytes. An empty set yields an empty SET.
            for( String value : attrEntry.getValue() )
            {
                values.add( new AsnObject( MessageClass.UNIVERSAL, UniversalType.OCTET_STRING, StreamUtil.toBytes( value ) ) );
            }
            attrParts.add( new AsnObject( MessageClass.UNIVERSAL, UniversalType.SET, values ) );
            
            parts.add( new AsnObject( MessageClass.UNIVERSAL, UniversalType.SEQUENCE, attrParts ) );
        }
        ret.add( new AsnObject( MessageClass.UNIVERSAL, UniversalType.SEQUENCE, parts ) );
        return ret;
    }
}
