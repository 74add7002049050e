package gw.pl.messaging.entity;

import com.elnovio.pl.domain.messaging.gen.EventAwareStubI;

import gw.entity.EntityName;
import gw.lang.PublishInGosu;

/**
 * EventAware is the Gosu-level entity exposing <code>EventAwareStubI</code>.
 */
@PublishInGosu
@EntityName(name = "entity.EventAware")
public interface EventAware extends EventAwareStubI {
  /**
   * Add an event with the provided name to this entity.
   *
   * @param eventName The name of the event.
   */
  void addEvent(final String eventName);
}
