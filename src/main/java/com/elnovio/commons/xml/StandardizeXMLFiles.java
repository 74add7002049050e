/*
 * Command-line tool that walks each argument path, recursing into directories. It parses every
 * file it finds as XML, writes it back out in the given format, and rewrites the file only when
 * the bytes differ. A read-only file that needs a change is first opened for edit or add through
 * P4Util. A failure on one file is logged and the walk goes on.
 */
package com.elnovio.commons.xml;

import com.elnovio.commons.scm.P4Util;

import gw.api.scm.ScmAdapterException;
import gw.pl.util.FileUtil;
import gw.xml.IXMLNodeFormat;
import gw.xml.XMLNode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * Re-formats XML files to make them more consistent, checking files
 * out of Perforce when they are read-only and need changes.
 */
public class StandardizeXMLFiles
{
  public static void main(String args[])
  {
    log("Standardizing files");
    for (String arg : args) {
      // Each argument gets its own P4Util and uses the default node format.
      fixXMLFiles(arg, IXMLNodeFormat.DEFAULT, new P4Util());
    }
  }
  
  public static void fixXMLFiles(String arg, IXMLNodeFormat format, P4Util p4Util) {
    File file = new File(arg);
    fixFileOrDir(file, format, p4Util);    
  }

  private static void fixFileOrDir(File file, IXMLNodeFormat format, P4Util p4Util)
  {
    if (file.isDirectory()) {
      File[] files = file.listFiles();
      // Directory entries are not filtered by name or extension.
      for (File file1 : files) {
        fixFileOrDir(file1, format, p4Util);
      }
    }
    else {
      fixFile(file, format, p4Util);
    }
  }

  private static void fixFile(File file, IXMLNodeFormat format, P4Util p4Util)
  {
    log("Standardizing file " + file.getAbsolutePath());
    try {
      reformatFileAndCheckOutIfDifferent(file, format, p4Util);
    } catch (Exception e) {
      log("Unable to standardize file " + file.getAbsolutePath()+" : "+e.getMessage());
    }
  }

  private static void log(String msg)
  {
    System.out.println(msg);
  }

  private static void reformatFileAndCheckOutIfDifferent(File file, IXMLNodeFormat format, P4Util p4Util)
      throws IOException, ScmAdapterException
  {
    XMLNode fileNode = XMLNode.parse(file);
  
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    fileNode.writeTo(baos, format);
    byte[] newXML = baos.toByteArray();
  
    byte[] currentXML = FileUtil.readBytes(file);
    // Compares raw bytes, so files that already match the formatted output are neither checked out
    // nor rewritten.
    if (!Arrays.equals(currentXML, newXML)) {
      // Only read-only files trigger a checkout before the write.
      if (!file.canWrite()) {
        p4Util.p4EditOrAdd(file);
      }
      FileUtil.write(file, newXML);
    }
  }
}
