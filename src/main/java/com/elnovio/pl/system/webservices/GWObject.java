package com.elnovio.pl.system.webservices;

/**
 * Names the base schema type of all entities sent over SOAP.
 */
public interface GWObject {
}
