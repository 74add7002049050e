/*
 * Fingerprints the files under chosen directories of an application root with MD5, either as one
 * combined hex digest or as a map from relative file name to that file's own digest.
 * computeFileHashes walks each directory, pruning excluded subtrees, then drops excluded files by
 * relative path. It feeds each remaining file into a running digest shared by all files, or into a
 * digest that is reset for each file. The combined digest is tied to a numbered config version in
 * config/config-versions.txt. main records a version for the current digest, while
 * getCurrentConfigVersion only reads the file and compares.
 */
package com.elnovio.pl.system.server.config.manager;

import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.pl.logging.LoggerFactory;
import gw.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import org.slf4j.Logger;

/**
 * Util to compute hashes for files in the App Root
 */
public class ConfigurationHashUtil {
  /**
   * A util method to be run from command line
   */
  public static void main(String[] args) {
    // arg[0] - application root; e.g "c:\ab" or "./p9"
    String appRoot = args[0];
    LoggerFactory.configureDefault();
    Logger logger = PLLoggerCategory.CONFIGURATION_HASH_UTIL;
    String hash = computeFileHashesAsString(logger, appRoot);
    // The returned version is discarded; the lasting effect is the rewritten versions file.
    calculateConfigVersion(appRoot, hash);
  }

  private static final int BUFFER_SIZE = 8192; // 8kB;

  static final String[] STANDARD_DIRS =  new String[] {"config", "pages"};

  /**
   * Entries are matched against getRelativeName output, so they must use the platform separator
   * and have no leading separator; a match prunes the whole subtree.
   */
  static final String[] STANDARD_EXCLUDED_DIRS =  new String[] {
          "config" + File.separator + "work",
          "config" + File.separator + "logging", "config" + File.separator + "import",
          "config" + File.separator + "profiler", "config" + File.separator + "plugins"};

  private static final String FILE_CONFIG_VERSIONS_TXT = "config" + File.separator + "config-versions.txt";

  /**
   * Leaving out the versions file keeps the act of recording a version from changing the digest
   * that the version is keyed by.
   */
  static final String[] STANDARD_EXCLUDED_FILES =
    new String[] {"config" + File.separator + "local-config.xml",
      "config" + File.separator + "build-dir.txt", FILE_CONFIG_VERSIONS_TXT};

  /**
   * In the versions file, count holds the highest number assigned so far, current holds the last
   * recorded version, and every other key is a hex digest.
   */
  private static final String KEY_COUNT = "count";
  private static final String KEY_CURRENT = "current";

  /**
   * Computes file hashes for the specified directories. The standard files to exclude are used.
   * @param logger the logger; can be used to provide debugging info.
   * @param appRoot application/web-app root
   * @return the hex textual representation of views of a byte array containing the digest
   */
  static String computeFileHashesAsString(Logger logger, String appRoot) {
    // The cast holds because computeFileHashes returns the hex String when returnMap is false.
    return (String) computeFileHashes(logger, appRoot, STANDARD_DIRS, STANDARD_EXCLUDED_DIRS, STANDARD_EXCLUDED_FILES,
      false);
  }

  @SuppressWarnings("unchecked")
  static HashMap computeFileHashesAsMap(Logger logger, String appRoot, String dirs[], String excludedDirs[],
                                        String[] excludedFiles) {
    // Map values are raw 16-byte digest arrays, not hex strings.
    return (HashMap) computeFileHashes(logger, appRoot, dirs, excludedDirs, excludedFiles, true);
  }

