/*
 * Forms the base for search filters: each subclass evaluates itself against a tree node, prints
 * itself and encodes itself as an ASN object. decode turns a context-specific ASN object into the
 * matching subclass by its tag number, which FilterType maps to a name. Composite filters call
 * decode on their parts, so one call builds a whole filter tree recursively.
 */
package com.elnovio.commons.system.ldapserver.filter;

import com.elnovio.commons.system.ldapserver.AsnConstants;
import com.elnovio.commons.system.ldapserver.AsnObject;
import com.elnovio.commons.system.ldapserver.LdapObject;
import com.elnovio.commons.system.ldapserver.ldaptree.LdapNode;

import java.util.HashMap;
import java.util.Map;

public abstract class LdapFilter extends LdapObject {
    public static enum FilterType {
        and(0),
        or(1),
        not(2),
        equalityMatch(3),
        substrings(4),
        greaterOrEqual(5),
        lessOrEqual(6),
        present(7),
        approxMatch(8),
        extensibleMatch(9);

        private final int _intValue;
        private static final Map<Integer, FilterType> _valuesByIntValue = new HashMap<Integer, FilterType>();

        static {
            // Builds the lookup from tag number to type once, when the enum loads, and fails class
            // initialization if two constants share a number.
            for (FilterType filterType : values()) {
                FilterType oldValue = _valuesByIntValue.put(filterType.intValue(), filterType);
                if (oldValue != null)
                    throw new IllegalStateException("Duplicate value: " + oldValue);
            }
        }

        FilterType(int intValue) {
            _intValue = intValue;
        }

        public int intValue() {
            return _intValue;
        }

        /**
         * Returns null for a number that has no constant, such as 10.
         */
        public static FilterType forIntValue(int intValue) {
            return _valuesByIntValue.get(intValue);
        }
    }

    /**
     * Returns true, false, or null when the result is undefined, such as for a null node.
     */
    public abstract Boolean matches(LdapNode child);

    public static LdapFilter decode(AsnObject asnObject) {
        asnObject.assertMessageClass(AsnConstants.MessageClass.CONTEXT_SPECIFIC);
        FilterType filterType = FilterType.forIntValue(asnObject.getNumber());
        // Only five types are decoded; the others reach the default and throw. A null type from an
        // unknown number makes the switch itself throw NullPointerException.
        switch (filterType) {
            case or:
                return new LdapOrFilter(asnObject);
            case and:
                return new LdapAndFilter(asnObject);
            case equalityMatch:
                return new LdapEqualityMatchFilter(asnObject);
            case substrings:
                return new LdapSubstringsFilter(asnObject);
            case present:
                return new LdapPresentFilter(asnObject);
            default:
                throw new RuntimeException("Unhandled filter type: " + filterType);
        }
    }
}
