/*
 * Builds ZIP-backed file systems from a cotta TFile or a java.io.File, taking the archive's name
 * from the file. Each method opens an input stream, passes it with the name to the constructor,
 * and closes it in a finally block; a close failure is printed to standard error rather than
 * thrown.
 */
package com.elnovio.commons.util.cotta;

import gw.util.StreamUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import net.sf.cotta.TFile;

public class ZipFileSystemFactory {

  public static ExtractedZipFileSystem extractedZipFileSystem(TFile zipFile) throws IOException {
    InputStream in = null;
    try {
      in = zipFile.io().inputStream();
      // ExtractedZipFileSystem reads the whole archive in its constructor, so the stream can be
      // closed as soon as it returns; closing here also covers a failure before loading starts,
      // such as the temporary directory not being created.
      return new ExtractedZipFileSystem(in, zipFile.name());
    }
    finally {
      try {
        StreamUtil.close(in);
      } catch (IOException e) {
        System.err.println(e);
      }
    }
  }

  public static ExtractedZipFileSystem extractedZipFileSystem(File zipFile) throws IOException {
    InputStream in = null;
    try {
      in = new FileInputStream(zipFile);
      return new ExtractedZipFileSystem(in, zipFile.getName());
    }
    finally {
      try {
        StreamUtil.close(in);
      } catch (IOException e) {
        System.err.println(e);
      }
    }



  }

  public static ZipIndexFileSystem zipIndexFileSystem(TFile zipFile) throws IOException {
    InputStream in = null;
    try {
      in = zipFile.io().inputStream();
      return new ZipIndexFileSystem(in, zipFile.name());
    }
    finally {
      try {
        StreamUtil.close(in);
      } catch (IOException e) {
        System.err.println(e);
      }

    }
  }

  public static ZipIndexFileSystem zipIndexFileSystem(File zipFile) throws IOException {
    InputStream in = null;
    try {
      in = new FileInputStream(zipFile);
      return new ZipIndexFileSystem(in, zipFile.getName());
    }
    finally {
      try {
        StreamUtil.close(in);
      } catch (IOException e) {
        System.err.println(e);
      }
    }
  }



}
