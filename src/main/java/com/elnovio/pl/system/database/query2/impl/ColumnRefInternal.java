package com.elnovio.pl.system.database.query2.impl;

import com.elnovio.pl.system.database.TableObjectColumn;

import gw.api.database.ColumnRef;

/**
 * Lets implementation code get back the core column behind a public ColumnRef.
 */
public interface ColumnRefInternal extends ColumnRef {

  /**
   * Return the underlying column object used by the core query layer.
   */
  TableObjectColumn getQueryRef();
}
