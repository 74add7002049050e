/*
 * Varchar persistence exposing the column length plus encrypted and linguistic flags.
 */
package gw.datatype.handler;

public interface IVarcharPersistenceHandler extends IDataTypePersistenceHandler {

  boolean isEncrypted();
  int getLength();
  boolean isLinguistic();

}
