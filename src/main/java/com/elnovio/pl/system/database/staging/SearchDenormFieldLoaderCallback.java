package com.elnovio.pl.system.database.staging;

import com.google.common.collect.Lists;
import com.elnovio.commons.metadata.DenormColumnType;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.checker.StagingCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.SourceTargetPair;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.metadata.typelist.TypeListTableMetadata;
import com.elnovio.pl.system.database.schema.SchemaConstants;

import gw.entity.IEntityType;

import java.util.ArrayList;

/**
 * Callback that updates the search denorm columns on the specified table. A search denorm column is one where the
 * denorm column type is SEARCH; its value is looked up through the link column of the staging table that points to
 * the source entity. Search denorm information is copied from either the linguistic column or regular column (if
 * the column was not linguistic) on the source table.
 */
public class SearchDenormFieldLoaderCallback extends LoaderCallbackBase {

    public SearchDenormFieldLoaderCallback() {
        super();
    }

    public String getName() {
        return "SearchDenormFieldLoaderCallback";
    }

    public String getDescription() {
        return "Updates the search denorm columns on the specified table";
    }


    public SourceTargetPair[] getSourceTargetPairs(LoaderIntegrityCheckContainerContext lvcc, TableMetadata stagingTable) {
        final ArrayList<SourceTargetPair> targetPairs = Lists.newArrayList();

        for (DBColumnMetadata targetCol : stagingTable.getColumns()) {
            // Only columns whose denorm type is SEARCH are filled; every other column is skipped.
            if (DenormColumnType.SEARCH.equals(targetCol.getDenormColumnType())) {
                // There must be a corresponding source entity
                final String sourceColumnName = targetCol.getSourceColumnName();
                // The source object column must be a link; its foreign entity gives the table that
                // the value is read from.
                final DBColumnMetadata sourceObjectColumn = stagingTable.getColumnByName(targetCol.getSourceObjectColumnName());
                final IEntityType sourceType = sourceObjectColumn.asLink().getForeignEntity();

                // An entry for the source type must have been found
                final TableMetadata sourceTable = DatabaseDependencies.getTableMetadataFactory().getTableMetadata(sourceType);

                // The source column on the source table may also be a linguistic column or regular column, depending on the denormType
                final DBColumnMetadata sourceColumn = sourceTable.getColumnByName(sourceColumnName);
                DBColumnMetadata linguisticSourceColumn = null;
                if (targetCol.isScalar() && targetCol.asScalar().requiresLinguisticTransform()) {
                    // When the target needs a linguistic transform, sourceColumn is itself a
                    // linguistic denorm column. Its own source column is the raw column, and that
                    // column's importability also counts.
                    linguisticSourceColumn = sourceTable.getColumnByName(sourceColumn.getSourceColumnName());
                }
                // A pair is added only if the source value is actually loaded, either through the
                // column itself or through its linguistic base.
                if (sourceColumn.isImportable() || (linguisticSourceColumn != null && linguisticSourceColumn.isImportable())) {
                    // This column is actually exported from the source entity type.

                    final String sourceExpr;
                    if (targetCol.isScalar() && targetCol.asScalar().requiresLinguisticTransform()) {
                        assert DenormColumnType.LINGUISTIC.equals(sourceColumn.getDenormColumnType());

                        // The search denorm function is applied to the raw base column rather than
                        // to the stored linguistic value.
                        sourceExpr = getDBSupport().wrapWithSearchDenormFunction(sourceColumn.getSourceColumnName());
                    } else {
                        sourceExpr = targetCol.getSourceColumnName();
                    }
                    final String sourceTableName = StagingCheckerSQLBuilder.INSTANCE.transformTableName(sourceTable.getTableName());
                    final String idColumnName = StagingCheckerSQLBuilder.INSTANCE.getIDFieldName();
                    final String thisTableName = StagingCheckerSQLBuilder.INSTANCE.transformTableName(stagingTable.getTableName());
                    final String foreignKeyColumnName = targetCol.getSourceObjectColumnName();

                    // This is a correlated subquery: (SELECT expr FROM srcTable WHERE ID =
                    // thisTable.fk). It returns the value from the row that this row's link column
                    // points to.
                    final StringBuilder sourceBuilder = new StringBuilder()
                            .append("(SELECT ")
                            .append(sourceExpr)
                            .append(" ")
                            .append("FROM ")
                            .append(sourceTableName)
                            .append(" ")
                            .append("WHERE ")
                            .append(idColumnName)
                            .append(" = ")
                            .append(thisTableName)
                            .append(".")
                            .append(foreignKeyColumnName)
                            .append(")");

                    final String source;
                    // For a typekey target, the subquery returns a typecode. The outer select
                    // turns that code into the typelist row ID.
                    if (targetCol.isTypekey()) {
                        // For typecodes, we need to look up its ID from the sub-select. The sub select returns the code; the
                        // outer query finds the ID corresponding to that code field in the particular typelist.
                        final String typelistIdColumnName = TypeListTableMetadata.getInstance().getIdColumn().getName();
                        final String typelistTableName = SchemaConstants.getConstants().getTypeListTableName(targetCol.asTypekey().getTypeList());
                        final String typelistCodeColumnName = TypeListTableMetadata.getInstance().getTypecodeColumn().getName();

                        source = new StringBuilder()
                                .append("(SELECT ")
                                .append(typelistIdColumnName)
                                .append(" ")
                                .append("FROM ")
                                .append(typelistTableName)
                                .append(" ")
                                .append("WHERE ")
                                .append(typelistCodeColumnName)
                                .append(" = ")
                                .append(sourceBuilder)
                                .append(")")
                                .toString();
                    } else {
                        source = sourceBuilder.toString();
                    }

                    targetPairs.add(new SourceTargetPair(source, targetCol.getColumnName()));
                }
            }
        }

        // Unlike DenormFieldLoaderCallback, this returns a new empty array rather than the shared
        // constant when nothing matches.
        return targetPairs.toArray(new SourceTargetPair[targetPairs.size()]);
    }


    private DBSupport getDBSupport() {
        return DatabaseDependencies.getDatabase().getDBSupport();
    }
}
