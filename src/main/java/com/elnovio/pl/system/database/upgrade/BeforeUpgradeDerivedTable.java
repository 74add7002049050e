/*
 * Wraps an inner select builder as a parenthesised sub-query that an outer query can use as a
 * table. The constructor records each selected column with an alias and builds one
 * VirtualColumnQueryableTerm per alias. getColumnRef hands these terms out, and each renders as a
 * qualified alias reference in the outer SQL. appendTable resolves the same column objects against
 * the inner query again to write the inner SELECT list, each entry followed by the same alias, so
 * outer references and inner select list share one set of aliases. Every join and restriction
 * overload that takes an IBeforeUpgradeReadOnlyColumn throws.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.api.database.InOperation;
import gw.api.database.Range;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDerivedTableColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeRestriction;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.datatype.JdbcType;
import gw.util.CiHashMap;
import gw.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;

/**
 * Represents a derived table, that is, a table created dynamically via a sub-query. 
 * 
 */
class BeforeUpgradeDerivedTable extends BeforeUpgradeSelectBuilder {
    
    /**
     * Shared message for every join and restriction overload below that takes an
     * IBeforeUpgradeReadOnlyColumn for this table; each of them throws IllegalStateException with
     * it.
     */
    private static final String ERROR_MESSAGE = "Cannot use an IBeforeUpgradeReadOnlyColumn object for the columnInThisTable";

    /**
     * Fixed name handed to the superclass constructor for every derived table.
     */
    private static final String DERIVED_TABLE_NAME = "t";

    /**
     * Query whose SELECT appendTable writes inside the parentheses; it also resolves String and
     * IBeforeUpgradeColumn select entries to column refs.
     */
    private final BeforeUpgradeSelectBuilder _innerQuery;
    /**
     * Select entries in caller order, each pairing the raw column object with its alias; this
     * order fixes both the inner SELECT list and the array returned by
     * getUniqueRowListForRowNumFunction.
     */
    private final List<Pair<Object, String>> _columnsToSelectInOrder;
    /**
     * Virtual column refs keyed by alias, used for lookups from the outer query. A duplicate alias
     * replaces the earlier map entry, while both pairs stay in the ordered list.
     */
    private final Map<String, IBeforeUpgradeColumnRefInternal> _columnsByAlias;

    /**
     * Derived table
     * 
     * @param innerQuery inner query
     * @param columnsToSelect list of columns to be selected
     */
    public BeforeUpgradeDerivedTable(BeforeUpgradeSelectBuilder innerQuery, BeforeUpgradeDerivedTableColumn... columnsToSelect) {
        // No backing table object exists for a sub-query, so null is passed along with the fixed
        // name.
        super(null, DERIVED_TABLE_NAME);
        assert innerQuery != null;
        _innerQuery = innerQuery;

        // A null or empty column array is rejected before any state is built.
        if (ArrayUtils.isEmpty(columnsToSelect)) {
            throw new IllegalArgumentException("Please specify at least one column to select");
        }

        _columnsToSelectInOrder = new ArrayList<>(columnsToSelect.length);
        _columnsByAlias = new CiHashMap<>(columnsToSelect.length);
        for (BeforeUpgradeDerivedTableColumn column : columnsToSelect) {
            Object columnObject = column.getColumn();
            String alias = column.getAliasName();
            // Without an explicit alias one is derived from the column: a String is its own alias,
            // an IBeforeUpgradeColumn uses getName, and a column ref uses getColumnName. For
            // example the String "Amount" is selected as Amount and referenced outside as Amount.
            // Any other kind of object must come with an alias.
            if (alias == null) {
                if (columnObject instanceof String) {
                    alias = (String) columnObject;
                } else if (columnObject instanceof IBeforeUpgradeColumn) {
                    alias = ((IBeforeUpgradeColumn) columnObject).getName();
                } else if (columnObject instanceof IBeforeUpgradeColumnRefInternal) {
                    alias = ((IBeforeUpgradeColumnRefInternal) columnObject).getColumnName();
                } else {
                    throw new IllegalArgumentException("Given column " + columnObject + " must have be given an alias.");
                }
            }
            _columnsToSelectInOrder.add(new Pair<>(columnObject, alias));
            // The column is resolved against the inner query now, inside the
            // VirtualColumnQueryableTerm constructor; an object that is not a String,
            // IBeforeUpgradeColumn or IQueryableTermRHS throws there.
            IBeforeUpgradeColumnRefInternal columnRef = new VirtualColumnQueryableTerm(innerQuery, columnObject, alias);
            _columnsByAlias.put(alias, columnRef);
        }
    }

