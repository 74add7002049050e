/*
 * Abstract Excel document production base that inherits everything from the platform class.
 */
package com.elnovio.pl.plugin.document.internal;

public abstract class BaseExcelDocumentProductionImpl extends gw.plugin.document.impl.BaseExcelDocumentProductionImpl {
}
