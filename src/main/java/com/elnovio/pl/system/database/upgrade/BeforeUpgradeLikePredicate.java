/*
 * Builds a LIKE restriction for startsWith or contains searches. It writes the value as an escaped
 * literal directly into the SQL text instead of as a bound parameter.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.datatype.JdbcType;
import gw.pl.util.ArgCheck;

import java.util.List;

class BeforeUpgradeLikePredicate implements IBeforeUpgradePredicate {
  
    private final IQueryableTermRHS _term;
    private final String _value;
    private final boolean _containsSearch;
  
    public BeforeUpgradeLikePredicate( IQueryableTermRHS term, String value, boolean containsSearch ) {
      // Both arguments must be non-null; containsSearch only decides whether a leading % is
      // written.
      ArgCheck.nonNull( term,  "term" );
      ArgCheck.nonNull( value, "value" );

      _term = term;
      _value = value;
      _containsSearch = containsSearch;
    }

    IQueryableTermRHS getTerm() {
      return _term;
    }

    public String getValue() {
      return _value;
    }

    public boolean isContainsSearch() {
      return _containsSearch;
    }

    @Override
    public String getDisplayName() {
      return "Like predicate (" + ( _containsSearch ? "contains" : "startsWith" ) + ")on " + _term.getDisplayName() + " with value " + _value;
    }

    @Override
    public void appendSQLString(StringBuilder sb, List<ADTValuePair> boundParams, boolean useBindVariables) {
      _term.appendSQLString(sb, boundParams, useBindVariables);
      // The result is term LIKE 'abc%' ESCAPE '\' for startsWith and term LIKE '%abc%' ESCAPE '\'
      // for contains. Backslashes are doubled before % and _ are escaped, so the escape characters
      // added for those are not doubled again; for example 50%_a becomes 50\%\_a.
      sb.append( " LIKE '" );
      if ( _containsSearch ) {
        sb.append( "%" );
      }
      // Quotes in the value are doubled so it stays inside the SQL string literal
      sb.append( _value.replace( "\\", "\\\\" ).replace( "%", "\\%" ).replace( "_", "\\_" ).replace( "'", "''" ) ).append( "%' ESCAPE '" ).append( "\\" ).append( "'" );
    }

    @Override
    public JdbcType getJdbcType() {
      // Both type accessors report the searched term's type.
      return _term.getJdbcType();
    }

    @Override
    public BeforeUpgradePersistentTypeRepresentation getTypeRepresentationInDatabase() {
      return _term.getTypeRepresentationInDatabase();
    }
}
