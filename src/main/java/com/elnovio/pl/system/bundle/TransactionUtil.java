/*
 * Runs a block in a new bundle as a given user. If the current user already is that user, or any
 * superuser in the superuser variant, the block runs directly. Otherwise an authenticated service
 * token for the user is set for the run. Afterwards the previous token is restored and the new one
 * removed, even if the block throws.
 */
package com.elnovio.pl.system.bundle;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.context.ServiceToken;

import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.transaction.Transaction;

public class TransactionUtil {
  public static void runWithNewBundleAsSuperUser(Transaction.BlockRunnable block) {
    final User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
    if (currentUser != null && PLDependencies.getSuperUserIdentifier().isSuperUser(currentUser)) {
      Transaction.runWithNewBundle(block);
    }
    else {
      // A caller who is not a superuser runs as the system services user.
      runWithNewBundle(block, PLDependencies.getSuperUserIdentifier().getSystemServicesUserId());
    }
  }

  public static void runWithNewBundle(Transaction.BlockRunnable block, Key userId) {
    User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
    // With no current user, a token is always created.
    if (currentUser != null && currentUser.getID().equals(userId)) {
      Transaction.runWithNewBundle(block);
    }
    else {
      final ServiceToken oldToken = PLDependencies.getCommonDependencies().getServiceToken();
      final ServiceToken newToken = PLDependencies.getServiceTokenManager().createAuthenticatedToken(userId);

      try {
        PLDependencies.getCommonDependencies().setServiceToken(newToken);
        Transaction.runWithNewBundle(block);
      }
      finally {
        // The old token is restored before the new one is removed, so the context never holds a
        // removed token.
        PLDependencies.getCommonDependencies().setServiceToken(oldToken);
        PLDependencies.getServiceTokenManager().removeToken(newToken);
      }
    }
  }

  private TransactionUtil() {
    // static use only
  }
}
