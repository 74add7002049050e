/*
 * Builds FP64 fingerprints of files, directory trees and streams. Directory walks seed a
 * fingerprint with a fixed string and recurse through subdirectories, extending it with each
 * accepted file's bytes plus a 0xFF delimiter; a single file gets an unseeded fingerprint of its
 * bytes alone. Every file's bytes pass through extendFingerprintFromInputStream, which can fold
 * CR, LF and CRLF line ends into one form so line-ending style does not change the result.
 */
package com.elnovio.commons.util;

import gw.pl.io.StreamBlock;
import gw.pl.util.FileUtil;
import gw.util.fingerprint.FP64;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import net.sf.cotta.TFile;
import net.sf.cotta.io.IoManager;
import net.sf.cotta.io.IoProcessor;

public class FingerPrintUtil {

  public static FP64 getFingerPrint(File fileOrDir) {
    return getFingerPrint(fileOrDir, null);
  }

  /**
   * Fingerprints several roots into one value; the roots themselves are not filtered, and at this
   * level only files, not subdirectories, get a delimiter.
   */
  public static FP64 getFingerPrint(List<File> rootDirs, final FileFilter filter) {
    final FP64 fp = new FP64("himom");
    for (File dir : rootDirs) {
      assert dir.isDirectory() : "supplied 'dir' argument is not a directory";
      // listFiles serves only as a visitor: each entry is processed inside accept, which returns
      // false so nothing is collected, and entries are handled in the order listFiles yields them.
      dir.listFiles(new FileFilter() {
        public boolean accept(File file) {
          if (filter == null || filter.accept(file)) {
            if (file.isDirectory()) {
              getDirFingerprint(fp, file, filter);
            } else if (FileUtil.isFile(file)) {
              extendFingerprintFromFile(fp, file, false);
              fp.extend((byte)'\377');  // process delimiter between files
            }
          }
          return false;
        }
      });
    }
    return fp;
  }

  public static FP64 getFingerPrint(File fileOrDir, FileFilter filter) {
    if (FileUtil.isFile(fileOrDir)) {
      return getFileFingerPrint(fileOrDir, filter);
    } else if (fileOrDir.isDirectory()) {
      return getDirFingerprint(fileOrDir, filter);
    }
    // Anything that is neither a file nor a directory is rejected.
    throw new IllegalArgumentException(fileOrDir.getName() + " is not an actual file or directory.");
  }

  private static FP64 getFileFingerPrint(File file, FileFilter filter) {
    // Returns null when the filter rejects the file, so callers of getFingerPrint must handle a
    // null result.
    if (filter != null && !filter.accept(file)) {
      return null;
    }
    FP64 res = new FP64();
    extendFingerprintFromFile(res, file, false);
    return res;
  }

  private static FP64 getDirFingerprint(File dir, FileFilter filter) {
    FP64 fp = new FP64("himom");
    getDirFingerprint(fp, dir, filter);
    return fp;
  }

  private static void getDirFingerprint(final FP64 fp, File dir, final FileFilter filter) {
    assert dir.isDirectory() : "supplied 'dir' argument is not a directory";
    dir.listFiles(new FileFilter() {
      public boolean accept(File file) {
        if (filter == null || filter.accept(file)) {
          if (file.isDirectory()) {
            getDirFingerprint(fp, file, filter);
          } else if (FileUtil.isFile(file)) {
            extendFingerprintFromFile(fp, file, false);
          }
          // Here the delimiter follows subdirectories too, marking where each nested walk ends.
          fp.extend((byte)'\377');  // process delimiter between files
        }
        return false;
      }
    });
  }

  public static void extendFingerprintFromFile(final FP64 fp, File file, final boolean normalizeEOL) {
    assert FileUtil.isFile(file) : "supplied 'file' argument is not a file";
    try {
      FileUtil.readBytes(file, new StreamBlock<BufferedInputStream>() {
        @Override
        public void run(BufferedInputStream stream) throws IOException {
          extendFingerprintFromInputStream(fp, stream, normalizeEOL);
        }
      });
    }
    catch (IOException ex) {
      // Read failures surface as unchecked exceptions naming the file's absolute path.
      throw new RuntimeException("IOException while trying to fingerprint : " + file.getAbsolutePath(), ex);
    }
  }

  /**
   * Will use the given TFile as a java.io.File if it is backed by the local filesystem,
   * or will stream its contents otherwise.
   */
  public static void extendFingerprintFromFile(final FP64 fp, TFile file, final boolean normalizeEOL) {
    try {
      extendFingerprintFromFile(fp, file.toJavaFile(), normalizeEOL);
    }
    catch (UnsupportedOperationException e) {
      try {
        file.open(new IoProcessor() {
          public void process(final IoManager io) throws IOException {
            extendFingerprintFromInputStream(fp, io.inputStream(), normalizeEOL);
          }
        });
      }
      catch (IOException ex) {
        throw new RuntimeException(ex);
      }
    }
  }


  /**
   * With normalizeEOL, CR becomes LF, an LF right after CR is dropped, and a trailing LF is added
   * unless the last byte already ends a line. Example: bytes a, CR, LF, b extend the fingerprint
   * with a, LF, b, LF; an empty stream yields a single LF because prev stays -1.
   */
  public static void extendFingerprintFromInputStream(final FP64 fp, InputStream in, final boolean normalizeEOL) throws IOException {
    int cur;
    int prev = -1;
    while ((cur = in.read()) != -1) {
      byte b = (byte) cur;
      boolean skip = false;
      if (normalizeEOL) {
        if (cur == '\r') {
          // cr
          b = (byte) '\n';
        } else if (cur == '\n' && prev == '\r') {
          // skip this char but record it because
          // we've converted the prev char to a \n
          skip = true;
        }
      }
      if (!skip) {
        fp.extend(b);
      }
      prev = cur;
    }

    // treat the last byte in the file as a line delimiter
    // if necessary
    if (normalizeEOL && prev != '\r' && prev != '\n') {
      fp.extend('\n');
    }
  }
}
