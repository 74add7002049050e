/*
 * Exposes one query: the database's table names, returned as a sorted array.
 */
package com.elnovio.pl.system.database;

public interface DatabaseInfoSource
{
  String[] getSortedTableNames();
}
