/*
 * Extends the public Table API with access to the internal TableObject behind an implementation.
 */
package com.elnovio.pl.system.database.query2.impl;

import com.elnovio.pl.system.database.TableObject;

import gw.api.database.Table;
import gw.pl.persistence.core.Bean;

public interface TableInternal<T extends Bean> extends Table<T>  {
  public TableObject getInternalTableObject();
}
