/*
 * Loads PCF files into a PCFNodeMap, parsing every file on the first call and, on later calls,
 * reparsing only files the timestamps mark as new or updated. Files gone from disk are dropped
 * from both the timestamps and the map. Malformed XML is logged and that file is skipped. Calling
 * clear makes the next loadNodes do a full load again.
 */
package com.elnovio.pl.web.config.loader;

import com.elnovio.commons.util.FileTimestamps;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.schema.current.PCFNode;

import gw.xml.FileNameAndLineNumber;
import gw.xml.XMLNodeFactory;
import gw.xml.XMLParseException;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.xml.sax.SAXParseException;

public class NewPCFFileLoader extends PebblesFileLoader implements PCFFileLoader {
  private PCFNodeMap _callback;
  private FileTimestamps _timestamps;

  public static NewPCFFileLoader create() {
    NewPCFFileLoader loader = new NewPCFFileLoader();
    // The directory check runs at creation, before any load.
    loader.verifyDirsExist();
    return loader;
  }

  protected NewPCFFileLoader() {
  }

  public PCFNodeMap loadNodes() {
    // A null map means nothing has been loaded yet or clear was called, so a full load is needed.
    if (_callback == null) {
      initialLoadFiles();
    } else {
      reloadFiles();
    }
    return _callback;
  }

  private void initialLoadFiles() {
    _callback = new PCFNodeMap();
    _timestamps = new FileTimestamps();
    XMLNodeFactory nodeFactory = PCFFileParser.getXmlNodeFactory();
    List<File> allFiles = getAllPCFFiles();
    Set<File> oldFiles = new HashSet<File>(_timestamps.getAllFiles());
    for (File f : allFiles) {
      oldFiles.remove(f);
      _timestamps.addFile(f);
      try {
        // The map is passed as the creation callback, so parsed nodes are registered into it as
        // they are built.
        PCFFileParser.parseFile(f, nodeFactory, _callback, false);
      } catch (SAXParseException e) {
        PLLoggerCategory.SERVER.error(new FileNameAndLineNumber(f, e.getLineNumber()) + ": malformed XML: " +
          e.getMessage(), e);
      } catch (XMLParseException e) {
        // No line number is available for this kind of error
        PLLoggerCategory.SERVER.error(new FileNameAndLineNumber(f, 0) + ": malformed XML: " + e.getMessage(), e);
      }
    }
    // Any files still left in the list have been deleted.  Prune them from the timestamps:
    for (File oldFile : oldFiles) {
      _timestamps.removeFile(oldFile);
    }
  }

  public List<File> getAllPCFFiles() {
    return loadFiles("pcf", "pcf");
  }

  private void reloadFiles() {
    List<File> allFiles = getAllPCFFiles();
    // This starts with every file known from the last load; any file left after the loop no longer
    // exists on disk.
    Set<File> removedFiles = new HashSet<File>(_timestamps.getAllFiles());
    for (File f : allFiles) {
      removedFiles.remove(f);
      // With force false, unchanged files reuse the node already in the map.
      loadNode(f, false);
    }
    for (File removedFile : removedFiles) {
      _timestamps.removeFile(removedFile);
      _callback.fileRemoved(removedFile);
    }
    // The indexes are rebuilt once, after all additions and removals.
    _callback.rebuildIndexes();
  }

  public void clear() {
    // Only the map is dropped; the timestamps are replaced when the next full load runs.
    _callback = null;
  }

  /**
   * Parses the file when forced or changed; otherwise it returns the node already mapped. On
   * malformed XML it returns null. The timestamp is recorded even after a failure, so a broken
   * file is not reparsed until it changes again. loadNodes must run first, because before that
   * both the timestamps and the map are null.
   */
  public PCFNode loadNode(File f, boolean force) {
    PCFNode pcfNode;
    if (force || _timestamps.isNewOrUpdated(f)) {
      try {
        XMLNodeFactory nodeFactory = PCFFileParser.getXmlNodeFactory();
        pcfNode = PCFFileParser.parseFile(f, nodeFactory, _callback, false);
      } catch (SAXParseException e) {
        PLLoggerCategory.SERVER.error(
            new FileNameAndLineNumber(f, e.getLineNumber()) + " - malformed XML: " + e.getMessage(), e);
        pcfNode = null;
      } catch (XMLParseException e) {
        // No line number is available for this kind of error
        PLLoggerCategory.SERVER.error(new FileNameAndLineNumber(f, 0) + ": malformed XML: " + e.getMessage(), e);
        pcfNode = null;
      }
    } else {
      pcfNode = _callback.getNodeForFile(f);
    }
    _timestamps.addFile(f);
    return pcfNode;
  }
}
