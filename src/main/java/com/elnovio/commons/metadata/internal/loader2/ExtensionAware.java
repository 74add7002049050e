/*
 * Implemented by nodes that record whether they came from customer extension sources.
 */
package com.elnovio.commons.metadata.internal.loader2;

public interface ExtensionAware {
    public void setCustomerExtension(boolean customerExtension);
    public boolean isCustomerExtension();
}
