/*
 * Writes a set of linked HTML report pages describing database checks into one directory. A
 * subclass supplies the default checks, the report name, the filename scheme and a PrintConvertor
 * that pulls the type, table, description and SQL out of each check. init must run before print,
 * so that the convertor and the table-name and type sets exist. print writes index.html with every
 * check, then one page per distinct table name and one page per distinct check type. Each check
 * with non-blank SQL also gets its own sub-page of pretty-printed SQL, linked from its row.
 */
package gw.api.tools;

import com.elnovio.commons.Histogram;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLContentPrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLPagePrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.html.LinkPrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.sql.SQLPrettyPrinterFactory;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.web.util.report.CellPrinter;
import com.elnovio.pl.web.util.report.TablePrinter;

import gw.api.database.ConsistencyCheck;
import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.internal.ext.org.apache.commons.collections.Predicate;
import gw.internal.ext.org.apache.commons.collections.keyvalue.MultiKey;
import gw.pl.util.FileUtil;

import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.sf.cotta.TDirectory;

import org.apache.commons.lang.StringUtils;

/**
 * C is the check class and T is the key that groups checks into per-type pages, so grouping
 * depends on T's equals and hashCode.
 */
public abstract class DatabaseCheckPagePrinter<C, T> implements PagePrinter
{
  /**
   * Full list shown on the index page; the per-table and per-type pages are filtered from it.
   */
  List<C> _checks;

  /**
   * Distinct check types, filled by calculateSets; each one produces one extra page in print.
   */
  Set<T> _representedTypes;
  Set<String> _tableNames;
  PrintConvertor<C, T> _convertor;
  private TDirectory _directory;

  /**
   * A null list falls back to the subclass's getDefaultChecks.
   */
  public DatabaseCheckPagePrinter(List<C> checks, TDirectory directory) {
    _directory = directory;
    if(checks==null) {
      _checks = getDefaultChecks();
    } else {
      _checks = checks;
    }
  }

  protected abstract String getReportName();

  /**
   * Must be called before print: the convertor and the two sets are needed by every page-writing
   * step.
   */
  protected void init(DatabaseCheckPagePrinter<C, T>.PrintConvertor<C, T> convertor) {
    _convertor = convertor;
    calculateSets();
  }

  private void calculateSets() {
    _representedTypes = new HashSet<T>();
    _tableNames = new HashSet<String>();
    // Null checks are skipped here, so they add no table or type page.
    for (C check : _checks) {
      if(check!=null) {
        _representedTypes.add(_convertor.getType(check));
        _tableNames.add(_convertor.getTableName(check));
      }
    }
  }

  protected abstract String getCheckTypeFilename(String typeName);

  protected abstract String getTableFilename(String tableName);

  /**
   * All pages go to the same directory, and every non-index page links back to index.html.
   */
  public void print() throws IOException {

    //the index file
    printFile("index.html", _checks, true);

    //One page per table
    for(String name : _tableNames) {
      printFile(getTableFilename(name),getChecksOfTableName(name), false);
    }
    //One page per check type
    for(T type : _representedTypes) {
      printFile(getCheckTypeFilename(_convertor.getTypeName(type)),getChecksOfTypes(type), false);
    }
  }

  /**
   * Keeps checks whose associated table name equals name; a check with no table counts as the
   * empty name, so it matches only an empty name.
   */
  private Collection getChecksOfTableName(final String name) {
    return CollectionUtils.select(_checks, new Predicate() {
      @Override
      public boolean evaluate(final Object object) {
        String inname = "";
        AbstractTable table = ((ConsistencyCheck) object).getAssociatedTable();
        if(table != null) {
          inname = table.getName();
        }
        return StringUtils.equals(inname, name);
      }
    });
  }


  /**
   * Keeps checks whose convertor type equals the given type.
   */
  private Collection getChecksOfTypes(final T type) {
    return CollectionUtils.select(_checks, new Predicate() {
      @Override
      public boolean evaluate(final Object object) {
        T intype = _convertor.getType((C) object);
        return intype.equals(type);
      }
    });
  }

  protected abstract List<C> getDefaultChecks();

  /**
   * Each call writes one complete page; the filename is relative to the shared directory.
   */
  private void printFile(String fileName, Collection<C> checks, boolean mainPage) throws IOException {
    HTMLPagePrinter printer = new HTMLPagePrinter(getReportName(), fileName, _directory);
    populatePrinter(printer, checks, mainPage);

  }

  /**
   * Only the main page gets the report name as an H1 heading; other pages get an up link in its
   * place, followed by the check table.
   */
  private void populatePrinter(HTMLPagePrinter printer, Collection<C> checks,boolean mainPage) throws IOException {
    if(mainPage) {
      printer.addChild(new HTMLContentPrinter(getReportName()).withTag("H1"));
    } else {
      printer.addChild(new LinkPrinter("index.html", "Up to main page"));
    }
    TablePrinter table = getSetupTable();
    populateData(checks, table);
    printer.addChild(table);
    printer.print();

  }


