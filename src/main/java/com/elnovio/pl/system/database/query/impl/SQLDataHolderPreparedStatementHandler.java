package com.elnovio.pl.system.database.query.impl;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.PreparedSelectByADTValuePairListHandler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A PreparedStatementHandler for SQLDataHolders that, when the database does not support
 * query chunking, will manually scroll to the correct starting row for a chunk.
 */
public class SQLDataHolderPreparedStatementHandler extends PreparedSelectByADTValuePairListHandler {
    private int _startRow;
    private int _chunkSize;
    private int _currentRow;

    /**
     * Without a chunk size (-1) the fetch size falls back to 20.
     */
    public SQLDataHolderPreparedStatementHandler(SQLDataHolder data, int startRow, int chunkSize) {
        super(data.getSqlText().toString(), data.getValues(), chunkSize != -1 ? chunkSize : 20);
        _startRow = startRow;
        _chunkSize = chunkSize;
        _currentRow = 0;
    }

    @Override
    public ResultSet executeQuery(PreparedStatement ps) throws SQLException {
        ResultSet rs = super.executeQuery(ps);
        // If dbSupport does NOT support chunking then use java's scrollable result sets to allow us to chunk the query and
        // simulate paging through result data.
        if (!DatabaseDependencies.getDatabase().getDBSupport().getQuerySupport().doesDBSupportQueryChunking() &&
                _startRow > 0) {
            // On databases without native chunking, the cursor is moved to startRow so the next
            // read returns the first row of the chunk.
            rs.absolute(_startRow);
        }
        return rs;
    }

    public boolean readNextRow() {
        // Stops after chunkSize rows; -1 means no limit. The counter is advanced even when the
        // read fails.
        boolean retValue = super.readNextRow() && (_chunkSize == -1 || _currentRow < _chunkSize);
        _currentRow++;
        return retValue;
    }

    /**
     * A scrollable result set is needed only when absolute() will be called, that is without
     * native chunking and with a nonzero start row.
     */
    protected int getResultSetType() {
        // if we provide product chunking do not use java scrollable interfaces to
        // get to proper rows.
        return (!DatabaseDependencies.getDatabase().getDBSupport().getQuerySupport().doesDBSupportQueryChunking()
                && (_startRow != 0)) ? ResultSet.TYPE_SCROLL_INSENSITIVE : ResultSet.TYPE_FORWARD_ONLY;
    }

}
