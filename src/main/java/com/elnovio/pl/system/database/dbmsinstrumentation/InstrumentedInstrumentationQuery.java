/*
 * Holds one recorded database query: its start and end times, row count, text, description, thread
 * name and table names, plus a sequence number set later through setQueryNumber.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class InstrumentedInstrumentationQuery
{
  private Date _startTime;
  private Date _endTime;
  private int _numRowsReturned;
  private String _query;
  private String _description;
  private String _threadName;
  /**
   * Uppercased and sorted at construction.
   */
  private List<String> _accessedTableNames = new ArrayList<String>();
  /**
   * Stays 0 until setQueryNumber is called.
   */
  private int _queryNumber;


  private static BigDecimal DECIMAL_1000 = new BigDecimal(1000);

  public InstrumentedInstrumentationQuery(Date startTime, Date endTime,
                                          int numRowsReturned, String query,
                                          String description,
                                          String threadName, Collection<String> accessedTableNames)
  {
    _startTime = startTime;
    _endTime = endTime;
    _numRowsReturned = numRowsReturned;
    // Runs of whitespace, including newlines, collapse to one space, so a query spread over
    // indented lines becomes a single line; a null query or description throws
    // NullPointerException.
    _query = query.replaceAll("(\\s+)", " ");
    _description = description.replaceAll("(\\s+)", " ");
    _threadName = threadName;

    for (String tableName : accessedTableNames)
    {
      // Uppercased here, while the context's tracker lowercases the same names.
      _accessedTableNames.add(tableName.toUpperCase());
    }
    Collections.sort(_accessedTableNames);
  }


  public Date getStartTime()
  {
    return _startTime;
  }

  public Date getEndTime()
  {
    return _endTime;
  }

  public BigDecimal getDurationInSeconds()
  {
    // Milliseconds divided by 1000 and rounded half up to two places: 1234 ms gives 1.23 and 1235
    // ms gives 1.24.
    return new BigDecimal(_endTime.getTime() - _startTime.getTime()).divide(DECIMAL_1000, 2, BigDecimal.ROUND_HALF_UP);
  }

  public int getNumRowsReturned()
  {
    return _numRowsReturned;
  }

  public String getQuery()
  {
    return _query;
  }

  public String getDescription()
  {
    return _description;
  }

  public String getThreadName()
  {
    return _threadName;
  }

  public List<String> getAccessedTableNames()
  {
    return _accessedTableNames;
  }

  public int getQueryNumber()
  {
    return _queryNumber;
  }

  public void setQueryNumber(int queryNumber)
  {
    _queryNumber = queryNumber;
  }
}
