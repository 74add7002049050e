/*
 * Builds an IN or NOT IN restriction comparing a term with a fixed list of literal values. The
 * constructor checks its arguments and normalises the list once, removing duplicates and sorting
 * when every value allows it. appendSQLString then writes the list, splitting it into several IN
 * clauses when it is longer than the database's maximum IN-list size.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.impl.DBRestriction;
import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.datatype.JdbcType;
import gw.pl.util.ArgCheck;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

class BeforeUpgradeInListPredicate implements IBeforeUpgradePredicate {
	
    private final IQueryableTermRHS _term;
    private final ArrayList<?> _values;
    private final boolean _notIn;
    
    public BeforeUpgradeInListPredicate( IQueryableTermRHS term, final Collection<?> values, boolean notIn ) {
      ArgCheck.nonNull( term,   "term" );
      ArgCheck.nonNull( values, "values" );
      // An empty collection fails this check, so at least one IN clause is always written.
      ArgCheck.isTrue( !values.isEmpty(), "values" );

      _term = term;
      _values = removeDupsLookForNullsAndSortValues( values );
      _notIn = notIn;
    }

    /**
     * A null value throws NullPointerException; duplicates are found by equals and hashCode, and
     * only the first is kept. If DBRestriction.shouldValueBeSorted accepts every unique value, the
     * values are sorted with its IN-list comparator; otherwise they keep their first-seen order.
     * For example, [3, 1, 3, 2] yields [3, 1, 2], or the comparator's order of those three when
     * all are sortable.
     */
    private static ArrayList<?> removeDupsLookForNullsAndSortValues( final Collection<?> values ) {
      final HashSet<Object> valueSet = new HashSet<Object>();
      final ArrayList<Comparable> comparableValues = new ArrayList<Comparable>();
      final ArrayList<Object> uncomparableValues = new ArrayList<Object>();
      boolean validValuesForSorting = true;

      for ( final Object value : values ) {
        if ( value == null ) {
          throw new NullPointerException ( "IN list cannot contain null" );
        }
        final boolean uniqueValue = valueSet.add( value );
        if ( uniqueValue ) {
          uncomparableValues.add( value ); // we need this list in case sorting fails
          if ( DBRestriction.shouldValueBeSorted( value ) ) {
            comparableValues.add( (Comparable) value );
          } else {
            validValuesForSorting = false;
          }
        }
      }

      final ArrayList<?> result;
      if ( validValuesForSorting ) {
        Collections.sort( comparableValues, DBRestriction.IN_LIST_VALUES_COMPARATOR_INSTANCE );
        result = comparableValues;
      } else {
        result = uncomparableValues;
      }
      return result;
    }

    IQueryableTermRHS getTerm() {
      return _term;
    }

    Collection<?> getValues() {
      return _values;
    }

    boolean isNotIn() {
      return _notIn;
    }

    @Override
    public String getDisplayName() {
      return "In-list predicate on " + _term.getDisplayName();
    }

    @Override
    public void appendSQLString(StringBuilder sb, List<ADTValuePair> boundParams, boolean useBindVariables) {
      // Values are written in chunks of maxInListSize, joined by OR for IN and by AND for NOT IN,
      // and wrapped in one extra pair of parentheses when more than one chunk is needed. With a
      // limit of 2 and values a, b, c this gives (x IN (a, b) OR x IN (c)), and for NOT IN it
      // gives (x NOT IN (a, b) AND x NOT IN (c)).
      final int maxInListSize = DatabaseDependencies.getDatabase().getDBSupport().getQuerySupport().getMaxInListSize();
      final boolean wrapInMultipleINListClauses = _values.size() > maxInListSize;
      if ( wrapInMultipleINListClauses ) {
        sb.append( "(" );
      }

      int valuesIndex = 0;
      for ( final Object value : _values ) {
        // Only literal values are accepted; a term or column ref in the list throws
        // IllegalArgumentException.
        if( value instanceof IQueryableTermRHS )
        {
          throw new IllegalArgumentException( "In-list value for " + this._term.getDisplayName() + " must be a value and cannot be " + value );
        }
        // Each index that is a multiple of the limit starts a new clause, closing the previous
        // clause first.
        if ( valuesIndex % maxInListSize == 0 ) {
          if ( valuesIndex > 0 ) {
            sb.append( ") " ).append( _notIn ? "AND" : "OR" ).append( " " );
          }
          _term.appendSQLString( sb, boundParams, useBindVariables );
          sb.append( " " ).append( _notIn ? "NOT " : "" ).append( "IN (" );
        } else {
          sb.append( ", " );
        }

        TermSQLStringUtil.appendQueryString( sb, value, _term.getJdbcType(), boundParams, useBindVariables );
        valuesIndex++;
      }
      // Closes the last open clause; the outer parenthesis follows only when the list was split.
      sb.append( ")" );

      if ( wrapInMultipleINListClauses ) {
        sb.append( ")" );
      }
    }

    @Override
    public JdbcType getJdbcType() {
      return _term.getJdbcType();
    }

    @Override
    public BeforeUpgradePersistentTypeRepresentation getTypeRepresentationInDatabase() {
      return _term.getTypeRepresentationInDatabase();
    }

}
