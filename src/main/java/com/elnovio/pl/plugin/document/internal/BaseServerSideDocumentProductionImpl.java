/*
 * Abstract server-side document production base that inherits everything from the platform class.
 */
package com.elnovio.pl.plugin.document.internal;

public abstract class BaseServerSideDocumentProductionImpl extends gw.plugin.document.impl.BaseServerSideDocumentProductionImpl {
}
