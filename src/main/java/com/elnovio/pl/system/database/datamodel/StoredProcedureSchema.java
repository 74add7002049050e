/*
 * Names one stored procedure together with its procedure type and text. Instances sort by the
 * type's sort order and then by name.
 */
package com.elnovio.pl.system.database.datamodel;

public class StoredProcedureSchema implements Comparable {
  private String _name;
  private DBProcType _dbProcType;
  private String _text;

  public StoredProcedureSchema( String name, DBProcType dbProcType, String text ) {
    _name = name;
    _dbProcType = dbProcType;
    _text = text;
  }

  public String getName() {
    return _name;
  }

  public DBProcType getDbProcType() {
    return _dbProcType;
  }

  public String getText() {
    return _text;
  }

  @Override
  public int compareTo( Object obj ) {
    StoredProcedureSchema other = (StoredProcedureSchema) obj;

    // A lower sort order comes first. For example, type order 1 against 2 gives -1, and when the
    // orders are equal the names decide alphabetically.
    return _dbProcType.getSortOrder() > other.getDbProcType().getSortOrder() ? 1 :
      _dbProcType.getSortOrder() < other.getDbProcType().getSortOrder() ? -1 :
        _name.compareTo( other.getName() );
  }

  @Override
  public int hashCode() {
    // Hashing on the name alone stays consistent with equals, because equal objects always have
    // equal names.
    return _name.hashCode();
  }

  @Override
  public boolean equals( Object obj ) {
    StoredProcedureSchema other = (StoredProcedureSchema) obj;

    return _name.equals(other.getName()) &&
           _dbProcType == other.getDbProcType() &&
           _text.equals(other.getText());
  }
}
