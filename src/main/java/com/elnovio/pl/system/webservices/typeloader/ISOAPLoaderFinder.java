/*
 * Looks up the SOAP loader that handles a given namespace.
 */
package com.elnovio.pl.system.webservices.typeloader;

public interface ISOAPLoaderFinder {
  SOAPLoader getSOAPLoader(final String namespace);
}
