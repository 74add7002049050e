package gw.solr;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.messaging.config.DestinationConfig;
import com.elnovio.solr.batchload.DataSource;
import com.elnovio.solr.batchload.SolrBatchLoader;
import com.elnovio.solr.batchload.Utils;
import com.elnovio.solr.util.SolrLogger;

import gw.api.messaging.MessageProcessingDirection;
import gw.api.system.PLConfigParameters;

import java.util.LinkedList;
import java.util.List;

/**
 * Helper class to support the "fullimport" stage of the lifecycle of the Free Text Search dynamic index.
 */
public class GWSolrBatchLoader
{
  /**
   * Thread currently running performSolrFullImport, so terminate() can stop it; null when no
   * import is running. It is written and cleared under the class lock.
   */
  private static Thread runThread;

  /**
   * Runs one full import: build the data source, suspend the message destination, batch load, then
   * resume the destination. Failures are recorded in throwableList instead of being thrown.
   */
  private static class SolrBatchLoadExecutor
  {
    /**
     * Collects every failure of a run in order. The caller turns a non-empty list into one
     * combined exception.
     */
    private List<Throwable> throwableList = new LinkedList<Throwable>();
    private final String batchloadConfigFileName;
    private final int messageDestID;

    private SolrBatchLoadExecutor(String batchloadConfigFileName, int messageDestID) {
      this.batchloadConfigFileName = batchloadConfigFileName;
      this.messageDestID = messageDestID;
    }

    /**
     * Looks up the configured name for messageDestID, for error messages. If no destination has
     * that ID, it falls back to the numeric ID as text.
     */
    private String getMessageDestName() {
      for (DestinationConfig destinationConfig : PLDependencies.getMessagingConfiguration().getDestinations()) {
        if (destinationConfig.getDestID() == messageDestID) {
          return destinationConfig.getName();
        }
      }
      return new Integer(messageDestID).toString();
    }

    /**
     * If the data source cannot be built, it returns before suspending the destination, so nothing
     * needs resuming. If suspend fails, the finally block still tries to resume the destination.
     */
    public void run() throws Throwable {
      // Load the data source
      DataSource dataSource;
      // Each step that touches shared platform state holds the class lock, the same lock
      // terminate() uses. A stop request therefore cannot land inside these steps.
      synchronized (GWSolrBatchLoader.class) {
        try {
          dataSource = buildDataSource();
        } catch (Exception e) {
          throwableList.add(new Exception("Could not build data source: " + Utils.getThrowableMessage(e)));
          return;
        }
      }
      // The destination stays suspended only for the batch load. The finally block resumes it even
      // when suspend or the load fails, or the thread is stopped.
      try {
        // Suspend the message destination
        synchronized (GWSolrBatchLoader.class) {
          try {
            PLDependencies.getMessagingHelper().suspendDestination(messageDestID, MessageProcessingDirection.both);
          } catch (Exception e) {
            throwableList.add(new Exception("Could not suspend message destination: \"" + getMessageDestName() + "\" " + Utils.getThrowableMessage(e)));
            return;
          }
        }
        // Invoking the Solr Batch Loader
        try {
          SolrBatchLoader solrBatchLoader = new SolrBatchLoader(batchloadConfigFileName, dataSource, PLDependencies.getSolrServerMgr());
          solrBatchLoader.doBatchLoad();
        } catch (Exception e) {
          throwableList.add(new Exception("SolrBatchLoader did not complete successfully " + Utils.getThrowableMessage(e)));
          return;
        }
      } finally {
        // Restart the message destination
        synchronized (GWSolrBatchLoader.class) {
          try {
            PLDependencies.getMessagingHelper().resumeDestination(messageDestID, MessageProcessingDirection.both);
          } catch (Exception e) {
            throwableList.add(new Exception("Could not restart message destination: \"" + getMessageDestName() + "\" " + Utils.getThrowableMessage(e)));
          }
        }
      }
    }

    private List<Throwable> getThrowableList() {
      return throwableList;
    }
  }

  /**
   * Refused in production server mode or when FreeTextSearchEnabled is false. Otherwise it blocks
   * the calling thread until the import ends, then throws one exception that joins the messages of
   * every recorded failure.
   */
  public static void performSolrFullImport(String batchloadConfigFileName, int messageDestID) throws Exception {
    // This call to SolrBatchLoad may not be run in production server mode
    if (PLDependencies.getServerMode().isProduction())
      throw new Exception("SolrDataImport may not be run if server is in production mode");

    // This call to SolrBatchLoad may only run if FreeTextSearch is enabled
    if (!PLConfigParameters.FreeTextSearchEnabled.getValue())
      throw new Exception("SolrDataImport may not be run if FreeTextSearchEnabled config parameter is set to false");

    // Execute the Solr batch load. Save off a reference to the batchloader Thread so that the importer can be shut down.
    try {
      // Records the calling thread, not a new one, so terminate() stops the thread that called
      // this method.
      runThread = Thread.currentThread();
      SolrBatchLoadExecutor solrExecutor = null;
      try {
        solrExecutor = new SolrBatchLoadExecutor(batchloadConfigFileName, messageDestID);
        solrExecutor.run();
      } catch (Throwable t) {
        // The executor is null only if its constructor threw. In that case the throwable is
        // dropped and nothing is reported.
        if (solrExecutor != null) {
          solrExecutor.getThrowableList().add(t);  // Scoop up any other lingering exceptions thrown up by the solr load
        }
      }
      if (solrExecutor != null) {
        // Anything that may have gone wrong with the executor will be stored in the solrExecutor's throwableList.  Walk
        // the list of exceptions and throw up an accumulated exception.
        final List<Throwable> throwableList = solrExecutor.getThrowableList();
        // Messages are joined with no separator, for example "...cleanly: " followed by message 1
        // and then message 2.
        if (throwableList.size() != 0) {
          final StringBuilder sb = new StringBuilder();
          sb.append("SolrDataImport did not terminate cleanly: ");
          for (final Throwable throwable : throwableList) {
            sb.append(Utils.getThrowableMessage(throwable));
          }
          throw new Exception(sb.toString());
        }
      }
    } finally {
      // Cleared under the class lock, which terminate() also holds, so terminate() never acts on a
      // finished import's thread.
      synchronized (GWSolrBatchLoader.class) {
        runThread = null;
      }
    }
  }

  /**
   * Does nothing when no import is running.
   */
  public synchronized static void terminate() {
    if (runThread != null) {
      SolrLogger.info("Terminating SolrBatchLoader batch process.");
      runThread.stop();
    }
  }

  /**
   * Picks the JDBC driver class from the configured database type and reuses the connection pool's
   * JDBC URL. Oracle, SQL Server, DB2 and H2 are supported; any other type throws.
   */
  public static DataSource buildDataSource() throws Exception {
    DBType dbtype =  DatabaseDependencies.getDatabaseConfiguration().getDBType();
    String url = DatabaseDependencies.getDatabase().getConnectionPool().getJdbcUrl();
    String driver;
    if (dbtype.isOracle()) {
      driver="oracle.jdbc.OracleDriver";
    } else if (dbtype.isSQLServer()) {
      driver="com.microsoft.sqlserver.jdbc.SQLServerDriver";
    } else if (dbtype.isDB2()) {
      driver="com.ibm.db2.jcc.DB2Driver";
    } else if (dbtype.isH2()) {
     driver="org.h2.Driver";
    } else {
       throw new Exception("SolrBatchLoad encountered unsupported driver type");
    }
    return (new DataSource("Database driver from Elnovio app",  driver, url));
  }
}