  private static Object computeFileHashes(Logger logger, String appRoot, String dirs[], String excludedDirs[],
                                          String[] excludedFiles, boolean returnMap) {
    Set excludedDirSet = new HashSet();
    for (int i = 0; i < excludedDirs.length; ++i) {
      excludedDirSet.add(excludedDirs[i]);
    }
    Set excludedFileSet = new HashSet();
    for (int i = 0; i < excludedFiles.length; ++i) {
      excludedFileSet.add(excludedFiles[i]);
    }

    // Append dirs based on given appRoot
    ArrayList fileList = new ArrayList();
    // A directory that does not exist contributes nothing, because recursivelyListFiles returns an
    // empty list for a non-directory.
    for (int i = 0; i < dirs.length; ++i) {
      File dir = new File(appRoot + File.separator + dirs[i]);
      fileList.addAll(recursivelyListFiles(logger, dir, appRoot, excludedDirSet));
    }

    HashMap map = new HashMap();
    MessageDigest messageDigest = createMessageDigest();

    for (int i = 0; i < fileList.size(); ++i) {
      File file = (File) fileList.get(i);
      String name = getRelativeName(file, appRoot);
      if (!excludedFileSet.contains(name)) {
        if(logger.isDebugEnabled()) {
          logger.debug("Adding the hash for the file " + name + " to the list of files to verify");
        }

        try {
          // In map mode calculateChecksum resets the shared digest for each file. In string mode
          // it is never reset, so the bytes of all files pile up into one digest and file names
          // never enter it.
          if (returnMap) {
            map.put(name, calculateChecksum(file, messageDigest));
          }
          else {
            addChecksum(file, messageDigest);
          }
        }
        catch (IOException ioe) {
          // A file that fails to read is reported with a stack trace and the loop goes on; the
          // combined digest holds only what was read before the failure.
          ioe.printStackTrace();
        }
      }
      else {
        if(logger.isDebugEnabled()) {
          logger.debug("Not computing the hash for the file " + name + " as it's marked as excluded");
        }
      }
    }

    if (returnMap) {
      return map;
    }

    // digest() finishes the running hash over every added file.
    return checkSumToString(messageDigest.digest());
  }

  /**
   * Assumes the absolute path starts with the absolute appRoot plus one separator. A relative appRoot
   * such as "./p9" is made absolute the same way as the file path.
   */
  private static String getRelativeName(File file, String appRoot) {
    // Example: with working directory /srv and appRoot "./p9", the root becomes "/srv/./p9" (9
    // characters), so "/srv/./p9/config/a.xml" yields substring(10), which is "config/a.xml".
    return file.getAbsolutePath().substring(new File(appRoot).getAbsolutePath().length() + 1);
  }

  private static ArrayList recursivelyListFiles(Logger logger, File directory, String appRoot, Set excludedDirSet) {

    ArrayList fileList = new ArrayList();

    if (!directory.isDirectory()) {
      return fileList;
    }

    String relativeName = getRelativeName(directory, appRoot);
    // The starting directory is checked too, so an entry such as "config" would skip that whole
    // tree.
    if (excludedDirSet.contains(relativeName)) {
      if(logger.isDebugEnabled()) {
        logger.debug("Hash computation is skipping directory " + relativeName);
      }
      return fileList;
    }

    File[] files = directory.listFiles();
    for (int i = 0; i < files.length; i++) {
      if (files[i].isDirectory()) {
        fileList.addAll(recursivelyListFiles(logger, files[i], appRoot, excludedDirSet));
      }
      else {
        fileList.add(files[i]);
      }
    }

    return fileList;
  }


  private static MessageDigest createMessageDigest() {
    try {
      return MessageDigest.getInstance("MD5");
    }
    catch (NoSuchAlgorithmException nsae) {
      // should never happen; MD5 is built-in and always exists
      throw new RuntimeException("Cannot create MD5 instance to compute file hashes", nsae);
    }
  }

  /**
   * Resets first so bytes from earlier files are dropped; digest() then returns this file's hash
   * and resets again.
   */
  private static byte[] calculateChecksum(File file, MessageDigest messageDigest) throws IOException {

    byte[] buf = new byte[BUFFER_SIZE];

    messageDigest.reset();
    FileInputStream fis = new FileInputStream(file);
    DigestInputStream dis = new DigestInputStream(fis, messageDigest);

    // Just read for the digest to be calculated
    while (dis.read(buf, 0, BUFFER_SIZE) != -1) {
      // Nothing
    }

    dis.close();
    fis.close();
    fis = null;

    return messageDigest.digest();
  }

