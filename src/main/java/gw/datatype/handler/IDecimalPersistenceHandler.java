/*
 * Persistence for decimal columns, exposing fixed precision and scale without context.
 */
package gw.datatype.handler;

public interface IDecimalPersistenceHandler extends IDataTypePersistenceHandler {

  int getPrecision();

  int getScale();
}
