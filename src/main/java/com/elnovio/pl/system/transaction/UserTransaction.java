package com.elnovio.pl.system.transaction;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.service.context.ServiceToken;

/// Base class for transactions that run with a given service token, optionally on a given bundle.
abstract class UserTransaction extends Transaction {

  //------------------------------------------------------------------------------------------------
  // Transaction
  //------------------------------------------------------------------------------------------------

  UserTransaction(EntityBundleImpl bundle, ServiceToken serviceToken) {
    super(bundle, serviceToken);
  }

  UserTransaction( ServiceToken serviceToken ) {
    super(serviceToken);
  }

}
