/*
 * Predicate accepting the bean version column: its table's type must be versionable and its name
 * must equal the version property's column name, ignoring case.
 */
package com.elnovio.pl.system.database.metadata.predicate;

import com.elnovio.pl.system.database.metadata.DBColumnMetadata;

import gw.internal.ext.org.apache.commons.collections.Predicate;
import gw.pl.persistence.core.entity.Versionable;

public class VersionFieldPredicate implements Predicate
{

  public static final Predicate INSTANCE = new VersionFieldPredicate();

  public boolean evaluate( Object o )
  {
    DBColumnMetadata column = (DBColumnMetadata) o;
    return column.getTable().getType().isVersionable() &&
      Versionable.BEANVERSION_DYNPROP.getColumnName().equalsIgnoreCase( column.getColumnName() );
  }
}
