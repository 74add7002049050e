/*
 * init stores a single instance as the DatabaseServices dependency, and the private constructor
 * leaves init as the only way to create one. The class keeps no state: each getter forwards to
 * another registered dependency.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.DatabaseServices;
import com.elnovio.pl.system.database.SafeOrderHandler;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.messaging.events.GraphToTopLevelObjects;
import com.elnovio.pl.system.integration.messaging.events.MessageGeneratorImpl;

public class DatabaseServicesImpl implements DatabaseServices 
{
  public static void init(  ) {
    DatabaseDependencies.setDatabaseServices(new DatabaseServicesImpl());
  }

  private DatabaseServicesImpl() {
  }

  public SafeOrderHandler getSafeOrderHandler() {
    return DatabaseDependencies.getDatabase().getDataModel();
  }

  public GraphToTopLevelObjects getGraphToTopLevelObjects() {
    // Casts the registered message generator to MessageGeneratorImpl to reach its event generator,
    // so another generator type would throw ClassCastException here.
    return ((MessageGeneratorImpl)PLDependencies.getMessageGenerator()).getEventGenerator().getGraphToTopLevelObjects();    
  }
}
