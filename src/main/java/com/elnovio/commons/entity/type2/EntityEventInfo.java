package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.schema.dm2.EventNode;

import gw.lang.reflect.BaseFeatureInfo;
import gw.lang.reflect.IEventInfo;

/**
 * An event that an entity's metadata declares, as a feature of the entity type's type info.
 */
class EntityEventInfo extends BaseFeatureInfo implements IEventInfo {

  private final EventNode _event;

  EntityEventInfo(EventNode event, EntityTypeInfoBase container) {
    // The entity's type info is passed on as the container that owns this event.
    super(container);
    _event = event;
  }

  @Override
  public String getName() {
    // Name and description are read from the node on each call.
    return _event.getName();
  }

  @Override
  public String getDescription() {
    return _event.getDescription();
  }
}
