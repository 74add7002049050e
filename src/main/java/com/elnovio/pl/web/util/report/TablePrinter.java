/*
 * Builds an HTML table in memory and writes it as HTML or CSV. Columns must be added before any
 * data, since the first addCells call locks the header list. Rows are keyed by a Comparable in a
 * TreeMap, so they print in key order, and addCells wraps each raw value in a Printable that
 * escapes or formats it. print writes an optional h2 title, the table start with its attributes,
 * the header row, one row per key and the closing tag; toCSV exports the same headers and rows.
 */
package com.elnovio.pl.web.util.report;

import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLContentPrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLPagePrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.html.Printable;
import com.elnovio.pl.system.database.csv.CSVWriter;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.TableRenderUtil;

import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;
import java.util.Map;

import net.sf.cotta.TDirectory;
import net.sf.cotta.TIoException;

import org.apache.commons.lang.StringUtils;

public class TablePrinter implements Printable {

  private java.util.List<CellPrinter> _headers;
  /**
   * Several addCells calls with the same key append to one row; keys must be mutually comparable
   * for the TreeMap.
   */
  private Map<Comparable, java.util.List<Printable>> _data;
  private String _tableName;
  /**
   * Set by the first addCells call; addColumn throws once it is true.
   */
  private boolean _doneWithSetup = false;
  /**
   * -1 means no width attribute; any other value is written as a percentage.
   */
  private int _width = -1;
  private boolean _printHeadersWithZeroData;
  private boolean _makeUnsortable;
  private boolean _makeHeader;


  public TablePrinter( String tableName ) {
    _headers = new java.util.ArrayList<CellPrinter>();
    _data = new java.util.TreeMap<Comparable, java.util.List<Printable>>();
    _tableName = tableName;
    _printHeadersWithZeroData = false;
    _makeUnsortable = false;
    _makeHeader = true;
  }

  @Override
  public void print( Writer writer ) {
    try {
      // An empty table prints nothing at all unless alwaysDoHeaders was called.
      if ( _data.size() != 0 || _printHeadersWithZeroData ) {
        printTableHeader( writer );
        printTableRowHeader( writer );
        printTableContents( writer );
        printTableFooter( writer );
      }
    } catch( IOException e ) {
      //ignore
    }
  }

  @Override
  public String getCSV() {
    // When this table is a cell or value elsewhere, its CSV form is just its name.
    return _tableName;
  }

  /**
   * Header names come from each header cell's raw content; each row becomes one CSV row with the
   * map key as its key and each cell's getCSV text as its values.
   */
  public CSVWriter toCSV( String keyName, String fileName, TDirectory directory ) {
    CSVWriter tableAsCSV = new CSVWriter( keyName, fileName, directory );

    java.util.List<String> headers = new java.util.ArrayList<String>();
    for ( CellPrinter header : _headers ) {
      headers.add( header.content );
    }

    tableAsCSV.setComparableHeaders( headers.toArray( new String[headers.size()] ) );

    for ( Comparable key : _data.keySet() ) {
      java.util.List<Printable> row = _data.get( key );
      java.util.List<String> strs = new java.util.ArrayList<String>();

      for ( Printable str : row ) {
        strs.add( str.getCSV() );
      }

      // E.g. key "a" with cells PrintableNumber(3) and PrintableString("x") gives key "a" and
      // values {"3", "x"}, with empty arrays in the other positions.
      tableAsCSV.addRow( new String[0], key.toString(), new String[0], strs.toArray( new String[strs.size()] ), new String[0] );
    }

    return tableAsCSV;
  }

  public void writeCSV( String keyName, String fileName, TDirectory directory ) {
    try {
      toCSV( keyName, fileName, directory ).print();
    } catch( TIoException e ) {
      //ignore
    }
  }

  public void writeChart( String chartType, String fileName, TDirectory directory ) {
  }

  public void addColumn( String... header ) {
    verifySetupIncomplete();
    for ( String s : header ) {
      _headers.add( new CellPrinter( s ) );
    }
  }

  public void addColumn( CellPrinter... header ) {
    verifySetupIncomplete();
    _headers.addAll( Arrays.asList( header ) );
  }

  /**
   * E.g. addCells("k", 5, null, "x") appends PrintableNumber(5), PrintableString("") and
   * PrintableString("x") to row "k".
   */
  public void addCells( Comparable key, Comparable... data ) {

    // Set before the loop, so even a call with no values locks the columns, though it creates no
    // row because getList is never reached.
    _doneWithSetup = true;

    for ( Comparable cellData : data ) {
      if ( cellData == null ) {
        cellData = "";
      }

      if ( cellData instanceof Number ) {
        getList( key ).add( new PrintableNumber( (Number) cellData ) );
      } else if ( cellData instanceof Printable ) {
        getList( key ).add( (Printable) cellData );
      } else {
        getList( key ).add( new PrintableString( cellData.toString() ) );
      }
    }
  }

  public TablePrinter usingWidth( int width ) {
    _width = width;
    return this;
  }

  public TablePrinter alwaysDoHeaders() {
    _printHeadersWithZeroData = true;
    return this;
  }

  public TablePrinter makeUnsortable() {
    _makeUnsortable = true;
    return this;
  }

  public TablePrinter withoutHeader() {
    _makeHeader = false;
    return this;
  }

