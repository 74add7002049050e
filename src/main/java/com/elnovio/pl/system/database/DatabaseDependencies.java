/*
 * Holds the database layer's shared services in one process-wide static registry, keyed by each
 * service's Class object. Callers register an implementation with a setter and later fetch it with
 * the matching getter, so setup code must run the setters before any consumer calls the getters.
 * For example, the changed-bean writer reads the Database and DatabaseEntityWriter entries from
 * here while it commits. Each static method forwards to a single private instance that stores the
 * values through the inherited DependenciesBase methods, and clear() resets them together.
 */
package com.elnovio.pl.system.database;

import com.elnovio.pl.system.bundle.KeyGenerator;
import com.elnovio.pl.system.bundle.validation.ValidationTriggerGraph;
import com.elnovio.pl.system.database.config.DatabaseConfiguration;
import com.elnovio.pl.system.database.datamodel.upgrade.DeferredUpgrader;
import com.elnovio.pl.system.database.entitywriter.DatabaseEntityWriter;
import com.elnovio.pl.system.database.entitywriter.TableWriterFactory;
import com.elnovio.pl.system.database.i18n.CollationNameMapping;
import com.elnovio.pl.system.database.metadata.SafeOrderingTypeComparator;
import com.elnovio.pl.system.database.metadata.TableMetadataFactory;
import com.elnovio.pl.system.database.metadata.typelist.TypeListTableMetadataFactory;
import com.elnovio.pl.system.database.query.impl.QueryExecuter;
import com.elnovio.pl.system.database.registry.EncryptedColumnRegistry;
import com.elnovio.pl.system.database.registry.TableRegistry;
import com.elnovio.pl.system.database.upgrade.UpgradeManager;
import com.elnovio.pl.system.entity.EntitySource;
import com.elnovio.pl.system.typelist.TypeKeyIDResolver;

import gw.pl.util.internal.AllDependenciesState;
import gw.pl.util.internal.DependenciesBase;

public class DatabaseDependencies extends DependenciesBase {

  static {
    // Runs once, when the class is first initialized. Static initializers run in textual order, so
    // this registration with AllDependenciesState happens before INSTANCE is constructed.
    AllDependenciesState.registryDependenciesClass(DatabaseDependencies.class);
  }

  /**
   * The only instance; every static getter and setter below reads or writes its inherited store,
   * so a value set anywhere is seen by every caller sharing this class.
   */
  private static final DatabaseDependencies INSTANCE = new DatabaseDependencies();

  public static void clear() {
    // Delegates to the inherited clearDependencies on the shared instance, so it affects the
    // entries behind every getter in this class at once.
    INSTANCE.clearDependencies();
  }


  
  // collation name mapping
  public static CollationNameMapping getCollationNameMapping() {
    // Entries are keyed by the Class literal, so a getter only sees what the setter with the same
    // key stored, for example CollationNameMapping.class.
    return INSTANCE.getDependency(CollationNameMapping.class);
  }

  public static void setCollationNameMapping( CollationNameMapping collationNameMapping ) {
    INSTANCE.setDependency(CollationNameMapping.class, collationNameMapping);
  }

  // database
  public static Database getDatabase() {
    // The changed-bean writer uses this entry to reach the data model, which orders beans and bulk
    // writes by table so that they are written safely.
    return INSTANCE.getDependency(Database.class);
  }

  public static void setDatabase(Database database) {
    INSTANCE.setDependency(Database.class, database);
  }

  // database connection configurations
  public static DatabaseConfiguration getDatabaseConfiguration() {
    return INSTANCE.getDependency(DatabaseConfiguration.class);
  }

  public static void setDatabaseConfiguration(DatabaseConfiguration databaseConfiguration) {
    INSTANCE.setDependency(DatabaseConfiguration.class, databaseConfiguration);
  }

  // deferred upgrader
  public static DeferredUpgrader getDeferredUpgrader() {
    return INSTANCE.getDependency(DeferredUpgrader.class);
  }

  public static void setDeferredUpgrader(DeferredUpgrader deferredUpgrader) {
    INSTANCE.setDependency(DeferredUpgrader.class, deferredUpgrader);
  }

  // an object that writes beans to the database
  public static DatabaseEntityWriter getDatabaseEntityWriter() {
    // The changed-bean writer sends its inserts, updates and deletes through this entry, so it
    // must be set before any commit writes beans.
    return INSTANCE.getDependency(DatabaseEntityWriter.class);
  }

  public static void setDatabaseEntityWriter(DatabaseEntityWriter databaseEntityWriter) {
    INSTANCE.setDependency(DatabaseEntityWriter.class, databaseEntityWriter);
  }

