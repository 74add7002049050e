/*
 * Lists every staging LoadError ordered by table name and then error id. A zip download named
 * LoadErrorInfo is built by having LoadErrorsPagePrinter write into a directory that
 * ZipFileDownloadAction supplies.
 */
package gw.api.tools;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.util.DirectoryPopulator;
import com.elnovio.pl.web.util.ZipFileDownloadAction;

import gw.api.database.IQueryBeanResult;
import gw.api.web.AbstractPageHelperImpl;
import gw.pl.staging.entity.LoadError;

import java.io.IOException;

import net.sf.cotta.TDirectory;

public class LoadErrorsHelper extends AbstractPageHelperImpl {

  public IQueryBeanResult<LoadError> getLoadErrors() {
    IQueryBeanResult<LoadError> queryProcessor = PLDependencies.getCoreFinder().baseGetAllInstances(LoadError.TYPE.get());
    queryProcessor.orderBy(
        LoadError.TABLENAME_PROP.get()
    ).thenBy(
        LoadError.ERRORID_PROP.get()
    );
    return queryProcessor;
  }



  public void download() {
    ZipFileDownloadAction action = new ZipFileDownloadAction("LoadErrorInfo");
    action.perform(new DirectoryPopulator() {
      public void populate(TDirectory directory) throws IOException {
        // The printer receives this helper, so it can read the same ordered results that
        // getLoadErrors provides.
        new LoadErrorsPagePrinter(directory, LoadErrorsHelper.this).print();
      }
    });
  }

}
