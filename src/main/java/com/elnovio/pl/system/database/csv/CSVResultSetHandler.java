package com.elnovio.pl.system.database.csv;

import com.elnovio.pl.system.database.ResultSetHandler;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.util.ArgCheck;
import gw.util.CiHashMap;
import gw.util.StreamUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles a ResultSet and writes the data to a CSV file.  Assumes that the result set has the same columns each time.
 * Listeners also get fed the row as they get written to the main file
 */
public class CSVResultSetHandler
    extends ResultSetHandler {

  private final int _numColumns;
  private final PrintWriter _csvWriter;
  private int _numResults;
  private Map<String, Integer> _headerPositionsByName = new CiHashMap<String, Integer>();
  private List<CSVResultSetListener> _listeners = new ArrayList<CSVResultSetListener>();
  private String[] _headers;
  private Map<String, Long> _millisByListener = new HashMap<String, Long>();

  /**
   * builds the handler with the headers.
   *
   * @param directoryName directory to store the file
   * @param fileName some name to tell readers what this data is about
   * @param headers a list of headers for each column
   * @throws FileNotFoundException if the file cannot be opened for writing
   */
  public CSVResultSetHandler( String directoryName, String fileName, String... headers )
      throws FileNotFoundException {
    ArgCheck.nonNull( headers, "headers" );

    _headers = headers;
    _numColumns = headers.length;
    if( !directoryName.endsWith( File.separator ) ) {
      directoryName += File.separator;
    }
    if( !fileName.toLowerCase().endsWith( ".csv" ) ) {
      fileName += ".csv";
    }
    String fullFileName = directoryName + fileName;
    // The file is opened, and the header line written, before the header positions are recorded;
    // it is truncated if it already exists.
    _csvWriter = new PrintWriter( StreamUtil.getOutputStreamWriter( new BufferedOutputStream( new FileOutputStream( fullFileName ) ) ) );
    writeLine( headers );
    int ctr = 0;
    for( String header : headers ) {
      _headerPositionsByName.put( header, ctr++ );
    }
  }

  /**
   * Call this to flush and close the file.  Must call this when done.
   * @throws IOException if closing a listener fails
   */
  public void close()
      throws IOException {
    _csvWriter.close();
    for( CSVResultSetListener listener : _listeners ) {
      listener.close();
    }
  }

  @Override
  public void readRow( ResultSet rs )
      throws SQLException {
    // Null column values stay null and are printed as "null" by PrintWriter; values containing a
    // comma, quote or line break are quoted when written.
    String[] row = new String[_numColumns];
    for( int ctr = 0; ctr < row.length; ctr++ ) {
      Object value = rs.getObject(ctr + 1);
      if( value != null ) {
        row[ctr] = value.toString();
      }
    }
    writeLine( row );
    for( CSVResultSetListener listener : _listeners ) {
      // The time spent in each listener is accumulated per listener class simple name, so
      // listeners of the same class share one total.
      Date lStartTime = PLDependencies.getSystemClock().getDateTime();
      listener.processRow( row );
      Date lEndTime = PLDependencies.getSystemClock().getDateTime();
      // The entry is created in addResultSetListener; a listener not registered there would throw
      // NullPointerException on unboxing.
      long millis = _millisByListener.get( listener.getClass().getSimpleName() ) + (lEndTime.getTime() - lStartTime.getTime());
      _millisByListener.put( listener.getClass().getSimpleName(), millis );
    }
    _numResults++;
  }

  @Override
  public int getNumResults() {
    return _numResults;
  }

  /**
   * Registering a listener calls back into buildHeaderIndexes, so the headers must already be set,
   * which the constructor guarantees.
   */
  public void addResultSetListener( CSVResultSetListener listener ) {
    _listeners.add( listener );
    listener.setCsvResultSetHandler( this );
    _millisByListener.put( listener.getClass().getSimpleName(), 0L);
  }

  public Map<String, Integer> getHeaderPositionsByName() {
    return _headerPositionsByName;
  }

  public String[] getHeaders()
  {
    return _headers;
  }

  public void writeLine( String... values ) {
    // Every line must have exactly as many values as there are headers.
    if( _numColumns != values.length ) {
      throw new IllegalStateException( "Number of values (" + values.length + ") does not match number of header columns (" + _numColumns + ")" );
    }

    boolean first = true;
    for( String value : values ) {
      if( !first ) {
        _csvWriter.print( "," );
      }
      _csvWriter.print( escapeValue( value ) );
      first = false;
    }
    _csvWriter.println();
  }

  private static String escapeValue( String value ) {
    if( value == null || (value.indexOf( ',' ) < 0 && value.indexOf( '"' ) < 0 && value.indexOf( '\n' ) < 0 && value.indexOf( '\r' ) < 0) ) {
      return value;
    }
    return "\"" + value.replace( "\"", "\"\"" ) + "\"";
  }

  private void writeLineWithDelimiter( String delimiter, String... values ) {
    if( _numColumns != values.length ) {
      throw new IllegalStateException( "Number of values (" + values.length + ") does not match number of header columns (" + _numColumns + ")" );
    }

    boolean first = true;
    for( String value : values ) {
      if( !first ) {
        _csvWriter.print( delimiter );
      }
      _csvWriter.print( value );
      first = false;
    }
    _csvWriter.println();
  }
}
