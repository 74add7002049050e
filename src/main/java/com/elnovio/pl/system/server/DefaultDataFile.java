package com.elnovio.pl.system.server;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.exception.CsvToXmlException;
import com.elnovio.pl.system.exim.CacheBypassingPublicIdFinderImpl;
import com.elnovio.pl.system.exim.CsvToXml;
import com.elnovio.pl.system.exim.PublicIdFinder;
import com.elnovio.pl.system.exim.XMLImport;

import gw.pl.logging.LoggerCategory;
import gw.pl.util.ClassLoaderUtil;
import gw.pl.util.ClassUtil;
import gw.pl.util.FileUtil;
import gw.pl.util.csv.CSVParser;
import gw.util.StreamUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;

/**
 * Describes one data file, taken either from the classpath next to a class or from a plain File.
 * Exactly one of those two sources is set.
 */
public class DefaultDataFile {

  private String _filename;
  private Class _classpathRelativeClass;
  private File _file;

  public String getFilename() {
    return _filename;
  }

  /**
   *  Specify the default data file and a class for specifying the classpath directory where this file
   *  is located. If the class is not null, then this file is located relative to the classpath path specified in this
   *  class.
   */
  public DefaultDataFile( String filename, Class classpathRelativeClass) {
    _filename = filename;
    _classpathRelativeClass = classpathRelativeClass;
  }

  /**
   * The file must be non-null because its name is read right away.
   */
  public DefaultDataFile( File file) {
    _file = file;
    _filename = _file.getName();
  }


  public ImportResults importFile(EntityBundleImpl bundle) throws IOException, CsvToXmlException {
    return importFile(null, bundle);
  }

  public ImportResults importFile(Reader reader, EntityBundleImpl bundle) throws IOException, CsvToXmlException {
    PublicIdFinder finder = new CacheBypassingPublicIdFinderImpl();
    return importFile(reader, bundle, finder);
  }

  /**
   * Given the this default data file object, get the contents as XML.
   *
   * @return  Reader The contents of the default data file translated into XML
   * @throws IOException
   * @throws CsvToXmlException
   */
  public Reader readFileAsXml() throws IOException, CsvToXmlException {
    // This is the raw input reader (file) for the default data file given the parameters of this class instance.
    Reader reader = this.getReader();
    Reader xmlReader;
    // Only names ending in ".csv" are converted, and the match is case-sensitive; every other file
    // is read as XML.
    if (getFilename().endsWith(".csv")) {
      try {
        xmlReader = getXmlFromCsv(reader);
      } catch (RuntimeException re) {
        throw new CsvToXmlException(re.getLocalizedMessage(), re);
      }
    } else {
      // original reader is (already) in XML, so no need to translate it.
      xmlReader = reader;
    }
    return xmlReader;
  }

  /*
   * Import the given file. The following logic is done if the reader is null:
   *
   *   1) get the filename we will be importing and a reader on it
   *   2) if the file is in CSV format, convert the contents to XML
   *   3) do the XML import
   */

  public ImportResults importFile(Reader reader, EntityBundleImpl bundle, PublicIdFinder finder) throws IOException, CsvToXmlException {
    // A null reader means this object's own file is read and converted.
    if (reader == null) {
      reader = readFileAsXml();
    }
    try {
      return processXMLImport(reader, bundle, finder);  // API expects an input reader
    } finally {
      // The reader is always closed, including one the caller passed in, so the caller must not
      // use it afterwards.
      reader.close();
    }
  }

  /*
   * Get a reader on the data file
   */
  public Reader getReader() throws IOException {
    try {
      Reader reader = null;
      if (_classpathRelativeClass != null ) {
        final ClassLoader classLoader = ClassLoaderUtil.getMyClassLoader(_classpathRelativeClass);
        // The name is resolved relative to the package of the given class, using that class's
        // class loader.
        InputStream resource = classLoader.getResourceAsStream(ClassUtil.getClasspathResourceLocation(_classpathRelativeClass, _filename));
        // A resource that cannot be found is reported as an IllegalStateException, not an
        // IOException.
        if (resource == null) {
            throw new IllegalStateException("Cannot find resource:"+ _filename + " from class " + _classpathRelativeClass);
        }
        reader = StreamUtil.getInputStreamReader( resource );
      } else {
        reader = FileUtil.getFileReader( _file );
      }
      return reader;
    } catch (IOException e) {
      LoggerCategory.CONFIG.warn("failed to load data file " + getFilename());
      throw e;
    } catch (RuntimeException e) {
      LoggerCategory.CONFIG.warn("failed to load data file " + getFilename());
      throw e;
    }
  }

  public String toString() {
    if (_classpathRelativeClass != null) {
      return "Classpath: " + gw.lang.reflect.ClassUtil.getPackage(_classpathRelativeClass) + "." + _filename;
    } else {
      // For file-system entries only the bare file name is shown, not the full path.
      return "File system: " + _file.getName();
    }
  }
  /*
   * Consumes a Reader that contains CSV data, returns a Reader that contains
   * XML import data.
   */

  private static Reader getXmlFromCsv(Reader in) {
    CSVParser parser = new CSVParser(in);
    ByteArrayOutputStream        baos = new ByteArrayOutputStream();

    try {
      CsvToXml csvToXml = new CsvToXml();
      csvToXml.csvToXml(parser, baos);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

    // The whole converted XML document is held in memory as a string.
    return new StringReader(StreamUtil.toString(baos.toByteArray()));
  }

  /*
   * Actually do the PL XML case data import
   */

  static ImportResults processXMLImport( Reader xmlReader, EntityBundleImpl bundle, PublicIdFinder finder )
  {
    com.elnovio.pl.system.exim.ImportResults eximImportResults = XMLImport.importXML( bundle, xmlReader, finder );
    return new ImportResults( eximImportResults.getErrorLog());
  }

  /**
   * Whether this file is not loaded relative to a classpath class.
   */
  public boolean isExtendable() {
    // Only files loaded from the file system, such as those from the import directory, count as
    // extendable.
    return _classpathRelativeClass == null;
  }

  // -----------------------------------------------------------------------------------------------------------------------------------

  /**
   * Represents the results of an  attempt to import a set of default data
   */
  public static class ImportResults {
    private String[] _errors;

    public ImportResults( String[] errors)
    {
      _errors = errors;
    }

    public String[] getErrors() {
      return _errors;
    }

    public boolean hasErrors()
    {
      // This throws if the error log passed in was null.
      return _errors.length > 0;
    }
  }

}
