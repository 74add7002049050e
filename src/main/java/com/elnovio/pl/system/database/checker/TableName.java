/*
 * Represents one table in a generated check query, holding its builder-mapped name and the alias
 * used to reference it, and builds SQL fragments qualified with that alias. The constructor looks
 * up the entity's DBTable and passes its name through the builder, so the same code yields live or
 * staging table names. Typekey literals and the ID column also come from the builder. The
 * predicate methods return plain strings that callers join into WHERE and join clauses.
 */
package com.elnovio.pl.system.database.checker;

import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.TypeKey;
import gw.pl.persistence.core.entity.Retireable;

public class TableName
{

    /**
     * Returns the table name (as transformed by the builder, e.g. for staging tables)
     */
    protected String getTableName()
    {
        return _tableName;
    }

    protected String getExposedName()
    {
        return _exposedName;
    }

    protected String buildQualifiedName( IEntityPropertyInfo columnName )
    {
        return buildQualifiedName( DBColumnMetadata.getColumn( columnName ).getColumnName() );
    }

    protected String buildQualifiedName( CharSequence columnName )
    {
        // Qualifies with the alias, not the table name; for example, alias "c" and column
        // "Retired" give "c.Retired". The column name is appended without quoting.
        return _exposedName + "." + columnName;
    }

    protected String buildColumnEqualsTypeKeyPredicate( IEntityPropertyInfo columnName, TypeKey typeKey )
    {
        return buildQualifiedName( columnName ) + " = " + _builder.getTypeKeyValue(typeKey);
    }

    protected String buildColumnNotEqualsTypeKeyPredicate( IEntityPropertyInfo columnName, TypeKey typeKey )
    {
        return buildQualifiedName( columnName ) + "<> " + _builder.getTypeKeyValue(typeKey);
    }

    protected String buildIsNotRetired()
    {
        // A retired value of 0 counts as live; unlike buildBitColumnIsTrue, this literal is
        // written directly rather than taken from the bit data type.
        return buildQualifiedName(Retireable.RETIRED_DYNPROP.getColumnName()) + " = 0";     // bit
    }

    protected String buildBitColumnIsTrue( IEntityPropertyInfo columnName )
    {
        return buildQualifiedName(columnName) + " = " + PLDataTypes.bit().asPersistentDataType().toSqlLiteral(true);
    }

    protected String buildColumnEqualsPredicate( IEntityPropertyInfo columnName, Object value )
    {
        // The assert runs only when assertions are enabled; without it, any object's toString is
        // appended as is.
        assert value instanceof Integer;
        return buildQualifiedName( columnName ) + " = " + value;
    }

    protected String buildColumnIsNotNullPredicate(IEntityPropertyInfo columnName)
    {
        return buildQualifiedName(columnName) + " IS NOT NULL ";
    }

    protected String buildColumnInTypeKeysPredicate( IEntityPropertyInfo columnName, TypeKey[] typeKeys )
    {
        return buildColumnInTypeKeysPredicateCore(columnName, typeKeys, true);
    }

    protected String buildColumnNotInTypeKeysPredicate( IEntityPropertyInfo columnName, TypeKey[] typeKeys )
    {
        return buildColumnInTypeKeysPredicateCore(columnName, typeKeys, false);
    }

    private String buildColumnInTypeKeysPredicateCore( IEntityPropertyInfo columnName, TypeKey[] typeKeys, boolean in )
    {
        // A single key collapses to "=" or "<>" instead of an IN list. A null array throws here,
        // and an empty array gives an empty parenthesised list.
        if(typeKeys.length == 1)  {
            return in ? buildColumnEqualsTypeKeyPredicate( columnName, typeKeys[0] ) :
                    buildColumnNotEqualsTypeKeyPredicate( columnName, typeKeys[0] );
        }
        StringBuilder sb = new StringBuilder();
        sb.append( buildQualifiedName( columnName ) );
        // For two keys with in false, this gives "a.col NOT  IN (k1, k2)", with each key rendered
        // by the builder.
        if (!in) {
            sb.append(" NOT ");
        }
        sb.append(" IN (");
        for (int ctr = 0; ctr < typeKeys.length; ctr++) {
            if( ctr > 0) {
                sb.append(", ");
            }
            sb.append( _builder.getTypeKeyValue(typeKeys[ctr]) );
        }
        sb.append(")");

        return sb.toString();
    }

    protected String buildColumnBetweenPredicate( IEntityPropertyInfo columnName, int lowerValue, int upperValue )
    {
        // SQL BETWEEN includes both bounds, and the bounds are not reordered, so a lower value
        // above the upper value matches nothing.
        return buildQualifiedName( columnName )+ " BETWEEN " + lowerValue + " AND " + upperValue;
    }

    protected String buildFKPKJoinPredicate( IEntityPropertyInfo fkColumnName, TableName pkTableName)
    {
        // Joins this table's qualified FK column to the other table's qualified ID column, which
        // is the public-ID column under the staging builder.
        return buildQualifiedName( fkColumnName ) + " = " + pkTableName.getIDFieldName();
    }

    public String getIDFieldName()
    {
        return buildQualifiedName( _builder.getIDFieldName() );
    }

    protected TableName( CheckerSQLBuilder builder, IEntityType entityType, String exposedName )
    {
        _builder = builder;

        // The DBTable must exist; a null lookup fails at getName().
        DBTable table = DatabaseDependencies.getDatabase().getDataModel().getDBTable( entityType );
        _tableName = builder.transformTableName( table.getName() );
        // With a null exposedName, the mapped table name itself serves as the alias.
        _exposedName = exposedName != null ? exposedName : _tableName;
    }

    private CheckerSQLBuilder _builder;
    private String _exposedName;
    private String _tableName;
}
