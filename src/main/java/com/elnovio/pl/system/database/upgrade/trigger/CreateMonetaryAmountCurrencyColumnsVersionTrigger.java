/*
 * Adds a currency column next to every amount-only MonetaryAmount column before the database
 * upgrade, and adds the matching currency field to archived documents. The database trigger groups
 * the monetary amount properties of persistent entity types by table name. For each table it
 * creates the missing currency columns, removes duplicate physical columns, and then runs one
 * UPDATE that sets the default currency wherever an amount is present. Columns that can take the
 * default currency as they are created (non-nullable ones, or Oracle root-type columns with
 * non-null amounts) skip that UPDATE. The archive trigger renames each old property to the amount
 * property, adds a typekey currency property, and fills it from each archived entity's amount.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import com.google.common.collect.Iterators;
import com.google.common.collect.LinkedListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Lists;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.upgrade.DataModelUpgradeUtil;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.transaction.BootstrapTransaction;

import gw.api.archiving.upgrade.ArchivedDocumentUpgradeVersionTrigger;
import gw.api.archiving.upgrade.ArchivedPropertyType;
import gw.api.archiving.upgrade.IArchivedEntity;
import gw.api.archiving.upgrade.IArchivedEntitySet;
import gw.api.archiving.upgrade.IArchivedTypekey;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeBooleanExpression;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeColumnRef;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeJoinableRestriction;
import gw.api.database.upgrade.before.IBeforeUpgradeRestriction;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.api.datamodel.upgrade.IDatamodelChange;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.util.CurrencyUtil;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.lang.reflect.ITypeInfo;
import gw.pl.util.GWRunnable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.elnovio.pl.system.internal.InternalMethods.asIEntityPropInfoInternal;
import static com.elnovio.pl.system.internal.InternalMethods.asIEntityTypeInternal;
import static com.elnovio.pl.system.internal.InternalMethods.asIMonetaryAmountPropertyInfoInternal;

/**
 * An IDatamodelChange that fixes up columns for all of the MonetaryAmount fields
 * in the system.
 * <p/>
 * <p/>For each MonetaryAmount that only has an amount field, a currency column is added to the table.
 * Existing entries in the table that have an amount get the default currency.
 */
public class CreateMonetaryAmountCurrencyColumnsVersionTrigger implements IDatamodelChange<BeforeUpgradeVersionTrigger> {

  /**
   * Profiler tag that times each raw DDL statement run by executeRawUpdateSQL.
   */
  public static final ProfilerTag EXECUTE_RAW_SQL = new ProfilerTag("ExecuteRawSQL");
  /**
   * Minor version passed to both the database trigger and the archived-document trigger, so they
   * apply at the same upgrade step.
   */
  private final int _minorVersionWhenTriggerIsApplicable;

