/*
 * A link that can act as one step of a single database query: it starts a query, joins onward from
 * a table, or restricts a table to a target key.
 */
package com.elnovio.pl.system.graph;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;

import gw.pl.persistence.core.Key;

interface ChainableDBLink extends Link
{
  Query initQuery();

  TableObject joinWith(TableObject sourceTable);

  void restrictToTarget(TableObject sourceTable, Key target);
}
