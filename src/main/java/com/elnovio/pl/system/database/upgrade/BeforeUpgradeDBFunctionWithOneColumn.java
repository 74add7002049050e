/*
 * Renders a one-argument SQL function call, FUNC([DISTINCT ]arg), whose argument is a column name,
 * a column reference, a nested function, or the wildcard "*". Every constructor ends in the one
 * private constructor. Instances built from a name get their RHS from the table later in
 * setColumnRef, which verifyColumns calls, and that must happen before appendSQLString. When no
 * JDBC type is supplied, the type and the database type representation are taken from the RHS on
 * first request and cached.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;
import gw.datatype.JdbcType;
import gw.pl.util.ArgCheck;

import java.util.List;

class BeforeUpgradeDBFunctionWithOneColumn extends BeforeUpgradeDBFunctionMaker {
  private final boolean _withDistinct;
  private final String _function;
  private final String _columnName;
  /**
   * Not final: stays null for name-built instances until setColumnRef resolves it, and is never
   * resolved for "*".
   */
  private IQueryableTermRHS _rhs;
  /**
   * An explicit type from the caller, such as INTEGER for COUNT; null means the type is taken from
   * the RHS on first request.
   */
  private JdbcType _jdbcType;
  private BeforeUpgradePersistentTypeRepresentation _typeRepresentation;

  /**
   * Function must be non-null; the column name is null for a nested function, and rhs is null when
   * only a name is known.
   */
  private BeforeUpgradeDBFunctionWithOneColumn(boolean withDistinct, String function, String columnName, IQueryableTermRHS rhs, JdbcType jdbcType) {
    ArgCheck.nonNull(function, "function");
    _withDistinct = withDistinct;
    _function = function;
    _columnName = columnName;
    _rhs = rhs;
    _jdbcType = jdbcType;
  }

  protected BeforeUpgradeDBFunctionWithOneColumn(String function, String columnName) {
    this(false, function, columnName, null, null);
  }

  protected BeforeUpgradeDBFunctionWithOneColumn(String function, String columnName, JdbcType jdbcType) {
    this(false, function, columnName, jdbcType);
  }

  protected BeforeUpgradeDBFunctionWithOneColumn(boolean withDistinct, String function, String columnName, JdbcType jdbcType) {
    this(withDistinct, function, columnName, null, jdbcType);
  }

  protected BeforeUpgradeDBFunctionWithOneColumn(String function, IBeforeUpgradeReadOnlyColumn column) {
    // Only the column's name is kept, so the RHS is looked up later against the table, as with the
    // String form.
    this(false, function, column.getName(), null, null);
  }

  protected BeforeUpgradeDBFunctionWithOneColumn(String function, IBeforeUpgradeReadOnlyColumn column, JdbcType jdbcType) {
    this(false, function, column, jdbcType);
  }

  protected BeforeUpgradeDBFunctionWithOneColumn(boolean withDistinct, String function, IBeforeUpgradeReadOnlyColumn column, JdbcType jdbcType) {
    this(withDistinct, function, column.getName(), jdbcType);
  }

  protected BeforeUpgradeDBFunctionWithOneColumn(String function, IBeforeUpgradeColumnRefInternal rhs) {
    // A column ref supplies both its name and itself as RHS, so setColumnRef leaves it unchanged.
    this(false, function, rhs.getColumnName(), rhs, null);
  }

  protected BeforeUpgradeDBFunctionWithOneColumn(String function, IBeforeUpgradeColumnRefInternal rhs, JdbcType jdbcType) {
    this(false, function, rhs, jdbcType);
  }

  protected BeforeUpgradeDBFunctionWithOneColumn(boolean withDistinct, String function, IBeforeUpgradeColumnRefInternal rhs, JdbcType jdbcType) {
    this(withDistinct, function, rhs.getColumnName(), rhs, jdbcType);
  }

  protected BeforeUpgradeDBFunctionWithOneColumn(String function, BeforeUpgradeDBFunctionMaker rhsFunction) {
    // A nested function has no column name, so the display name shows 'null' and it is never a
    // wildcard.
    this(false, function, null, rhsFunction, null);
  }

  protected BeforeUpgradeDBFunctionWithOneColumn(String function, BeforeUpgradeDBFunctionMaker rhsFunction, JdbcType jdbcType) {
    this(false, function, rhsFunction, jdbcType);
  }

  protected BeforeUpgradeDBFunctionWithOneColumn(boolean withDistinct, String function, BeforeUpgradeDBFunctionMaker rhsFunction, JdbcType jdbcType) {
    this(withDistinct, function, null, rhsFunction, jdbcType);
  }

  public String getColumnName() {
    return _columnName;
  }

  public IQueryableTermRHS getRHSExpression() {
    return _rhs;
  }

  public void setColumnRef(IQueryableTable queryableTable) {
    // Looks up at most once: an existing RHS is kept, and "*" or a nested function is never looked
    // up.
    if (!isWildcardColumn() && _rhs == null && _columnName != null) {
      _rhs = queryableTable.getColumnRef(_columnName);
    }
  }

  @Override
  public String getDisplayName() {
    return _function + " on column '" + _columnName + '\'';
  }

  @Override
  public JdbcType getJdbcType() {
    // If the RHS is still unresolved, null is returned and the field stays null, so a later call
    // retries; e.g. Sum("Amount") gives null before setColumnRef and the column's type after it.
    if (_jdbcType == null) {
      _jdbcType = (_rhs == null) ? null : _rhs.getJdbcType();
    }
    return _jdbcType;
  }

  @Override
  public BeforeUpgradePersistentTypeRepresentation getTypeRepresentationInDatabase() {
    // Cached the same way as the JDBC type: null while the RHS is unresolved, retried on the next
    // call.
    if (_typeRepresentation == null) {
      _typeRepresentation = (_rhs == null) ? null : _rhs.getTypeRepresentationInDatabase();
    }
    return _typeRepresentation;
  }

  @Override
  public void appendSQLString(StringBuilder stringBuilder, List<ADTValuePair> adtValuePairs, boolean bindVariables) {
    // The assertion runs only with assertions enabled; otherwise a null RHS fails at the _rhs call
    // below. E.g. Count("*") renders COUNT(*), and Count(true, "ID") renders COUNT(DISTINCT
    // followed by the column's SQL and ")".
    assert isWildcardColumn() || _rhs != null : "Called appendSQLString() before computing column ref";
    stringBuilder.append(_function).append("(");
    stringBuilder.append(_withDistinct ? "DISTINCT " : "");
    if (isWildcardColumn()) {
      stringBuilder.append(_columnName);
    }
    else {
      _rhs.appendSQLString(stringBuilder, adtValuePairs, bindVariables);
    }
    stringBuilder.append(")");
  }

  boolean isWildcardColumn() {
    // Only the exact string "*" counts; a name such as "t.*" is treated as an ordinary column.
    return _columnName != null && _columnName.equals("*");
  }

  @Override
  void verifyColumns(IQueryableTable queryableTable) {
    // Resolves first so the checks below see the column reference rather than null.
    setColumnRef(queryableTable);
    if (!isWildcardColumn()) {
      IQueryableTermRHS expr = getRHSExpression();

      if(expr instanceof IBeforeUpgradeColumnRefInternal) {
        IBeforeUpgradeColumnRefInternal columnRef = (IBeforeUpgradeColumnRefInternal) expr;

        // make sure the base column is on this table
        IBeforeUpgradeReadOnlyColumn column = columnRef.getColumn();
        // A ref with no column of its own is accepted only when its table is this same table
        // object.
        if(column == null && columnRef.getTable() != queryableTable) {
          throw new IllegalStateException("Column " + columnRef.getColumnName() + " is not on table " +
              queryableTable.getTable().getName() + "; it is on a derived table.");
        }
      }
      else {
        // Anything that is not a column reference must be a nested function, whose columns are
        // checked recursively against the same table.
        assert expr instanceof BeforeUpgradeDBFunctionMaker : "rhs not of type BeforeUpgradeDBFunctionMaker, but is: " + expr.getClass().getName();
        BeforeUpgradeDBFunctionMaker func = (BeforeUpgradeDBFunctionMaker) expr;
        func.verifyColumns(queryableTable);
      }
    }
  }
}
