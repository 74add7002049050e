/*
 * Builds checks against the live tables. Table names pass through unchanged, rows are identified
 * by the ID column, and typekeys are written as SQL literals by the typekey persistent data type.
 * addCheck wraps an SQLCheck in a HandCodedNoMatchConsistencyCheck and adds it to a
 * ConsistencyCheckList; the load error type and select-clause flag are not used here.
 */
package com.elnovio.pl.system.database.checker;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.entity.IEntityType;
import gw.entity.TypeKey;

public class StandardCheckerSQLBuilder extends CheckerSQLBuilderBase {
    public static final StandardCheckerSQLBuilder INSTANCE = new StandardCheckerSQLBuilder();

    @Override
    public String transformTableName( String standardTableName ) {
        // Live tables need no renaming, so the name is returned unchanged.
        return standardTableName;
    }

    @Override
    public String transformTableName( IEntityType type ) {
        String standardTableName = TableMetadata.getTableName( type );
        return transformTableName( standardTableName );
    }

    @Override
    public String getIDFieldName() {
        return Keyable.ID_DYNPROP.getColumnName().toString();
    }

    @Override
    public String getTypeKeyValue( TypeKey typeKey ) {
        return PLDataTypes.typekey().asPersistentDataType().toSqlLiteral( typeKey );
    }

    public void addCheck( ConsistencyCheckList checkList, SQLCheck sqlCheck ) {
        HandCodedNoMatchConsistencyCheck check = new HandCodedNoMatchConsistencyCheck(
                 sqlCheck.getSql(),
                 sqlCheck.getDesc(),
                 sqlCheck.getEntityIntrinsicType(),
                 sqlCheck.getConsistencyCheckType(),
                 sqlCheck.isCountStarQuery(),
                 sqlCheck.getQueryToIdentifyRows() );

        checkList.add( check );
    }


    private StandardCheckerSQLBuilder() {}
}