    /**
     * Returns one virtual ref per select entry in select order, looked up by alias, so with a
     * duplicated alias the same ref appears more than once.
     */
    @Override
    IBeforeUpgradeColumnRefInternal[] getUniqueRowListForRowNumFunction() {
        List<IBeforeUpgradeColumnRefInternal> list = new ArrayList<>(_columnsToSelectInOrder.size());
        for (Pair<Object, String> pair : _columnsToSelectInOrder) {
            IBeforeUpgradeColumnRefInternal columnRef = _columnsByAlias.get(pair.getSecond());
            list.add(columnRef);
        }
        return list.toArray(new IBeforeUpgradeColumnRefInternal[list.size()]);
    }

    /**
     * Lookup is by alias, not by inner column name: a column "Amount" selected with alias Total is
     * found only as Total.
     */
    @Override
    public IBeforeUpgradeColumnRefInternal getColumnRef(String columnName) {
        IBeforeUpgradeColumnRefInternal columnRef = _columnsByAlias.get(columnName);
        if (columnRef == null) {
            throw new IllegalArgumentException("The given column name \"" + columnName +
                    "\" does not match the any column in the select list of the derived table.");
        }
        return columnRef;
    }

    /**
     * Only the column's name is used, so it is matched against this derived table's aliases, not
     * against the inner table's columns.
     */
    @Override
    public IBeforeUpgradeColumnRefInternal getColumnRef(IBeforeUpgradeReadOnlyColumn column) {
        return getColumnRef(column.getName());
    }

    /**
     * Writes "(", then the inner SELECT, then ")". For entries "A" with no alias and "B" aliased
     * X, the select list handed over is the rendered ref of A, a space and A, then ", ", then the
     * rendered ref of B, a space and X.
     */
    @Override
    protected void appendTable(StringBuilder stringBuilder, List<ADTValuePair> list) {
        StringBuilder selectColumns = new StringBuilder();
        boolean first = true;
        for (Pair<Object, String> pair : _columnsToSelectInOrder) {
            if (first) {
                first = false;
            } else {
                selectColumns.append(", ");
            }

            // Determine the QueryableTermRHS object
            IQueryableTermRHS queryableTermRHS;
            Object columnObject = pair.getFirst();
            // Same resolution as in VirtualColumnQueryableTerm; it is repeated because the pair
            // stores only the raw object and the alias.
            if (columnObject instanceof String) {
                queryableTermRHS = _innerQuery.getColumnRef((String) columnObject);
            } else if (columnObject instanceof IBeforeUpgradeColumn) {
                queryableTermRHS = _innerQuery.getColumnRef((IBeforeUpgradeColumn) columnObject);
            } else if (columnObject instanceof IQueryableTermRHS) {
                queryableTermRHS = (IQueryableTermRHS) columnObject;
            } else {
                throw new IllegalArgumentException("Select column of unknown type: " + columnObject.getClass());
            }

            // Rendered with bind variables off, then followed by a space and the alias that outer
            // references use.
            queryableTermRHS.appendSQLString(selectColumns, list, false);
            selectColumns.append(" ").append(pair.getSecond());
        }
        stringBuilder.append("(");
        // The built select list is handed to the inner query, which appends its own SELECT text
        // between the parentheses.
        _innerQuery.appendSQLStringForSELECT(stringBuilder, list, selectColumns);
        stringBuilder.append(")");
    }

