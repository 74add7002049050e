/*
 * Defines the startable plugin history entity contract: a type reference naming the entity, a
 * column property reference for the plugin name built from it, the names of the added, changed and
 * removed events, and the plugin name accessors. PLUGINNAME_PROP depends on TYPE, so the
 * declaration order must stay as it is, because interface constants initialise in textual order.
 */
package com.elnovio.pl.domain.profiler.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.profiler.entity.InboundHistory;
import gw.pl.profiler.entity.StartablePluginHistory;

public interface StartablePluginHistoryStubI
    extends EventAware, InboundHistory
{
  // Entity interface
  EntityTypeReference<StartablePluginHistory> TYPE =
      new EntityIntrinsicTypeReference<StartablePluginHistory>( "entity.StartablePluginHistory" );

  // Column properties
  EntityPropertyInfoReference<IColumnPropertyInfo> PLUGINNAME_PROP =
      new ColumnPropertyInfoCache( TYPE, "PluginName" );

  // Events
  String STARTABLEPLUGINHISTORYADDED_EVENT = "StartablePluginHistoryAdded";

  String STARTABLEPLUGINHISTORYCHANGED_EVENT = "StartablePluginHistoryChanged";

  String STARTABLEPLUGINHISTORYREMOVED_EVENT = "StartablePluginHistoryRemoved";

  // Column properties

  String getPluginName();

  /**
   * The plugin name is any String or null, and the stub stores it unchecked.
   */
  void setPluginName(String value);

}
