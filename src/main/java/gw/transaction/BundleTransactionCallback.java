package gw.transaction;

import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Bundle;

/**
 * Interface for bundle transaction callbacks. Intended to be used with Transaction.runWithNewBundle. Gosu example:
 * <pre>
 * gw.transaction.Transaction.runWithNewBundle(\bundle -> {
 *   try {
 *      ... do stuff ...
 *   } finally {
 *      bundle.setBundleTransactionCallbacks(new gw.transaction.AbstractBundleTransactionCallback() {
 *         override function afterCommit(bundle: Bundle, didCommit: boolean) {
 *           // do any cleanup here
 *         }
 *       });
 *   }
 * }, user)
 * </pre>
 */
@PublishInGosu
public interface BundleTransactionCallback {

  /**
   * Called after preUpdate (after entity.onSave()) and before validation.
   */
  void beforeCommit(Bundle bundle);

  /**
   * Called immediately after preUpdate operations have run on every object captured in the bundle.
   */
  void afterPreUpdate(Bundle bundle);

  /**
   * Called immediately before denormalized objects are populated.
   */
  void beforeSearchDenormObjects(Bundle bundle);

  /**
   * Called immediately after denormalized  objects are populated and before those objects are saved to the database.
   */
  void afterSearchDenormObjects(Bundle bundle);

  /**
   * Called immediately after validation checks have run successfully.
   */
  void afterValidation(Bundle bundle);

  /**
   * Called immediately after ID management has run.
   */
  void afterSetIds(Bundle bundle);

  /**
   * Called immediately after successfully writing changes to the database; before a commit has been performed.
   */
  void afterWriteToDatabase(Bundle bundle);

  /**
   * Called after commit has been invoked, whether the commit succeeded or failed.  This callback runs
   * before the transaction is flagged as complete.
   */
  void afterCommit(Bundle bundle, boolean didCommit);
}
