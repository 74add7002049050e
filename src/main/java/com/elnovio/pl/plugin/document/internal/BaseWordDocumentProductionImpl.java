/*
 * Abstract Word document production base that inherits everything from the platform class.
 */
package com.elnovio.pl.plugin.document.internal;

public abstract class BaseWordDocumentProductionImpl extends gw.plugin.document.impl.BaseWordDocumentProductionImpl {
}
