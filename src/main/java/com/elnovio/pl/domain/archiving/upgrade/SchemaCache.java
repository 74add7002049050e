/*
 * Keeps parsed archived-document schemas in a cache keyed by five version numbers (platform major
 * and minor, application major and minor, extensions), fetching missing ones from the
 * IArchiveSource plugin. getOrRetrieveSchema wraps the caller's version in a
 * MetadataVersionProviderImpl key and asks the cache. On a miss, MissHandlerImpl calls
 * retrieveSchema, which reads a stream through retrieveSchemaImpl, parses it and rejects it unless
 * its version matches the request. The cached schema goes through ArchivedDocumentSchema.copy
 * before it is returned, and start and stop both empty the cache.
 */
package com.elnovio.pl.domain.archiving.upgrade;

import com.elnovio.commons.metadata.internal.version.MetadataVersionProvider;
import com.elnovio.commons.metadata.internal.version.MetadataVersionProviderBase;

import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.plugin.Plugins;
import gw.plugin.archiving.IArchiveSource;
import gw.util.concurrent.Cache;

import java.io.InputStream;

public final class SchemaCache {
  private static final ProfilerTag RETRIEVE_SCHEMA = new ProfilerTag( "RetrieveSchema" );

  /**
   * Keyed by the value class below rather than by the caller's provider, so two providers
   * reporting the same five numbers share one entry; misses are loaded by MissHandlerImpl.
   */
  private final Cache<MetadataVersionProviderImpl, ArchivedDocumentSchema> _cache = new Cache<MetadataVersionProviderImpl, ArchivedDocumentSchema>( "Archived Document Schema Cache", 20, new MissHandlerImpl() );

  public SchemaCache() {

  }

  public void start() throws Exception {
    _cache.clear();
  }

  public void stop() throws Exception {
    _cache.clear();
  }

  public ArchivedDocumentSchema getOrRetrieveSchema( MetadataVersionProvider version ) {
    return ArchivedDocumentSchema.copy( _cache.get( new MetadataVersionProviderImpl( version ) ) );
  }

  /**
   * Fails with IllegalStateException when the plugin returns no stream or the parsed schema
   * reports a different version, so the miss handler only returns a schema matching its key.
   */
  private static ArchivedDocumentSchema retrieveSchema( MetadataVersionProvider version ) {
    InputStream is = retrieveSchemaImpl( version );
    if( is == null ) {
      throw new IllegalStateException( "Schema not found for: " + version.getVersionString() );
    }

    ArchivedDocumentSchema schema = ArchivedDocumentSchema.parse( is );
    // The parsed schema is itself checked as a version provider against the request, so a stored
    // schema for another version is never handed out.
    if( MetadataVersionProviderBase.areVersionsSame( schema, version ) ) {
      return schema;
    }
    else {
      throw new IllegalStateException( "Schema retrieved " + schema.getVersionString() + " does not match requested version " + version.getVersionString() );
    }
  }

  private static InputStream retrieveSchemaImpl( MetadataVersionProvider version ) {
    ProfilerFrame profilerFrame = Profiler.push( RETRIEVE_SCHEMA );
    try {
      return Plugins.get( IArchiveSource.class ).retrieveSchema( version.getPlatformMajorVersion(),
                                                                 version.getPlatformMinorVersion(),
                                                                 version.getApplicationMajorVersion(),
                                                                 version.getApplicationMinorVersion(),
                                                                 version.getExtensionsVersion() );
    } finally {
      // Popped in finally so the profiler frame closes even when the plugin call throws.
      Profiler.pop(profilerFrame);
    }
  }

  /**
   * Copies the five numbers at construction, so a key stays stable even if the source provider
   * changes later; equals and hashCode use exactly these fields, which the cache lookup relies on.
   */
  private static final class MetadataVersionProviderImpl extends MetadataVersionProviderBase {

    private final int _platformMajorVersion;
    private final int _platformMinorVersion;
    private final int _applicationMajorVersion;
    private final int _applicationMinorVersion;
    private final int _extensionsVersion;

    private MetadataVersionProviderImpl( MetadataVersionProvider provider ) {
      _platformMajorVersion = provider.getPlatformMajorVersion();
      _platformMinorVersion = provider.getPlatformMinorVersion();
      _applicationMajorVersion = provider.getApplicationMajorVersion();
      _applicationMinorVersion = provider.getApplicationMinorVersion();
      _extensionsVersion = provider.getExtensionsVersion();
    }

    public int getPlatformMajorVersion() {
      return _platformMajorVersion;
    }

    public Integer getPlatformMajorVersionInteger(){
      return getPlatformMajorVersion();
    }

    public int getPlatformMinorVersion() {
      return _platformMinorVersion;
    }

    public int getApplicationMajorVersion() {
      return _applicationMajorVersion;
    }

    public int getApplicationMinorVersion() {
      return _applicationMinorVersion;
    }

    @Override
    public int getExtensionsVersion() {
      return _extensionsVersion;
    }

    public boolean equals( Object o ) {
      if( this == o ) return true;
      if( o == null || getClass() != o.getClass() ) return false;

      MetadataVersionProviderImpl that = (MetadataVersionProviderImpl) o;

      if( _applicationMajorVersion != that._applicationMajorVersion ) return false;
      if( _applicationMinorVersion != that._applicationMinorVersion ) return false;
      if( _extensionsVersion != that._extensionsVersion ) return false;
      if( _platformMajorVersion != that._platformMajorVersion ) return false;
      if( _platformMinorVersion != that._platformMinorVersion ) return false;

      return true;
    }

    public int hashCode() {
      // Standard 31-multiplier combination: with all five fields set to 1 it steps through 1, 32,
      // 993, 30784 and ends at 954305. Overflow just wraps, which is harmless for hashing.
      int result = _platformMajorVersion;
      result = 31 * result + _platformMinorVersion;
      result = 31 * result + _applicationMajorVersion;
      result = 31 * result + _applicationMinorVersion;
      result = 31 * result + _extensionsVersion;
      return result;
    }
  }

  private static class MissHandlerImpl implements Cache.MissHandler<MetadataVersionProviderImpl, ArchivedDocumentSchema> {

    /**
     * The key is itself a MetadataVersionProvider, so it can be passed straight to retrieveSchema.
     */
    public ArchivedDocumentSchema load( final MetadataVersionProviderImpl key ) {
      return retrieveSchema( key );
    }
  }
}
