package gw.pl.external.entity;

/**
 * Base of the entity interfaces seen outside the server.
 */
public interface Entity {
}