  protected abstract class PrintConvertor<C, T> {
    public PrintConvertor() {}

    public abstract T getType(C check);
    public abstract String getTypeName(T type);
    public abstract String getTableName(C check);
    public abstract String getDescription(C check);
    public abstract String getCommand(C check);
    public abstract String getQueryToIdentifyRows(C check);

    public abstract boolean includeQueryToIdentifyRows();
  }

  /**
   * Builds one table row per check, keyed by its position in the collection, and writes a sub-page
   * for each check whose SQL is not blank.
   */
  private void populateData(Collection<C> checks, TablePrinter table) throws IOException {
    Histogram checkCount = new Histogram<MultiKey>();
    int key = 0;
    for(C check : checks) {
      String tableName = _convertor.getTableName(check);
      T checkType = _convertor.getType(check);
      String checkName = _convertor.getTypeName(checkType);
      String checkDescription = _convertor.getDescription(check);
      String sqlString = _convertor.getCommand(check);
      String queryToIdentifyRows = _convertor.getQueryToIdentifyRows(check);
      // Counts checks per (table, check name) pair, so that repeated pairs get distinct numbers in
      // their sub-page filenames and no earlier sub-page is overwritten.
      MultiKey checkKey = new MultiKey(tableName, checkName);
      checkCount.increment(checkKey);
      int disamb = checkCount.getEntry(checkKey).value();
      if (!StringUtils.isBlank(sqlString)) {
        HTMLPagePrinter subPage = setupSQLCommandFile(tableName, checkName, checkDescription, disamb,
            SQLPrettyPrinterFactory.getSQLPrettyPrinter().printText(sqlString, true),
            !StringUtils.isBlank(queryToIdentifyRows) ?
                SQLPrettyPrinterFactory.getSQLPrettyPrinter().printText(queryToIdentifyRows, true) : null);
        subPage.print(); //print a new page
        // The row shows the raw command cut by abbreviate to at most 300 characters, while the
        // sub-page holds the full pretty-printed text.
        String sql = _convertor.getCommand(check);
        sql = StringUtils.abbreviate(sql, 300);
        table.addCells(key,
              new LinkPrinter(getTableFilename(tableName), tableName),
              new LinkPrinter(getCheckTypeFilename(checkName), checkName),
              checkDescription,
              new LinkPrinter(subPage.getFilename(),sql));
        // The extra cell keeps rows aligned with the optional query column; a null query gives an
        // empty cell.
        if(_convertor.includeQueryToIdentifyRows()) {
          if(queryToIdentifyRows != null) {
            table.addCells(key, new LinkPrinter(subPage.getFilename(),StringUtils.abbreviate(queryToIdentifyRows, 300)));
          } else {
            table.addCells(key, (CellPrinter)null);
          }
  
        }
      } else {
        // Blank SQL means no sub-page, so the SQL and query cells are filled with empty strings
        // instead of links.
        table.addCells(key,
              new LinkPrinter(getTableFilename(tableName), tableName),
              new LinkPrinter(getCheckTypeFilename(checkName), checkName),
              checkDescription,
              "", "");
      }
      // Advancing the key after each check gives every check its own row.
      key++;
    }
  }

  /**
   * The SQL columns are left unescaped because their cells hold link markup.
   */
  private TablePrinter getSetupTable() {
    TablePrinter table = new TablePrinter(getReportName());
    table.addColumn(new CellPrinter("Table name"), new CellPrinter("Check name"), new CellPrinter("Description"), 
        new CellPrinter("SQLString").withoutEscapingContents());
    if (_convertor.includeQueryToIdentifyRows()) {
      table.addColumn(new CellPrinter("Query to identify rows").withoutEscapingContents());
    }
    return table;
  }

  /**
   * For example, table cc_claim, check Unique and disamb 2 give cc_claim_Unique_2.html before
   * FileUtil encoding.
   */
  private HTMLPagePrinter setupSQLCommandFile(String tableName, String checkName, String description, int disamb, String sqlString, String queryToIdentifyRows) throws IOException {
    String fileName = tableName+'_'+checkName+'_'+disamb+".html";
    String encodedFileName = FileUtil.encodeFileName(fileName);
    HTMLPagePrinter subPagePrinter = new HTMLPagePrinter(checkName + " for " + tableName, encodedFileName, _directory);
    subPagePrinter.addChild(new LinkPrinter("index.html", "Up to checks"));
    subPagePrinter.addChild(new HTMLContentPrinter(description).withTag("H3"));
    subPagePrinter.addChild(new HTMLContentPrinter(sqlString));
    // The caller passes null when the query is blank, so the section is left out.
    if(!StringUtils.isBlank(queryToIdentifyRows)) {
      subPagePrinter.addChild(new HTMLContentPrinter("Query to Identify Rows").withTag("H3"));
      subPagePrinter.addChild(new HTMLContentPrinter(queryToIdentifyRows));
    }
    return subPagePrinter;
  }
}
