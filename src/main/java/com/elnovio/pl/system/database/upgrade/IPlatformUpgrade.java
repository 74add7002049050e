package com.elnovio.pl.system.database.upgrade;

/**
 * IPlatformUpgrade is a marker interface used to identify platform upgrades.
 */
public interface IPlatformUpgrade
{
}
