package com.elnovio.pl.domain.messaging.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Interface for aspect class 'EventAware'
 * <p />
 * The interface definition for the EventAware aspect class
 */
public interface EventAwareStubI
    extends Bean
{
  /**
   * Type reference resolved by the name "entity.EventAware"; the string must match the entity's
   * name.
   */
  public static final EntityTypeReference<EventAware> TYPE = new EntityIntrinsicTypeReference<EventAware>("entity.EventAware");
}
