/*
 * Tests whether a node has an attribute value equal, ignoring case, to a given string, and
 * converts that test to and from its two-part ASN form: the name as an octet string followed by
 * the value as an octet string. Decoding checks each part's class and type before reading it.
 * Matching looks the attribute up through LdapNode.getAttribute, so computed attributes such as
 * objectclass can be matched too.
 */
package com.elnovio.commons.system.ldapserver.filter;

import com.elnovio.commons.system.ldapserver.AsnConstants;
import com.elnovio.commons.system.ldapserver.AsnObject;
import com.elnovio.commons.system.ldapserver.LdapOctetString;
import com.elnovio.commons.system.ldapserver.ldaptree.LdapNode;

import gw.util.StreamUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class LdapEqualityMatchFilter extends LdapFilter {
    private final String _attributeName;
    private final String _attributeValue;

    public LdapEqualityMatchFilter(String attributeName, String attributeValue) {
        _attributeName = attributeName;
        _attributeValue = attributeValue;
    }

    public LdapEqualityMatchFilter(AsnObject asnObject) {
        // Only parts 0 and 1 are read; any further parts are ignored.
        AsnObject attributeNameObject = asnObject.getParts().get(0);
        attributeNameObject.assertMessageClass(AsnConstants.MessageClass.UNIVERSAL);
        attributeNameObject.assertUniversaltype(AsnConstants.UniversalType.OCTET_STRING);
        _attributeName = StreamUtil.toString(new LdapOctetString(attributeNameObject).getValue());

        AsnObject attributeValueObject = asnObject.getParts().get(1);
        attributeValueObject.assertMessageClass(AsnConstants.MessageClass.UNIVERSAL);
        attributeValueObject.assertUniversaltype(AsnConstants.UniversalType.OCTET_STRING);
        _attributeValue = StreamUtil.toString(new LdapOctetString(attributeValueObject).getValue());
    }

    @Override
    public Boolean matches(LdapNode child) {
        if (child == null)
            return null;

        Set<String> value = child.getAttribute(_attributeName);
        // A missing attribute gives false rather than null, so enclosing and/or filters treat it
        // as a definite miss.
        if (value == null)
            return false;

        for (String val : value) {
            // Example: objectclass=GroupOfUniqueNames matches a group node, because that node's
            // objectclass set holds groupofuniquenames.
            if (val.equalsIgnoreCase(_attributeValue)) return true;
        }

        return false;
    }

    @Override
    public String toString(String indent) {
        return "equalityMatch\n"
                + indent + "Attribute: " + _attributeName + "\n"
                + indent + "Attribute Value: " + _attributeValue;
    }

    @Override
    public AsnObject toAsnObject() {
        List<AsnObject> parts = new ArrayList<AsnObject>();
        parts.add(new LdapOctetString(_attributeName).toAsnObject());
        parts.add(new LdapOctetString(_attributeValue).toAsnObject());
        return new AsnObject(AsnConstants.MessageClass.CONTEXT_SPECIFIC, FilterType.equalityMatch.ordinal(), parts);
    }
}
