package com.elnovio.pl.system.integration.messaging.config;

import com.elnovio.pl.system.dependency.Startable;

import gw.entity.IEntityType;
import gw.pl.exception.GWLifecycleException;

/**
 * Configuration of messaging destinations, loaded when started and reloadable through reset.
 */
public interface MessagingConfiguration extends Startable
{
  DestinationConfig[] getDestinations();
  DestinationConfig getDestination(int destID);

  /**
   * The primary object type will be retrieved from messaging.xml if present. If it's not present,
   * then the PLDependencies' messaging helper will be asked for a default value that it can provide.
   * @param destID id of the destination
   * @return primary object type for this destination, or null if none is known.
   */
  IEntityType getPrimaryObjectType(int destID);

  /**
   * Check if we have no defined primary object types in loaded messaging.
   * @return true if we have no defined primary object type for any destination.
   */
  boolean hasNoPrimaryObjectType();

  /**
   * Returns false when the configuration could not be parsed and true once destinations have been
   * reloaded.
   */
  boolean reset() throws GWLifecycleException;
}
