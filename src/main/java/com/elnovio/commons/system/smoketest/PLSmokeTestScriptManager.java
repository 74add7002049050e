package com.elnovio.commons.system.smoketest;

import gw.pl.util.FileUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Smoke test utilities.
 */
public class PLSmokeTestScriptManager {

  public static final String SMOKE_TEST_FILE_EXTENSION = ".txt";
  public static final String LIBRARY_DIR = "lib";
  public static final String CONFIGURATION_DIR = "configuration";

  /**
   * Stays null until init runs, so get() returns null before then.
   */
  private static PLSmokeTestScriptManager _instance = null;

  /**
   * Smoke test scripts are looked for starting in this directory list.
   */
  private final String[] _scriptDirs;
  /**
   * Queue of smoke test paths waiting to be run.
   */
  private LinkedList _smokeTestsQueue;

  /**
   * Initialize the static smoke test manager. The manager instance is not
   * accessible until this method has been invoked.
   */
  public static void init(String[] scriptDirs) {
    // Each init call replaces the shared instance; createInstance builds one without touching it.
    _instance = createInstance(scriptDirs);
  }

  public static PLSmokeTestScriptManager createInstance(String[] scriptDirs) {
    return new PLSmokeTestScriptManager(scriptDirs);
  }

  /**
   * Private initializer.
   */
  private PLSmokeTestScriptManager(String[] scriptDirs) {
    // clean up the path as necessary
    List validDirs = setDirs(scriptDirs);
    // Only directories that exist are kept, each ending with a separator, so findFile can append a
    // relative path directly.
    _scriptDirs = (String[]) validDirs.toArray(new String[validDirs.size()]);
  }

  private List setDirs(String[] dirs) {
    List validDir = new ArrayList();

    if (dirs != null) {
      for (int i = 0; i < dirs.length; i++) {
        String dir = dirs[i];
        setDir(validDir, dir);
      }
    }
    return validDir;
  }

  /**
   * A missing directory under "c:/dev" is retried once with that prefix replaced by
   * "c:/test-matrix/perforce/dev"; other missing paths are dropped.
   */
  private void setDir(List validDir, String dir) {
    File dirFile = new File(dir);
    if (dirFile.exists() && dirFile.isDirectory()) {
      // A trailing slash or backslash is kept as given; otherwise "/" is added, e.g. "scripts"
      // becomes "scripts/".
      if (!(dir.endsWith("/") || dir.endsWith("\\"))) {
        dir += "/";
      }
      validDir.add(dir);
    } else if (!dirFile.exists() && dir.startsWith("c:/dev")) {
      setDir(validDir, "c:/test-matrix/perforce/dev" + dir.substring("c:/dev".length()));
    }
  }


  /**
   * Returns the singleton instance of the PLSmokeTestScriptManager.
   */
  public static PLSmokeTestScriptManager get() {
    return _instance;
  }

  /**
   * Return the directory paths where scripts will be searched for.
   */
  public String[] getScriptDirs() {
    return _scriptDirs;
  }

  /**
   * Returns the smoke test script at the specified path as a single string.
   * Returns null if not found.
   */
  public String getScriptSource(String scriptPathname) throws IOException {
    File file = getScriptFile(scriptPathname);
    return file != null && file.exists() ? FileUtil.getContent(file) : null;
  }

  /**
   * Returns a Writer to the Smoke test script at the specified path.
   * Returns null if not found.
   */
  public Writer getScriptWriter(String scriptPathname) throws IOException {
    File file = getScriptFile(scriptPathname);
    // Unlike getScriptSource this does not check existence again, but findFile only returns files
    // that exist.
    return file == null ? null : new BufferedWriter(FileUtil.getFileWriter(file));
  }

  /**
   * Returns the smoke test script file at the specified path.
   * Returns null if not found.
   */
  public File getScriptFile(String scriptPathname) throws IOException {
    File file = null;
    if (scriptPathname != null) {
      file = findFile(scriptPathname, _scriptDirs);
    }
    return file;
  }

  /**
   * For the specified arrays of dirs, find the file.
   */
  private File findFile(String scriptPathname, String[] dirs) {
    File file = null;
    // Directories are searched in order and the first match wins, so earlier directories shadow
    // later ones.
    for (int i = 0; i < dirs.length && file == null; i++) {
      String dir = dirs[i];
      file = new File(dir + scriptPathname);
      file = file.exists() ? file : null;
    }
    return file;
  }

