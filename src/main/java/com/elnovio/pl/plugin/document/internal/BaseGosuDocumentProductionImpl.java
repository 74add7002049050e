/*
 * Abstract Gosu document production base that inherits everything from the platform class.
 */
package com.elnovio.pl.plugin.document.internal;

public abstract class BaseGosuDocumentProductionImpl extends gw.plugin.document.impl.BaseGosuDocumentProductionImpl {
}
