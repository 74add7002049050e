package gw.api.integration.inbound;

/**
 * Makes the units of work an inbound integration's work agent hands to its handler.
 */
public interface Factory {
}
