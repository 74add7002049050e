package com.elnovio.pl.system.bundle;

import com.elnovio.pl.system.database.Query;

import gw.entity.IEntityType;

public interface BulkDBOperation
{
  /**
   * Returns the database query that can be used to select the rows that this bulk
   * operation alters.
   *
   * @param theClass the class that is being written to by this bulk write.
   * @return the restriction
   */
  public abstract Query getRestriction( IEntityType theClass );

  /**
   * Applies the bulk operation to <code>entity</code> if appropriate
   *
   * @param entity the entity to possibly apply.  A bulk operation that applies to
   *               a super type should also apply to its subtypes.
   * @return true if applied, false otherwise
   */
  public boolean apply( IEntityType entity );
}
