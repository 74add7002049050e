/*
 * Holds a disjunction of sub-filters, decoded recursively from the parts of an ASN object and
 * encoded back the same way. matches stops at the first true sub-filter, returns null as soon as a
 * sub-filter is undefined, and otherwise gives false.
 */
package com.elnovio.commons.system.ldapserver.filter;

import com.elnovio.commons.system.ldapserver.AsnConstants;
import com.elnovio.commons.system.ldapserver.AsnObject;
import com.elnovio.commons.system.ldapserver.ldaptree.LdapNode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LdapOrFilter extends LdapFilter {
    private Set<LdapFilter> _filters = new HashSet<>();

    public LdapOrFilter(AsnObject asnObject) {
        for (AsnObject part : asnObject.getParts()) {
            _filters.add(decode(part));
        }
    }

    public LdapOrFilter(Set<LdapFilter> filters) {
        _filters.addAll(filters);
    }

    @Override
    public Boolean matches(LdapNode child) {
        if (child == null) return null;
        boolean ret = false;
        // Iteration follows the hash set's order, so whether a null or a true is met first, and
        // thus the result, depends on that order.
        for (LdapFilter filter : _filters) {
            Boolean filterMatches = filter.matches(child);
            if (filterMatches == null) return null;
            if (filterMatches == true) {
                ret = true;
                break;
            }
        }
        // An empty set never matches.
        return ret;
    }

    @Override
    public String toString(String indent) {
        StringBuilder sb = new StringBuilder();
        sb.append("or\n");
        for (LdapFilter filter : _filters) {
            sb.append(indent);
            sb.append(filter.toString(indent + "  "));
            sb.append("\n");
        }
        return sb.toString();
    }

    @Override
    public AsnObject toAsnObject() {
        // Parts are written in the set's iteration order, which need not match the order in which
        // they were decoded.
        List<AsnObject> filters = new ArrayList<>();
        for (LdapFilter filter : _filters) {
            filters.add(filter.toAsnObject());
        }
        return new AsnObject(AsnConstants.MessageClass.CONTEXT_SPECIFIC, FilterType.or.ordinal(), filters);
    }
}
