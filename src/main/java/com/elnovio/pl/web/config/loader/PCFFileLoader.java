/*
 * Contract for loading PCF files into a node map, reloading one file (a parse is forced when force
 * is true), listing all PCF files and dropping cached state.
 */
package com.elnovio.pl.web.config.loader;

import com.elnovio.pl.web.schema.current.PCFNode;

import java.io.File;
import java.util.List;

public interface PCFFileLoader {
  public PCFNodeMap loadNodes();

  public void clear();

  public PCFNode loadNode(File f, boolean force);

  /**
  * @return All PCF files.
  */
  public List<File> getAllPCFFiles();
}
