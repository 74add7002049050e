package com.elnovio.pl.system.webservices;

/**
 * The web service through which the Java RPC API is published; its methods are those of its enhancements.
 */
public interface IJavaRpcAPI {
}