  public CreateMonetaryAmountCurrencyColumnsVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    _minorVersionWhenTriggerIsApplicable = minorVersionWhenTriggerIsApplicable;
  }

  @Override
  public BeforeUpgradeVersionTrigger getDatabaseUpgradeVersionTrigger() {
    // The database side: execute() first collects all monetary amount properties by table, then
    // handles each table through create, dedupe and initialize steps, in that order.
    return new BeforeUpgradeVersionTrigger(_minorVersionWhenTriggerIsApplicable) {
      @Override
      public void execute() {
        // Only persistent types whose table already exists are included; see
        // findAllMonetaryAmountPropertiesByTableName.
        ListMultimap<String, IMonetaryAmountPropertyInfo> monetaryAmountPropertiesByTableName = findAllMonetaryAmountPropertiesByTableName();

        for (String tableName : monetaryAmountPropertiesByTableName.keys()) {
          // The list is wrapped as unmodifiable because createCurrencyColumns copies it before
          // removing entries.
          createAndPopulateCurrencyColumns(tableName, Collections.unmodifiableList(monetaryAmountPropertiesByTableName.get(tableName)));
        }
      }

      // Columns must be created before the UPDATE that fills them, and duplicates must be removed
      // so that no physical column is set twice in one statement.
      private void createAndPopulateCurrencyColumns(String tableName, List<IMonetaryAmountPropertyInfo> monetaryAmountProperties) {
        IBeforeUpgradeTable table = getTable(tableName);

        List<IMonetaryAmountPropertyInfo> propertiesToBeInitialized = createCurrencyColumns(table, monetaryAmountProperties);
        Map<String, IMonetaryAmountPropertyInfo> distinct = findDistinctCurrencyColumns(table, propertiesToBeInitialized);

        initializeCurrencyColumns(table, distinct);
      }

      // Returns only the properties whose currency column was just created as an empty nullable
      // column. Each of these still needs its rows filled by initializeCurrencyColumns. Every
      // other case is removed from the copy: a currency column that already exists, a missing
      // amount column, or a column created already holding its initial value.
      private List<IMonetaryAmountPropertyInfo> createCurrencyColumns(IBeforeUpgradeTable table, List<IMonetaryAmountPropertyInfo> monetaryAmountProperties) {
        // Works on a copy so that iterator.remove() does not touch the caller's list.
        List<IMonetaryAmountPropertyInfo> propertiesToBeInitialized = new ArrayList<IMonetaryAmountPropertyInfo>(monetaryAmountProperties);

        Iterator<IMonetaryAmountPropertyInfo> iterator = propertiesToBeInitialized.iterator();
        while (iterator.hasNext()) {
          IMonetaryAmountPropertyInfo monetaryAmountProperty = iterator.next();

          MonetaryAmountColumns monetaryAmountColumns = new MonetaryAmountColumns(table, monetaryAmountProperty);

          if (monetaryAmountColumns._currencyColumn.exists()) {
            PLLoggerCategory.SERVER_DATABASE_UPGRADE.debug("Skipping because column already exists: " + monetaryAmountColumns._currencyColumn.getName());
            iterator.remove();
          } else if (!monetaryAmountColumns._amountColumn.exists()) {
            PLLoggerCategory.SERVER_DATABASE_UPGRADE.debug("Skipping because amount column does not exist: " + monetaryAmountColumns._currencyColumn.getName());
            iterator.remove();
          } else if (!isNullableInDatabase(monetaryAmountProperty)) {
            PLLoggerCategory.SERVER_DATABASE_UPGRADE.debug("Creating non-nullable: " + monetaryAmountColumns._currencyColumn.getName());
            // A non-nullable column gets the default currency as its initial value in every row,
            // so it needs no later UPDATE.
            monetaryAmountColumns._currencyColumn.createNonNullableWithInitialValue(defaultCurrency());
            iterator.remove();
          } else if (DBType.getCurrentType().isOracle() && isColumnOnRootType(monetaryAmountProperty)
                     && !isAmountNullableInDatabase(monetaryAmountProperty, monetaryAmountColumns)) {
            // on Oracle, a root-type column whose amount is never null is added with the default currency as its initial value right away
            createNullableCurrencyColumnWithInitialValue(table, monetaryAmountProperty, monetaryAmountColumns, defaultCurrency());
            iterator.remove();
          } else {
            // Plain nullable column with no values; it stays in the list so the UPDATE can set the
            // currency only where an amount exists.
            monetaryAmountColumns._currencyColumn.create();
          }
        }

        return propertiesToBeInitialized;
      }

      // Several properties, for example the same field on two subtypes stored in one table, can
      // map to the same physical currency column. The first property seen for a column name is
      // kept and later ones are only logged, so each column is set once.
      private Map<String, IMonetaryAmountPropertyInfo> findDistinctCurrencyColumns(IBeforeUpgradeTable table, List<IMonetaryAmountPropertyInfo> monetaryAmountProperties) {
        Map<String, IMonetaryAmountPropertyInfo> distinct = new HashMap<String, IMonetaryAmountPropertyInfo>();
        for (IMonetaryAmountPropertyInfo monetaryAmountProperty : monetaryAmountProperties) {
          String currencyColumnName = asIEntityPropInfoInternal(new MonetaryAmountColumns(table, monetaryAmountProperty)._currencyProperty).getColumnName();
          if (!distinct.containsKey(currencyColumnName)) {
            distinct.put(currencyColumnName, monetaryAmountProperty);
          } else {
            IMonetaryAmountPropertyInfo shared = distinct.get(currencyColumnName);
            PLLoggerCategory.SERVER_DATABASE_UPGRADE.debug("Column " + monetaryAmountProperty.getOwnersType().getRelativeName() + "." + monetaryAmountProperty.getName() + " is shared with " + shared.getOwnersType().getRelativeName() + "." + shared.getName());
          }
        }
        return distinct;
      }

      private void initializeCurrencyColumns(IBeforeUpgradeTable table, Map<String, IMonetaryAmountPropertyInfo> distinct) {
        // Nothing was created in this table, so no UPDATE is issued.
        if (distinct.isEmpty()) {
          return;
        }
        // One column lets the WHERE clause test that column's amount directly; several columns
        // need a CASE per column, as in initializeMultipleColumns.
        if (distinct.size() == 1) {
          initializeSingleColumn(table, distinct);
        } else {
          initializeMultipleColumns(table, distinct);
        }
      }

      private void initializeSingleColumn(IBeforeUpgradeTable table, Map<String, IMonetaryAmountPropertyInfo> distinct) {
        // The map holds exactly one entry here, so its only value is taken.
        IMonetaryAmountPropertyInfo monetaryAmountProperty = distinct.values().iterator().next();
        MonetaryAmountColumns monetaryAmountColumns = new MonetaryAmountColumns(table, monetaryAmountProperty);

        IBeforeUpgradeUpdateBuilder updateBuilder = table.update();
        updateBuilder.set(monetaryAmountColumns._currencyColumn, defaultCurrency()).withLogSQL(InitTab.isRunningTests());

        // Must come before execute(): when the column is not on the root type, it limits the rows
        // to the owning subtypes.
        restrictToSubtypeIfNecessary(table, updateBuilder, monetaryAmountProperty);

        // Rows with a null amount are left out, so their currency stays null.
        updateBuilder.getRestriction().compare(monetaryAmountColumns._amountColumn, Relop.NotEquals, null);
        updateBuilder.execute();
      }

      // Builds one UPDATE for all columns. The WHERE clause picks rows where at least one amount
      // is non-null, and each currency is set through a CASE on its own amount. For example, a row
      // with a value in amount A and null in amount B gets the default currency in A's currency
      // column and null in B's.
      private void initializeMultipleColumns(IBeforeUpgradeTable table, Map<String, IMonetaryAmountPropertyInfo> distinct) {
        IBeforeUpgradeUpdateBuilder updateBuilder = table.update().withLogSQL(InitTab.isRunningTests());
        IBeforeUpgradeJoinableRestriction restriction = updateBuilder.getRestriction();
        for (IMonetaryAmountPropertyInfo monetaryAmountProperty : distinct.values()) {
          MonetaryAmountColumns monetaryAmountColumns = new MonetaryAmountColumns(table, monetaryAmountProperty);
          updateBuilder.set(monetaryAmountColumns._currencyColumn, caseNullIfAmountIsNullElseDefaultCurrency(updateBuilder.getColumnRef(monetaryAmountColumns._amountColumn), defaultCurrency()));
        }
        // The comparisons added inside this expression are ORed together, so a row qualifies if
        // any of the amounts is non-null.
        restriction.or(new IBeforeUpgradeBooleanExpression() {
          @Override
          public void execute(IBeforeUpgradeRestriction restriction) {
            for (IMonetaryAmountPropertyInfo monetaryAmountProperty : distinct.values()) {
              MonetaryAmountColumns monetaryAmountColumns = new MonetaryAmountColumns(table, monetaryAmountProperty);
              restriction.compare(monetaryAmountColumns._amountColumn, Relop.NotEquals, null);
            }
          }
        });
        updateBuilder.execute();
      }

      // Reads the nullability of the currency column as defined in the current data model, not the
      // existing column, which does not exist yet when this runs.
      private boolean isNullableInDatabase(IMonetaryAmountPropertyInfo monetaryAmountPropertyInfo) {
        DBTable dbTable = DatabaseDependencies.getDatabase().getDataModel().getDBTable(monetaryAmountPropertyInfo.getOwnersType());
        ITypeInfo typeInfo = monetaryAmountPropertyInfo.getOwnersType().getTypeInfo();
        IEntityPropInfoInternal currencyProperty = (IEntityPropInfoInternal) typeInfo.getProperty(asIMonetaryAmountPropertyInfoInternal(monetaryAmountPropertyInfo).getCurrencyPropertyName());
        SourceColumn currencyPhysicalColumn = dbTable.getPhysicalColumn(currencyProperty.getColumnName());
        return currencyPhysicalColumn.isNullableInDatabase();
      }

      // Reads the amount column's nullability from the data model. On Oracle a non-null amount
      // means every root-type row needs the default currency, so the column can be added with the
      // value already in place.
      private boolean isAmountNullableInDatabase(IMonetaryAmountPropertyInfo monetaryAmountPropertyInfo, MonetaryAmountColumns monetaryAmountColumns) {
        DBTable dbTable = DatabaseDependencies.getDatabase().getDataModel().getDBTable(monetaryAmountPropertyInfo.getOwnersType());
        SourceColumn amountPhysicalColumn = dbTable.getPhysicalColumn(asIEntityPropInfoInternal(monetaryAmountColumns._amountProperty).getColumnName());
        return amountPhysicalColumn.isNullableInDatabase();
      }

      private IBeforeUpgradeDBFunction caseNullIfAmountIsNullElseDefaultCurrency(IBeforeUpgradeColumnRef refToAmountColumn,
                                                                                 Integer defaultCurrencyTypekeyID) {
        // Produces SQL of the form CASE WHEN <amount> IS NULL THEN NULL ELSE <typekey id> END,
        // with the column reference and the ID placed between the literal fragments.
        return BeforeUpgradeDBFunction.Literal("CASE WHEN ", refToAmountColumn, " IS NULL THEN NULL ELSE ", defaultCurrencyTypekeyID, " END");
      }

      // LinkedListMultimap keeps insertion order, and entity types that map to the same table name
      // collect their properties under one key.
      private ListMultimap<String, IMonetaryAmountPropertyInfo> findAllMonetaryAmountPropertiesByTableName() {
        ListMultimap<String, IMonetaryAmountPropertyInfo> multimap = LinkedListMultimap.create();

        Set<IEntityType> entityTypes = MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes();
        for (IEntityType entityType : entityTypes) {
          if (!asIEntityTypeInternal(entityType).isPersistent()) {
            continue;
          }

          String tableName = TableMetadata.getTableName(entityType);
          // Skipping missing tables avoids adding columns to a table that will only be created
          // later in the upgrade.
          if (!getTable(tableName).exists()) {
            continue;    // table does not exist in the database yet
          }

          List<IMonetaryAmountPropertyInfo> monetaryAmountProperties = findMonetaryAmountProperties(entityType);
          if (!monetaryAmountProperties.isEmpty()) {
            multimap.putAll(tableName, monetaryAmountProperties);
          }
        }

        return multimap;
      }

      /**
       * Return the monetary amount properties of this entity type.
       */
      private List<IMonetaryAmountPropertyInfo> findMonetaryAmountProperties(IEntityType entityType) {
        // Keeps only the properties that are IMonetaryAmountPropertyInfo instances, taken from
        // everything getEntityProperties returns for the type.
        return Lists.newArrayList(Iterators.filter(entityType.getEntityProperties(), IMonetaryAmountPropertyInfo.class));
      }

      private Integer defaultCurrency() {
        // Converts the configured default currency code into its typekey ID in the currency
        // typelist. That ID is the value written to the new columns.
        return getTypeKeyID("currency", CurrencyUtil.getDefaultCurrency().getCode());
      }

      // Adds a subtype IN (...) restriction only when no owner of the amount column is a root
      // type. For example, if the column is owned by subtypes B and C of root A, and D extends B,
      // the update is limited to subtypes B, D and C. If A owns the column, every row is eligible
      // and nothing is added.
      private void restrictToSubtypeIfNecessary(IBeforeUpgradeTable table,
                                                IBeforeUpgradeUpdateBuilder update,
                                                IMonetaryAmountPropertyInfo monetaryAmountPropertyInfo) {
        DBTable dbTable = DatabaseDependencies.getDatabase().getDataModel().getDBTable(monetaryAmountPropertyInfo.getOwnersType());
        SourceColumn amountPhysicalColumn = dbTable.getPhysicalColumn(asIEntityPropInfoInternal(new MonetaryAmountColumns(table, monetaryAmountPropertyInfo)._amountProperty).getColumnName());

        // check if any of the column's owner entities is a root type
        for (IEntityType ownerType : amountPhysicalColumn.getOwnerEntityTypes()) {
          // A root-type owner means the column is valid for every row in the table, so no subtype
          // filter is needed.
          if (ownerType.getSupertype() == null) {
            return;
          }
        }

        // none of the column's owner entities is a root type, so restrict the update to the owners and their subtypes
        Set<Integer> subtypeKeys = new HashSet<Integer>();
        for (IEntityType entityType : amountPhysicalColumn.getOwnerEntityTypes()) {
          // A Set is used because an owner's subtype may also be another owner or a subtype
          // reached twice; each typekey ID appears once in the IN list.
          subtypeKeys.add(getTypeKeyID(entityType));
          for (IEntityType subtype : entityType.getAllSubtypes()) {
            subtypeKeys.add(getTypeKeyID(subtype));
          }
        }
        update.compareIn("subtype", subtypeKeys);
      }

      // ***** This is the rest of the boilerplate for the main BeforeUpgradeVersionTrigger *****/
      @Override
      public String getDescription() {
        // Both triggers return the outer class's description text.
        return CreateMonetaryAmountCurrencyColumnsVersionTrigger.this.getDescription();
      }

      @Override
      public boolean hasVersionCheck() {
        // The trigger runs whenever its minor version applies, without a separate version check.
        return false;
      }
    };
  }

  /**
   * A type with no supertype is the root of its hierarchy, so its columns hold a value on every
   * row of the table.
   */
  private static boolean isColumnOnRootType(IMonetaryAmountPropertyInfo monetaryAmountProperty) {
    return monetaryAmountProperty.getOwnersType().getSupertype() == null;
  }

  /**
   * Delegates to #createNullableCurrencyColumnWithInitialValue by translating the monetaryAmountProperty
   * into the required IBeforeUpgradeColumn instances.
   *
   * @param table                 The table to be upgraded
   * @param monetaryAmountProperty The monetary amount property to be upgraded, as resolved from the existing entity classes.
   * @param currency              The default currency that will be assigned to each row.
   */
  public static void createNullableCurrencyColumnOnRootTypeWithInitialValueOnOracle(IBeforeUpgradeTable table,
                                                                                    IMonetaryAmountPropertyInfo monetaryAmountProperty,
                                                                                    Integer currency) {
    // These asserts only run when the JVM has assertions enabled. Without them, the caller must
    // ensure the database is Oracle and the property is on the root type.
    assert DBType.getCurrentType().isOracle() : "This method can only be called on Oracle, but was: " + DBType.getCurrentType();
    assert isColumnOnRootType(monetaryAmountProperty) : "This method can only be called when the property is on the root type";
    createNullableCurrencyColumnWithInitialValue(table, monetaryAmountProperty, new MonetaryAmountColumns(table, monetaryAmountProperty), currency);
  }

  /**
   * Adds the nullable currency column and sets its initial value in one ADD COLUMN, instead of
   * adding an empty column and then running a separate UPDATE. The statements are built from the
   * data model's definition of the currency column and run one at a time.
   */
  private static void createNullableCurrencyColumnWithInitialValue(IBeforeUpgradeTable table,
                                                                   IMonetaryAmountPropertyInfo monetaryAmountProperty,
                                                                   MonetaryAmountColumns monetaryAmountColumns,
                                                                   Integer currency) {
    DBTable dbTable = DatabaseDependencies.getDatabase().getDataModel().getDBTable(monetaryAmountProperty.getOwnersType());
    SourceColumn currencyColumnPhysical = dbTable.getPhysicalColumn(monetaryAmountColumns._currencyColumn.getName());
    // The column definition includes the currency typekey ID as its initial value.
    String columnDefinition = DatabaseDependencies.getDatabase().getDBDdlSupport().getCreateColumnSQLUsingJdbcInitialValue(currencyColumnPhysical, currency, true);
    List<String> sqls = Lists.newArrayList(DatabaseDependencies.getDatabase().getDBDdlSupport().getAddColumnSQL(table.getName(), columnDefinition));
    // remove the column default again once the initial value has been applied
    sqls.add("ALTER TABLE " + table.getName() + " MODIFY (" + monetaryAmountColumns._currencyColumn.getName() + " DEFAULT trim(''))");
    // Order matters: the column must be added before its default can be changed.
    for (String sql : sqls) {
      PLLoggerCategory.SERVER_DATABASE_UPGRADE.debug("Oracle optimization: " + sql);
      executeRawUpdateSQL(sql);
    }
    // The column was added by raw SQL instead of _currencyColumn.create(), so its exists flag is
    // set here explicitly. Without this, later checks would still treat the column as missing.
    DataModelUpgradeUtil.setExists(monetaryAmountColumns._currencyColumn, true);
  }

  // ****** Utility method for executing alter table/column statements *****/
  private static void executeRawUpdateSQL(final String sql) {
    // The profiler frame is popped in finally, so it is removed even when the statement fails.
    ProfilerFrame frame = Profiler.push(EXECUTE_RAW_SQL);
    try {
      // Each statement runs in its own bootstrap transaction.
      ServerDependencies.getTransactionManager().execute(new BootstrapTransaction(new GWRunnable() {
        @Override
        public void run() throws Exception {
          DatabaseDependencies.getDatabase().update(sql);
        }
      }));
    } catch (TransactionException e) {
      // A TransactionException is wrapped unchecked so that it ends the upgrade step.
      throw new RuntimeException(e);
    } finally {
      Profiler.pop(frame);
    }
  }

  /**
   * Maps a monetary amount property to its amount and currency sub-properties on the owning type,
   * and to the matching columns of the given table. It is built again wherever it is needed and
   * holds no shared state.
   */
  private static class MonetaryAmountColumns {
    private final IEntityPropertyInfo _amountProperty;
    private final IEntityPropertyInfo _currencyProperty;
    private final IBeforeUpgradeColumn _amountColumn;
    private final IBeforeUpgradeColumn _currencyColumn;

    private MonetaryAmountColumns(IBeforeUpgradeTable table, IMonetaryAmountPropertyInfo property) {
      String amountPropertyName = asIMonetaryAmountPropertyInfoInternal(property).getAmountPropertyName();
      String currencyPropertyName = asIMonetaryAmountPropertyInfoInternal(property).getCurrencyPropertyName();
      ITypeInfo typeInfo = property.getOwnersType().getTypeInfo();

      _amountProperty = (IEntityPropertyInfo) typeInfo.getProperty(amountPropertyName);
      _currencyProperty = (IEntityPropertyInfo) typeInfo.getProperty(currencyPropertyName);
      // Columns are looked up by the data model's column name, so they may not exist in the
      // database yet; callers check exists().
      _amountColumn = table.getColumn(asIEntityPropInfoInternal(_amountProperty).getColumnName());
      _currencyColumn = table.getColumn(asIEntityPropInfoInternal(_currencyProperty).getColumnName());
    }
  }

  // ****** This is the rest of the boilerplate for the main ArchivedDocumentUpgradeVersionTrigger *****/
  @Override
  public ArchivedDocumentUpgradeVersionTrigger getArchivedDocumentUpgradeVersionTrigger() {
    return new ArchivedDocumentUpgradeVersionTrigger(_minorVersionWhenTriggerIsApplicable) {
      // Set at the start of execute() and read by updateAllCurrencyColumnsOnTable, so it must be
      // filled before any table is processed.
      IArchivedTypekey defaultCurrency;

      @Override
      public void execute() {
        // Uses the archive's existing Currency typekey for the default code if there is one, and
        // otherwise creates it, so later updates always have a typekey to write.
        defaultCurrency = getArchivedTypekey("Currency", CurrencyUtil.getDefaultCurrency().getCode());
        if (defaultCurrency == null) {
          defaultCurrency = getArchivedTypekeySet("Currency").createTypekey(CurrencyUtil.getDefaultCurrency().getCode());
        }

        Set<IEntityType> entityTypes = MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes();
        for (IEntityType entityType : entityTypes) {
          if (asIEntityTypeInternal(entityType).isPersistent()) {
            updateAllCurrencyColumnsOnTable(entityType);
          }
        }
      }

      private void updateAllCurrencyColumnsOnTable(IEntityType entityType) {
        // Entity types without archived data are skipped.
        IArchivedEntitySet entitySet = getArchivedEntitySet(entityType.getRelativeName());
        if (!entitySet.exists()) {
          return;
        }

        for (IMonetaryAmountPropertyInfo column : extractMonetaryAmountColumns(entityType)) {
          String oldColumnName = column.getName();

          // Only archives that still hold the old property are upgraded.
          if (entitySet.hasProperty(oldColumnName)) {
            upgradeArchivedColumnToMonetaryAmount(entitySet, column, defaultCurrency);
          }
        }
      }

      // Keeps only the monetary amount properties declared on this type itself, so an inherited
      // property is handled under its declaring type's entity set and not again for each subtype.
      private Set<IMonetaryAmountPropertyInfo> extractMonetaryAmountColumns(IEntityType entityType) {
        Set<IMonetaryAmountPropertyInfo> monetaryAmountColumns = new HashSet<IMonetaryAmountPropertyInfo>();
        Iterator<IEntityPropInfoInternal> properties = entityType.getEntityProperties();

        while (properties.hasNext()) {
          IEntityPropInfoInternal property = properties.next();
          if (property instanceof IMonetaryAmountPropertyInfo &&
              property.getOwnersType().equals(entityType)) {
            monetaryAmountColumns.add((IMonetaryAmountPropertyInfo) property);
          }
        }

        return monetaryAmountColumns;
      }
      // ***** This is the rest of the boilerplate for the main ArchivedDocumentUpgradeVersionTrigger *****/

      @Override
      public String getDescription() {
        return CreateMonetaryAmountCurrencyColumnsVersionTrigger.this.getDescription();
      }
    };
  }

  /**
   * Renames the old property to the amount name and adds a typekey currency property with the same
   * nullability, but only when the currency property is not already there. Every entity is then
   * updated. An entity with an amount value such as 12.50 gets the default currency, while an
   * entity whose amount is missing or null has both amount and currency set to null.
   */
  public static void upgradeArchivedColumnToMonetaryAmount(IArchivedEntitySet entitySet, IMonetaryAmountPropertyInfo monetaryAmountColumn, IArchivedTypekey defaultCurrency) {
    if (!entitySet.hasProperty(asIMonetaryAmountPropertyInfoInternal(monetaryAmountColumn).getCurrencyPropertyName())) {
      boolean isNullable = entitySet.isPropertyNullable(monetaryAmountColumn.getName());
      entitySet.renameProperty(monetaryAmountColumn.getName(), asIMonetaryAmountPropertyInfoInternal(monetaryAmountColumn).getAmountPropertyName());
      entitySet.addProperty(asIMonetaryAmountPropertyInfoInternal(monetaryAmountColumn).getCurrencyPropertyName(), ArchivedPropertyType.TYPEKEY, isNullable);
    }

    for (IArchivedEntity currencyHolder : entitySet) {
      if (currencyHolder.hasPropertyValue(asIMonetaryAmountPropertyInfoInternal(monetaryAmountColumn).getAmountPropertyName()) &&
          currencyHolder.getPropertyValue(asIMonetaryAmountPropertyInfoInternal(monetaryAmountColumn).getAmountPropertyName()) != null) {

        currencyHolder.updatePropertyValue(asIMonetaryAmountPropertyInfoInternal(monetaryAmountColumn).getCurrencyPropertyName(), defaultCurrency);
      } else {
        // The casts select the updatePropertyValue overload that matches each property's type.
        currencyHolder.updatePropertyValue(asIMonetaryAmountPropertyInfoInternal(monetaryAmountColumn).getAmountPropertyName(), (String) null);
        currencyHolder.updatePropertyValue(asIMonetaryAmountPropertyInfoInternal(monetaryAmountColumn).getCurrencyPropertyName(), (IArchivedTypekey) null);
      }
    }
  }

  /**
   * Shared description text for both the database trigger and the archived-document trigger.
   */
  public String getDescription() {
    return "Populate the currency field of all MonetaryAmounts in the system.";
  }
}
