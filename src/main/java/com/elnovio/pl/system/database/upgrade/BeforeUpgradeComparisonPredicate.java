package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.api.database.Relop;
import gw.datatype.JdbcType;
import gw.pl.util.ArgCheck;

import java.util.List;

import static com.elnovio.commons.util.Relop.EQ_RELOP;
import static com.elnovio.commons.util.Relop.GE_RELOP;
import static com.elnovio.commons.util.Relop.GT_RELOP;
import static com.elnovio.commons.util.Relop.LE_RELOP;
import static com.elnovio.commons.util.Relop.LT_RELOP;
import static com.elnovio.commons.util.Relop.NE_RELOP;

/**
 * A basic predicate as created during an Administration Data Task. Basic predicates are relations
 * where either the left side or right side of the relation is a query column. For example,
 * "table.column &lt; 5"
 */
class BeforeUpgradeComparisonPredicate implements IBeforeUpgradePredicate {

  // not null
  private final IQueryableTermRHS _term;
  // = "="
  private final Relop _relop;
  // "ABC"
  // null value allowed only for relations Equals and NotEquals (to match IS NULL and IS NOT NULL)
  private final Object _value;

  public BeforeUpgradeComparisonPredicate(IQueryableTermRHS term, Relop relop, Object value) {
    ArgCheck.nonNull(term, "term");
    ArgCheck.nonNull(relop, "relop");
    _term = term;
    _relop = relop;
    // The null check runs after _relop is assigned because isNullValueAllowed reads the field;
    // only Equals and NotEquals accept a null value.
    if (value == null && !isNullValueAllowed()) {
      throw new IllegalArgumentException("Value cannot be null for relation " + relop);
    }
    _value = value;
  }

  IQueryableTermRHS getTerm() {
    return _term;
  }

  Relop getRelop() {
    return _relop;
  }

  Object getValue() {
    return _value;
  }

  private boolean isNullValueAllowed() {
    return _relop.equals(Relop.Equals) || _relop.equals(Relop.NotEquals);
  }

  @Override
  public String getDisplayName() {
    return "Comparison predicate on " + _term.getDisplayName() + " " + _relop + " " + _value;
  }

  @Override
  public void appendSQLString(StringBuilder stringBuilder, List<ADTValuePair> values, boolean useBindVariables) {

    _term.appendSQLString(stringBuilder, values, useBindVariables);
    // A null value renders as IS NULL for Equals and IS NOT NULL for NotEquals, since "= NULL"
    // never matches in SQL.
    if (_value == null) {
      stringBuilder.append(" IS ").append(_relop == Relop.NotEquals ? "NOT " : "").append("NULL ");
    } else {
      stringBuilder.append(" ").append(getRelopString()).append(" ");
      // A value that is itself a queryable term renders as SQL, letting column-to-column or
      // column-to-function comparisons work.
      if (_value instanceof IQueryableTermRHS) {
        ((IQueryableTermRHS)_value).appendSQLString(stringBuilder, values, useBindVariables);
      } else {
        JdbcType type = _term.getJdbcType();
        // When the term reports no JDBC type, the value's own Java class picks the type used to
        // render or bind it.
        if (type == null) {
          // Fall back to the type of the value itself
          type = JdbcType.valueOf(_value.getClass());
        }
        TermSQLStringUtil.appendQueryString(stringBuilder, _value, type, values, useBindVariables);
      }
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

  /*
   * @return a String representation of a relation operator (ie "=", "&lt;", "&le;", etc)
   */
  private String getRelopString() {
    // Each supported relation maps to its operator string; any other Relop value reaches the
    // IllegalStateException below.
    switch (_relop) {
      case Equals:              return EQ_RELOP.getOperator();
      case NotEquals:           return NE_RELOP.getOperator();
      case LessThan:            return LT_RELOP.getOperator();
      case GreaterThan:         return GT_RELOP.getOperator();
      case LessThanOrEquals:    return LE_RELOP.getOperator();
      case GreaterThanOrEquals: return GE_RELOP.getOperator();
    }
    throw new IllegalStateException("Unknown relation: " + _relop);
  }

}
