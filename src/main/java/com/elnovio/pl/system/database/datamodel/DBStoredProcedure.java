/*
 * Immutable holder pairing a stored procedure's name and procedure type with its text, all set
 * once by the constructor.
 */
package com.elnovio.pl.system.database.datamodel;

public class DBStoredProcedure
{
  private String _name;
  private DBProcType _dbProcType;
  private String _text;

  public DBStoredProcedure(String name, DBProcType dbProcType, String text)
  {
    _name = name;
    _dbProcType = dbProcType;
    _text = text;
  }

  public String getName()
  {
    return _name;
  }

  public DBProcType getDbProcType()
  {
    return _dbProcType;
  }

  public String getText()
  {
    return _text;
  }

}
