/*
 * Inserts new rows by copying the rows a subclass restriction selects back into the same table,
 * with columns replaced by subclass field values plus version and audit stamps. The statement
 * handler counts the matching rows, reserves a matching id range and builds the insert-select SQL,
 * and the statement runs only when that count is positive. The bundle and cache steps are left
 * empty for inserts.
 */
package com.elnovio.pl.system.bundle;

import com.elnovio.pl.system.cache.CacheChangeBatch;
import com.elnovio.pl.system.cache.CacheChangeHandler;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.Versionable;

import java.util.Date;
import java.util.Map;
import java.util.Set;

public abstract class BulkInsert extends BulkWrite {

  public BulkInsert( Set<? extends IEntityType> types ) {
    super( types );
  }

  @Override
  final public void applyToBundle() {
    // we can ignore as long as we've checked there aren't changes in the bundle for more restrictive queries
    // TODO - validate assumption
  }

  @Override
  public void applyToCache( CacheChangeHandler cache, CacheChangeBatch batch ) {
    // there's nothing to do!
  }

  @Override
  public Category getCategory() {
    return Category.INSERT;
  }

  @Override
  protected int applyBulkWriteToDatabase( IEntityType type ) {
    // The returned map is changed in place by the puts below, so a subclass must return a
    // modifiable map, and these stamps replace any value it gave for the same properties.
    Map<IEntityPropertyInfo, Object> values = getFieldValues(type);
    if (type.isVersionable()) {
      // Copied rows start at bean version 0 instead of taking the version of the row they were
      // selected from.
      values.put(Versionable.BEANVERSION_DYNPROP.get(type), 0);
    }

    if ( InternalMethods.asIEntityTypeInternal(type).isEditable() ) {
      // The same user and timestamp go into both the create and update fields, so each new row
      // looks freshly created.
      Key currentUserId = PLDependencies.getCommonDependencies().getCurrentUserID();
      Date currentTimestamp = PLDependencies.getCommonDependencies().getTimestamp();
      values.put(Editable.CREATEUSER_DYNPROP.get(type), currentUserId);
      values.put(Editable.CREATETIME_DYNPROP.get(type), currentTimestamp);
      values.put(Editable.UPDATEUSER_DYNPROP.get(type), currentUserId);
      values.put(Editable.UPDATETIME_DYNPROP.get(type), currentTimestamp);
    }
    
    // Building the handler already runs the count query and, for a positive count, reserves ids
    // and builds the SQL.
    BulkInsertSelectPreparedStatementHandler ps = new BulkInsertSelectPreparedStatementHandler(type,getRestriction(type), values);
    
    int result;
    // With no matching rows nothing is executed, and 0 is returned as the number inserted.
    if (ps.getCount() > 0) {
      result = ConnectionHandlerFactory.getActiveConnection().executeUpdate(ps);
    }
    else {
      result = 0;
    }
    
    return result;
  }
  
  protected abstract Query<?> getRestriction(IEntityType type);

  protected abstract Map<IEntityPropertyInfo, Object> getFieldValues( IEntityType type );
  
}
