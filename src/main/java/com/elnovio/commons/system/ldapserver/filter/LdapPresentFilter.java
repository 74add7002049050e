/*
 * Tests whether a node has any value for one attribute. In both decoding and encoding, the name
 * travels as the raw bytes of a primitive context-specific ASN object.
 */
package com.elnovio.commons.system.ldapserver.filter;

import com.elnovio.commons.system.ldapserver.AsnConstants;
import com.elnovio.commons.system.ldapserver.AsnObject;
import com.elnovio.commons.system.ldapserver.ldaptree.LdapNode;

import gw.util.StreamUtil;

public class LdapPresentFilter extends LdapFilter {
    private final String _attributeName;

    public LdapPresentFilter(String attributeName) {
        _attributeName = attributeName;
    }

    public LdapPresentFilter(AsnObject asnObject) {
        _attributeName = StreamUtil.toString(asnObject.getBytes());
    }

    @Override
    public Boolean matches(LdapNode child) {
        if (child == null)
            return null;
        // The lookup goes through getAttribute, so computed attributes count: hasSubordinates
        // always yields a value, which makes a present test on it true for every node.
        return child.getAttribute(_attributeName) != null;
    }

    @Override
    public String toString(String indent) {
        return "present\n"
                + indent + "Attribute: " + _attributeName;
    }

    @Override
    public AsnObject toAsnObject() {
        return new AsnObject(AsnConstants.MessageClass.CONTEXT_SPECIFIC, FilterType.present.ordinal(), StreamUtil.toBytes(_attributeName));
    }
}
