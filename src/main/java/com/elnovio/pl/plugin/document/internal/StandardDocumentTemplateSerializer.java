/*
 * Template serializer taken unchanged from the platform class under this package.
 */
package com.elnovio.pl.plugin.document.internal;

public class StandardDocumentTemplateSerializer extends gw.plugin.document.impl.StandardDocumentTemplateSerializer {
}
