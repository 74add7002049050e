package com.elnovio.pl.system.bundle;

import com.elnovio.pl.system.cache.CacheChangeBatch;
import com.elnovio.pl.system.cache.CacheChangeHandler;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;

import gw.entity.IEntityType;

import java.util.Set;

public abstract class BulkDelete extends BulkWrite {

  protected BulkDelete( Set<? extends IEntityType> types ) {
    super(types);
  }

  @Override
  public void applyToBundle() {
    // TODO - validate there are no updated or retired beans in the entity cache
    // TODO - what about any New beans? Should we process them in the bundle?
  }

  @Override
  public void applyToCache( CacheChangeHandler cache, CacheChangeBatch batch ) {
    // TODO - implement
  }

  @Override
  public Category getCategory() {
    return Category.DELETE;
  }
  
  /**
   * Deletes every row matched by the query and returns the writer's row count; shared with
   * BulkSafeOrderedUpdate for delete steps.
   */
  public static int applyBulkDBDelete( Query<?> query ) {
    return DatabaseDependencies.getDatabaseEntityWriter().delete( query );
  }

  /** Apply this write operation to the database. */
  @Override
  protected int applyBulkWriteToDatabase( IEntityType type ) {
    return applyBulkDBDelete( getRestriction(type) );
  }

  /**
   * Query selecting the rows to delete for one of the bulk write types.
   */
  protected abstract Query<?> getRestriction( IEntityType type );

}
