package com.elnovio.commons.system.ldapserver.filter;

import com.elnovio.commons.system.ldapserver.AsnConstants;
import com.elnovio.commons.system.ldapserver.AsnObject;
import com.elnovio.commons.system.ldapserver.LdapOctetString;
import com.elnovio.commons.system.ldapserver.ldaptree.LdapNode;

import gw.util.StreamUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Substring filter reduced to a single case-insensitive "contains" test on the concatenated
 * pieces.
 */
public class LdapSubstringsFilter extends LdapFilter {
    private final String _attributeName;
    private final String _attributeValue;

    public LdapSubstringsFilter(AsnObject asnObject) {
        AsnObject attributeNameObject = asnObject.getParts().get(0);
        attributeNameObject.assertMessageClass(AsnConstants.MessageClass.UNIVERSAL);
        attributeNameObject.assertUniversaltype(AsnConstants.UniversalType.OCTET_STRING);
        _attributeName = StreamUtil.toString(new LdapOctetString(attributeNameObject).getValue());

        AsnObject attributeSelectionObject = asnObject.getParts().get(1);
        attributeSelectionObject.assertMessageClass(AsnConstants.MessageClass.UNIVERSAL);
        attributeSelectionObject.assertUniversaltype(AsnConstants.UniversalType.SEQUENCE);

        // Initial, any and final pieces are joined with no gap, so pieces "ab" and "cd" match only
        // text containing "abcd"; their positions are ignored.
        StringBuilder attributeSelection = new StringBuilder();
        for (AsnObject part : attributeSelectionObject.getParts()) {
            part.assertMessageClass(AsnConstants.MessageClass.CONTEXT_SPECIFIC);
            attributeSelection.append(StreamUtil.toString(new LdapOctetString(part).getValue()));
        }
        // Lowercased here because matches lowercases only the stored values. The String
        // constructor does no lowercasing, so an uppercase value passed there never matches.
        _attributeValue = attributeSelection.toString().trim().toLowerCase();
    }

    public LdapSubstringsFilter(String attributeName, String attributeValue) {
        _attributeName = attributeName;
        _attributeValue = attributeValue;
    }

    @Override
    public Boolean matches(LdapNode child) {
        if (child == null)
            return null;

        Set<String> value = child.getAttribute(_attributeName);
        if (value == null)
            return false;

        for (String val : value) {
            // Values are lowercased with the default locale.
            if (val.toLowerCase().contains(_attributeValue)) return true;
        }

        return false;
    }

    @Override
    public String toString(String indent) {
        return "substring\n"
                + indent + "Attribute: " + _attributeName + "\n"
                + indent + "Attribute Value: " + _attributeValue;
    }

    @Override
    public AsnObject toAsnObject() {
        // The value is written as one "any" piece (context-specific 1), the contains test it stands
        // for, so a round trip reproduces this filter.
        List<AsnObject> substrings = new ArrayList<AsnObject>();
        substrings.add(new AsnObject(AsnConstants.MessageClass.CONTEXT_SPECIFIC, 1, StreamUtil.toBytes(_attributeValue)));
        List<AsnObject> parts = new ArrayList<AsnObject>();
        parts.add(new LdapOctetString(_attributeName).toAsnObject());
        parts.add(new AsnObject(AsnConstants.MessageClass.UNIVERSAL, AsnConstants.UniversalType.SEQUENCE, substrings));
        return new AsnObject(AsnConstants.MessageClass.CONTEXT_SPECIFIC, FilterType.substrings.ordinal(), parts);
    }

}