    /**
     * A join started from a read-only column object of this table is refused; this and the
     * following join and leftOuterJoin overloads always throw.
     */
    @Override
    public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable) {
        throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
        throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, String columnInOtherTable) {
        throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
        throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, String columnInOtherTable) {
        throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable) {
        throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
        throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, String columnInOtherTable) {
        throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
        throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, String columnInOtherTable) {
        throw new IllegalStateException(ERROR_MESSAGE);
    }

    /**
     * Restrictions given a read-only column object likewise always throw, from here through the
     * last subselect overload.
     */
    @Override
    public IBeforeUpgradeRestriction compare(IBeforeUpgradeReadOnlyColumn column, Relop op, Object value) {
        throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeRestriction compare(IBeforeUpgradeReadOnlyColumn column, Range range) {
        throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeRestriction between(IBeforeUpgradeReadOnlyColumn column, Object startValue, Object endValue) {
        throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeRestriction compareIn(IBeforeUpgradeReadOnlyColumn column, Object... values) {
        throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeRestriction compareIn(IBeforeUpgradeReadOnlyColumn column, Collection<?> values) {
        throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeRestriction compareNotIn(IBeforeUpgradeReadOnlyColumn column, Object... values) {
        throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeRestriction compareNotIn(IBeforeUpgradeReadOnlyColumn column, Collection<?> values) {
        throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeRestriction startsWith(IBeforeUpgradeReadOnlyColumn column, String value) {
        throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeRestriction contains(IBeforeUpgradeReadOnlyColumn column, String value) {
        throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery) {
        throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery) {

        throw new IllegalStateException(ERROR_MESSAGE);
    }
    
    @Override
    public  IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery)  {
        throw new IllegalStateException(ERROR_MESSAGE);
    }

    
    /**
     * Column ref exposed to the outer query for one alias: its type information comes from the
     * resolved inner column, while its SQL is only the qualified alias.
     */
    private class VirtualColumnQueryableTerm implements IBeforeUpgradeColumnRefInternal {
        private final String _alias;
        private final IQueryableTermRHS _columnRef;

        /**
         * Resolves columnObject against innerQuery the same way appendTable does; getJdbcType and
         * getTypeRepresentationInDatabase delegate to the result.
         */
        public VirtualColumnQueryableTerm(BeforeUpgradeSelectBuilder innerQuery, Object columnObject, String alias) {
            _alias = alias;
            // Determine the QueryableTermRHS object
            if (columnObject instanceof String) {
                _columnRef = innerQuery.getColumnRef((String) columnObject);
            } else if (columnObject instanceof IBeforeUpgradeColumn) {
                IBeforeUpgradeColumn column = (IBeforeUpgradeColumn) columnObject;
                _columnRef = innerQuery.getColumnRef(column);
            } else if (columnObject instanceof IQueryableTermRHS) {
                _columnRef = (IQueryableTermRHS) columnObject;
            } else {
                throw new IllegalArgumentException("Select column of unknown type: " + columnObject.getClass());
            }
        }
        
        @Override
        public String getDisplayName() {
            return _alias;
        }
        
        @Override
        public JdbcType getJdbcType() {
            return _columnRef.getJdbcType();
        }

        @Override
        public BeforeUpgradePersistentTypeRepresentation getTypeRepresentationInDatabase() {
            return _columnRef.getTypeRepresentationInDatabase();
        }

        /**
         * Writes the enclosing builder's _alias, a dot and this column's alias; with an enclosing
         * alias t and column alias Amount this gives t.Amount.
         */
        @Override
        public void appendSQLString(StringBuilder sb) {
            sb.append(BeforeUpgradeDerivedTable.this._alias).append(".").append(_alias);
        }

        @Override
        public void appendSQLString(StringBuilder sb, List<ADTValuePair> boundParams, boolean useBindVariables) {
            appendSQLString(sb);
        }

        @Override
        public IBeforeUpgradeQueryableTable getTable() {
            return BeforeUpgradeDerivedTable.this;
        }
        
        /**
         * A virtual column has no underlying IBeforeUpgradeReadOnlyColumn, so this returns null
         * and callers must allow for it.
         */
        @Override
        public IBeforeUpgradeReadOnlyColumn getColumn() {
            return null;
        }

        @Override
        public String getColumnName() {
            return _alias;
        }
    }
}
