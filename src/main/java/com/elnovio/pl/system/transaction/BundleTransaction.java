/*
 * Transaction over a caller-supplied bundle under the active user's token, whose run does nothing.
 */
package com.elnovio.pl.system.transaction;

import com.elnovio.pl.system.bundle.EntityBundleImpl;

public class BundleTransaction extends com.elnovio.pl.system.transaction.Transaction {
    public BundleTransaction(EntityBundleImpl bundle) {
        super(bundle, getActiveUserToken());
    }

    public void run() throws Exception {
    }


}
