/*
 * Runs database reads, procedure calls, single-value selects and XPath evaluations, recording for
 * each query its start and end times, row count, SQL, description, thread name and table names.
 * The read and select methods take a start time, delegate to the database from
 * DatabaseDependencies, then hand the results to trackStats, which adds the elapsed milliseconds
 * to a running total, appends a query record and merges table names into a sorted set. The call
 * method does the same timing and record inline but adds no table names. XPath node-list
 * evaluations are also counted per expression. The recorded collections are returned live, not
 * copied.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.ResultSetHandler;
import com.elnovio.pl.system.database.sqlhandler.PreparedSelectStatementHandler;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.datatype.JdbcType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class InstrumentationContextBase implements InstrumentationContext
{
  /**
   * Set when the context is built; getTotalElapsedTime measures wall time from here, including
   * time spent outside the database.
   */
  private long _startTime = PLDependencies.getSystemClock().currentTimeMillis();
  /**
   * Sum of the durations of recorded database calls, in milliseconds; setElapsedDBTime overwrites
   * it and later calls keep adding to the new value.
   */
  private long _elapsedDBTime;
  private List<InstrumentedInstrumentationQuery> _instrumentedQueries = new ArrayList<InstrumentedInstrumentationQuery>();
  /**
   * Keeps accessed table names lowercased and deduplicated, in sorted order.
   */
  private TableNameTracker _tableNameTracker = new TableNameTracker();
  /**
   * Counts evaluations per distinct context node name, expression and iterator flag.
   */
  private Map<InstrumentedInstrumentationXPath, Integer> _xpathQueryInstances =
    new HashMap<InstrumentedInstrumentationXPath, Integer>();

  /**
   * One XPath object compiles every expression for this context.
   */
  private XPath _xpath;

  public InstrumentationContextBase()
  {
    XPathFactory xpathFactory = XPathFactory.newInstance();
    _xpath = xpathFactory.newXPath();
  }

  public long getTotalElapsedTime()
  {
    return PLDependencies.getSystemClock().currentTimeMillis() - _startTime;
  }

  public long getElapsedDBTime()
  {
    return _elapsedDBTime;
  }
  
  public void setElapsedDBTime(long elapsedDBTime)
  {
    _elapsedDBTime = elapsedDBTime;
  }

  /**
   * Returns the same accumulated total as getElapsedDBTime.
   */
  public long getElapsedTimeForInstrumentationQueries()
  {
    return _elapsedDBTime;
  }

  public int getNumInstrumentationQueries()
  {
    return _instrumentedQueries.size();
  }

  @Override /* InstrumentationContext */
  public List<InstrumentedInstrumentationQuery> getInstrumentedQueries()
  {
    return _instrumentedQueries;
  }

  @Override /* InstrumentationContext */
  public Map<InstrumentedInstrumentationXPath, Integer> getXpathQueryInstances()
  {
    return _xpathQueryInstances;
  }

  @Override /* InstrumentationContext */
  public Set<String> getAccessedSystemTableNames()
  {
    return _tableNameTracker.getTableNames();
  }

  public List<Object[]> read(JdbcType[] bindClassesAndInOut, String sql, String description)
  {
    Date startTime = PLDependencies.getSystemClock().getDateTime();
    List<Object[]> results = DatabaseDependencies.getDatabase().read(bindClassesAndInOut, sql);
    // No table names are recorded for this overload.
    return trackStats(startTime, results, sql, description, Collections.<String>emptyList());
  }

  @Override /* InstrumentationContext */
  public List<Object[]>[] call(JdbcType[][] bindClassesAndInOut, String sql, String description)
  {
    Date startTime = PLDependencies.getSystemClock().getDateTime();
    List<Object[]>[] results = DatabaseDependencies.getDatabase().call(bindClassesAndInOut, sql);
    Date endTime = PLDependencies.getSystemClock().getDateTime();
    // Only the database call is timed; the record's row count is the number of result lists, not
    // the number of rows.
    _elapsedDBTime += (endTime.getTime() - startTime.getTime());
    _instrumentedQueries.add(new InstrumentedInstrumentationQuery(startTime, endTime, results.length, sql, description,
      Thread.currentThread().getName(), Collections.<String>emptySet()));
    return results;
  }

  @Override /* InstrumentationContext */
  public List<Object[]> read(JdbcType[] classes, String sql, String description, Collection<String> tableNames)
  {
    Date startTime = PLDependencies.getSystemClock().getDateTime();
    List<Object[]> results = DatabaseDependencies.getDatabase().read(classes, sql);
    return trackStats(startTime, results, sql, description, tableNames);

  }

  @Override /* InstrumentationContext */
  public List<Object[]> read(JdbcType[] classes, PreparedSelectStatementHandler pssh, String description, Collection<String> tableNames)
  {
    Date startTime = PLDependencies.getSystemClock().getDateTime();
    List<Object[]> results = DatabaseDependencies.getDatabase().read(classes, pssh);
    return trackStats(startTime, results, pssh.getSQLString(), description, tableNames);
  }

  public void read(ResultSetHandler rsHandler, String sql, String description, Collection<String> tableNames)
  {
    Date startTime = PLDependencies.getSystemClock().getDateTime();
    DatabaseDependencies.getDatabase().read(rsHandler, sql);
    // The row count comes from the handler, which consumes the rows itself, so there is no list to
    // return.
    trackStats(startTime, rsHandler.getNumResults(), sql, description, tableNames);
  }

  public void read(ResultSetHandler rsHandler, PreparedSelectStatementHandler pssh, String description, Collection<String> tableNames)
  {
    Date startTime = PLDependencies.getSystemClock().getDateTime();
    DatabaseDependencies.getDatabase().read(rsHandler, pssh);
    trackStats(startTime, rsHandler.getNumResults(), pssh.getSQLString(), description, tableNames);
  }


  @Override /* InstrumentationContext */
  public Integer selectInteger(String sql, String description, Collection<String> tableNames)
  {
    Date startTime = PLDependencies.getSystemClock().getDateTime();
    Integer result = DatabaseDependencies.getDatabase().selectInteger(sql);
    // The single value is wrapped as one row, so the record shows one row even when the result is
    // null.
    List<Object[]> results = new ArrayList<Object[]>();
    results.add(new Object[]{result});
    trackStats(startTime, results, sql, description, tableNames);
    return result;
  }


  @Override /* InstrumentationContext */
  public Long selectLong(String sql, String description, Collection<String> tableNames)
  {
    Date startTime = PLDependencies.getSystemClock().getDateTime();
    Long result = DatabaseDependencies.getDatabase().selectLong(sql);
    List<Object[]> results = new ArrayList<Object[]>();
    results.add(new Object[]{result});
    trackStats(startTime, results, sql, description, tableNames);
    return result;
  }

  @Override /* InstrumentationContext */
  public XPathExpression getXPathExpression(String xpathExpr)
  {
    try
    {
      // Compile failures surface as an unchecked RuntimeException wrapping the XPath error.
      return _xpath.compile(xpathExpr);
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
  


  @Override /* InstrumentationContext */
  public NodeList getNodeList(XPathExpression xPathExpression, Node contextNode, String xpathExpr, String desc)
  {
    // The evaluation is counted before it runs, so a failing expression is still counted.
    addInstrumentedXPath(contextNode, xpathExpr, desc, true);
    try
    {
      return (NodeList) xPathExpression.evaluate(contextNode, XPathConstants.NODESET);
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  @Override /* InstrumentationContext */
  public Node getNode(XPathExpression xPathExpression, Node contextNode, String xpathExpr, String desc)
  {
    try
    {
      // This method adds nothing to getXpathQueryInstances.
      return (Node) xPathExpression.evaluate(contextNode, XPathConstants.NODE);
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }


  private synchronized void addInstrumentedXPath(Node contextNode, String xpathExpr, String desc, boolean nodeIterator)
  {
    // Keys ignore the description, so calls that differ only in desc share one count, and the map
    // keeps the first key and its desc.
    InstrumentedInstrumentationXPath iixp = new InstrumentedInstrumentationXPath(contextNode.getNodeName(), xpathExpr, desc, nodeIterator);
    Integer numExecutions = _xpathQueryInstances.get(iixp);
    // Example: the first call stores 1 and a second identical call replaces it with 2.
    if(numExecutions == null)
      _xpathQueryInstances.put(iixp, 1);
    else
      _xpathQueryInstances.put(iixp, numExecutions + 1);
  }

  /**
   * The running total, the query list and the table set change under this object's lock, one query
   * at a time.
   */
  private synchronized List<Object[]> trackStats(Date startTime, List<Object[]> results, String sql,
                                                 String description, Collection<String> tableNames)
  {
    Date endTime = PLDependencies.getSystemClock().getDateTime();
    // Example: a start at 1000 ms and an end at 1250 ms add 250 to the total.
    _elapsedDBTime += (endTime.getTime() - startTime.getTime());
    _instrumentedQueries.add(new InstrumentedInstrumentationQuery(startTime, endTime, results.size(), sql, description,
      Thread.currentThread().getName(), tableNames));
        _tableNameTracker.addTableNames(tableNames);
    return results;
  }

  /**
   * Variant for handler-based reads that know only a row count.
   */
  private synchronized void trackStats(Date startTime, int numResults, String sql, String description,
                          Collection<String> tableNames)
  {
    Date endTime = PLDependencies.getSystemClock().getDateTime();
    _elapsedDBTime += (endTime.getTime() - startTime.getTime());
    _instrumentedQueries.add(new InstrumentedInstrumentationQuery(startTime, endTime,
      numResults, sql, description,
      Thread.currentThread().getName(), tableNames));
        _tableNameTracker.addTableNames(tableNames);
  }

  private class TableNameTracker
  {
    private Set<String> _tableNames = new TreeSet<String>();

    public void addTableName(String tableName)
    {
      // Lowercasing makes names that differ only in case, such as ORDERS and orders, a single
      // entry.
      _tableNames.add(tableName.toLowerCase());
    }

    public Set<String> getTableNames()
    {
      return _tableNames;
    }

    public void addTableNames(Collection<String> tableNames)
    {
      for (String tableName : tableNames)
      {
        addTableName(tableName);
      }
    }
  }
}
