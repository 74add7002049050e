package com.elnovio.pl.system.database.datamodel.loader;

import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DataModel;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.config.DatabaseConfiguration;
import com.elnovio.pl.system.database.datamodel.DBLoadResult;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import java.util.Date;

import org.slf4j.Logger;

/**
 * This is the base for loader phase wrappers. Each wrapper persists its step and operation beans
 * first, and later reattaches to them in execute, recording start and end times in separate
 * transactions.
 */
public abstract class DataModelStepWrapperBase {
    private LoaderIntegrityCheckContainerContext _context;

    /**
     * All helpers go through this context, or through the static database dependencies.
     */
    protected DataModelStepWrapperBase(LoaderIntegrityCheckContainerContext context) {
      _context = context;
    }

    protected LoaderIntegrityCheckContainerContext getContext() { return _context; }

    protected DataModelLoaderSupport getDataModelLoaderSupport() {
      return getDataModel().getDataModelLoaderSupport();
    }

    protected DataModel getDataModel() {
      return getDatabase().getDataModel();
    }

    protected DBSupport getDBSupport() {
      return getDatabase().getDBSupport();
    }

    protected Database getDatabase() {
      return DatabaseDependencies.getDatabase();
    }

    protected DatabaseConfiguration getDatabaseConfiguration() {
      return DatabaseDependencies.getDatabaseConfiguration();
    }

    protected Logger getLogger() {
      return PLLoggerCategory.SERVER_DATABASE;
    }

    protected Date getSystemTime() {
      return PLDependencies.getSystemClock().getDateTime();
    }

    /**
     * Configure and persist any and all beans that are useful for generating this aspect
     * of the data model.
     */
    public abstract void persistBeans();

    /**
     * Actually run the operation.
     */
    public abstract DBLoadResult execute();

    /**
     * This wrapper is used as part of log messages.  Here, it's used to denote the wrapper
     * that represents aspects of its use in log file messages.
     */
    protected abstract String getWrapperNameForLogMessage();

    /**
     * Here, we append a string that is logged at the end of the log message in persistBeans()
     */
    protected String getSuffixForBeginPersistingLogMessage() {
      // Subclasses override this to add option values to the begin log message. The empty default
      // adds nothing.
      return "";
    }

    /**
     * Here, we append a string that is logged at the end of the log message for execute()
     */
    protected String getSuffixForEndExecutionLogMessage() {
      // The empty default adds nothing. The execute methods shown never call this.
      return "";
    }

}
