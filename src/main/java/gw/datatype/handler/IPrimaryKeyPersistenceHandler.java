package gw.datatype.handler;

/**
 * Handler interface for primary key columns
 */
public interface IPrimaryKeyPersistenceHandler extends IDataTypePersistenceHandler {

}
