package com.elnovio.pl.system.integration.plugins.internal;

import java.rmi.Remote;

/**
 * Base interface for all internal plugins.
 */
public interface InternalPlugin extends Remote {
}
