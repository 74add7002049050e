package com.elnovio.pl.system.database.upgrade;

/**
 * The internal interface form of {@link gw.api.database.upgrade.before.IBeforeUpgradePredicate}.
 *
 */
interface IBeforeUpgradePredicate extends IQueryableTermRHS
{
}
