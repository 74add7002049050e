/*
 * Builds SQL consistency checks over the Message table that report rows breaking messaging rules:
 * a status outside the allowed range, a sender reference id repeated for one destination and, when
 * getPrimaryObjectColumn supplies a column, more than one blocking message per primary object and
 * destination, or a blocking message without the lowest send order. buildConsistencyChecks creates
 * each SQLCheck, through a fresh CheckerSelectBuilder or, for the correlated subquery, by
 * appending SQL by hand. It then passes the list to the inherited overload.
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

import gw.entity.IEntityPropertyInfo;
import gw.pl.messaging.entity.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Integrity checks for Message.
 */
public class MessageDBCheckBuilder extends DBCheckBuilderBase {

    /**
     * Lazily created singleton instance.
     */
    private static MessageDBCheckBuilder instance = null;

    /**
     * Static method to get the singleton instance.
     */
    public static synchronized MessageDBCheckBuilder instance() {
        // Synchronized so concurrent first callers share one instance; the object built here is a
        // plain MessageDBCheckBuilder, so its getPrimaryObjectColumn returns null.
        if (instance == null) {
            instance = new MessageDBCheckBuilder();
        }
        return instance;
    }

    @Override
    public void buildConsistencyChecks(ConsistencyCheckList ccList) {
        List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
        
        // Each create method adds its own table alias, columns and predicates to the builder it
        // receives, so every check gets a new builder rather than sharing one.
        sqlList.add(createOnlyActiveMessageInMessageTable(
            new CheckerSelectBuilder(StandardCheckerSQLBuilder.INSTANCE)));
        sqlList.add(createNoDuplicateSenderRefIdsForADestination(
            new CheckerSelectBuilder(StandardCheckerSQLBuilder.INSTANCE)));

        // Both primary-object checks read the column this returns, and the hand-built one passes
        // it to getColumnName, so they are added only when it is non-null.
        if (getPrimaryObjectColumn() != null) {
            sqlList.add(createAtMostOneBlockingMessagePerPrimaryObject(
                new CheckerSelectBuilder(StandardCheckerSQLBuilder.INSTANCE)));
            // Needs no builder: this query compares against a correlated subquery and is assembled
            // as a string.
            sqlList.add(createBlockingMessagePerPrimaryObjectHasLowestSendOrderSQL());
        }

        buildConsistencyChecks(ccList, sqlList);
    }

    /**
     * Messages contribute no loader integrity checks; the body is empty.
     */
    @Override
    public void buildLoaderIntegrityChecks(DBStagingTable stagingTable,
        List<LoaderSQLIntegrityCheck> lvc, LoaderIntegrityCheckContainerContext lvcc) {
    }

    // Base implementation; subclasses may override to supply a primary object column.
    protected IEntityPropertyInfo getPrimaryObjectColumn() {
        // Null here means buildConsistencyChecks skips the two primary-object checks.
        return null;
    }

    /**
     * For a given primary object, there must be zero or one BLOCKING messages
     * for a given destination.
     * 
     * Aggregates message based on objectid and destinationid.
     */
    private SQLCheck createAtMostOneBlockingMessagePerPrimaryObject(CheckerSelectBuilder selectBuilder) {
        IEntityPropertyInfo primaryObjectColumn = getPrimaryObjectColumn();
        
        TableName messageTable = selectBuilder.addTable(Message.TYPE.get(), "m");
        CheckerWhereClauseBuilder whereBuilder = selectBuilder.getWhereClauseBuilder();

        // select first, we need two columns as we group by on both
        selectBuilder.addSelectColumn(messageTable, primaryObjectColumn);
        selectBuilder.addSelectColumn(messageTable, Message.DESTINATIONID_PROP.get());

        // Only look at blocking messages
        whereBuilder.addColumnBetweenPredicate(messageTable, Message.STATUS_PROP.get(),
            2,
            4);

        // Skip all null columns
        whereBuilder.addColumnIsNotNullPredicate(messageTable, primaryObjectColumn);

        // group by the filtering columns
        selectBuilder.addGroupByColumn(messageTable, primaryObjectColumn);
        // One group per pair: for example, two rows for primary object 7 and destination 2, both
        // with status 3, form a group of count 2, which the HAVING clause below reports.
        selectBuilder.addGroupByColumn(messageTable, Message.DESTINATIONID_PROP.get());
   
        // Look for groups that have more than one elements
        selectBuilder.addHavingPredicate(" COUNT(*) > 1");

        return new SQLCheck(selectBuilder.getSQL(), 
            PLDisplayKeys.Java_Web_ConsistencyCheck_PrimaryObjectShouldNotHaveMoreThanOneBlockingMessage.localize(), 
            false, null, null, Message.TYPE.get(), null);
    }

