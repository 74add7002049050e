package com.elnovio.pl.domain.messaging.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.lang.Blob;
import gw.pl.messaging.entity.InstrumentedMessage;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

/**
 * Interface for entity class InstrumentedMessage
 * <p />
 * Internal persistent storage for instrumented messages.
 */
@SuppressWarnings( "unused" )
public interface InstrumentedMessageStubI
    extends KeyableBean
{
  /**
   * Every property reference below is keyed on this type together with a column name, so a renamed
   * column must be renamed in both places.
   */
  public static final EntityTypeReference<InstrumentedMessage> TYPE = new EntityIntrinsicTypeReference<InstrumentedMessage>("entity.InstrumentedMessage");

  // entity properties

  // destinationID - The ID of the message this message is instrumenting.
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DESTINATIONID_PROP = new ColumnPropertyInfoCache(TYPE, "DestinationID");

  // startTime - The Date at which the send of this instrumented message started.
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STARTTIME_PROP = new ColumnPropertyInfoCache(TYPE, "StartTime");

  // endTime - The Date at which the sending of this instrumented message ended (or null if it's very recent).
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ENDTIME_PROP = new ColumnPropertyInfoCache(TYPE, "EndTime");

  // profilerData - The data this message instruments will be stored here.
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROFILERDATA_PROP = new ColumnPropertyInfoCache(TYPE, "ProfilerData");

  // keyable properties

  // The internal ID.  This is generally treated as internal by applications.
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  // The unique, public exposed identifier for this entity.
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

 // entity properties
  public Integer getDestinationID();

  /**
   * Only read access is public; writes go through the internal interface.
   */
  public Date getStartTime();

  public Date getEndTime();

  public Blob getProfilerData();
  public void setProfilerData( Blob value);
}
