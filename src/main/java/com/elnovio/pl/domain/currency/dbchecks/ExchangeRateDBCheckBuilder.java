/*
 * Builds SQL checks on exchange rate sets for two paths: loader integrity checks against staging
 * tables and consistency checks against standard tables. Both paths start from the list made by
 * buildCommonChecks, which holds the custom-set one-to-one check, and hand it to a base-class
 * helper. Only the loader path also appends the market-rate check. The CheckerSQLBuilder picked at
 * the top of each path decides how table names are transformed and which ID field is used, so the
 * same query text serves both kinds of table.
 */
package com.elnovio.pl.domain.currency.dbchecks;

import com.elnovio.pl.system.database.checker.CheckerSQLBuilder;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.DBCheckBuilderBase;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.checker.StagingCheckerSQLBuilder;
import com.elnovio.pl.system.database.checker.StandardCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.entity.IEntityType;
import gw.pl.currency.entity.ExchangeRate;
import gw.pl.currency.entity.ExchangeRateSet;

import java.util.ArrayList;
import java.util.List;

/**
 * DBCheckBuilder for ExchangeRateSet
 */
public class ExchangeRateDBCheckBuilder extends DBCheckBuilderBase
{
  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable table, List<LoaderSQLIntegrityCheck> checks, LoaderIntegrityCheckContainerContext context)
  {
    CheckerSQLBuilder builder = StagingCheckerSQLBuilder.INSTANCE;
    List<SQLCheck> sqlList;
    sqlList = buildCommonChecks(builder);
    // Loader path only: this check selects staging rows for non-retired sets that are flagged as
    // market rates.
    sqlList.add(createExchangeRateSetsNotMarketRate(builder));
    buildIntegrityChecks(checks, sqlList);
  }

  /**
   * This is the only place where we add consistency checks.
   */
  @Override
  public void buildConsistencyChecks(final ConsistencyCheckList checks)
  {
    // This path gets only the common list, so the market-rate check does not run here.
    CheckerSQLBuilder builder = StandardCheckerSQLBuilder.INSTANCE;
    List<SQLCheck> sqlList = buildCommonChecks(builder);
    buildConsistencyChecks(checks, sqlList);
  }

  private List<SQLCheck> buildCommonChecks(CheckerSQLBuilder builder)
  {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    sqlList.add(createCustomExchangeRateSetsMatchExchangeRatesOneToOne(builder));
    return sqlList;
  }

  /**
   * Selects the ID of each non-retired set whose MarketRates column is 1. The table name comes
   * from getTableName, so it follows the builder's table kind.
   */
  SQLCheck createExchangeRateSetsNotMarketRate(CheckerSQLBuilder builder)
  {
    StringBuilder sb = new StringBuilder();
    sb.append("SELECT ").append(builder.getIDFieldName())
      .append(" FROM ").append(getTableName(builder, ExchangeRateSet.TYPE.get())).append(" s")
      .append(" WHERE s.").append(builder.getColumnName(ExchangeRateSet.MARKETRATES_PROP.get())).append(" = 1 AND")
      .append(" s.").append(ExchangeRateSet.RETIRED_DYNPROP.getColumnName()).append(" = 0");
    return new SQLCheck(sb.toString(),
      PLDisplayKeys.Java_Web_ConsistencyCheck_ExchangeRateSetsNotMarketRate.localize(), false,
      null, null, ExchangeRateSet.TYPE.get(), null);
  }

  SQLCheck createCustomExchangeRateSetsMatchExchangeRatesOneToOne(CheckerSQLBuilder builder)
  {
    StringBuilder sb = new StringBuilder();
    // Selects the non-retired sets with MarketRates 0 whose count of non-retired rates pointing at
    // them is not exactly 1. For example, a custom set with 0 or 2 active rates is returned, and
    // one with a single active rate is not.
    sb.append("SELECT s.").append(builder.getIDFieldName())
      .append(" FROM ").append(getTableName(builder, ExchangeRateSet.TYPE.get())).append(" s")
      .append(" WHERE s.").append(builder.getColumnName(ExchangeRateSet.MARKETRATES_PROP.get())).append(" = 0 AND")
      .append(" s.").append(ExchangeRateSet.RETIRED_DYNPROP.getColumnName()).append(" = 0 AND")
      .append(" (SELECT COUNT(*)")
      .append(" FROM ").append(getTableName(builder, ExchangeRate.TYPE.get())).append(" r")
      .append(" WHERE r.").append(getColumnName(ExchangeRate.EXCHANGERATESET_PROP.get())).append(" = s.").append(builder.getIDFieldName()).append(" AND")
      .append(" r.").append(ExchangeRate.RETIRED_DYNPROP.getColumnName()).append(" = 0)").append(" <> 1");
    return new SQLCheck(sb.toString(),
      PLDisplayKeys.Java_Web_ConsistencyCheck_CustomExchangeRateSetsMatchExchangeRatesOneToOne.localize(), false,
      null, null, ExchangeRateSet.TYPE.get(), null);
  }

  private String getTableName(CheckerSQLBuilder builder, IEntityType tableEIT)
  {
    // Looks up the entity's table name in metadata, then lets the builder rewrite it for its own
    // kind of table.
    return builder.transformTableName(TableMetadata.getTableName(tableEIT));
  }

}
