/*
 * Abstract mail merge document production base that inherits everything from the platform class.
 */
package com.elnovio.pl.plugin.document.internal;

public abstract class BaseMailMergeDocumentProductionImpl extends gw.plugin.document.impl.BaseMailMergeDocumentProductionImpl {
}
