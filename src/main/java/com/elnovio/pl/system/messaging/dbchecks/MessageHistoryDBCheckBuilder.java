/*
 * Builds one SQL consistency check that reports MessageHistory rows, with their id and status,
 * whose status is below 10; buildConsistencyChecks wraps it in a list for the inherited overload,
 * and the lazily created singleton serves it.
 */
package com.elnovio.pl.system.messaging.dbchecks;

import com.elnovio.pl.system.database.checker.CheckerSelectBuilder;
import com.elnovio.pl.system.database.checker.CheckerWhereClauseBuilder;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.DBCheckBuilderBase;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.checker.StandardCheckerSQLBuilder;
import com.elnovio.pl.system.database.checker.TableName;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.pl.messaging.entity.Message;
import gw.pl.messaging.entity.MessageHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * Integrity checks for MessageHistory.
 */
public class MessageHistoryDBCheckBuilder extends DBCheckBuilderBase {

    /**
     * Lazily created singleton instance.
     */
    private static MessageHistoryDBCheckBuilder instance = null;

    /**
     * Static method to get the singleton instance.
     */
    public static synchronized MessageHistoryDBCheckBuilder instance() {
        // Synchronized so concurrent first callers cannot create two instances.
        if (instance == null) {
            instance = new MessageHistoryDBCheckBuilder();
        }
        return instance;
    }

    @Override
    public void buildConsistencyChecks(ConsistencyCheckList ccList) {
        // The list holds this single check, built with a new builder.
        List<SQLCheck> sqlList = new ArrayList<SQLCheck>();        
        sqlList.add(createOnlyInactiveMessagesInMessageHistoryTable(
            new CheckerSelectBuilder(StandardCheckerSQLBuilder.INSTANCE)));
        buildConsistencyChecks(ccList, sqlList);
    }

    /**
     * Message history contributes no loader integrity checks.
     */
    @Override
    public void buildLoaderIntegrityChecks(DBStagingTable stagingTable,
        List<LoaderSQLIntegrityCheck> lvc, LoaderIntegrityCheckContainerContext lvcc) {
    }

    private SQLCheck createOnlyInactiveMessagesInMessageHistoryTable(CheckerSelectBuilder selectBuilder) {
        // build from parts 
        TableName messageHistoryTable = selectBuilder.addTable(MessageHistory.TYPE.get(), "m");
        // The status column name and the selected id and status properties come from Message,
        // while the table added is MessageHistory under alias m, so the query relies on these
        // names resolving the same on that table.
        String statusColumn = getColumnName(Message.STATUS_PROP.get());
        CheckerWhereClauseBuilder whereBuilder = selectBuilder.getWhereClauseBuilder();
        selectBuilder.addSelectColumn(messageHistoryTable, Message.ID_PROP.get());
        selectBuilder.addSelectColumn(messageHistoryTable, Message.STATUS_PROP.get());
        // A row with status 9 is reported; status 10 or above passes. The prefix m. must match the
        // alias given to addTable.
        whereBuilder.addPredicate("m." + statusColumn + "<" + 10);

        return new SQLCheck(selectBuilder.getSQL(), PLDisplayKeys.Java_Web_ConsistencyCheck_ThereShouldOnlyBeInactiveMessagesInTheMessagehistoryTable.localize(),
            false, null, null, MessageHistory.TYPE.get(), null);
    }
}
