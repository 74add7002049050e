/*
 * Looks up profiler configuration entities by subtype and entry point, and creates a missing one
 * with every profiling option off. getProfilerConfigOrCreateAllOffProfilerConfig builds on the
 * single-row lookup. It checks once without locking, then repeats the lookup under a static lock,
 * so threads in this JVM create at most one row per subtype and entry point. A database
 * duplicate-key error settles races with writers outside that lock. getProfilerConfigs is a
 * separate read that returns every config of a subtype, optionally narrowed by an entry-point
 * prefix.
 */
package com.elnovio.pl.system.profiler;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.exception.DBDuplicateKeyException;

import gw.pl.persistence.core.Bundle;
import gw.pl.profiler.entity.ProfilerConfig;
import gw.pl.util.ExceptionUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.lang.StringUtils;

public class ProfilerConfiguration {
  /**
   * Shared by every caller in the class loader, but it only serializes creation within this JVM.
   * Writers in other processes are not covered by it, which is why the commit below still handles
   * a duplicate key.
   */
  private final static ReentrantLock lock = new ReentrantLock();

  /**
   * Filters on both the subtype column and the entry point. Callers treat a null result as meaning
   * no matching row exists.
   */
  static ProfilerConfig getProfilerConfig( gw.pl.profiler.typekey.ProfilerConfig type, String entryPoint ) {
    Query< gw.pl.profiler.entity.ProfilerConfig > q = new QueryImpl< gw.pl.profiler.entity.ProfilerConfig >( gw.pl.profiler.entity.ProfilerConfig.TYPE.get() );
    q.getPrimaryTableObject().getRestriction().compareEquals( gw.pl.profiler.entity.ProfilerConfig.SUBTYPE_DYNPROP.get( type.getEntityIntrinsicType() ), type, true );
    q.getPrimaryTableObject().getRestriction().compareEquals( gw.pl.profiler.entity.ProfilerConfig.ENTRYPOINT_PROP.get(), entryPoint, true );
    return q.getProcessor().getOnlyResult();
  }

  public static List< gw.pl.profiler.entity.ProfilerConfig > getProfilerConfigs( gw.pl.profiler.typekey.ProfilerConfig type, String entryPointNameStartsWith ) {
    Query< gw.pl.profiler.entity.ProfilerConfig > q = new QueryImpl< gw.pl.profiler.entity.ProfilerConfig >( gw.pl.profiler.entity.ProfilerConfig.TYPE.get() );
    q.getPrimaryTableObject().getRestriction().compareEquals( gw.pl.profiler.entity.ProfilerConfig.SUBTYPE_DYNPROP.get( type.getEntityIntrinsicType() ), type, true );
    // A null or empty prefix adds no entry-point filter, so every config of the subtype is
    // returned.
    if( ! StringUtils.isEmpty( entryPointNameStartsWith ) ) {
      q.getPrimaryTableObject().getRestriction().compareStartsWith( gw.pl.profiler.entity.ProfilerConfig.ENTRYPOINT_PROP.get(), entryPointNameStartsWith, false, true );
    }
    Iterator iterator = q.getProcessor().iterator();
    List<ProfilerConfig> profilerConfigs = new ArrayList< gw.pl.profiler.entity.ProfilerConfig>();
    while( iterator.hasNext() ) {
      profilerConfigs.add( (gw.pl.profiler.entity.ProfilerConfig) iterator.next() );
    }
    return profilerConfigs;
  }

  public static ProfilerConfig getProfilerConfigOrCreateAllOffProfilerConfig( gw.pl.profiler.typekey.ProfilerConfig type, String entryPoint ) {
    gw.pl.profiler.entity.ProfilerConfig profilerConfig = getProfilerConfig( type, entryPoint );
    if( profilerConfig == null ) {
      try {
        lock.lock();
        // Second lookup under the lock, because another thread may have created the row between
        // the first check and acquiring the lock.
        profilerConfig = getProfilerConfig( type, entryPoint );
        if( profilerConfig == null ) {
          Bundle bundle = new EntityBundleImpl();
          // The bean is created as the subtype given by the typekey, so a later getProfilerConfig
          // with the same type and entry point can find it.
          profilerConfig = (gw.pl.profiler.entity.ProfilerConfig) bundle.newBeanInstance( type.getEntityIntrinsicType() );
          profilerConfig.setEntryPoint( entryPoint );
          // All five flags start false, so a newly created entry leaves profiling and every extra
          // tracing option disabled until someone changes it.
          profilerConfig.setProfilerEnabled( false );
          profilerConfig.setHiResClock( false );
          profilerConfig.setStackTraceTracking( false );
          profilerConfig.setQueryOptimizerTracing( false );
          profilerConfig.setExtendedQueryTracing( false );
          try {
            bundle.commit();
          }
          catch( RuntimeException e ) {
            DBDuplicateKeyException cause = ExceptionUtil.findExceptionOfTypeInCausalityChain( DBDuplicateKeyException.class, e );
            if( cause == null ) {
              throw e;
            }
            // a duplicate key means the config was created concurrently elsewhere; use that one
            profilerConfig = getProfilerConfig( type, entryPoint );
            // If the row still cannot be read after a duplicate-key failure, the conflict cannot
            // be settled here, so the original exception propagates.
            if( profilerConfig == null ) {
              throw e;
            }
          }
        }
      }
      finally {
        lock.unlock();
      }
    }
    return profilerConfig;
  }

}
