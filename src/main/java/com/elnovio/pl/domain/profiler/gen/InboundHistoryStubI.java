/*
 * Declares the InboundHistory entity as a subtyped, event-aware keyable bean with start and
 * complete dates and a ProfilerData Blob. Static handles name the entity type and each column, and
 * three string constants name the add, change and remove events for this entity.
 */
package com.elnovio.pl.domain.profiler.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.lang.Blob;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.profiler.entity.InboundHistory;

import java.util.Date;

@SuppressWarnings("all")
public interface InboundHistoryStubI extends SubtypeBean, EventAware, KeyableBean {
  public static final EntityTypeReference<InboundHistory> TYPE = new EntityIntrinsicTypeReference<InboundHistory>("entity.InboundHistory");
  /**
   * Subtype is a typekey property, so it uses a typekey cache instead of the column cache used by
   * the other properties.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "Subtype");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STARTDATE_PROP = new ColumnPropertyInfoCache(TYPE, "StartDate");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> COMPLETEDATE_PROP = new ColumnPropertyInfoCache(TYPE, "CompleteDate");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROFILERDATA_PROP = new ColumnPropertyInfoCache(TYPE, "ProfilerData");
  /**
   * ID and PublicID get handles here but no accessors in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
  /**
   * Event names are kept as constants so code that raises or matches them can share one spelling.
   */
  public static final java.lang.String INBOUNDHISTORYADDED_EVENT = "InboundHistoryAdded";
  public static final java.lang.String INBOUNDHISTORYCHANGED_EVENT = "InboundHistoryChanged";
  public static final java.lang.String INBOUNDHISTORYREMOVED_EVENT = "InboundHistoryRemoved";

  /**
   * Fully qualified because the simple name InboundHistory already refers to the imported entity
   * type, not this typekey.
   */
  gw.pl.profiler.typekey.InboundHistory getSubtype();

  /**
   * Start and complete dates are independent settable columns; nothing in this interface ties
   * their order.
   */
  Date getStartDate();

  void setStartDate( Date value );

  Date getCompleteDate();

  void setCompleteDate( Date value );

  /**
   * ProfilerData is held as a Blob and has both a getter and a setter.
   */
  Blob getProfilerData();

  void setProfilerData( Blob value );
}
