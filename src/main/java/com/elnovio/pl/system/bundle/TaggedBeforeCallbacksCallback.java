package com.elnovio.pl.system.bundle;

import gw.transaction.AbstractBundleTransactionCallback;

/**
 * Adds nothing to the base callback; every hook keeps its inherited behaviour.
 */
public class TaggedBeforeCallbacksCallback extends AbstractBundleTransactionCallback {
}
