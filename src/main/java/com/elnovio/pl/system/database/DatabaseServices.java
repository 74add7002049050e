/*
 * Groups two services, a SafeOrderHandler and a GraphToTopLevelObjects, that are stored in
 * DatabaseDependencies as one entry.
 */
package com.elnovio.pl.system.database;

import com.elnovio.pl.system.integration.messaging.events.GraphToTopLevelObjects;

public interface DatabaseServices {
  SafeOrderHandler getSafeOrderHandler();
  GraphToTopLevelObjects getGraphToTopLevelObjects();
}
