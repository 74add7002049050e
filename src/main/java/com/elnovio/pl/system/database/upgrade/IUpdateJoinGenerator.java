package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.query.ADTValuePair;

import java.util.ArrayList;
import java.util.Map;

/**
 * Internal interface for programmatically generating multi-table update statements, which don't have any standard SQL
 * representation.
 *
 */
interface IUpdateJoinGenerator
{
  /**
   * Generates a multi-table update statement.
   *
   * @param updateValues A mapping of the columns in the database and their associated values.
   * @param updateBuilder The builder from which this {@code updateGenerator} was created.
   * @param bindValues The bind values, as {@link ADTValuePair}, which are used to generate this update statement.
   *
   * @return A multi-table update statement.
   */
  String generateSQL(Map<IBeforeUpgradeColumnRefInternal, Object> updateValues, BeforeUpgradeUpdateBuilder updateBuilder, ArrayList<ADTValuePair> bindValues);

}