    /**
     * The blocking message must have the lowest SendOrder for a set of messages
     * per PrimaryObjectId and DestinationId. Aggregates based on objectid and destinationid.
     */
    private SQLCheck createBlockingMessagePerPrimaryObjectHasLowestSendOrderSQL() {
        StringBuilder sql = new StringBuilder();
        String messageTable = getTableName(Message.TYPE.get());
        String primaryObjectIdColumn = getColumnName(getPrimaryObjectColumn());
        String destIdColumn = getColumnName(Message.DESTINATIONID_PROP.get());
        String statusColumn = getColumnName(Message.STATUS_PROP.get());
        String sendOrderColumn = getColumnName(Message.SENDORDER_PROP.get());
        // Returns the primary object id of each row with status 2 to 4 whose send order differs
        // from the lowest send order among all rows, of any status, with the same primary object
        // and destination. For object 7 and destination 2 with a status-3 row at send order 8 and
        // a status-1 row at 5, the minimum is 5, so the status-3 row is reported. A null send
        // order makes the comparison unknown, so such rows are not returned.
        sql.append(" SELECT ").append(primaryObjectIdColumn).append(" FROM ").append(messageTable).append(" m")
            .append(" WHERE ").append("m.").append(statusColumn).append(" BETWEEN ")
            .append(2).append(" AND ").append(4)
            .append(" AND m.").append(primaryObjectIdColumn).append(" IS NOT NULL")
            .append(" AND m.").append(sendOrderColumn).append("<> (")
            .append(" SELECT MIN(").append(sendOrderColumn).append(")")
            .append(" FROM ").append(messageTable).append(" m2 WHERE m2.").append(primaryObjectIdColumn)
            .append("=m.").append(primaryObjectIdColumn).append(" AND m2.").append(destIdColumn)
            .append("=").append("m.").append(destIdColumn).append(")  ");   

        return new SQLCheck(sql.toString(), 
            PLDisplayKeys.Java_Web_ConsistencyCheck_BlockingMessagePerPrimaryObjectMustHaveLowestSendOrder.localize(), 
            false, null, null, Message.TYPE.get(), null);
    }

    private SQLCheck createOnlyActiveMessageInMessageTable(CheckerSelectBuilder selectBuilder) {
        // build from parts 
        TableName messageTable = selectBuilder.addTable(Message.TYPE.get(), "m");
        // The raw predicate below uses the resolved column name with the prefix m., so it depends
        // on the alias given to addTable staying m.
        String statusColumn = getColumnName(Message.STATUS_PROP.get());
        CheckerWhereClauseBuilder whereBuilder = selectBuilder.getWhereClauseBuilder();
        selectBuilder.addSelectColumn(messageTable, Message.ID_PROP.get());
        selectBuilder.addSelectColumn(messageTable, Message.STATUS_PROP.get());
        // Flags rows with status below 1 or above 4: a row with status 0 or 5 is selected with its
        // id and status, while 1 through 4 pass.
        whereBuilder.addPredicate("m." + statusColumn + " < " + 1
            + " OR m." + statusColumn + " > " + 4);

        return new SQLCheck(selectBuilder.getSQL(), 
            PLDisplayKeys.Java_Web_ConsistencyCheck_ThereShouldOnlyBeActiveMessagesInTheMessageTable.localize(),
            false, null, null, Message.TYPE.get(), null);
    }

    private SQLCheck createNoDuplicateSenderRefIdsForADestination(CheckerSelectBuilder selectBuilder) {
        TableName messageTable = selectBuilder.addTable(Message.TYPE.get(), "m");

        selectBuilder.addSelectColumn(messageTable, Message.SENDERREFID_PROP.get());
        selectBuilder.addSelectColumn(messageTable, Message.DESTINATIONID_PROP.get());

        CheckerWhereClauseBuilder whereBuilder = selectBuilder.getWhereClauseBuilder();
        // Rows without a sender reference id are excluded; otherwise SQL grouping would gather all
        // of them into one null group per destination and report it as duplicates.
        whereBuilder.addPredicate("m." + getColumnName(Message.SENDERREFID_PROP.get()) + " IS NOT NULL ");

        selectBuilder.addGroupByColumn(messageTable, Message.SENDERREFID_PROP.get());
        selectBuilder.addGroupByColumn(messageTable, Message.DESTINATIONID_PROP.get());

        selectBuilder.addHavingPredicate("COUNT(*) > 1");

        return new SQLCheck(selectBuilder.getSQL(), 
            PLDisplayKeys.Java_Web_ConsistencyCheck_NoDuplicateSenderRefIdsForADestination.localize(), 
            false, null, null, Message.TYPE.get(), null);
    }
}
