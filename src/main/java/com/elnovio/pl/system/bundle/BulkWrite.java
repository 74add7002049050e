/*
 * Base for bulk insert, update and delete writes over a fixed set of entity types. Callers run
 * applyToDatabase for a type, which stores the subclass's row count for logBulkWrites. The owning
 * bundle is attached through setBundle, and the bundle and cache steps are left to subclasses.
 */
package com.elnovio.pl.system.bundle;

import com.google.common.collect.ImmutableSet;
import com.elnovio.pl.system.cache.CacheChangeBatch;
import com.elnovio.pl.system.cache.CacheChangeHandler;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.entity.IEntityType;

import java.util.Set;

import org.apache.commons.lang.ClassUtils;

public abstract class BulkWrite {

  public enum Category {
    INSERT,
    UPDATE,
    DELETE,
  }

  private final Set<IEntityType> _types;
  private int _totalUpdated;
  /**
   * Stays null until setBundle is called, so getBundle returns null before then.
   */
  private EntityBundleImpl _bundle;

  protected BulkWrite( Set<? extends IEntityType> types ) {
    // The copy keeps later changes to the caller's set from reaching this write; ImmutableSet also
    // rejects null elements.
    _types = ImmutableSet.copyOf(types);
    _totalUpdated = 0;
  }

  public final Set<IEntityType> getBulkWriteTypes() {
    return _types;
  }

  public final void applyToDatabase( IEntityType type ) {
    // Replaces rather than adds, so after calls for several types only the last type's count is
    // kept and logged.
    _totalUpdated = applyBulkWriteToDatabase(type);
  }
  
  protected abstract int applyBulkWriteToDatabase( IEntityType type );
  
  public abstract void applyToCache( CacheChangeHandler cache, CacheChangeBatch batch );
  
  public abstract void applyToBundle();
  
  public abstract Category getCategory();

  
  /**
   * The message is built only when debug is on, for example "BULKWRITE: BulkPurgeByKeys 3u" after
   * three rows.
   */
  public final void logBulkWrites() {
    if ( PLLoggerCategory.SERVER_DATABASE.isDebugEnabled() ) {
      StringBuffer msg = new StringBuffer();
      msg.append("BULKWRITE: ");
      msg.append( ClassUtils.getShortClassName(this.getClass()) ).append(" ");
      msg.append( _totalUpdated ).append("u" );
      PLLoggerCategory.SERVER_DATABASE.debug(msg.toString());
    }
  }

  protected final EntityBundleImpl getBundle() {
    return _bundle;  
  }
  
  void setBundle( EntityBundleImpl bundle ) {
    _bundle = bundle;
  }
  
}
