package com.elnovio.pl.system.archive;

import com.elnovio.pl.system.database.EntityTypeTable;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.entity.IEntityPropertyInfo;

/**
 * Interface for a set of elements that represent a SQL FROM clause.
 */
interface QueryTableNameSpace {
  QueryTableColumn lookupColumn(IEntityPropertyInfo propertyInfo);

  QueryTable fetchTable(TableMetadata table);

  QueryTable fetchTable(EntityTypeTable remoteTable);

  QueryTableColumn fetchColumn(IEntityPropertyInfo column);

  QueryTableColumn fetchColumn(DBColumnMetadata column);

}
