/*
 * Keeps document metadata on local disk as one XML file per document, in a metadata folder under
 * the webapp temp directory that is created on demand. Saving serializes a document to the file
 * named from its public ID, giving it a generated ID first if it has none, and retrieval and
 * removal find the file through the same name mapping. Searching deserializes every file, filters
 * by security type and then by the subclass's documentMatchesCriteria hook, and pages the matches
 * by start row and maximum result count. All XML conversion goes through the overridable
 * deserializeXml and convertDocumentToXml.
 */
package com.elnovio.pl.plugin.document.internal;

import com.elnovio.modules.file.VirtualDirectory;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.document.DocumentsUtilBase;
import gw.pl.document.entity.Document;
import gw.pl.document.entity.DocumentSearchCriteria;
import gw.pl.document.entity.DocumentSearchResult;
import gw.pl.document.entity.DocumentSecurityTypeSearchWrapper;
import gw.pl.document.typekey.DocumentSecurityType;
import gw.pl.util.FileUtil;
import gw.pl.util.ServletProperties;
import gw.plugin.document.IDocumentMetadataSourceBase;
import gw.plugin.util.RemotableSearchResultSpec;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Base class for document metadata source plugins that store document metadata
 * as XML files in a "metadata" directory under the webapp temp directory.
 * <p/>
 * Searching reads in and deserializes every stored document.
 */
public abstract class BaseLocalDocumentMetadataSource implements IDocumentMetadataSourceBase {

  public boolean isInboundAvailable() {
    return true;
  }

  public boolean isOutboundAvailable() {
    return true;
  }


  /**
   * The folder is resolved on every call and not cached, so each lookup recreates it if it has
   * gone missing. A failed mkdirs throws here so callers never get an unusable path.
   */
  protected File getMetadataDir() {
    VirtualDirectory dir = new VirtualDirectory(ServletProperties.getWebappContextTempDir());
    File metadataDir = dir.getFile("metadata");
    if (!metadataDir.exists()) {
      if (!metadataDir.mkdirs()) {
        throw new RuntimeException("Could not create directory " + metadataDir);
      }
    }
    return metadataDir;
  }

  protected File[] getMetadataFiles() {
    File metadataDir = getMetadataDir();
    assert metadataDir.exists() : "Metadata directory should exist";
    // Only plain files are kept, so subdirectories are skipped. listFiles gives no guaranteed
    // order, so paging follows whatever order the file system returns. It returns null on an I/O
    // failure, and the search then treats the folder as holding no documents.
    File[] documentFiles = metadataDir.listFiles(new FileFilter() {
      public boolean accept(File pathname) {
        return FileUtil.isFile(pathname);
      }
    });
    return documentFiles;
  }

  /**
   * Subclass hook that is called only for documents whose security type has already passed the
   * filter in getMatchingDocuments.
   */
  protected abstract boolean documentMatchesCriteria(Object document, Object criteria);

  protected DocumentSearchResult getMatchingDocuments(Object criteria, RemotableSearchResultSpec resultSpec) {
    DocumentSearchResult result = DocumentSearchResult.TYPE.newInstance(new EntityBundleImpl());
    DocumentSearchCriteria documentSearchCriteria = (DocumentSearchCriteria) criteria;

    DocumentSecurityTypeSearchWrapper[] securityTypeWrappers = documentSearchCriteria.getDocumentSecurityTypes();
    // An empty set means the criteria named no security types, and the filter below then lets
    // documents of any security type through.
    Set<DocumentSecurityType> legalSecurityTypes = new HashSet<DocumentSecurityType>();
    for (DocumentSecurityTypeSearchWrapper securityTypeWrapper : securityTypeWrappers) {
      legalSecurityTypes.add(securityTypeWrapper.getDocumentSecurityType());
    }

    List<Document> docList = new ArrayList<Document>();
    File[] documentFiles = getMetadataFiles();

    // Paging example: with start row 2 and max results 3, the first two matches are skipped and
    // the next three are kept. On the sixth match the loop stops early, unless a total was
    // requested. In that case every file is still read so that all matches are counted.
    int rowsLeftBeforeStart = resultSpec.getStartRow();
    int totalResults = 0;
    if (documentFiles != null) {
      try {
        for (File documentFile : documentFiles) {
          // Parse in a document
          FileInputStream xml = new FileInputStream(documentFile);
          Object doc = null;
          try {
            doc = deserializeXml(xml);
            // A file that yields no document is logged and skipped. The finally block still closes
            // its stream on this continue.
            if (doc == null) {
              PLLoggerCategory.DOCUMENT.warn("BaseLocalDocumentMetadataSource.getMatchingDocuments " + documentFile + " resulted in no document");
              continue;
            }
          } finally {
            // Close the input stream no matter what
            if (xml != null) {
              try {
                xml.close();
              } catch (Exception e) {
                PLLoggerCategory.DOCUMENT.debug("BaseLocalDocumentMetadataSource.getMatchingDocuments on=" + documentFile + " caught:", e);
              }
            }
          }
          // If this document has an allowed security type and it matches our criteria
          if ((legalSecurityTypes.size() == 0 || legalSecurityTypes.contains(((Document)doc).getSecurityType()))  &&
             documentMatchesCriteria(doc, criteria)) {
            totalResults++;
            if (rowsLeftBeforeStart > 0) {
              rowsLeftBeforeStart--;
            } else {
              if (docList.size() < resultSpec.getMaxResults()) {
                docList.add((Document) doc);
              } else if (!resultSpec.isIncludeTotal()) {
                // If we do not need to count the total results, then we can stop now since we have our page
                break;
              }
            }
          }
        }
      } catch (Exception e) {
        // Any read or parse failure aborts the whole search instead of skipping the bad file.
        throw new RuntimeException(e);
      }
    }

    // The array is built from the Document type itself at the exact list size, so toArray fills it
    // in place.
    result.setSummaries(docList.toArray((Document[]) Document.TYPE.get().makeArrayInstance(docList.size())));
    if (resultSpec.isIncludeTotal()) {
      result.setTotalResults(totalResults);
    }
    return result;
  }


