/*
 * Holds the settings for committing a bundle, plus a per-thread slot through which the current
 * thread's options can be set, read and cleared. Instances are mutable, and each setter changes
 * the object in place. The copy constructor copies all twelve fields, so a caller can adjust a
 * copy without altering a shared instance, such as the one stored for the thread.
 */
package com.elnovio.pl.system.transaction;

import com.elnovio.pl.system.bundle.validation.BundleValidationOption;

import gw.pl.util.ScopedThreadLocal;

public class CommitOptions {
  /**
   * Defaults to 2; the setter accepts any int, including zero or negative values.
   */
  private int _maxRetryCount;
  private boolean _ignoreMessageGeneration;
  private boolean _ignoreBeanChangeEvents;
  private boolean _ignoreVersionConflicts;
  private boolean _ignorePreUpdateRules;
  private boolean _useReadOnlyConnection;
  private boolean _allowReadOnlyBeanChanges;
  private boolean _importPreserveInternalFields;
  private boolean _customEventsForRemovedBeansEnabled;
  /**
   * Null means no id, and hasTransactionId tests exactly that.
   */
  private String _transactionId;
  /**
   * Defaults to VALIDATE_ERRORS_ONLY; the setter accepts null without checking.
   */
  private BundleValidationOption _validationOption;
  private boolean _doNotCacheNewBeans;
  /**
   * Static-scoped per-thread slot; it holds null until setThreadCommitOptions is called on that
   * thread.
   */
  private static final ScopedThreadLocal<CommitOptions> COMMIT_OPTIONS =
          new ScopedThreadLocal<CommitOptions>(ScopedThreadLocal.STATIC_SCOPE);

  /**
   * Returns null when nothing has been set on the current thread.
   */
  public static CommitOptions getThreadCommitOptions() {
    return COMMIT_OPTIONS.get();
  }

  public static boolean hasThreadCommitOptions() {
    return getThreadCommitOptions() != null;
  }

  /**
   * Stores the reference itself, so later setter calls on that object are seen by the thread's
   * reader.
   */
  public static void setThreadCommitOptions(CommitOptions options) {
    COMMIT_OPTIONS.set(options);
  }

  /**
   * Sets the slot to null, after which hasThreadCommitOptions returns false.
   */
  public static void clearThreadCommitOptions() {
    COMMIT_OPTIONS.set(null);
  }

  /**
   * Defaults: two retries, every boolean false, no transaction id, and validation of errors only.
   */
  public CommitOptions() {
    _maxRetryCount = 2;
    _ignoreMessageGeneration = false;
    _ignoreBeanChangeEvents = false;
    _ignoreVersionConflicts = false;
    _ignorePreUpdateRules = false;
    _useReadOnlyConnection = false;
    _allowReadOnlyBeanChanges = false;
    _transactionId = null;
    _importPreserveInternalFields = false;
    _validationOption = BundleValidationOption.VALIDATE_ERRORS_ONLY;
    _doNotCacheNewBeans = false;
    _customEventsForRemovedBeansEnabled = false;
  }

  /**
   * The transaction id and validation option references are shared with the source; a null
   * argument throws NullPointerException on the first field read.
   */
  public CommitOptions(CommitOptions clone) {
    _maxRetryCount = clone._maxRetryCount;
    _ignoreMessageGeneration = clone._ignoreMessageGeneration;
    _ignoreBeanChangeEvents = clone._ignoreBeanChangeEvents;
    _ignoreVersionConflicts = clone._ignoreVersionConflicts;
    _ignorePreUpdateRules = clone._ignorePreUpdateRules;
    _useReadOnlyConnection = clone._useReadOnlyConnection;
    _allowReadOnlyBeanChanges = clone._allowReadOnlyBeanChanges;
    _transactionId = clone._transactionId;
    _validationOption = clone._validationOption;
    _importPreserveInternalFields = clone._importPreserveInternalFields;
    _doNotCacheNewBeans = clone._doNotCacheNewBeans;
    _customEventsForRemovedBeansEnabled = clone._customEventsForRemovedBeansEnabled;
  }

  public boolean doNotCacheNewBeans() {
    return _doNotCacheNewBeans;
  }

  public void setDoNotCacheNewBeans(boolean doNotCacheNewBeans) {
    _doNotCacheNewBeans = doNotCacheNewBeans;
  }

  public boolean ignoreVersionConflicts() {
    return _ignoreVersionConflicts;
  }

  public void setIgnoreVersionConflicts(boolean ignoreVersionConflicts) {
    _ignoreVersionConflicts = ignoreVersionConflicts;
  }

  public boolean ignorePreUpdateRules() {
    return _ignorePreUpdateRules;
  }

  public void setIgnorePreUpdateRules(boolean ignorePreUpdateRules) {
    this._ignorePreUpdateRules = ignorePreUpdateRules;
  }

  public boolean useReadOnlyConnection() {
    return _useReadOnlyConnection;
  }

  public void setUseReadOnlyConnection(boolean readOnly) {
    _useReadOnlyConnection = readOnly;
  }

  public boolean allowReadOnlyBeanChanges() {
    return _allowReadOnlyBeanChanges;
  }

  public void setAllowReadOnlyBeanChanges(boolean allowReadOnlyBeanChanges) {
    _allowReadOnlyBeanChanges = allowReadOnlyBeanChanges;
  }

  public int getMaxRetryCount() {
    return _maxRetryCount;
  }

  public void setMaxRetryCount(int maxRetryCount) {
    _maxRetryCount = maxRetryCount;
  }

  public boolean hasTransactionId() {
    return getTransactionId() != null;
  }

  public String getTransactionId() {
    return _transactionId;
  }

  public void setTransactionId(String transactionId) {
    _transactionId = transactionId;
  }

  public boolean ignoreBeanChangeEvents() {
    return _ignoreBeanChangeEvents;
  }

  public void setIgnoreBeanChangeEvents(boolean ignoreBeanChangedEvents) {
    _ignoreBeanChangeEvents = ignoreBeanChangedEvents;
  }

  public boolean isCustomEventsForRemovedBeansEnabled() {
    return _customEventsForRemovedBeansEnabled;
  }

  public void setCustomEventsForRemovedBeansEnabled(boolean customEventsForRemovedBeansEnabled) {
    _customEventsForRemovedBeansEnabled = customEventsForRemovedBeansEnabled;
  }

  public BundleValidationOption getValidationOption() {
    return _validationOption;
  }

  public void setValidationOption(BundleValidationOption validationOption) {
    _validationOption = validationOption;
  }

  public boolean ignoreMessageGeneration() {
    return _ignoreMessageGeneration;
  }

  public void setIgnoreMessageGeneration(boolean skipMessageGeneration) {
    _ignoreMessageGeneration = skipMessageGeneration;
  }

  public void setImportPreserveInternalFields( boolean importPreserveInternalFields ) {
    _importPreserveInternalFields = importPreserveInternalFields;
  }

  public boolean importPreserveInternalFields() {
    return _importPreserveInternalFields;
  }
}
