/*
 * Internal profiler-config contract that adds versionable internals to the public stub interface.
 */
package com.elnovio.pl.domain.profiler.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.profiler.typekey.ProfilerConfig;

@SuppressWarnings("all")
public interface ProfilerConfigInternalStubI extends VersionableInternal, ProfilerConfigStubI {
  /**
   * The subtype can be set only through this internal interface; ProfilerConfigStubI declares just
   * the getter.
   */
  void setSubtype( ProfilerConfig value );
}
