package com.elnovio.pl.system.bundle;

import gw.entity.IEntityType;

import java.util.Map;

/**
 * A BulkDBWriteOperation is a step in a sequence of BulkDBOperations which writes the given
 * field values to the database rows selected by its restriction.
 */
public interface BulkDBWriteOperation extends BulkDBOperation {

  /**
   * Returns the column values to write for the given type; BulkSafeOrderedUpdate passes this map
   * to BulkUpdate.applyBulkDBWrite, which adds update user and time entries to it for editable
   * types.
   */
  public Map getFieldValues( IEntityType type );
  
}
