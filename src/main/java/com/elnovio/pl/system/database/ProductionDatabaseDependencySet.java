/*
 * Installs the production implementations of the database layer's dependencies in one call.
 * setDependencies clears whatever DatabaseDependencies held, then runs a fixed sequence of static
 * init calls, registers a key generator, and finishes with the entity source and collation
 * mapping. A static flag lets other code ask through isInitializing whether that sequence is
 * currently running.
 */
package com.elnovio.pl.system.database;

import com.elnovio.pl.system.bundle.KeyGenerator;
import com.elnovio.pl.system.bundle.validation.ValidationTriggerGraphImpl;
import com.elnovio.pl.system.database.config.DatabaseConfiguration;
import com.elnovio.pl.system.database.datamodel.upgrade.DeferredUpgrader;
import com.elnovio.pl.system.database.entitysource.DatabaseEntitySource;
import com.elnovio.pl.system.database.entitywriter.DatabaseEntityWriterImpl;
import com.elnovio.pl.system.database.entitywriter.TableWriterFactoryImpl;
import com.elnovio.pl.system.database.i18n.CollationNameMappingImpl;
import com.elnovio.pl.system.database.impl.DatabaseServicesImpl;
import com.elnovio.pl.system.database.metadata.SafeOrderingTypeComparator;
import com.elnovio.pl.system.database.metadata.TableMetadataFactoryImpl;
import com.elnovio.pl.system.database.metadata.typelist.TypeListTableMetadataFactoryImpl;
import com.elnovio.pl.system.database.query.impl.QueryExecuterImpl;
import com.elnovio.pl.system.database.registry.TableRegistry;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;

/**
 * Utility class allowing quick setting of multiple dependencies at once.
 */
public class ProductionDatabaseDependencySet {
  public static void setDependencies() {
    DatabaseDependencies.clear(); // Flush dependencies so that we can set up
    // new ones to override whatever was set before.

    _initializing = true;
    // The finally block resets the flag even when an init call throws, so isInitializing does not
    // stay true after a failed setup.
    try {
      init();
    } finally {
      _initializing = false;
    }
  }

  public static boolean isInitializing() {
    return _initializing;
  }

  /**
   * The calls run in this order, one after another. An exception from any one skips the rest and
   * propagates out of setDependencies.
   */
  private static void init() {
    TableWriterFactoryImpl.init();
    TableMetadataFactoryImpl.init();
    TypeListTableMetadataFactoryImpl.init();
    SafeOrderingTypeComparator.init();
    TableRegistry.init();
    DatabaseEntityWriterImpl.init();
    DatabaseServicesImpl.init();

    DatabaseConfiguration.init();
    StandardDatabase.init();

    DeferredUpgrader.init();

    QueryExecuterImpl.init();

    ValidationTriggerGraphImpl.init();

    // Key generation delegates to whichever database is current at call time.
    DatabaseDependencies.setKeyGenerator(new KeyGenerator() {
      // Nothing is captured when the generator is registered. Both methods pass the entity type,
      // and the range size where given, straight to the current database's own key generator.
      public Key getNextID(IEntityType mapping) {
        return DatabaseDependencies.getDatabase().getKeyGenerator().getNextID(mapping);
      }

      public Key getNextIDRange(IEntityType mapping, int numIDs) {
        return DatabaseDependencies.getDatabase().getKeyGenerator().getNextIDRange(mapping, numIDs);
      }
    });

    DatabaseEntitySource.init();
    CollationNameMappingImpl.init();
  }

  private static boolean _initializing; // Whether we're in the middle of initializing the dependency set.
}
