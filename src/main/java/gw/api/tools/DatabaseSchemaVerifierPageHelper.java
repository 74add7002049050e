/*
 * Builds a zipped HTML download listing the schema verifier errors. getErrors compares the schema
 * read from the live database catalog with the verifier's checks once, and caches the result for
 * the life of this instance.
 */
package gw.api.tools;

import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLContentPrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLPagePrinter;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.DatabaseSchemaVerifier;
import com.elnovio.pl.system.database.datamodel.DatabaseSchema;
import com.elnovio.pl.web.util.DirectoryPopulator;
import com.elnovio.pl.web.util.ZipFileDownloadAction;

import java.io.IOException;
import java.util.List;

import net.sf.cotta.TDirectory;

/**
 * This class is a back-end for a page that downloads a zipped HTML page of the database schema verifier errors.
 */
public class DatabaseSchemaVerifierPageHelper implements PagePrinter
{

  private List<String> _errors;
  /**
   * Guards the lazy computation so that concurrent callers run the verification only once.
   */
  private Object LOCK = new Object();

  public DatabaseSchemaVerifierPageHelper()
  {
  }

  public List<String> getErrors() {

    synchronized(LOCK) {
      // Once computed, the same list is returned on every later call, even if the database
      // changes.
      if(_errors==null) {
  
        Database database = DatabaseDependencies.getDatabase();
  
        DatabaseSchema ds = database.getDBCatalogSupport().buildDatabaseSchema();
  
        DatabaseSchemaVerifier verifier = new DatabaseSchemaVerifier();
  
        _errors = verifier.verifyDatabaseSchema(ds);
      }
    }

    return _errors;

  }

  public void print() throws IOException {

    ZipFileDownloadAction action = new ZipFileDownloadAction("DatabaseSchemaVerifierErrors");

    // The zip contents come from this populator, which writes a single index.html into the
    // directory it is given.
    action.perform(new DirectoryPopulator() {
        public void populate(TDirectory directory) throws IOException {
          HTMLPagePrinter page = new HTMLPagePrinter("Database schema verifier errors", "index.html", directory);

          List<String> errors = getErrors();

          // An empty list produces a single "No errors found" line instead of an empty page.
          if(errors.size() == 0) {
            HTMLContentPrinter noErrors = new HTMLContentPrinter("No errors found");
            page.addChild(noErrors);
          } else {

            for(String error : errors) {
              // Each error goes on its own line of the page.
              HTMLContentPrinter err = new HTMLContentPrinter(error).withBreak();
              page.addChild(err);
            }
          }

          page.print();
        }
      });
  }

}
