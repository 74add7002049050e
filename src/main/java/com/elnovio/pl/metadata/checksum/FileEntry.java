package com.elnovio.pl.metadata.checksum;

/**
 * An immutable object for metadata checksumming. It represents a metadata
 * module name (and potentially a path) combined with the name of a metadata file.
 */
public class FileEntry
  implements Comparable<FileEntry>
{
  /**
   * Neither field may be null: compareTo, equals and hashCode dereference both without a check.
   */
  private final String _module;
  private final String _fileName;

  /**
   * @param module   the module in which the file is found
   * @param fileName the file name (possibly preceded by a path)
   */
  public FileEntry( String module, String fileName )
  {
    _module = module;
    _fileName = fileName;
  }

  /**
   * @return the module in which the file is found
   */
  public String getModule()
  {
    return _module;
  }

  /**
   * @return the file name (possibly preceded by a path)
   */
  public String getFileName()
  {
    return _fileName;
  }

  /**
   * Orders by module first, then by file name. For example "a:z" sorts before "b:a". This order
   * decides the iteration order of the TreeMaps that feed the checksum basis.
   */
  public int compareTo( FileEntry o )
  {
    int cmp = _module.compareTo( o._module );
    if( cmp == 0 )
    {
      cmp = _fileName.compareTo( o._fileName );
    }
    return cmp;
  }

  /**
   * Agrees with compareTo, so TreeMap and HashMap treat the same entries as duplicates.
   */
  public boolean equals( Object o )
  {
    if( this == o ) return true;
    if( o == null || getClass() != o.getClass() ) return false;

    FileEntry fileEntry = (FileEntry) o;

    if( !_fileName.equals( fileEntry._fileName ) ) return false;
    if( !_module.equals( fileEntry._module) ) return false;

    return true;
  }

  public int hashCode()
  {
    int result = _module.hashCode();
    result = 31 * result + _fileName.hashCode();
    return result;
  }

  public String toString()
  {
    return _module + ":" + _fileName;
  }
}