  /**
   * Does not reset, so this file's bytes add on to whatever the digest already holds.
   */
  private static void addChecksum(File file, MessageDigest messageDigest) throws IOException {
    byte[] buf = new byte[BUFFER_SIZE];
    FileInputStream fis = new FileInputStream(file);
    DigestInputStream dis = new DigestInputStream(fis, messageDigest);
    // Just read for the digest to be calculated
    while (dis.read(buf, 0, BUFFER_SIZE) != -1) {
      // Nothing
    }

    dis.close();
    fis.close();
  }

  private static String checkSumToString(byte checksum[]) {
    StringBuilder checksumSb = new StringBuilder();
    for (int i = 0; i < checksum.length; i++) {
      // Masking with 0xFF turns a signed byte such as -1 into 255, giving "ff" instead of
      // "ffffffff"; a byte of 10 gives "a", which is padded to "0a".
      String hexStr = Integer.toHexString(0x00FF & checksum[i]);
      if (hexStr.length() < 2) {
        // Add 0 in front
        checksumSb.append("0");
      }
      checksumSb.append(hexStr);
    }

    return checksumSb.toString();
  }

  /**
   * Returns a Pair with the _first_ string as the config version hash, and the _second_ string as the
   * _current_ config version
   */
  public static Pair<String, String> getCurrentConfigVersion(Logger logger, String appRoot) {
    Properties props = new Properties();
    File file = new File(appRoot + File.separator + FILE_CONFIG_VERSIONS_TXT);

    String configVersion = null;
    String configVersionModified = null;

    // Without the versions file, both parts of the result stay null.
    if (file.exists()) {
      try {
        props.load(new FileInputStream(file));

        // The digest is recomputed from the files on disk on every call.
        String hash = computeFileHashesAsString(logger, appRoot);

        String version = props.getProperty(hash);

        // A known digest fills only the first part. An unknown digest fills only the second, with
        // the recorded current value, which may itself be null.
        if (version != null) {
          configVersion = version;
        }
        else {
          // Unknown hash: report the last recorded version as modified
          String current = props.getProperty(KEY_CURRENT);

          configVersionModified = current;
        }
      } catch (FileNotFoundException fnfe) {
        fnfe.printStackTrace();
      } catch (IOException ioe) {
        ioe.printStackTrace();
      }
    }

    return new Pair<String, String>(configVersion, configVersionModified);
  }

  private static String calculateConfigVersion(String appRoot, String configChecksum) {
    Properties props = new Properties();
    File file = new File(appRoot + File.separator + FILE_CONFIG_VERSIONS_TXT);

    // A missing or unreadable file leaves props empty, so numbering starts at 1 and the file is
    // written fresh below.
    if (file.exists()) {
      try {
        props.load(new FileInputStream(file));

      } catch (FileNotFoundException fnfe) {
        fnfe.printStackTrace();
      } catch (IOException ioe) {
        ioe.printStackTrace();
      }
    }

    String version = props.getProperty(configChecksum);

    if (version == null) {
      // New config!
      int count = 0;

      try {
        // A missing count key makes parseInt receive null, which throws NumberFormatException, so
        // that case also falls back to 0. Example: count=3 gives a new digest the version "4" and
        // sets count to "4".
        count = Integer.parseInt(props.getProperty(KEY_COUNT));
      }
      catch (NumberFormatException nfe) {
        count = 0;
      }

      count++;

      String strCount = "" + count;

      props.put(KEY_COUNT, strCount);
      props.put(configChecksum, strCount);

      version = strCount;
    }

    // current is updated even for a known digest: returning to files whose digest maps to 2 sets
    // current=2, while count stays at its highest value.
    props.put(KEY_CURRENT, version);

    try {
      // store rewrites the whole file, with a header comment naming the current version.
      props.store(new FileOutputStream(file), "Config versions. Current version: " + version);
    } catch (FileNotFoundException fnfe) {
      fnfe.printStackTrace();
    } catch (IOException ioe) {
      ioe.printStackTrace();
    }

    return version;
  }
}
