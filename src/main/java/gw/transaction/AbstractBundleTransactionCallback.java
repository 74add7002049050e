package gw.transaction;

import gw.pl.persistence.core.Bundle;

/**
 * Adapter with empty implementations of every callback, so subclasses override only the phases
 * they need.
 */
public abstract class AbstractBundleTransactionCallback implements BundleTransactionCallback {

  public void beforeCommit(Bundle bundle) {
    //no op
  }

  public void afterPreUpdate(Bundle bundle) {
    //no op
  }

  public void beforeSearchDenormObjects(Bundle bundle) {
    //no op
  }

  public void afterSearchDenormObjects(Bundle bundle) {
    //no op
  }

  public void afterValidation(Bundle bundle) {
    //no op
  }

  public void afterSetIds(Bundle bundle) {
    //no op
  }

  public void afterWriteToDatabase(Bundle bundle) {
    //no op
  }

  public void afterCommit(Bundle bundle, boolean didCommit) {
    //no op
  }

  /**
   * These deprecated no-argument forms are final, so a subclass cannot override them by mistake in
   * place of the Bundle-taking callbacks. They do nothing.
   */
  @Deprecated
  protected final void beforeCommit() {
    //no op
  }

  @Deprecated
  protected final void afterPreUpdate() {
    //no op
  }

  @Deprecated
  protected final void afterBeanCallbacks() {
    //no op
  }

  @Deprecated
  protected final void afterValidation() {
    //no op
  }

  @Deprecated
  protected final void afterSetIds() {
    //no op
  }

  @Deprecated
  protected final void afterWriteToDatabase() {
    //no op
  }

  @Deprecated
  protected final void afterCommit() {
    //no op
  }

  @Deprecated
  protected final void onCommitException(Exception exception) {
    //no op
  }

  @Deprecated
  protected final void afterBundleCallbacksCleared(boolean didCommit) {
    //no op
  }
}
