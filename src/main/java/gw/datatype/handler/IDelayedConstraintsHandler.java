package gw.datatype.handler;

/**
 * Marker interface.
 */
public interface IDelayedConstraintsHandler {

}
