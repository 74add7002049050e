/*
 * XML template descriptor taken unchanged from the platform class under this package.
 */
package com.elnovio.pl.plugin.document.internal;

public class XMLDocumentTemplateDescriptor extends gw.plugin.document.impl.XMLDocumentTemplateDescriptor {
}
