/*
 * Describes one instrumentation report query: its SQL template source, the typing and labels of
 * its result columns, and the HTML heading of its results. The constructor derives a Java value
 * class for each base result column and notes whether any is BigDecimal. The query must be
 * attached to a group before getQuery runs, because the template file name comes from the group.
 * getQuery loads the template and hands it to OracleInstrumentationQueryHelper along with the row
 * limit, patterns and schema. displayHeader opens an HTML table with a header row, and
 * displayFooter closes it.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

import com.elnovio.modules.file.VirtualDirectory;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLContentPrinter;
import com.elnovio.pl.system.database.DatabaseDependencies;

import gw.pl.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.util.Set;

public class DBMSInstrumentationQuery {
  private DBMSInstrumentationQueryGroup _group;
  private OracleInstrumentationContextBase _context;
  private DBMSInstrumentationQueryInfo _queryInfo;
  /**
   * Copied from the context once at construction, so later changes in the context are not seen
   * here.
   */
  private int _maxRows;
  private String[] _queryDescription;
  private String _resultsDescription;
  private boolean _returnsIDValue;
  private boolean _getResultsByExecution;
  private DBMSInstrumentationQueryResultColumnMetadata[] _baseRCMetadata;
  private DBMSInstrumentationQueryResultColumnMetadata[] _extendedRCMetadata;
  /**
   * Parallel to _baseRCMetadata: index i holds the value class of base column i.
   */
  private Class[] _classes;
  /**
   * Index of the ID column, used both to pick ID values out of a row and to keep that column's
   * header free of suffixes.
   */
  private int _idValueColumn;
  private String _likePattern;
  private String _planPattern;
  private String _planOptionsPattern;
  private boolean _containsBigDecimalColumn;
  private OracleCommonInstrumentationSupport _oracleInstrumentationSupport;
  private String _anchor;
  private String _byExecutionAnchor;

  public DBMSInstrumentationQuery(OracleInstrumentationContextBase context, DBMSInstrumentationQueryInfo queryInfo, String[] queryDescription,
                                  String resultsDescription, boolean returnsIDValue, boolean getResultsByExecution,
                                  DBMSInstrumentationQueryResultColumnMetadata[] baseRCMetadata,
                                  DBMSInstrumentationQueryResultColumnMetadata[] extendedRCMetadata, int idValueColumn, String likePattern,
                                  String planPattern, String planOptionsPattern, OracleCommonInstrumentationSupport oracleInstrumentationSupport) {
    _context = context;
    _queryInfo = queryInfo;
    _maxRows = context.getMaxRowsForIDQueries();
    _queryDescription = queryDescription;
    _resultsDescription = resultsDescription;
    _returnsIDValue = returnsIDValue;
    _getResultsByExecution = getResultsByExecution;
    _baseRCMetadata = baseRCMetadata;
    _extendedRCMetadata = extendedRCMetadata;
    _idValueColumn = idValueColumn;
    _likePattern = likePattern;
    _planPattern = planPattern;
    _planOptionsPattern = planOptionsPattern;
    _oracleInstrumentationSupport = oracleInstrumentationSupport;
    _classes = new Class[baseRCMetadata.length];
    for (int ctr = 0; ctr < baseRCMetadata.length; ctr++) {
      DBMSInstrumentationQueryResultColumnMetadata instrumentationQueryResultColumnMetadata =
          baseRCMetadata[ctr];
      _classes[ctr] = instrumentationQueryResultColumnMetadata.getClazz().getValueClass();
      // Set once any base column maps to BigDecimal and never cleared.
      if (_classes[ctr].equals(BigDecimal.class)) {
        _containsBigDecimalColumn = true;
      }
    }
  }

  public String getAnchor() {
    return _anchor;
  }

  public void setAnchor(String anchor) {
    _anchor = anchor;
  }

  public String getByExecutionAnchor() {
    return _byExecutionAnchor;
  }

  public void setByExecutionAnchor(String byExecutionAnchor) {
    _byExecutionAnchor = byExecutionAnchor;
  }

  public int getMaxRows() {
    return _maxRows;
  }

  public String[] getQueryDescription() {
    return _queryDescription;
  }

  public String getResultsDescription() {
    return _resultsDescription;
  }

  public Class[] getClasses() {
    return _classes;
  }

  public boolean returnsIDValue() {
    return _returnsIDValue;
  }

  /**
   * Adds only the ID column of this single row; the set drops duplicate IDs, and an index past the
   * row's length throws ArrayIndexOutOfBoundsException.
   */
  public void addIDValuesToSet(Object[] rows, Set idValueSet) {
    idValueSet.add(rows[_idValueColumn]);
  }

  public int getIdValueColumn() {
    return _idValueColumn;
  }

  public boolean getResultsByExecution() {
    return _getResultsByExecution;
  }

  public String getLikePattern() {
    return _likePattern;
  }

  public String getPlanPattern() {
    return _planPattern;
  }

  public String getSchemaName() {
    // Looked up from the shared database on every call rather than stored.
    return DatabaseDependencies.getDatabase().getSchemaName();
  }

  public DBMSInstrumentationQueryResultColumnMetadata[] getBaseResultColumnMetadata() {
    return _baseRCMetadata;
  }

  public DBMSInstrumentationQueryResultColumnMetadata[] getExtendedResultColumnMetadata() {
    return _extendedRCMetadata;
  }

  public DBMSInstrumentationQueryGroup getGroup() {
    return _group;
  }

  public void setGroup(DBMSInstrumentationQueryGroup group) {
    _group = group;
  }

  public boolean containsBigDecimalColumn() {
    return _containsBigDecimalColumn;
  }

  protected String getReaderForScript(boolean byExecution) {
    try {
      VirtualDirectory templatesDir = PLConfigResourceKeys.DB_TEMPLATES_DIR.getDir();
      // Resolves to <functionality name>/<template name>[ByExecution].sql under the DB templates
      // directory; e.g. template T read by execution gives <functionality>/TByExecution.sql. A
      // query never added to a group fails here with a NullPointerException.
      File sqlFile = templatesDir.getFile(_oracleInstrumentationSupport.getFunctionalityName() + File.separator +
          _group.getTemplateName() + (byExecution ? "ByExecution" : "") + ".sql");//NOPMD
      return FileUtil.getContent(sqlFile);
    } catch (IOException e) {
      // Rethrown unchecked so getQuery callers need not declare IOException.
      throw new RuntimeException(e);
    }
  }

  public String getQuery(int divisor, String units, boolean byExecution) {
    // Divisor and units are passed straight through to the helper together with this query's sum
    // column and sum column name.
    String script = getReaderForScript(byExecution);
    return OracleInstrumentationQueryHelper.getQuery(_context, script, _queryInfo.getColumnToSum(), divisor,
        units, _queryInfo.getSumColumnName(), _maxRows, _likePattern, _planPattern, getSchemaName(), _planOptionsPattern);
  }

  public void displayHeader(PrintWriter writer, boolean byExecution, boolean withDivisor, String units) {
    // Only the anchor for the requested mode is written; when that anchor is unset, no anchor tag
    // is emitted.
    if (!byExecution && _anchor != null) {
      writer.write("<a name=\"" + _anchor + "\">");
    } else if (byExecution && _byExecutionAnchor != null) {
      writer.write("<a name=\"" + _byExecutionAnchor + "\">");
    }
    String text = getResultsDescription() + (byExecution ? " by execution" : "");
    new HTMLContentPrinter(text).withTag("H3").print(writer);
    // The results description doubles as the table's id attribute.
    writer.println("<table class=\"sortable\" id=\"" + getResultsDescription() + "\" border=\"5\"><tr>");
    for (int i = 0; i < _extendedRCMetadata.length; i++) {
      DBMSInstrumentationQueryResultColumnMetadata rcMetadata = _extendedRCMetadata[i];
      String columnName = rcMetadata.getName();
      // The ID column keeps its plain name; every other column gets the units suffix when
      // withDivisor and the by-execution suffix when byExecution, e.g. Time with units ms by
      // execution becomes "Time(ms) by execution".
      if (i != _idValueColumn) {
        if (withDivisor) {
          columnName = columnName + "(" + units + ")";
        } //NOPMD
        if (byExecution) {
          columnName = columnName + " by execution";
        } //NOPMD
      } //NOPMD
      // Passing false makes each header cell a td rather than a th.
      writer.print(rcMetadata.getHeaderHTML(false, columnName));
    } //NOPMD
    writer.println("\n</tr>");
  }

  public void displayFooter(PrintWriter writer) {
    writer.println("</table>");
  }
}
