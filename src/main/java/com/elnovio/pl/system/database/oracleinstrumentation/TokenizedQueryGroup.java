package com.elnovio.pl.system.database.oracleinstrumentation;

import com.google.common.collect.Multiset;

import java.util.Comparator;

/**
 * A group of queries keyed by a multiset of tokens. Duplicate tokens count toward its identity.
 */
public class TokenizedQueryGroup extends OracleQueryGroup {
    private Multiset _tokens;

    /**
     * This comparator orders groups by elapsed time, longest first.
     */
    private static Comparator REVERSE_ELAPSED_TIME_COMPARATOR = new ReverseComparator();

    public TokenizedQueryGroup(Multiset tokens) {
        super();
        _tokens = tokens;
    }

    public Multiset getTokens() {
        return _tokens;
    }

    public static Comparator getReverseElapsedTimeComparator() {
        return REVERSE_ELAPSED_TIME_COMPARATOR;
    }

    /**
     * The identifier is the multiset's hash code, so two different token sets can share one
     * identifier.
     */
    public int getSetIdentifier() {
        return _tokens.hashCode();
    }

    private static class ReverseComparator implements Comparator {
        public int compare(Object o1, Object o2) {
            TokenizedQueryGroup tqg1 = (TokenizedQueryGroup) o1;
            TokenizedQueryGroup tqg2 = (TokenizedQueryGroup) o2;
            AWRQueryResourceUsage ru1 = tqg1.getAggregatedResourceUsage();
            AWRQueryResourceUsage ru2 = tqg2.getAggregatedResourceUsage();

            // A group with no aggregated usage sorts after one that has usage. When both lack
            // usage, they compare as equal.
            if (ru1 == null) {
                return ru2 == null ? 0 : 1;
            } else if (ru2 == null) {
                return -1;
            }

            // The operands are swapped so that higher elapsed time sorts first. A null elapsed
            // time throws.
            int comparison = ru2.getElapsedTimeInSeconds().compareTo(ru1.getElapsedTimeInSeconds());
            if (comparison != 0) {
                return comparison;
            }

            // A tie in elapsed time is ordered by set identifier, so that the ordering stays
            // symmetric.
            return Integer.compare(tqg1.getSetIdentifier(), tqg2.getSetIdentifier());
        }
    }
}