  public Object deserializeXml(InputStream xml) throws Exception {
    return DocumentsUtilBase.deserializeXmlTo(xml, Document.TYPE.get());
  }


  protected String getFileForUniqueId(String uniqueId) {
    // Saving and lookup both build the path here. The ID is turned into a portable file name, .xml
    // is added, and the result is placed inside the metadata folder.
    return appendFileToPath(getMetadataDir().getPath(), FileUtil.makeValidPortableFileName(uniqueId) + ".xml");
  }


  protected Object getDocumentForUID(String uniqueId) {
    File documentData = new File(getFileForUniqueId(uniqueId));
    // A missing file is reported as a bad ID. Other failures below are wrapped in
    // RuntimeException.
    if (!documentData.exists()) {
      throw new IllegalArgumentException("No document exists with id: " + uniqueId);
    }

    try {
      FileInputStream xml = new FileInputStream(documentData);
      Object result = deserializeXml(xml);
      xml.close();
      return result;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }


  protected void storeDocument(String docId, Object document) {
    String filePath = getFileForUniqueId(docId);

    File documentData = new File(filePath);
    try {
      // The document is serialized before the file is touched, so a conversion error throws
      // without anything being written.
      String xmlContent = convertDocumentToXml(document);

      FileUtil.write(documentData, xmlContent);
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }


  public String convertDocumentToXml(Object document) throws Exception {
    return DocumentsUtilBase.serializeDocumentToXMLString((Document)document);
  }

  public void removeDocument(String publicId) {
    File documentData = new File(getFileForUniqueId(publicId));
    if (documentData.exists()) {
      if (!documentData.delete()) {
        throw new RuntimeException("File could not be deleted! File:" + documentData.getAbsolutePath());
      }
    }
    if (!documentData.delete()) {
      PLLoggerCategory.DOCUMENT.info("Failed to delete " + documentData);
    }
  }


  /**
   * Appends a file to a path, adding a separator only if the path does not already end with one.
   */
  private String appendFileToPath(String strPath, String strFile) {

    if (strPath == null) {
      strPath = "";
    }
    String strSeparator = File.separator;
    // Example: "tmp/metadata" and "doc42.xml" are joined with the platform separator between them.
    // A path that already ends in either slash gets no extra separator. A null path gives the
    // separator followed by the file name.
    if (strPath.endsWith("/") || strPath.endsWith("\\")) {
      strSeparator = "";
    } else {
      if (strPath.endsWith(File.separator)) {
        strSeparator = "";
      }
    }

    return strPath + strSeparator + strFile;
  }

  public void saveDocument(Document document) {
    if (PLLoggerCategory.DOCUMENT.isDebugEnabled()) {
      PLLoggerCategory.DOCUMENT.debug("BaseLocalDocumentMetadataSource.saveDocument id=" + document.getID() +
          " docUID=" + document.getDocUID() + " publicId=" + document.getPublicID());
    }
    String docId = document.getPublicID();
    if (StringUtils.isEmpty(docId)) {
      // Example: a document with entity ID 42 and no public ID is saved under "doc42". The ID is
      // written back so that retrieveDocument and removeDocument find the same file later.
      docId = "doc" + document.getID().getValue();
      document.setPublicID(docId); // assign a public id if none was set
    }
    storeDocument(docId, document);
  }

  public DocumentSearchResult searchDocuments(DocumentSearchCriteria criteria, RemotableSearchResultSpec searchResultSpec) {
    return getMatchingDocuments(criteria, searchResultSpec);
  }

  public Document retrieveDocument(String uniqueId) {
    Document rtn = (Document) getDocumentForUID(uniqueId);
    if (PLLoggerCategory.DOCUMENT.isDebugEnabled()) {
      PLLoggerCategory.DOCUMENT.debug("BaseLocalDocumentMetadataSource.retrieveDocument(" + uniqueId + ") id=" + rtn.getID() +
          " docUID=" + rtn.getDocUID() + " publicId=" + rtn.getPublicID());
    }
    return rtn;
  }


  public void removeDocument(Document document) {
    // Removal goes by public ID, so it relies on saveDocument having assigned one.
    removeDocument(document.getPublicID());
  }

}