  // database services
  public static DatabaseServices getDatabaseServices() {
    // The returned object supplies both the SafeOrderHandler and the GraphToTopLevelObjects
    // service.
    return INSTANCE.getDependency(DatabaseServices.class);
  }

  public static void setDatabaseServices(DatabaseServices databaseServices) {
    INSTANCE.setDependency(DatabaseServices.class, databaseServices);
  }

  // an object that retrieves entity bundles and characteristics
  public static EntitySource getEntitySource() {
    return INSTANCE.getDependency(EntitySource.class);
  }

  public static void setEntitySource(EntitySource entitySource) {
    INSTANCE.setDependency(EntitySource.class, entitySource);
  }


  /**
   * Stored under KeyGenerator.class, like the other entries, and replaced on each call to the
   * setter.
   */
  public static KeyGenerator getKeyGenerator() {
    return INSTANCE.getDependency(KeyGenerator.class);
  }

  public static void setKeyGenerator(KeyGenerator keyGenerator) {
    INSTANCE.setDependency(KeyGenerator.class, keyGenerator);
  }

  public static QueryExecuter getQueryExecuter() {
    return INSTANCE.getDependency(QueryExecuter.class);
  }

  public static void setQueryExecuter(QueryExecuter queryExecuter) {
    INSTANCE.setDependency(QueryExecuter.class, queryExecuter);
  }

  /**
   * Stored under its own key; it is not taken from the Database entry.
   */
  public static SafeOrderingTypeComparator getSafeOrderingTypeComparator() {
    return INSTANCE.getDependency(SafeOrderingTypeComparator.class);
  }
  public static void setSafeOrderingTypeComparator( SafeOrderingTypeComparator safeOrderingTypeComparator ) {
    INSTANCE.setDependency(SafeOrderingTypeComparator.class, safeOrderingTypeComparator);
  }

  /**
   * @return a factory for making internal metadata for tables
   */
  public static TableMetadataFactory getTableMetadataFactory() {
    return INSTANCE.getDependency(TableMetadataFactory.class);
  }

  public static void setTableMetadataFactory(TableMetadataFactory tableMetadataFactory) {
    INSTANCE.setDependency(TableMetadataFactory.class, tableMetadataFactory);
  }

  /**
   * @return registry containing known tables.
   */
  public static TableRegistry getTableRegistry() {
    return INSTANCE.getDependency(TableRegistry.class);
  }

  public static void setTableRegistry(TableRegistry tableRegistry) {
    INSTANCE.setDependency(TableRegistry.class, tableRegistry);
  }

  /**
   * The setter comes before the getter here; both use EncryptedColumnRegistry.class as the key.
   */
  public static void setEncryptedColumnRegistry(EncryptedColumnRegistry columnRegistry) {
    INSTANCE.setDependency(EncryptedColumnRegistry.class, columnRegistry);
  }

  public static EncryptedColumnRegistry getEncryptedColumnRegistry() {
    return INSTANCE.getDependency(EncryptedColumnRegistry.class);
  }

  public static TableWriterFactory getTableWriterFactory() {
    return INSTANCE.getDependency(TableWriterFactory.class);
  }

  public static void setTableWriterFactory(TableWriterFactory tableWriterFactory) {
    INSTANCE.setDependency(TableWriterFactory.class, tableWriterFactory);
  }

  public static TypeKeyIDResolver getTypeKeyIDResolver() {
    // Has no entry or setter of its own: it asks the stored Database for its resolver, so the
    // Database entry must be set before this is called.
    return getDatabase().getTypeKeyIDResolver();
  }

  public static TypeListTableMetadataFactory getTypeListTableMetadataFactory() {
    return INSTANCE.getDependency(TypeListTableMetadataFactory.class);
  }

  public static void setTypeListTableMetadataFactory(TypeListTableMetadataFactory typeListTableMetadataFactory) {
    INSTANCE.setDependency(TypeListTableMetadataFactory.class, typeListTableMetadataFactory);
  }

  /**
   * Kept under ValidationTriggerGraph.class alongside the database services, with the same
   * set-before-get rule.
   */
  public static void setValidationTriggerGraph(ValidationTriggerGraph validationTriggerGraph) {
    INSTANCE.setDependency(ValidationTriggerGraph.class, validationTriggerGraph);
  }
  public static ValidationTriggerGraph getValidationTriggerGraph() {
    return INSTANCE.getDependency(ValidationTriggerGraph.class);
  }

  /**
   * Stored under UpgradeManager.class and fetched through the getter that follows.
   */
  public static void setUpgradeManager(UpgradeManager upgradeManager) {
    INSTANCE.setDependency(UpgradeManager.class, upgradeManager);
  }
  public static UpgradeManager getUpgradeManager() {
    return INSTANCE.getDependency(UpgradeManager.class);
  }
}