  private void verifySetupIncomplete() {
    if ( _doneWithSetup ) {
      throw new IllegalArgumentException( "Cannot add columns after data has been added." );
    }
  }

  private void printTableHeader( Writer writer ) {

    // print table name as a header
    if ( _makeHeader ) {
      new HTMLContentPrinter( _tableName ).withTag( "h2" ).print( writer );
    }

    java.util.List<String[]> tableAttributes = new java.util.ArrayList<String[]>();
    // The table name doubles as the element id.
    tableAttributes.add( new String[]{"id", _tableName} );
    tableAttributes.add( new String[]{"border", "1"} );
    tableAttributes.add( new String[]{"cellpadding", "2"});
    tableAttributes.add( new String[]{"cellspacing", "0"});

    if ( !_makeUnsortable ) {
      // The "sortable" class is left off when makeUnsortable was called.
      tableAttributes.add( new String[]{"class", "sortable"} );
    }

    if ( _width != -1 )
    {
      // E.g. usingWidth(80) adds width="80%".
      tableAttributes.add( new String[]{"width", _width + "%"} );
    }

    //print table header
    TableRenderUtil.printTableStart( writer, tableAttributes.toArray( new String[tableAttributes.size()][]) );

  }

  private void printTableRowHeader( Writer writer ) throws IOException {

    // Only the sortable table marks its header row with "sortheaderrow"; each header CellPrinter
    // writes its own cell tags.
    if ( _makeUnsortable ) {
      TableRenderUtil.printTableRowStart( writer );
    } else {
      TableRenderUtil.printTableRowStart( writer, "sortheaderrow" );
    }

    //print column headers
    for ( CellPrinter c : _headers ) {
      c.print( writer );
    }

    TableRenderUtil.printTableRowEnd( writer );

  }


  private void printTableContents( Writer writer ) throws IOException {

    // print table contents (rows of cell values)
    for ( Comparable key : _data.keySet() ) {

      //print row
      java.util.List<Printable> rowList = _data.get( key );
      writer.write( '\n' );
      TableRenderUtil.printTableRowStart( writer );
      for ( Printable cell : rowList ) {
        writer.write( '\n' );
        // The linked page's own print() runs first, and only its link is written inside this cell.
        if ( cell instanceof HTMLPagePrinter ) {
          TableRenderUtil.printTableCellStart( writer );
          HTMLPagePrinter linkedPage = (HTMLPagePrinter) cell;
          linkedPage.print();
          linkedPage.getPageAsLink().print( writer );
          TableRenderUtil.printTableCellEnd( writer );
        } else if ( cell instanceof CellPrinter ) {
          cell.print( writer );
        } else {
          // Other Printables write only their content, so the cell tags are added around them.
          TableRenderUtil.printTableCellStart( writer );
          cell.print( writer );
          TableRenderUtil.printTableCellEnd( writer );
        }
        writer.write( '\n' );
      }
      TableRenderUtil.printTableRowEnd( writer );
      writer.write( '\n' );

    }

  }

  private void printTableFooter( Writer writer ) throws IOException {
    // Closes the table opened in printTableHeader and adds a line break after it.
    writer.write( "</table><br /> \n" );
  }

  /**
   * Returns the row list for a key, creating and storing an empty one on first use.
   */
  private synchronized java.util.List<Printable> getList( Comparable key ) {
    java.util.List<Printable> dataForKey = _data.get( key );
    if ( dataForKey == null ) {
      dataForKey = new java.util.ArrayList<Printable>();
      _data.put( key, dataForKey );
    }

    return dataForKey;
  }

  private class PrintableString implements Printable, Comparable<PrintableString> {

    private String _backingString;
    private boolean _noBreak;

    public PrintableString( String backingString ) {
      _backingString = backingString;
    }

    public void noBreak() {
      _noBreak = true;    
    }

    @Override
    public void print( Writer writer ) {
      try {
        // Spaces are replaced after escaping, so the added &nbsp; entities are not escaped again
        // and the text stays on one line.
        if (_noBreak) {
          writer.append( StringUtils.replace( HTMLRenderUtil.escape( _backingString ), " ", "&nbsp;" ) );
        } else {
          writer.append( HTMLRenderUtil.escape( _backingString ) );
        }
      } catch( IOException e ) {
        //ignore
      }
    }

    @Override
    public String getCSV() {
      return _backingString;
    }

    @Override
    public int compareTo( PrintableString o ) {
      return _backingString.compareTo( o._backingString );
    }
  }

  private class PrintableNumber implements Printable, Comparable<PrintableNumber> {

    private Number _backingNumber;

    public PrintableNumber( Number backingNumber ) {
      _backingNumber = backingNumber;
    }

    @Override
    public void print( Writer writer ) {
      try {
        writer.append( _backingNumber.toString() );
      } catch( IOException e ) {
        //ignore
      }
    }

    @Override
    public String getCSV() {
      return _backingNumber.toString();
    }

    @Override
    public int compareTo( PrintableNumber o ) {
      // The fallback compares decimal strings, so there "10" sorts before "9".
      if ( _backingNumber instanceof Comparable ) {
        return ((Comparable) _backingNumber).compareTo( o._backingNumber );
      } else {
        return _backingNumber.toString().compareTo( o._backingNumber.toString() );
      }
    }
  }
}
