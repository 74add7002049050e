/*
 * Holds a conjunction of sub-filters that are decoded from, or encoded to, an ASN object whose
 * parts are each a nested filter. Evaluation combines three-valued results: it gives false on the
 * first false, null as soon as a sub-filter is undefined, and true only when every sub-filter is
 * true.
 */
package com.elnovio.commons.system.ldapserver.filter;

import com.elnovio.commons.system.ldapserver.AsnConstants;
import com.elnovio.commons.system.ldapserver.AsnObject;
import com.elnovio.commons.system.ldapserver.ldaptree.LdapNode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LdapAndFilter extends LdapFilter {
    private Set<LdapFilter> _filters = new HashSet<>();

    public LdapAndFilter(AsnObject asnObject) {
        for (AsnObject part : asnObject.getParts()) {
            // Each part goes through LdapFilter.decode, so nesting recurses to any depth, and an
            // unsupported part type aborts the whole construction.
            _filters.add(decode(part));
        }
    }

    public LdapAndFilter(Set<LdapFilter> filters) {
        _filters.addAll(filters);
    }

    @Override
    public Boolean matches(LdapNode child) {
        if (child == null) return null;
        for (LdapFilter filter : _filters) {
            Boolean filterMatches = filter.matches(child);
            // The hash set's iteration order decides which sub-filter is met first, so a null
            // reached after a false gives false, and reached before it gives null.
            if (filterMatches == null) return null;
            if (filterMatches == false) return false;
        }
        // An empty set matches every node.
        return true;
    }

    @Override
    public String toString(String indent) {
        StringBuilder sb = new StringBuilder();
        sb.append("and\n");
        for (LdapFilter filter : _filters) {
            sb.append(indent);
            sb.append(filter.toString(indent + "  "));
            sb.append("\n");
        }
        return sb.toString();
    }

    @Override
    public AsnObject toAsnObject() {
        List<AsnObject> filters = new ArrayList<>();
        for (LdapFilter filter : _filters) {
            filters.add(filter.toAsnObject());
        }
        return new AsnObject(AsnConstants.MessageClass.CONTEXT_SPECIFIC, FilterType.and.ordinal(), filters);
    }

}
