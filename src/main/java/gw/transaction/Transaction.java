/*
 * Gives the current thread's bundle and runs a block inside a new bundle that is committed after
 * the block returns. The overload without a user needs a current user and binds the bundle to the
 * thread itself. The user and username overloads find the user and hand off to TransactionUtil.
 */
package gw.transaction;

import com.elnovio.commons.entity.BundleProvider;
import com.elnovio.commons.entity.type.ThreadLocalBundleProvider;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.TransactionUtil;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.lang.PublishInGosu;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Bundle;
import gw.pl.util.ArgCheck;

@SuppressWarnings("UnusedDeclaration")
@PublishInGosu
public class Transaction {
  
  /**
   * Returns null when no bundle provider is bound to this thread.
   */
  public static Bundle getCurrent() {
    BundleProvider bundleProvider = ThreadLocalBundleProvider.get();
    return bundleProvider == null? null : bundleProvider.getBundle();
  }

  public static void runWithNewBundle(BlockRunnable block) {
    if (PLDependencies.getCommonDependencies().getCurrentUser() == null) {
      throw new IllegalStateException(PLDisplayKeys.Java_Transaction_NoActiveUser.localize());
    }
    EntityBundleImpl bundle = new EntityBundleImpl();
    // Binding the bundle lets getCurrent return it while the block runs.
    ThreadLocalBundleProvider.set(bundle);
    try {
      // If the block throws, commit is skipped and the exception propagates, but the finally still
      // unbinds the bundle from the thread.
      block.run(bundle);
      bundle.commit();
    } finally {
      ThreadLocalBundleProvider.clear();
    }
  }

  public static void runWithNewBundle(BlockRunnable block, User user) {
    ArgCheck.nonNull(user, "user");
    TransactionUtil.runWithNewBundle(block, user.getID());
  }

  public static void runWithNewBundle(BlockRunnable block, String username) {
    User user = PLDependencies.getUserFinder().findByCredentialName(username);
    // An unknown name fails here, before any bundle is created or the block runs.
    if (user == null) {
      throw new IllegalArgumentException(PLDisplayKeys.Java_Transaction_UserNotFound.localize(username));
    }

    runWithNewBundle(block, user);
  }

  /**
   * The bundle is not bound to the thread, so getCurrent does not return it.
   */
  public static Bundle newBundle() {
    return new EntityBundleImpl();
  }

  @PublishInGosu
  public static interface BlockRunnable {
    void run(Bundle bundle);
  }
}
