/*
 * Imports XML entity data from an uploaded web file into a fresh bundle, then lets the caller
 * choose how clashes with existing data are resolved before committing. setFile must come first.
 * It builds the bundle, unpacks a zip upload if needed, runs the XML importer, keeps its error log
 * and turns every bean the import would update into a numbered conflict. commitChanges then
 * applies the chosen strategy to those conflicts and commits, keeping the counts and any failure
 * for getResults. The charset is read during setFile, so setCharSet must be called before it.
 */
package gw.api.admin;

import com.elnovio.commons.util.ZipUtil;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.validation.BundleValidationOption;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exim.ImportResults;
import com.elnovio.pl.system.exim.PublicIdFinderImpl;
import com.elnovio.pl.system.exim.XMLImporter;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.admin.ImportDataResults;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.util.WebFileUtil;

import gw.api.web.WebFile;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.FileUtil;
import gw.pl.util.GUIDGenerator;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Collection;
import java.util.zip.ZipInputStream;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Transcludes {@link ImportDataConflict} objects as {@link #getConflicts}.
 */
@PublishInGosu
public class ImportDataInfo {
  /**
   * The uploaded file. It is set back to null when importing it fails, so a failed upload leaves
   * no file selected.
   */
  private WebFile _file;
  /**
   * Receives the imported beans. A new bundle is made on every setFile, and commitChanges commits
   * it.
   */
  private EntityBundleImpl _importBundle;
  /**
   * Starts empty, so getNumConflicts and commitChanges see zero conflicts before any file is
   * imported.
   */
  private ImportDataConflict[] _conflicts = new ImportDataConflict[0];
  /**
   * The default strategy: unless it is changed, every conflict overwrites the existing data.
   */
  private ResolutionOption _resolution = ResolutionOption.OVERWRITE;

  /**
   * Set only when the commit throws. getResults reports success exactly when this is still null.
   */
  private Exception _commitException = null;
  private boolean _canceled = false;
  /**
   * These three counts are taken from the bundle just before the commit, not from the commit's
   * outcome.
   */
  private int _numInserts;
  private int _numUpdates;
  private int _numDeleted;

  private String _errorString = null;
  /**
   * The encoding used to decode the XML stream in importFromInputStream.
   */
  private String _charSet = "UTF-8";
  private XMLImporter _importer;

  /**
   * Get a count of the number of deleted objects that have been deleted during the import
   * @return The number of deleted objects.
   */
  public int getNumDeleted() { return _numDeleted; }
  public void setNumDeleted(int _numDeleted) { this._numDeleted = _numDeleted; }

  public ImportDataInfo() {
    // Production path: the importer comes from PLDependencies.
    this(PLDependencies.getXmlImporter());
  }

  /**
   * A Constructor that allows dependency injection for testing.
   *
   * @param importer an XMLImporter object to use
   */
  ImportDataInfo(XMLImporter importer) {
    _importer = importer;
  }

  public WebFile getFile() {
      return _file;
  }

  public void setFile(WebFile file) {
    _file = file;
    // Errors of an earlier file are dropped, also when this one fails to import.
    _errorString = null;
    // A new bundle for each file, so beans from an earlier upload never mix into this import.
    _importBundle = new EntityBundleImpl();
    // Bundle validation is turned off and read-only beans may change, so imported data is
    // committed as it stands.
    _importBundle.getCommitOptions().setValidationOption(BundleValidationOption.DONT_VALIDATE);
    _importBundle.getCommitOptions().setAllowReadOnlyBeanChanges(true);

    // A GUID-named folder under the session temp dir gives each call its own unzip location, which
    // the finally block removes.
    File unzipDir = new File(WebFileUtil.getSessionTempDir() + File.separator + GUIDGenerator.newGUID());
    InputStream in = null;
    try {
      in = inputStreamFromPossibleZip(file, unzipDir);
      importFromInputStream(in);
    } catch (Exception e) {
      // Clearing the file on any failure keeps getFile from pointing at data that never loaded.
      _file = null;
      
      // Find the nested exception
      Throwable cause = ExceptionUtil.findExceptionCause(e);  // handle wrapped runtime exceptions
      // A cause that is already meant for the user is rethrown as it is. Any other cause is
      // wrapped in the generic import-error message, with its own message as the argument.
      if (cause instanceof UserDisplayableException) {
        throw(UserDisplayableException)cause;
      } else {
        throw new UserDisplayableException(PLDisplayKeys.Java_Admin_ImportData_Error,
            new Object[] {cause.getMessage()}, cause);
      }

    } finally {
      // Runs whether or not the import succeeded: it closes the stream, deletes the temp folder
      // and releases the web file.
      IOUtils.closeQuietly(in);
      if (unzipDir.exists()) { FileUtil.deleteDirectoryRecursively(unzipDir); }
      file.releaseResources();
    }
  }

  /**
   * Gives the stream the importer reads: either the single file extracted from a zip upload, or
   * the upload itself.
   */
  InputStream inputStreamFromPossibleZip(WebFile file, File unzipDir) throws IOException {

    // Log the MIME type the file came in with
    PLLoggerCategory.ADMIN_EX_IM.info("Import: " +  file.getName() + " came in with MIME type " + _file.getMIMEType());

    // Only this exact MIME type is unzipped. Any other type is read directly as XML.
    if ("application/x-zip-compressed".equals(_file.getMIMEType())) {
      return new FileInputStream(unzipToDir(_file, unzipDir));
    } else {
      return _file.getInputStream();
    }

  }

  private void importFromInputStream(InputStream in) throws IOException {
    Reader reader = null;
    try {
      reader = new InputStreamReader(in, _charSet);
      ImportResults results = _importer.importXML(_importBundle, reader, new PublicIdFinderImpl());
      // A null result means the input held no importable data, which is reported to the user.
      if (results == null) throw new UserDisplayableException(PLDisplayKeys.Java_Admin_ImportData_NoDataFound);
      if (results.getErrorLog().length > 0) {
        // Joins the log lines, each after a newline. For example, errors "a" and "b" give
        // "\na\nb", and hasErrors then returns true.
        _errorString = "\n" + StringUtils.join(results.getErrorLog(), "\n");
      }
      // Conflicts are worked out from the bundle only after the import has filled it.
      _conflicts = extractConflicts(_importBundle);
    } finally {
      IOUtils.closeQuietly(reader);
    }
  }
  
  /**
   * Get the number of conflicts
   */
  public int getNumConflicts() { return _conflicts.length; }

  /**
   * Get the possible options for action to be taken on a conflict.
   */
  public ResolutionOption[] getResolutionOptions() { return ResolutionOption.values(); }

  /**
   * Get the action to be taken on all conflicts
   */
  public ResolutionOption getResolutionStrategy() { return _resolution; }

  /**
   * Set the action to be taken on all conflicts
   */
  public void setResolutionStrategy(ResolutionOption resolutionOption) {
    _resolution = resolutionOption;
  }

  public ImportDataConflict[] getConflicts() { return _conflicts; }

  public void commitChanges() {
    // Sets the overwrite flag on every conflict before any conflict is applied to the bundle.
    prepareResolutions(_resolution, _conflicts);
    for (int i=0; i < _conflicts.length; i++) {
      _conflicts[i].applyResolution(_importBundle);
    }

    try {
      // Counted after the resolutions change the bundle, so the numbers reflect what is about to
      // be committed, even if the commit then fails.
      _numInserts = _importBundle.getInsertedBeans().size();
      _numUpdates = _importBundle.getUpdatedBeans().size();
      _numDeleted = _importBundle.getRemovedBeans().size();
      
      _importBundle.commit();
    } catch (Exception e) {
      // The failure is stored, not thrown. Callers learn of it only through getResults.
      _commitException = e;
    }
  }

  public void cancel() {
    _canceled = true;
  }

  public ImportDataResults getResults() {
    if (_canceled) {
      // A cancel overrides everything else: the result is cancelled, not successful, with zero
      // counts.
      return new ImportDataResults(true, false, 0, 0, 0, null);
    } else {
      return new ImportDataResults(false, _commitException == null,
                                   _numInserts, _numUpdates, _numDeleted, _commitException);
    }
  }

  public boolean hasErrors() {
    // Covers only lines in the importer's error log. Failures in setFile are thrown instead.
    return _errorString != null;
  }

  public String getErrorString() {
    return _errorString;
  }

  public String getCharSet() {
    return _charSet;
  }

  public void setCharSet(String charSet) {
    ArgCheck.nonNull(charSet, "charSet");
    _charSet = charSet;
  }

  static void prepareResolutions(ResolutionOption resolution, ImportDataConflict[] conflicts) {
    // MANUAL has no case, so each conflict keeps the overwrite flag it already has.
    switch (resolution) {
      case OVERWRITE:
        for (ImportDataConflict conflict : conflicts) {
          conflict.setOverwrite(true);
        }
        break;
      case DISCARD:
        for (ImportDataConflict conflict : conflicts) {
          conflict.setOverwrite(false);
        }
        break;
    }
  }

  private static File unzipToDir(WebFile file, File unzipDir) throws IOException {
    ZipInputStream zis = null;
    try {
      unzipDir.mkdir();
      zis = new ZipInputStream(file.getInputStream());
      ZipUtil.unzip(zis, unzipDir);
      File[] files = unzipDir.listFiles();
      // The zip must hold exactly one entry at its top level. An empty zip or one with several
      // files throws, and setFile wraps that as the generic import error.
      if (files.length != 1) {
        throw new IllegalArgumentException("import zip file can only contain one file");
      }
      return files[0];
    } finally {
      IOUtils.closeQuietly(zis);
      IOUtils.closeQuietly(file.getInputStream());
    }
  }

  private ImportDataConflict[] extractConflicts(Bundle importBundle) {
    Collection<KeyableBean> beansToBeUpdated = importBundle.getUpdatedBeans();
    // Conflicts are numbered from 1, in the order the bundle's updated-bean collection iterates.
    ImportDataConflict[] conflicts = new ImportDataConflict[beansToBeUpdated.size()];
    int i = 0;
    for (KeyableBean bean : beansToBeUpdated) {
      conflicts[i] = new ImportDataConflict(bean, i + 1);
      i++;
    }
    return conflicts;
  }


  public enum ResolutionOption {
    OVERWRITE(PLDisplayKeys.Java_ImportDataInfo_ResolutionOptions_Overwrite),
    DISCARD(PLDisplayKeys.Java_ImportDataInfo_ResolutionOptions_Discard),
    MANUAL(PLDisplayKeys.Java_ImportDataInfo_ResolutionOptions_Manual);

    private DisplayKey _displayKey;

    private ResolutionOption(DisplayKey displayKey) {
      _displayKey = displayKey;
    }

    /**
     * Returns the localized label, so UI lists built from getResolutionOptions show readable text.
     */
    public String toString() {
      return _displayKey.localize();
    }
  }
}
