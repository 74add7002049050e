package com.elnovio.pl.system.bundle;

import com.google.common.collect.Lists;

import gw.entity.IEntityType;

import java.util.List;
import java.util.Set;

/** Safely updates multiple columns for a table, but the order of update operations is important.
 *
 * We permit the specification of the sequence as part of one bulk update so that the cache can be
 * correctly updated too.
 */
public abstract class BulkSafeOrderedUpdate extends BulkWrite {

  private final List<BulkDBOperation> _dbOps = Lists.newArrayList();
  
  protected BulkSafeOrderedUpdate( Set<? extends IEntityType> types ) {
    super( types );
  }

  @Override
  public Category getCategory() {
    return Category.UPDATE;
  }

  /**
   * Apply this write operation to the database.
   */
  @Override
  public int applyBulkWriteToDatabase(IEntityType type) {
    //TODO what about record-by-record pre update hooks?
    
    if (_dbOps.isEmpty()) {
      // Subclasses must register at least one step through addBulkDBOperation before the write is
      // applied.
      throw new IllegalArgumentException("BulkDBOperations not initialized");
    }
    
    int numUpdated = 0;
    if (shouldApplyToDatabase(type)) {
      // apply each step in sequence
      for (BulkDBOperation bulkDBOperation : _dbOps) {
        numUpdated += applyToDatabase(type, bulkDBOperation);
      }
    }
    return numUpdated;
  }
  
  protected final void addBulkDBOperation( BulkDBOperation dbOp ) {
    _dbOps.add(dbOp);
  }
  
  protected abstract boolean shouldApplyToDatabase( IEntityType type );
  
  private int applyToDatabase( IEntityType type,
      BulkDBOperation bulkDBOperation ) {
    
    int numUpdated = 0;
    // A step whose apply returns false is skipped and adds 0.
    if (bulkDBOperation.apply(type)) {
      if (bulkDBOperation instanceof BulkDBWriteOperation) {
        BulkDBWriteOperation bulkDBWriteOperation = (BulkDBWriteOperation)bulkDBOperation;
        numUpdated = BulkUpdate.applyBulkDBWrite(type, bulkDBWriteOperation.getFieldValues(type), bulkDBWriteOperation.getRestriction(type));
      }
      else if (bulkDBOperation instanceof BulkDBDeleteOperation) {
        BulkDBDeleteOperation bulkDBDeleteOperation = (BulkDBDeleteOperation)bulkDBOperation;
        numUpdated = BulkDelete.applyBulkDBDelete(bulkDBDeleteOperation.getRestriction(type));  
      }
      else {
        throw new IllegalArgumentException("Operation must be an instance of BulkDBWriteOperation or BulkDBDeleteOperation");
      }
    }
    
    return numUpdated;
  }  
  
}
