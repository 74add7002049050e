package com.elnovio.pl.system.database.upgrade;

import gw.datatype.JdbcType;

/**
 * Common part of every term used in a before-upgrade query.
 */
interface IQueryableTerm
{
  String getDisplayName();

  /**
   * How the term's value is stored in the database.
   */
  BeforeUpgradePersistentTypeRepresentation getTypeRepresentationInDatabase();

  /**
   * Gets the {@link JdbcType} from which this {@code IBeforeUpgradeQueryableTerm} is derived.
   *
   * @return The {@link JdbcType} from which this {@code IBeforeUpgradeQueryableTerm} was derived or null.
   *
   */
  JdbcType getJdbcType();
}
