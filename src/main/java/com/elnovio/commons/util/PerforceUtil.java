/*
 * Drives the p4 command-line client as external processes and mirrors one file tree onto another
 * under its control. Every public operation goes through runP4Command, which puts the configured
 * executable in front and turns a nonzero exit into an IllegalArgumentException. The recursive
 * sync walks destination and source together: it reads each source file into a FileBuffer for
 * p4OpenForEditIfChanged, which opens and copies only on a content difference, and it removes
 * destination files with no source file through p4 delete.
 */
package com.elnovio.commons.util;

import gw.pl.io.StreamBlock;
import gw.pl.util.FileUtil;
import gw.util.StreamUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class PerforceUtil {

  private static final String DEFAULT_P4_COMMAND = "p4";

  /**
   * Executable placed before every subcommand; the no-argument constructor uses "p4".
   */
  private String _p4Command;

  public PerforceUtil(String p4Command) {
    _p4Command = p4Command;
  }

  public PerforceUtil() {
    this(DEFAULT_P4_COMMAND);
  }

  /**
   * Adds/Edits file
   */
  public void addOrEdit(File srcFile) throws IOException {
    if (!srcFile.exists()) {
      srcFile.createNewFile();
    }
    // Edit runs before add, each through runP4Command, so a nonzero exit from edit throws and add
    // is never attempted.
    runP4Command("edit " + srcFile.getCanonicalPath());
    runP4Command("add " + srcFile.getCanonicalPath());
  }

  /**
   * Edits file
   */
  public void edit(File srcFile) throws IOException {
    runP4Command("edit " + srcFile.getCanonicalPath());
  }

  /**
   * Removes file
   */
  public void delete(File srcFile) throws IOException {
    runP4Command("delete " + srcFile.getCanonicalPath());
  }

  /**
   * List opened files
   *
   * @return list of files
   */
  public String opened() throws IOException {
    return runP4Command("opened");
  }

  /**
   * Reverts the unchanged file
   */
  public void revertUnchanged(File srcFile) throws IOException {
    runP4Command("revert -a " + srcFile.getCanonicalPath());
  }

  /**
   * Lists opened files with the depot root replaced by the local root
   *
   * @return list of files
   */
  public String openedFiles(String _rootDepotDir, String _rootDevDir) throws IOException {
    // Plain text replacement over the whole output, e.g. roots "//r/app" and "/w/app" turn
    // "//r/app/a.txt#2 - edit" into "/w/app/a.txt#2 - edit".
    return opened().replace(_rootDepotDir, _rootDevDir);
  }

  private String runP4Command(String command) throws IOException {
    command = _p4Command + " " + command;
    StringBuffer out = new StringBuffer();
    // Output gathered in out is returned on success and put into the exception message on failure.
    if (CmdLineUtil.execCmdLine(command, null, out) != 0) {
      throw new IllegalArgumentException("could not execute command " + command + " reason = " + out);
    }
    return out.toString();
  }

  /**
   * Opens the target file for edit if changed from temp
   * @param tempFile the temp file to copy over target
   * @param targetFile the target file perforce managed file in repository
   * @throws IOException on FS error
   */
  public void p4OpenForEditIfChanged(FileBuffer tempFile, File targetFile) throws IOException {
    if (targetFile.exists()) {
      if (tempFile.differsFrom(targetFile)) {
        // Opening comes before copyTo, so the file is opened when its content is replaced; an
        // unchanged existing target is neither opened nor rewritten.
        addOrEdit(targetFile);
        tempFile.copyTo(targetFile);
        //noinspection UseOfSystemOutOrSystemErr
        System.out.println(" - modified " + targetFile);
      }
    } else {
      // addOrEdit creates the missing file empty before the copy fills it.
      addOrEdit( targetFile );
      tempFile.copyTo(targetFile);
      //noinspection UseOfSystemOutOrSystemErr
      System.out.println(" - added " + targetFile);
    }
  }

  private static final FileFilter ALL_FILES = new FileFilter() {
    public boolean accept(File pathname) {
      return true;
    }
  };

  public void sync(File dst, File src) throws IOException {
    sync(dst, src, ALL_FILES);
  }

  public void sync(File dst, File src, FileFilter filter) throws IOException {
    Set<String> dstFileNames;

    // A null listing, when dst is missing or not a directory, leaves an empty set, and remove on
    // it below simply finds nothing.
    File[] dstFiles = dst.listFiles(filter);
    if (dstFiles != null) {
      dstFileNames = new HashSet<String>();
      for (File dstFile : dstFiles) {
        dstFileNames.add(dstFile.getName());
      }
    } else {
      dstFileNames = Collections.emptySet();
    }

    File[] srcFiles = src.listFiles(filter);
    if (srcFiles != null) {
      for (File srcFile : srcFiles) {
        dstFileNames.remove(srcFile.getName());
        sync(new File(dst, srcFile.getName()), srcFile, filter);
      }
    }

    for (String removedFileName : dstFileNames) {
      // The source here does not exist, so file entries end in syncFiles deleting them, while
      // directories are emptied of files but kept.
      sync(new File(dst, removedFileName), new File(src, removedFileName), filter);
    }

    // Runs after the children, so the tree is handled bottom-up; dst.delete() clears a directory
    // or missing dst before a source file lands there.
    if (FileUtil.isFile(dst)) {
      syncFiles(dst, src);
    } else if(FileUtil.isFile(src)) {
      // copy the new src file over dst
      //noinspection ResultOfMethodCallIgnored
      dst.delete();
      syncFiles(dst, src);
    }
  }

  private void syncFiles(File dstFile, File srcFile) throws IOException {
    if (FileUtil.isFile(srcFile)) {
      @SuppressWarnings({"IOResourceOpenedButNotSafelyClosed"})
      final FileBuffer fileBuf = new FileBuffer();
      FileUtil.readBytes(srcFile, new StreamBlock<BufferedInputStream>() {
        public void run(BufferedInputStream stream) throws IOException {
          StreamUtil.copy(stream, fileBuf.getWriter());
        }
      });
      //noinspection ResultOfMethodCallIgnored
      dstFile.getParentFile().mkdirs();
      // Parent directories are made first so createNewFile in addOrEdit has somewhere to write.
      p4OpenForEditIfChanged(fileBuf, dstFile);
    } else {
      // Reached when dst is a file but src is not a file.
      delete(dstFile);
      //noinspection UseOfSystemOutOrSystemErr
      System.out.println(" - deleted " + dstFile);
    }
  }
}
