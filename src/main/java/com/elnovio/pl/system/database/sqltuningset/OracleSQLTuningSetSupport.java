/*
 * Drives Oracle's DBMS_SQLTUNE package through JDBC call-escape strings to build, fill and export
 * SQL tuning sets for the current schema. Each public method first asks tuningSetExists, which
 * counts matching rows in dba_sqlset, then builds the call text with escapeLiteral around the set
 * name and runs it as a single-statement transaction. Creating replaces any existing set,
 * capturing creates the set only when it is absent and then runs on a background thread, and
 * storing requires an existing set and copies it into a new staging table whose name it returns.
 */
package com.elnovio.pl.system.database.sqltuningset;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.StandardDatabase;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.pl.database.typekey.OraSQLTuningSetCaptureOpt;

import java.text.SimpleDateFormat;

/** Oracle SQL tuning set support */
public class OracleSQLTuningSetSupport implements DBSQLTuningSetSupport {
    //--------------------------------------------------------------------------------------------
    //  Implementation of the DBSQLTuningSetSupport interface
    //--------------------------------------------------------------------------------------------

    public boolean supportsSQLTuningSets() {
        return true;
    }

    public void createSQLTuningSet(String sqlTuningSetName, String description) {

        // Dropping first means this method leaves a newly created, empty set, discarding any
        // statements the old set held.
        if (tuningSetExists(sqlTuningSetName)) {
            // Drop the existing tuning set so that it is recreated empty.
            StringBuilder sb = new StringBuilder();
            sb.append("{CALL DBMS_SQLTUNE.DROP_SQLSET('");
            sb.append(escapeLiteral(sqlTuningSetName));
            sb.append("')}");
            getDatabase().executeSingleStatementTransaction(sb.toString(), true);
        }

        StringBuilder sb = new StringBuilder();
        sb.append("{CALL DBMS_SQLTUNE.CREATE_SQLSET('");
        // escapeLiteral doubles embedded quotes, so a name such as it's becomes it''s inside the
        // literal.
        sb.append(escapeLiteral(sqlTuningSetName));
        sb.append("', '");
        sb.append(escapeLiteral(description));
        sb.append("')}");
        getDatabase().executeSingleStatementTransaction(sb.toString(), true);

    }

    public void captureCursorCache(String sqlTuningSetName,
                                   int timeLimit,
                                   int repeatInterval,
                                   OraSQLTuningSetCaptureOpt captureOption) {
        // check if we need to create it first
        if (!tuningSetExists(sqlTuningSetName)) {
            // The set is created only when it is missing, so repeated captures add to one set
            // instead of wiping it the way createSQLTuningSet would.
            createSQLTuningSet(sqlTuningSetName, "Automatically created by " + Version.getAppName());
        }

        final StringBuilder sb = new StringBuilder();
        sb.append("{CALL DBMS_SQLTUNE.CAPTURE_CURSOR_CACHE_SQLSET(");
        sb.append("sqlset_name => '");
        sb.append(escapeLiteral(sqlTuningSetName));
        sb.append("', ");
        sb.append("time_limit => ");
        sb.append(timeLimit);
        sb.append(", ");
        sb.append("repeat_interval => ");
        sb.append(repeatInterval);
        sb.append(", ");
        sb.append("capture_option => '");
        sb.append(captureOption.getName());
        sb.append("', ");
        // The filter limits capture to statements whose module equals the application name; the
        // doubled quotes nest that name as a literal inside the quoted filter argument.
        sb.append("basic_filter => 'module = ''").append(Version.getAppName()).append("'' ')}");

        // launch the thread
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                PLLoggerCategory.SERVER_DATABASE.info("Start " + sb.toString());
                try {
                    ConnectionHandlerFactory.reserve();
                    getDatabase().executeSingleStatementTransaction(sb.toString(), true);
                } finally {
                    // Release sits in finally so the reservation ends whether the statement
                    // succeeds or throws; on a throw the End line is not logged.
                    ConnectionHandlerFactory.release();
                }
                PLLoggerCategory.SERVER_DATABASE.info("End " + sb.toString());
            }
        }, "Ora sqlset");
        t.setDaemon(true);
        t.start();
    }

    public String storeSQLTuningSet(String sqlTuningSetName) {
        if (!tuningSetExists(sqlTuningSetName)) {
            throw new UserDisplayableException(
                    PLDisplayKeys.Web_InternalTools_InfoPages_OracleSQLTuningSets_InvalidSQLTuningSetError,
                    sqlTuningSetName);
        }

        String dateString = new SimpleDateFormat("yyyyMMddHHmm").format(DateTimeUtil.getNow());
        String twoLetterProductCode = Version.getAppCode().toUpperCase();
        // The name is the upper-cased app code, then _STS_, then a twelve-digit minute stamp; for
        // example, code ab gives AB_STS_ followed by those digits. Two calls within the same
        // minute produce the same name.
        String createdTableName = twoLetterProductCode + "_STS_" + dateString;

        // The staging table goes into the admin dataspace configured for the upgrader.
        String tablespace = DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration()
                .getDataspaceConfig().getAdminDataspace();

        StringBuilder sb = new StringBuilder();
        sb.append("{CALL DBMS_SQLTUNE.CREATE_STGTAB_SQLSET(");
        sb.append("table_name  => '").append(createdTableName).append("', ");
        sb.append("tablespace_name => '").append(tablespace).append("'");
        sb.append(")}");
        getDatabase().executeSingleStatementTransaction(sb.toString(), true);

        // The pack step fills the staging table created by the previous call, so the two
        // statements must run in this order.
        sb = new StringBuilder();
        sb.append("{CALL DBMS_SQLTUNE.PACK_STGTAB_SQLSET(");
        sb.append("sqlset_name => '").append(escapeLiteral(sqlTuningSetName)).append("', ").append("staging_table_name => '").append(createdTableName).append("'");
        sb.append(")}");
        getDatabase().executeSingleStatementTransaction(sb.toString(), true);

        return createdTableName;
    }

    /** Look up if we have already created this tuning set */
    private boolean tuningSetExists(String sqlTuningSetName) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT COUNT(*) FROM dba_sqlset WHERE name = '");
        sb.append(escapeLiteral(sqlTuningSetName));
        sb.append("' AND owner = '");
        sb.append(DatabaseDependencies.getDatabase().getSchemaName());
        sb.append("'");

        Integer count = getDatabase().selectInteger(sb.toString());
        // Owner is matched to the current schema, so sets of the same name owned by other schemas
        // do not count.
        return count > 0;
    }

    /** Doubles single quotes so the value can be placed inside a SQL string literal. */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    private StandardDatabase getDatabase() {
        return (StandardDatabase) DatabaseDependencies.getDatabase();
    }
}
