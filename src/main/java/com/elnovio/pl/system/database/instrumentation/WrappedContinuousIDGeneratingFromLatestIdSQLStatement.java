package com.elnovio.pl.system.database.instrumentation;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;

import gw.api.system.PLConfigParameters;
import gw.entity.IEntityType;
import gw.pl.database.typekey.SQLStatementType;
import gw.pl.persistence.core.Key;
import gw.pl.util.ArgCheck;

public class WrappedContinuousIDGeneratingFromLatestIdSQLStatement extends WrappedContiguousIDGeneratingSQLStatement {
    private String _transformedSQL = null;

    private String _idDeambiguationPrefix;

    public static final String ID_REPLACEMENT_TOKEN = "<injectedIdExpression>";

    public static final String PUBLIC_ID_REPLACEMENT_TOKEN = "<injectedPublicIdExpression>";

    /**
     * Initializes the WrappedContinuousIDGeneratingFromLatestIdSQLStatement.
     * @param sql                     The raw SQL (not a prepared statement) that will be run.
     *                                The incoming SQL must contain at least one ID_REPLACEMENT_TOKEN where a contiguous ID is spliced in.
     *
     * @param description             A description of the SQL, for display purposes.
     * @param targetTableType         The type of entity whose table receives the rows.
     * @param queriedTableOrTableAlias The queried table name or its alias, used to qualify the ID column
     */
    public WrappedContinuousIDGeneratingFromLatestIdSQLStatement(String sql, String description, IEntityType targetTableType, String queriedTableOrTableAlias) {
        // The statement type is always an insert; the target type picks both the table name and
        // the key-generator sequence.
        super(sql, description, SQLStatementType.TC_INSERT.get(), targetTableType);

        // The check needs only one token; every occurrence is replaced when getSql runs.
        ArgCheck.satisfiesCriteria(sql.contains(ID_REPLACEMENT_TOKEN), "The incoming SQL must contain at least one usage of the 'ID_REPLACEMENT_TOKEN'");
        ArgCheck.nonNull(queriedTableOrTableAlias, "queriedTableOrTableAlias");
        _idDeambiguationPrefix = queriedTableOrTableAlias;
    }

    @Override
    public String getSql() {
        // The transformed SQL is built once and cached, so the key generator is asked for an ID
        // only on the first call; later calls reuse the same base.
        if (null == _transformedSQL) {
            String sql = super.getSql();

            String idSQL = buildIdExpression();

            // The public-ID token is replaced first because its expression embeds idSQL, which
            // would otherwise be left with an unreplaced ID token.
            if (sql.contains(PUBLIC_ID_REPLACEMENT_TOKEN)) {
                sql = sql.replaceAll(PUBLIC_ID_REPLACEMENT_TOKEN, buildPublicIdExpression(idSQL));
            }

            // replaceAll treats the token as a regex and idSQL as a replacement string; the tokens
            // hold no special characters, and idSQL is digits, operators and a row-number call.
            _transformedSQL = sql.replaceAll(ID_REPLACEMENT_TOKEN, idSQL);
        }
        return _transformedSQL;
    }

    private String buildIdExpression() {
        //Uses the latest ID as an offset for the row number.
        Key nextID = DatabaseDependencies.getKeyGenerator().getNextID( getEntityIntrinsicType() );
        // The ID column is qualified with the table or alias given at construction so it is not
        // ambiguous when the query joins tables.
        String idColumn = _idDeambiguationPrefix + "." + Keyable.ID_DYNPROP.getColumnName();

        // With nextID 1001, rows get 1000 + ROW_NUMBER, giving 1001, 1002, and so on, since row
        // numbers start at 1.
        return (nextID.getValue() - 1L) + " + " +
                DatabaseDependencies.getDatabase().getDBSupport().getRowNumFunction(idColumn);
    }

    private String buildPublicIdExpression(String idSQL) {
        DBSupport dbSupport = DatabaseDependencies.getDatabase().getDBSupport();
        String publicIdPrefix = PLConfigParameters.PublicIDPrefix.getValue();

        // The result is the configured prefix, a colon, and the numeric ID as text; with prefix
        // "ab" and ID 1001 it is ab:1001.
        return dbSupport.getConcatenationSQL(
                "'" + publicIdPrefix + ":'",
                dbSupport.getCastIntExpressionToStringSQL("(" + idSQL + ")")
        );
    }
}
