/*
 * Reads the database configuration XML files, picks the single database entry that fits the
 * current environment, and exposes that entry and its database type. Parsing is deferred to the
 * first access of the lazy holder, which builds a Data object from the files; start() forces that
 * load and then fails if no entry was chosen. Within one file an entry whose env matches is
 * preferred over one with no env. Across files, a later file's entry replaces the held one unless
 * the held entry has an env and the new one has none. The upgrader configuration is built from the
 * chosen entry on first request and cached.
 */
package com.elnovio.pl.system.database.config;

import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.server.config.ConfigParser;
import com.elnovio.pl.system.server.config.database.DatabaseConfigXMLNode;
import com.elnovio.pl.system.server.config.database.DatabaseXMLNode;
import com.elnovio.pl.system.service.GWEnvironment;

import gw.api.util.ArrayUtil;
import gw.pl.exception.GWLifecycleException;
import gw.pl.logging.LoggerCategory;
import gw.util.concurrent.LockingLazyVar;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class DatabaseConfiguration implements Startable {

  private final GWEnvironment _gwEnv;

  public static void init() {
    DatabaseDependencies.setDatabaseConfiguration(new DatabaseConfiguration(PLDependencies.getEnvironment()));
  }

  /**
   * Data is built from the discovered config files only on the first get(), under the holder's
   * lock, so concurrent first callers parse the files once.
   */
  private LockingLazyVar<Data> _data = new LockingLazyVar<Data>() {
    @Override
    protected Data init() {
      return new Data(getDatabaseConfigFiles());
    }
  };

  private UpgraderConfiguration _upgraderConfiguration;

  public DatabaseConfiguration(GWEnvironment gwEnv) {
    _gwEnv = gwEnv;
  }

  public GWEnvironment getEnv() {
    return _gwEnv;
  }

  @Override
  public void start() throws Exception {
    _data.get();
    // Fails startup when no file yielded a database entry for this environment.
    validate();
  }

  public void validate() throws GWLifecycleException {
    if (getDatabaseXMLNode() == null) {
      throw new GWLifecycleException("No appropriate database found in configuration: env = '" + _gwEnv.getEnv() + "'");
    }
  }

  /**
   * Replaces the lazy holder with one over the given files and loads it at once; validate() is not
   * called here, so an unmatched environment leaves getDatabaseXMLNode() returning null.
   */
  public void start(final File... databaseConfigFiles) throws GWLifecycleException {
    _data = new LockingLazyVar<Data>() {
      @Override
      protected Data init() {
        return new Data(databaseConfigFiles);
      }
    };
    _data.get();
  }

  @Override
  public void stop() throws Exception {}

  public DBType getDBType() {
    return _data.get()._dbType;
  }

  private File[] getDatabaseConfigFiles() {
    // Files are read in reverse order, so under the replacement rule in loadDatabaseConfigFile the
    // file listed first by getFiles() gets the last say.
    return ArrayUtil.reverse(PLConfigResourceKeys.DATABASE_CONFIG_XML.getFiles());
  }

  private class Data {
    private DatabaseXMLNode _databaseXMLNode;
    private DBType _dbType;

    public Data(File... databaseConfigFiles) {
      try {
        for (File databaseConfigFile : databaseConfigFiles) {
          loadDatabaseConfigFile(databaseConfigFile);
        }
      } catch (IOException e) {
        throw new RuntimeException("Error initializing database configuration", e);
      }
      // When no file supplied an entry, _dbType stays null.
      if (_databaseXMLNode != null) {
        _dbType = DBType.getType(_databaseXMLNode.getDbtype());
      }
    }

    private DatabaseConfigXMLNode loadDatabaseConfigFile(File databaseConfigFile) throws IOException {
      LoggerCategory.CONFIG.info("Reading database config file: " + databaseConfigFile.getCanonicalPath());

      DatabaseConfigXMLNode databaseConfigXMLNode = ConfigParser.parseDatabaseConfig(databaseConfigFile);
      DatabaseXMLNode db = readDatabasesFromConfig(databaseConfigXMLNode);
      // Example: if a held entry has env "dev" and the next file offers an entry with no env, the
      // held entry is kept; in the reverse case the new entry replaces it.
      if (db != null)
        if (_databaseXMLNode == null || _databaseXMLNode.getEnv() == null || db.getEnv() != null)
          _databaseXMLNode = db;
      return databaseConfigXMLNode;
    }

    public DatabaseXMLNode getDatabaseXMLNode() {
      return _databaseXMLNode;
    }

    void setDatabaseXMLNode(DatabaseXMLNode databaseXMLNode) {
      _databaseXMLNode = databaseXMLNode;
      // Expects a non-null node, since its db type is read directly.
      _dbType = DBType.getType(_databaseXMLNode.getDbtype());
    }
  }

  /**
   * Returns the entry whose env matches the environment, else the one with no env, else null;
   * entries with a non-matching env are skipped, and a second no-env or second matching entry in
   * one file throws.
   */
  private DatabaseXMLNode readDatabasesFromConfig(DatabaseConfigXMLNode databaseConfigXMLNode) {
    List<DatabaseXMLNode> databaseXMLNodes = databaseConfigXMLNode.getDatabases();
    boolean foundDbMatchingEnv = false;
    boolean foundDbWithNoEnv = false;
    DatabaseXMLNode databaseXMLNodeWithNoEnv = null;
    DatabaseXMLNode databaseXMLNodeWithMatchingEnv = null;

    if (databaseXMLNodes != null) {
      for (DatabaseXMLNode databaseXMLNode : databaseXMLNodes) {

        String dbEnv = databaseXMLNode.getEnv();

        if (dbEnv == null) {
          if (foundDbWithNoEnv) {
            throw new RuntimeException("Multiple databases found in configuration without defined 'env' attribute");
          }
          databaseXMLNodeWithNoEnv = databaseXMLNode;
          foundDbWithNoEnv = true;
        } else {
          if (_gwEnv.matchesEnv(dbEnv)) {
            if (foundDbMatchingEnv) {
              throw new RuntimeException("Multiple databases found in configuration with 'env' attribute of '" + _gwEnv.getEnv() + "'");
            }
            databaseXMLNodeWithMatchingEnv = databaseXMLNode;
            foundDbMatchingEnv = true;
          }
        }
      }
    }

    DatabaseXMLNode databaseXMLNode;
    if (databaseXMLNodeWithMatchingEnv != null) {
      databaseXMLNode = databaseXMLNodeWithMatchingEnv;
    } else {
      databaseXMLNode = databaseXMLNodeWithNoEnv;
    }

    return databaseXMLNode;
  }

  public DatabaseXMLNode getDatabaseXMLNode() {
    return _data.get().getDatabaseXMLNode();
  }

  void setDatabase(DatabaseXMLNode databaseXMLNode) {
    _data.get().setDatabaseXMLNode(databaseXMLNode);
  }

  public UpgraderConfiguration getUpgraderConfiguration() {
    // Built on the first call and reused afterwards; this needs a chosen database entry, because
    // its upgrade node is read directly.
    if (_upgraderConfiguration == null) {
      _upgraderConfiguration = new UpgraderConfiguration(getDBType(), getDatabaseXMLNode().getUpgradeXMLNode(), 100);
    }
    return _upgraderConfiguration;
  }

  /**
   * Overrides the cached instance, so later getUpgraderConfiguration() calls return this one
   * instead of building their own.
   */
  public void setUpgraderConfiguration(UpgraderConfiguration upgraderConfiguration) {
    _upgraderConfiguration = upgraderConfiguration;
  }
}
