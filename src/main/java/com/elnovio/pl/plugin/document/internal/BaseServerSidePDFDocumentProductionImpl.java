/*
 * Server-side PDF document production class that inherits everything from its platform parent.
 */
package com.elnovio.pl.plugin.document.internal;

public class BaseServerSidePDFDocumentProductionImpl extends gw.plugin.document.impl.BaseServerSidePDFDocumentProductionImpl {
}
