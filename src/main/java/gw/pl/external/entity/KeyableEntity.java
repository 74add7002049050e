package gw.pl.external.entity;

/**
 * An external entity with an ID.
 */
public interface KeyableEntity extends Entity {
}
