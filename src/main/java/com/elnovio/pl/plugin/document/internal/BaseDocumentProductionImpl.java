/*
 * Abstract document production base that inherits all its behavior from the platform class.
 */
package com.elnovio.pl.plugin.document.internal;

public abstract class BaseDocumentProductionImpl extends gw.plugin.document.impl.BaseDocumentProductionImpl {
}