  /***************************************************************************/
  // Utils
  /***************************************************************************/

  /**
   * Utility to create a smoke test script path's "pretty name" for logging.
   */
  public static String prettifyScriptName(String scriptName) {
    StringBuilder buffer = new StringBuilder();
    // strip the extension
    if (scriptName.indexOf('.') > -1) {
      scriptName = scriptName.substring(0, scriptName.lastIndexOf('.'));
    }
    for (int i = 0; i < scriptName.length(); i++) {
      char c = scriptName.charAt(i);
      // uppercase letters get a space separator unless it begins a directory name
      if (i > 0 && Character.isUpperCase(c) && (
      // prev was lowercase letter
              Character.isLowerCase(scriptName.charAt(i - 1)) ||
                      // next is lowercase (end of an uppercase run)
                      (i < scriptName.length() - 1 &&
                      // prev not a slash
                              scriptName.charAt(i - 1) != '/' && scriptName.charAt(i - 1) != '\\' &&
                              Character.isLowerCase(scriptName.charAt(i + 1))))) {
        buffer.append(' ');
      }
      // convert slashes to arrows
      if (c == '/' || c == '\\') {
        if (i > 0) {
          buffer.append("->");
        }
      } else {
        buffer.append(c);
      }
    }
    return buffer.toString();
  }

  /**
   * Returns the smoke test scripts in the script directories, including
   * subdirectories.
   */
  public String[] scanSmokeTestFiles() {
    // A LinkedHashSet keeps first-seen order and drops a path found in more than one directory.
    Set result = new LinkedHashSet();
    for (int i = 0; i < _scriptDirs.length; i++) {
      File scriptDir = new File(_scriptDirs[i]);
      scanForSmokeScripts(scriptDir, "/", result);
    }
    return (String[]) result.toArray(new String[result.size()]);
  }

  /**
   * Scan for all smoke tests at the specified base path and including the
   * specified sub-path. The tests paths are returned in the queue.
   */
  public void queueSmokeTestSet(String basePath, String subPath) {
    // Any queued tests are thrown away and replaced by this scan.
    _smokeTestsQueue = new LinkedList();
    Set tempSmokeTestSet = new LinkedHashSet();
    scanForSmokeScripts(new File(basePath), subPath, tempSmokeTestSet);
    _smokeTestsQueue.addAll(tempSmokeTestSet);
  }

  /**
   * Add a test set to the queue.
   */
  public void queueSmokeTest(String smokeTest) {
    if (_smokeTestsQueue == null) {
      _smokeTestsQueue = new LinkedList();
    }
    _smokeTestsQueue.add(smokeTest);
  }

  /**
   * Pop the top smoke test set from the queue. Returns null if no more items
   * are left.
   */
  public String getNextSmokeTestFromQueue() {
    try {
      // An empty queue, or one never created, makes this return null instead of throwing.
      return (String) _smokeTestsQueue.removeFirst();
    } catch (Exception e) {
      return null;
    }
  }

  // Scans for smoke test files (not recurse) in the directory. Recursively calls itself
  // for all subdirectories.
  private void scanForSmokeScripts(File scriptDir, String dirName, Set results) {
    // list() returns null for a path that is not a readable directory, which makes the sort throw.
    String[] contents = scriptDir.list();
    Arrays.sort(contents);  // force sorting alpha
    int i;
    // scan for scripts first
    for (i = 0; i < contents.length; i++) {
      File subFile = new File(scriptDir, contents[i]);
      if (FileUtil.isFile(subFile) && contents[i].endsWith(SMOKE_TEST_FILE_EXTENSION)) {
        String pathName = dirName + contents[i];
        results.add(pathName);
      }
    }
    // recurse into dirs
    for (i = 0; i < contents.length; i++) {
      File subFile = new File(scriptDir, contents[i]);
      // Directories starting with "_" and those named "configuration" or "lib" are skipped.
      if (subFile.isDirectory() && !contents[i].equals(".") && !contents[i].equals("..") &&
              !contents[i].startsWith("_") && !CONFIGURATION_DIR.equals(contents[i]) && !LIBRARY_DIR.equals(contents[i])) {
        scanForSmokeScripts(subFile, dirName + contents[i] + '/', results);
      }
    }
  }
}
