/*
 * Represents a restriction that compares a term with the result of a sub-query, either with IN /
 * NOT IN or with a relational operator. The InOperation constructor turns NOT IN on a column ref
 * into a correlated NOT EXISTS by adding an equality restriction to the sub-query itself, so the
 * passed query is changed as soon as the predicate is built. appendSQLString then writes either
 * NOT EXISTS (SELECT 1 ...) or the term, the operator and the parenthesised sub-query.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.datatype.JdbcType;

import java.util.List;

/**
 * Represents a join predicate
 *
 */
class BeforeUpgradeJoinPredicate implements IBeforeUpgradePredicate {

    private final IQueryableTermRHS _term;
    private final InOperation _inOp;
    private final Relop _relop;
    private final BeforeUpgradeSelectBuilder _query;
    private final IQueryableTermRHS _selectColumn;
    private final boolean _isNotExists;
    
    BeforeUpgradeJoinPredicate(IQueryableTermRHS term, InOperation op, BeforeUpgradeSelectBuilder query, IQueryableTermRHS selectColumn) {
      _term = term;
      _inOp = op;
      _relop = null;
      _query = query;
      _selectColumn = selectColumn;
      
      // A NOT IN on a selected column ref is written as a NOT EXISTS clause instead
      if ((op == InOperation.CompareNotIn) && (_selectColumn instanceof IBeforeUpgradeColumnRefInternal)) {
        // For a sub-query column Id, the query gains the restriction Id = term. Any other use of
        // the same query object also carries that restriction.
        _isNotExists = true;
        query.compare(((IBeforeUpgradeColumnRefInternal) _selectColumn).getColumnName(), Relop.Equals, term);
      } else {
        _isNotExists = false;
      }
    }
    
    /**
     * Relational form: _inOp stays null, so appendSQLString takes the switch branch.
     */
    BeforeUpgradeJoinPredicate(IQueryableTermRHS term, Relop op, BeforeUpgradeSelectBuilder query, IQueryableTermRHS selectColumn) {
      _term = term;
      _inOp = null;
      _relop = op;
      _query = query;
      _selectColumn = selectColumn;
      _isNotExists = false;
    }
    
    @Override
    public void appendSQLString(StringBuilder sb, List<ADTValuePair> boundParams, boolean useBindVariables) {
      if (_isNotExists) {
        sb.append(" NOT EXISTS ");
        sb.append("(");
        // Selects the literal 1, because NOT EXISTS only tests whether any row matches.
        _query.appendSQLStringForSELECT(sb, boundParams, BeforeUpgradeDBFunction.Literal("1"));
        sb.append(")");
      } else {
        _term.appendSQLString(sb, boundParams, useBindVariables);

        if (_inOp != null) {
          sb.append((_inOp == InOperation.CompareNotIn) ? " NOT" : "").append(" IN ");
        } else {
          assert (_relop != null);
          // Any Relop value not listed here throws IllegalStateException.
          switch (_relop) {
            case GreaterThan:
              sb.append(" > ");
              break;
            case Equals:
              sb.append(" = ");
              break;
            case GreaterThanOrEquals:
              sb.append(" >= ");
              break;
            case LessThan:
              sb.append(" < ");
              break;
            case LessThanOrEquals:
              sb.append(" <= ");
              break;
            case NotEquals:
              sb.append(" <> ");
              break;
            default:
              throw new IllegalStateException("Unknown relational operator: " + _relop);
          }
        }
        sb.append("(");
        _query.appendSQLStringForSELECT(sb, boundParams, _selectColumn);
        sb.append(")");
      }
    }

    @Override
    public String getDisplayName() {
      // Prints _inOp as it stands, which is null for the relational form.
      return "Join predicate (" + _inOp + ") with table " + _query.getTable().getName() + " on " + _term.getDisplayName() + " equal " + _selectColumn.getDisplayName();
    }

    @Override
    public JdbcType getJdbcType() {
      // A join predicate has no single column type, so both type accessors throw.
      throw new IllegalStateException("JdbcType not applicable for a join");
    }

    @Override
    public BeforeUpgradePersistentTypeRepresentation getTypeRepresentationInDatabase() {
      throw new IllegalStateException("Type not applicable for a join");
    }
}
