/*
 * Packs a directory tree into a ZIP archive and unpacks archives back onto disk. Both zipDirectory
 * variants set DEFLATED or STORED on the output, split the source path into a parent prefix and a
 * directory name, and hand off to a recursive addSubDirectory, so entry names start with the
 * directory's own name; one variant walks java.io.File, the other a cotta FileSystem. Each file
 * entry gets its size and CRC before its data is written. The unzip overloads wrap their input in
 * a ZipInputStream and feed one loop that writes each entry through writeFile.
 */
package com.elnovio.commons.util;

import gw.pl.util.Assert;
import gw.pl.util.ExceptionUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import net.sf.cotta.PathContent;
import net.sf.cotta.TIoException;
import net.sf.cotta.TPath;
import net.sf.cotta.system.FileSystem;

public class ZipUtil {

  /**
   * Create a ZIP file with the contents of a directory on the physical file system.
   *
   * @param sourceDirectory The directory to be zipped
   * @param outputFile Path to the output file
   */
  public static void zipDirectory(String sourceDirectory, String outputFile, boolean compressed) {
    try {
      BufferedOutputStream dest;
      FileOutputStream fos;
      ZipOutputStream out;

      // The extension is appended only when missing: "backup" becomes "backup.zip", while
      // "backup.zip" is used as is.
      String zipFile = outputFile.endsWith(".zip") ? outputFile : outputFile + ".zip";

      fos = new FileOutputStream(zipFile);
      dest = new BufferedOutputStream(fos);
      // Closing the ZipOutputStream also closes the buffered and file streams beneath it, and any
      // failure, including one on close, is rethrown as a RuntimeException.
      try (ZipOutputStream zos = new ZipOutputStream(dest)) {
        if (compressed) {
          out = zos;
          // STORED entries need size and CRC set before putNextEntry; addSubDirectory sets them for
          // each file, so either method can be used.
          out.setMethod(ZipOutputStream.DEFLATED);
        } else {
          out = zos;
          out.setMethod(ZipOutputStream.STORED);
        }
        // The parent becomes the prefix left out of entry names: for "/data/reports" the prefix is
        // "/data/" and entries are named "reports/...". A bare "reports" has no parent, so null is
        // passed and treated as an empty prefix.
        File f = new File(sourceDirectory);
        String parent = f.getParent();
        String dirName = f.getName();
        addSubDirectory(parent == null ? null : parent + File.separator, dirName, out);
      }
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Create a ZIP file with the contents of a directory on the virtual file system.
   *
   * @param sourceDirectory The directory to be zipped
   * @param zipOutputStream The stream the ZIP data is written to; it is closed afterwards
   */
  public static void zipDirectory(String sourceDirectory, boolean compressed, FileSystem fileSystem, ZipOutputStream zipOutputStream) {
    ZipOutputStream out;

    try {
      // The compression method is set on the caller's stream, and that stream is closed in the
      // finally block whether zipping succeeds or fails.
      if (compressed) {
        out = zipOutputStream;
        out.setMethod(ZipOutputStream.DEFLATED);
      } else {
        out = zipOutputStream;
        out.setMethod(ZipOutputStream.STORED);
      }
      TPath f = TPath.parse(sourceDirectory);
      String parent = f.parent().toPathString();
      String dirName = f.lastElementName();
      addSubDirectory(parent + File.separator, dirName, out, fileSystem);
    } catch (Exception e) {
      throw new RuntimeException(e);
    } finally {
      try {
        zipOutputStream.close();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
  }

  /**
   * Recursively adds each file under dir2zip + dirPath as an entry named dirPath plus the file
   * name, so names are relative to dir2zip. Directories get no entry of their own, so an empty
   * directory leaves nothing in the archive.
   */
  private static void addSubDirectory(String dir2zip, String dirPath, ZipOutputStream out) {
    int buffer = 2048;

    // A null prefix becomes empty and, unlike a non-empty one, gets no separator appended, so
    // paths resolve relative to the working directory.
    if (dir2zip == null) {
      dir2zip = "";
    }
    if (!dir2zip.isEmpty() && !dir2zip.endsWith(File.separator)) {
      dir2zip += File.separator;
    }

    // dirPath is also the entry-name prefix, so its trailing separator puts children under it:
    // "reports" and "a.txt" give "reports/a.txt" where the separator is "/".
    if (!dirPath.endsWith(File.separator)) {
      dirPath += File.separator;
    }

    File f = new File(dir2zip + dirPath);
    String[] files = f.list();
    byte data[] = new byte[buffer];
    for (String file : files) {
      File test = new File(dir2zip + dirPath + file);
      if (test.isDirectory()) {
        addSubDirectory(dir2zip, dirPath + file, out);
      } else {
        try {
          FileInputStream fi = new FileInputStream(dir2zip + dirPath + file);
          BufferedInputStream origin = new BufferedInputStream(fi, buffer);
          ZipEntry entry = new ZipEntry(dirPath + file);
          // Each file is read twice, once by crcOf and once for the copy, because size and CRC
          // must be set before putNextEntry for STORED output.
          entry.setSize(test.length());
          entry.setCrc(crcOf(new FileInputStream(test), data));
          out.putNextEntry(entry);
          int count;
          while ((count = origin.read(data, 0, buffer)) != -1) {
            out.write(data, 0, count);
          }
          origin.close();
        } catch (Exception e) {
          ExceptionUtil.throwUnchecked(e);
        }
      }
    }
  }

  /**
   * Reads the stream to its end through the caller's buffer, updating a CRC-32 per chunk, and
   * closes the stream before returning the checksum.
   */
  private static long crcOf(InputStream ins, byte[] data) throws IOException {
    CRC32 crc = new CRC32();
    try (InputStream in = ins) {
      int count;
      while ((count = in.read(data)) != -1) {
        crc.update(data, 0, count);
      }
    }
    return crc.getValue();
  }

  /**
   * Same walk over a cotta FileSystem, but subdirectories are recursed first and this directory's
   * files are added afterwards; a separator is appended to dir2zip even when it is empty.
   */
  private static void addSubDirectory(String dir2zip, String dirPath, ZipOutputStream out, FileSystem fileSystem) {
    int buffer = 2048;

    if (dir2zip == null) {
      dir2zip = "";
    }
    if (!dir2zip.endsWith(File.separator)) {
      dir2zip += File.separator;
    }

    if (!dirPath.endsWith(File.separator)) {
      dirPath += File.separator;
    }

    TPath f = TPath.parse(dir2zip + dirPath);
    try {
      PathContent pathContent = fileSystem.list(f);
      List<TPath> subDirs = pathContent.dirs();
      for (TPath tPath : subDirs) {
        addSubDirectory(dir2zip, dirPath + tPath.lastElementName(), out, fileSystem);
      }
      byte data[] = new byte[buffer];
      // Size comes from fileLength and the CRC from a second stream on the same path, both set
      // before putNextEntry.
      for (TPath tf : pathContent.files()) {
        InputStream ins = fileSystem.createInputStream(tf);
        BufferedInputStream origin = new BufferedInputStream(ins, buffer);
        ZipEntry entry = new ZipEntry(dirPath + tf.lastElementName());
        try {
          entry.setSize(fileSystem.fileLength(tf));
          entry.setCrc(crcOf(fileSystem.createInputStream(tf), data));
          out.putNextEntry(entry);
          int count;
          while ((count = origin.read(data, 0, buffer)) != -1) {
            out.write(data, 0, count);
          }
          origin.close();
        } catch (IOException e) {
          ExceptionUtil.throwUnchecked(e);
        }
      }
    } catch (TIoException e) {
      ExceptionUtil.throwUnchecked(e);
    }
  }

  /**
   * Extracts every entry under toDir, reading the stream to its end without closing it; closing is
   * left to the caller or the overloads below.
   */
  public static void unzip(ZipInputStream zis, File toDir) {
    try {
      ZipEntry entry;
      while ((entry = zis.getNextEntry()) != null) {
        File targetFile = new File(toDir, entry.getName());
        if (toDir != null) {
          // Reject entries whose names would place them outside the target directory
          String destPath = toDir.getCanonicalPath();
          String targetPath = targetFile.getCanonicalPath();
          // Appending the separator keeps a sibling such as "/out-old/x" from passing as inside
          // "/out".
          if (!targetPath.equals(destPath) && !targetPath.startsWith(destPath + File.separator)) {
            throw new IOException("Zip entry is outside of the target directory: " + entry.getName());
          }
        }
        // Parent directories are created first because a file entry may come before, or without,
        // an entry for its directory.
        targetFile.getParentFile().mkdirs();
        if (entry.isDirectory()) {
          targetFile.mkdir();
          continue;
        }

        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(targetFile));
        try {
          // getSize is -1 when the archive did not record the size before the data; writeFile then
          // reads to the end of the entry.
          long expectedLength = entry.getSize();
          writeFile(zis, bos, expectedLength);
        } finally {
          // A flush error is ignored so that close still runs.
          try {
            bos.flush();
          } catch (IOException e) {
            // ignore
          }
          bos.close();
        }
      }
    } catch(IOException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * With a known length, each read asks for at most the bytes still owed: for 5000 bytes the
   * requests are 2048, 2048, then 904. The total read is then compared with the expected length.
   */
  public static void writeFile(ZipInputStream zis, BufferedOutputStream bos, long expectedLength)
      throws IOException
  {
    long totalBytesRead = 0;
    byte[] fileBytes = new byte[2048];
    int bytesThisTime;
    //this encompasses the case where the entry was constructed over a stream
    if (-1 == expectedLength) {
      // Stops once read reports no more data, which ZipInputStream does at the end of the current
      // entry.
      while ((bytesThisTime = zis.read(fileBytes)) > 0) {
        bos.write(fileBytes, 0, bytesThisTime);
      }
    } else {
      while (totalBytesRead < expectedLength) {
        long toReadNow = expectedLength - totalBytesRead;
        bytesThisTime = zis.read(fileBytes,
                                 0,
                                 (int) Math.min(fileBytes.length, toReadNow));
        totalBytesRead += bytesThisTime;
        bos.write(fileBytes, 0, bytesThisTime);
      }
      // Assert.check receives null when the counts match and a message describing the mismatch
      // otherwise.
      Assert.check(totalBytesRead == expectedLength ?
                       null :
                       "Expected to read " + expectedLength + " bytes, read " + totalBytesRead + " instead.");
    }
  }

  /**
   * Only the file stream is closed here, by try-with-resources, once extraction ends or fails.
   */
  public static void unzip(File zipFile, File outputDir) throws IOException {
    try (FileInputStream in = new FileInputStream(zipFile)) {
      ZipInputStream zin = new ZipInputStream(in);
      unzip(zin, outputDir);
    }
  }

  /**
   * Closing the ZipInputStream in the finally block also closes the caller's stream beneath it.
   */
  public static void unzip(InputStream zipInputStream, File outputDir) throws IOException {
    ZipInputStream zin = null;
    try {
      zin = new ZipInputStream(zipInputStream);
      unzip(zin, outputDir);
    }
    finally {
      if (zin != null) {
        zin.close();
      }
    }
  }

}
