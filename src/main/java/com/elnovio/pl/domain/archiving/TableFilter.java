package com.elnovio.pl.domain.archiving;

import com.elnovio.pl.system.database.TableObject;

import gw.entity.IEntityType;

// an interface that implementors use to attach restrictions on a Table object
// so that you can get a subset of the tables in the database
public interface TableFilter {
  /**
   * Adds restrictions to the given table object for rows of the entity type.
   */
  void applyFilter(TableObject tableObject, IEntityType entityType);
}
