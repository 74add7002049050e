/*
 * Foreign key link resolved in the database. Queries start from the owning type, joining follows
 * the foreign key to its target, and restriction compares the foreign key column with the target
 * key.
 */
package com.elnovio.pl.system.graph;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Key;

import java.util.Set;

public class ForeignKeyLinkDB extends AbstractForeignKeyLink implements ChainableDBLink
{
  public ForeignKeyLinkDB(ILinkPropertyInfo fkData) {
    super(fkData);
  }

  public Set getSourceIds(Key target) {
    return ChainableDBLinkUtil.getSourceIds(this, target);
  }

  public Query initQuery() {
    return new QueryImpl(getSourceType());
  }

  public TableObject joinWith(TableObject sourceTable) {
    // The cast narrows the incoming table to the key's owner type, which may be a subtype or
    // supertype of the previous link's target.
    return sourceTable.cast(getLinkData().getOwnersType()).join((ILinkPropertyInfo) getLinkData());
  }

  public void restrictToTarget(TableObject sourceTable, Key target) {
    sourceTable.cast(getLinkData().getOwnersType()).getRestriction().compareEquals(getLinkData(), target, true);
  }
}
