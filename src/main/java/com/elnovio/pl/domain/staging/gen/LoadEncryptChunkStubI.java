/*
 * Holds the LoadEncryptChunk type reference and its property-info constants, each built from TYPE
 * and a property name. Also declares the accessors for the LoadEncryptTable link and the ChunkSize
 * column.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.staging.entity.TimedLoaderObject;

@SuppressWarnings({"UnnecessaryInterfaceModifier"})
public interface LoadEncryptChunkStubI extends KeyableBean, TimedLoaderObject {
  public static final EntityTypeReference<gw.pl.staging.entity.LoadEncryptChunk> TYPE = new EntityIntrinsicTypeReference<gw.pl.staging.entity.LoadEncryptChunk>("entity.LoadEncryptChunk");
  // This is a link property, so LoadEncryptChunkStub can read it both as a LoadEncryptTable and as
  // a Key.
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> LOADENCRYPTTABLE_PROP = new LinkPropertyInfoCache(TYPE, "LoadEncryptTable");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CHUNKSIZE_PROP = new ColumnPropertyInfoCache(TYPE, "ChunkSize");
  // ID, PublicID, StartTime and EndTime get constants here, but LoadEncryptChunkStub reads none of
  // them; the times go through the TimedLoaderObject delegate.
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STARTTIME_PROP = new ColumnPropertyInfoCache(TYPE, "StartTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ENDTIME_PROP = new ColumnPropertyInfoCache(TYPE, "EndTime");

  public abstract gw.pl.staging.entity.LoadEncryptTable getLoadEncryptTable();

  public abstract void setLoadEncryptTable(gw.pl.staging.entity.LoadEncryptTable value);

  // Integer rather than int, so null can be passed and returned.
  public abstract java.lang.Integer getChunkSize();

  public abstract void setChunkSize(java.lang.Integer value);
}
