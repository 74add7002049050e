package com.elnovio.pl.system.database.csv;

import gw.internal.ext.org.apache.commons.collections.MultiMap;
import gw.internal.ext.org.apache.commons.collections.map.MultiValueMap;
import gw.pl.util.GwOutputProcessor;
import gw.pl.util.csv.CSVUtil;

import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.List;

import net.sf.cotta.TDirectory;
import net.sf.cotta.TIoException;

import org.apache.commons.lang.StringUtils;

/**
 * The delegation of duties are as follows:
 *  Plugin:
 *    Decides what will eventually will be output
 *
 *  CSVWriter:
 *    Tracks hierarchy, headers, and input->output mappings for rows
 *
 *  CSVUtil:
 *    Handles mechanisms for escaping one value vs. multiple
 */
public class CSVWriter
{
  private boolean _isDoneWithSetup;

  private String _fileName;
  private String _keyName;
  private String[] _describables;
  private String[] _comparables;
  /**
   * Each key maps to one ordered list of cells: parent path, key, describables, comparables, then
   * child writers.
   */
  private MultiMap _rows; //map from the input key to the list of outputs
  private TDirectory _directory;
  private CSVWriter _parent;

  public CSVWriter( String keyName, TDirectory directory )
  {
    this( keyName, keyName,  null, directory );
  }

  public CSVWriter( String keyName, String fileName, TDirectory directory )
  {
    this( keyName, fileName,  null, directory );
  }

  CSVWriter( String keyName, CSVWriter parent, TDirectory directory )
  {
    this( keyName, keyName, parent, directory );
  }

  CSVWriter( String keyName, String fileName, CSVWriter parent, TDirectory directory )
  {
    _isDoneWithSetup = false;
    _directory = directory;
    _fileName = fileName;
    _keyName = keyName;
    _parent = parent;
    _describables = new String[0];
    _comparables = new String[0];
    // A LinkedHashMap keeps rows in insertion order, so rows are written in the order they were
    // added.
    _rows = MultiValueMap.decorate(new LinkedHashMap());
  }

  public void print()
    throws TIoException
  {
    if (_directory != null){
      // The "s.csv" suffix is added here and again when a child's file name is written into its
      // parent's row.
      _directory.file(_fileName + "s.csv").write(new GwOutputProcessor()
      {
        public void write( Writer writer )
            throws IOException
        {
          printInternal( writer );
        }
      });
    }
  }

  public String getFileNameFragment()
  {
    return _fileName;
  }

  public void setDescriptiveHeaders( String ... headerNames )
  {
    verifySetupIncomplete();

    _describables = headerNames;
  }

  public void setComparableHeaders( String ... headerNames )
  {
    verifySetupIncomplete();

    _comparables = headerNames;
  }

  /**
   *
   * @param parentPath can be null.  This is the path to its parent and each subsequent parent.
   *             So if the parent was "abc" and his parent was "def" and def's parent is parent==null, parentPath = {def, abc}
   *                myKey is "ghi" and we're done
   *             if parentPath is null (or empty is ok) then this is the top of this hierarchy.
   *             if it's NOT null, then this is not the top-level CSV of this hierarchy
   * @param key currently processed value
   * @param describables things like "2","a","5 days" each of which must have a distinct header
   * @param comparables things like "2", "a", "5 days" each of which is comparable and has a header
   * @param children names of the child writers to create for this row
   */
  public void addRow( String[] parentPath, String key, String[] describables, Comparable[] comparables, String[] children )
  {
    // The first addRow locks the headers; later calls to the setters throw.
    _isDoneWithSetup = true;
    if (describables.length != _describables.length || comparables.length != _comparables.length){
      throw new IllegalArgumentException("Describables and Comparables need to be the same length as their headers");
    }

    // A writer at depth n needs a parent path of exactly n keys, so that the row lines up with the
    // parent key columns written by writeParentKey.
    if ( (parentPath != null && parentPath.length != getParentPathLength()) ||
         (parentPath == null && getParentPathLength() != 0)) {
      throw new IllegalArgumentException("Parent key needs to be an input if this is a child writer");
    }
    if (parentPath != null){
      for( String parent : parentPath ) {
        // Putting the same key twice appends to its list instead of replacing it, so a repeated
        // key produces one longer, misaligned row.
        _rows.put( key, parent );
      }
    }
    _rows.put( key, key );
    for( String describable : describables ) {
      _rows.put( key, describable );
    }
    for( Comparable comparable : comparables ) {
      _rows.put( key, comparable );
    }
    for( String childName : children ) {
      // Example: file "a", key "k", child "c" produce child file fragment "a-k_c".
      CSVWriter child = new CSVWriter( childName, _fileName+"-"+key+"_"+childName, this, _directory );
      _rows.put( key, child );
    }
  }

  public String getKey() {
    return _keyName;
  }

  public CSVWriter getChild(String rowKey, String childName){
    List row = (List) _rows.get( rowKey );
    if (row == null){
      return null;
    }
    for( Object cell : row ) {
      if (cell instanceof CSVWriter){
        CSVWriter csvWriter = (CSVWriter) cell;
        if (StringUtils.equals( csvWriter._keyName, childName))
          return csvWriter;
      }
    }
    return null;
  }

  public int getParentPathLength() {
    if (_parent == null){
      return 0;
    }
    else
      return _parent.getParentPathLength()+1;
  }

  void printInternal( Writer writer )
      throws IOException
  {
    writeHeader( writer );
    writeBody( writer );
  }

  private void writeHeader( Writer writer )
      throws IOException
  {
    writeParentKey( writer );
    for( String descriptiveHeaders : _describables ) {
      writer.append( ",d|" );
      writer.append( descriptiveHeaders );
    }
    for( String comparableHeaders : _comparables ) {
      writer.append( ",c|" );
      writer.append( comparableHeaders );
    }
    writer.append( "\n" );
  }

  /**
   * Recursion writes the ancestor keys first, giving a header such as "def,abc,ghi".
   */
  private void writeParentKey( Writer writer ) throws IOException {
    if (_parent != null){
      _parent.writeParentKey( writer );
      writer.append( "," );
    }
    writer.append( _keyName );
  }

  private void writeBody( Writer writer )
      throws IOException
  {
    for( Object o : _rows.keySet() ) {
      String key = (String) o;
      List row = (List) _rows.get( key );
      writeRow( writer, row );
    }
  }

  private void writeRow( Writer writer, List row )
      throws IOException
  {
    for( int i = 0; i < row.size(); i++ ) {
      if( i != 0 ) {
        writer.append( "," );
      }
      Object obj = row.get( i );
      if( obj != null ) {
        if( obj instanceof CSVWriter ) {
          CSVWriter csvWriter = (CSVWriter) obj;
          // Child files are written while the parent row is being written, so every child gets its
          // own CSV.
          csvWriter.print();
          writer.append( CSVUtil.buildEscapedString( csvWriter._fileName + "s.csv" ) );
        } else {
          writer.append( CSVUtil.buildEscapedString( obj.toString() ) );
        }
      }
    }

    writer.append( "\n" );
  }

  private void verifySetupIncomplete()
  {
    if( _isDoneWithSetup ) {
      throw new IllegalArgumentException( "Cannot set headers afer setup is done." );
    }
  }

}
