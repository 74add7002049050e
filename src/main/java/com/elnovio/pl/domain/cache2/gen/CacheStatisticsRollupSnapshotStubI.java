/*
 * Declares the CacheStatisticsRollupSnapshot entity contract: a snapshot identified by a server id
 * and a slice timestamp, holding average retained space, average hits, average misses and average
 * misses while the cache was full. Static property references are all built from the shared TYPE
 * plus a property name. They let implementations such as CacheStatisticsRollupSnapshotStub read
 * and write fields without repeating string literals. The interface extends KeyableBean, and it
 * pairs every declared field with one getter and one setter.
 */
package com.elnovio.pl.domain.cache2.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.cache2.entity.CacheStatisticsRollupSnapshot;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

@SuppressWarnings("unused" )
public interface CacheStatisticsRollupSnapshotStubI extends KeyableBean
{
  /**
   * Resolved by entity name; every *_PROP reference below is built from this reference.
   */
  EntityTypeReference<CacheStatisticsRollupSnapshot> TYPE = new EntityIntrinsicTypeReference<CacheStatisticsRollupSnapshot>( "entity.CacheStatisticsRollupSnapshot" );
  /**
   * Property names must match the entity's field names exactly, because the lookup is by string.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> SERVERID_PROP = new ColumnPropertyInfoCache( CacheStatisticsRollupSnapshotStubI.TYPE, "ServerId" );
  EntityPropertyInfoReference<IColumnPropertyInfo> SLICETIMESTAMP_PROP = new ColumnPropertyInfoCache( CacheStatisticsRollupSnapshotStubI.TYPE, "SliceTimestamp" );
  EntityPropertyInfoReference<IColumnPropertyInfo> AVERAGESPACERETAINED_PROP = new ColumnPropertyInfoCache( CacheStatisticsRollupSnapshotStubI.TYPE, "AverageSpaceRetained" );
  EntityPropertyInfoReference<IColumnPropertyInfo> AVERAGENUMHITS_PROP = new ColumnPropertyInfoCache( CacheStatisticsRollupSnapshotStubI.TYPE, "AverageNumHits" );
  EntityPropertyInfoReference<IColumnPropertyInfo> AVERAGENUMMISSES_PROP = new ColumnPropertyInfoCache( CacheStatisticsRollupSnapshotStubI.TYPE, "AverageNumMisses" );
  EntityPropertyInfoReference<IColumnPropertyInfo> AVERAGENUMMISSESWHENCACHEFULL_PROP = new ColumnPropertyInfoCache( CacheStatisticsRollupSnapshotStubI.TYPE, "AverageNumMissesWhenCacheFull" );
  /**
   * ID and PublicID have references here but no accessors declared in this interface.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache( CacheStatisticsRollupSnapshotStubI.TYPE, "ID" );
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache( CacheStatisticsRollupSnapshotStubI.TYPE, "PublicID" );

  /**
   * Accessors use boxed types, so any of these values can be null.
   */
  String getServerId();
  void setServerId( String value);
  Date getSliceTimestamp();
  void setSliceTimestamp( Date value);
  Long getAverageSpaceRetained();
  void setAverageSpaceRetained( Long value);
  Long getAverageNumHits();
  void setAverageNumHits( Long value);
  Long getAverageNumMisses();
  void setAverageNumMisses( Long value);
  Long getAverageNumMissesWhenCacheFull();
  void setAverageNumMissesWhenCacheFull( Long value);

}
