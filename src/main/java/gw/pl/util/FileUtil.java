/*
 * Opens readers and writers, reads and writes whole files, walks and deletes directory trees,
 * builds file names and manages temporary files. Writers create missing parent directories before
 * opening, and text goes through UTF-8 both ways. Methods that open a stream themselves close it
 * in a finally block, including the callback forms, which hand the open stream to a block and
 * close it after the block returns or throws. Temp files from createDeletableTempFile are kept in
 * a shared set so clearLocalCleanupTimer can delete them before exit.
 */
package gw.pl.util;

import gw.pl.io.LineBlock;
import gw.pl.io.StreamBlock;

import net.sf.cotta.TFile;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * File helpers. Text is read and written as UTF-8.
 */
public final class FileUtil {

  /**
   * A concurrent key set, so temp files can be added from several threads and removed while
   * clearLocalCleanupTimer iterates over it.
   */
  private static final Set<File> DELETE_ON_CLEANUP = ConcurrentHashMap.newKeySet();

  private FileUtil() {
  }

  public static Writer getFileWriter(String fileName) throws FileNotFoundException {
    return getFileWriter(new File(fileName));
  }

  public static Writer getFileWriter(TFile file) throws FileNotFoundException {
    return getFileWriter(file.toJavaFile());
  }

  public static Writer getFileWriter(File file) throws FileNotFoundException {
    // The absolute form gives a parent even for a bare name like "out.txt"; a failed mkdirs is not
    // checked here, so the FileOutputStream below reports it.
    File parent = file.getAbsoluteFile().getParentFile();
    if (parent != null && !parent.exists()) {
      parent.mkdirs();
    }
    return new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
  }

  public static Reader getFileReader(String fileName) throws FileNotFoundException {
    return getFileReader(new File(fileName));
  }

  public static Reader getFileReader(File file) throws FileNotFoundException {
    return new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
  }

  public static Reader getFileReader(URL url) throws IOException {
    return new InputStreamReader(url.openStream(), StandardCharsets.UTF_8);
  }

  /**
   * Opens a resource beside the given class on the classpath, or null if there is none.
   */
  public static InputStream getFileStream(Class<?> relativeTo, String fileName) {
    // Class.getResourceAsStream reads a name without a leading slash relative to the class's
    // package; the loader fallback below reads the same name from the classpath root.
    InputStream is = relativeTo.getResourceAsStream(fileName);
    if (is == null) {
      // Bootstrap classes have a null loader, so the system loader is used for them.
      ClassLoader loader = relativeTo.getClassLoader() != null ? relativeTo.getClassLoader() : ClassLoader.getSystemClassLoader();
      is = loader.getResourceAsStream(fileName);
    }
    return is;
  }

  public static boolean isFile(File file) {
    return file != null && file.isFile();
  }

  public static boolean isFile(String fileName) {
    return fileName != null && new File(fileName).isFile();
  }

  public static String getContent(File file) throws IOException {
    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
  }

  public static String readFile(File file) throws IOException {
    return getContent(file);
  }

  public static void write(File file, String contents) throws IOException {
    Writer writer = getFileWriter(file);
    try {
      writer.write(contents);
    } finally {
      // Closing flushes the writer; doing it in finally keeps the file handle from leaking when
      // write throws.
      writer.close();
    }
  }

  public static void write(File file, byte[] contents) throws IOException {
    File parent = file.getAbsoluteFile().getParentFile();
    if (parent != null && !parent.exists()) {
      parent.mkdirs();
    }
    Files.write(file.toPath(), contents);
  }

  public static byte[] readBytes(File file) throws IOException {
    return Files.readAllBytes(file.toPath());
  }

  public static void readBytes(File file, StreamBlock<BufferedInputStream> block) throws IOException {
    BufferedInputStream in = new BufferedInputStream(new FileInputStream(file));
    try {
      // The block must not keep the stream, which is closed once run returns.
      block.run(in);
    } finally {
      in.close();
    }
  }

  public static void readChars(File file, StreamBlock<BufferedReader> block) throws IOException {
    BufferedReader in = new BufferedReader(getFileReader(file));
    try {
      block.run(in);
    } finally {
      in.close();
    }
  }

  /**
   * Hands each line to the block until the block returns false.
   */
  public static void readLines(File file, LineBlock block) throws IOException {
    BufferedReader in = new BufferedReader(getFileReader(file));
    try {
      String line;
      while ((line = in.readLine()) != null) {
        // Returning false from the block ends the read early; the reader is still closed.
        if (!block.run(line)) {
          break;
        }
      }
    } finally {
      in.close();
    }
  }

  public static boolean deleteDirectoryRecursively(String dir) {
    return dir != null && deleteDirectoryRecursively(new File(dir));
  }

  /**
   * Deletes the directory (or file) and everything below it; returns whether it is gone.
   */
  public static boolean deleteDirectoryRecursively(File dir) {
    if (dir == null || !dir.exists()) {
      // A null or already missing path counts as deleted.
      return true;
    }
    // listFiles returns null for a plain file or an unreadable directory, so a file falls straight
    // through to delete.
    File[] children = dir.listFiles();
    if (children != null) {
      for (File child : children) {
        // Child results are ignored; if any child remains, the delete below fails on the non-empty
        // directory and returns false.
        deleteDirectoryRecursively(child);
      }
    }
    return dir.delete();
  }

  /**
   * Encodes characters not safe in a file name as _xx hex escapes ('_' itself included).
   */
  public static String encodeFileName(String name) {
    if (name == null) {
      return null;
    }
    StringBuilder sb = new StringBuilder(name.length());
    for (int i = 0; i < name.length(); i++) {
      char c = name.charAt(i);
      if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '.' || c == '-') {
        sb.append(c);
      } else {
        // Each other character becomes '_' plus its hex code without padding: ' ' gives "_20", '_'
        // gives "_5f" and a tab gives "_9".
        sb.append('_').append(Integer.toHexString(c));
        if (c > 0xff) {
          // Characters above 0xff also get a closing '_' after their longer hex code.
          sb.append('_');
        }
      }
    }
    return sb.toString();
  }

  /**
   * Replaces every character outside the portable file name set [A-Za-z0-9._-] with '_'.
   */
  public static String makeValidPortableFileName(String name) {
    if (name == null) {
      return null;
    }
    StringBuilder sb = new StringBuilder(name.length());
    for (int i = 0; i < name.length(); i++) {
      char c = name.charAt(i);
      boolean ok = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '.' || c == '-' || c == '_';
      // Length is kept, one '_' per replaced character: "a b/c" gives "a_b_c".
      sb.append(ok ? c : '_');
    }
    return sb.toString();
  }

  /**
   * Creates a temp file that is deleted on exit and by {@link #clearLocalCleanupTimer}.
   */
  public static File createDeletableTempFile(String prefix, String suffix) throws IOException {
    // File.createTempFile throws IllegalArgumentException for prefixes shorter than three
    // characters, so short ones are padded with "___"; prefix must not be null.
    File file = File.createTempFile(prefix.length() < 3 ? prefix + "___" : prefix, suffix);
    file.deleteOnExit();
    // Tracked as well as marked for exit deletion so clearLocalCleanupTimer can remove it earlier.
    DELETE_ON_CLEANUP.add(file);
    return file;
  }

  public static File createTempDir(String prefix) throws IOException {
    // deleteOnExit removes the directory only if it is empty by then, and it is not added to the
    // cleanup set.
    File dir = Files.createTempDirectory(prefix).toFile();
    dir.deleteOnExit();
    return dir;
  }

  /**
   * Deletes the temp files made by createDeletableTempFile that still exist.
   */
  public static void clearLocalCleanupTimer() {
    for (File file : DELETE_ON_CLEANUP) {
      // The delete result is not checked; the file leaves the set either way.
      file.delete();
      DELETE_ON_CLEANUP.remove(file);
    }
  }

  public static File getSystemTmpDir() {
    return new File(System.getProperty("java.io.tmpdir"));
  }

  /**
   * Returns the path of file relative to parent when file lies under parent, else null.
   */
  public static String fileUnderParent(File parent, File file) {
    // Normalizing removes "." and ".." parts, so "/a/b/../c" counts as under "/a" with result "c".
    String parentPath = parent.getAbsoluteFile().toPath().normalize().toString();
    String filePath = file.getAbsoluteFile().toPath().normalize().toString();
    if (filePath.equals(parentPath)) {
      return "";
    }
    // Matching with a trailing separator keeps "/data/app" from counting as a parent of
    // "/data/application".
    String prefix = parentPath.endsWith(File.separator) ? parentPath : parentPath + File.separator;
    return filePath.startsWith(prefix) ? filePath.substring(prefix.length()) : null;
  }

  /**
   * Lists the files of dir with the given extension (all files when null), descending into
   * subdirectories when recursive.
   */
  public static File[] getFilesInDirectory(File dir, String extension, boolean recursive) {
    List<File> result = new ArrayList<File>();
    collectFiles(dir, extension, recursive, result);
    return result.toArray(new File[result.size()]);
  }

  private static void collectFiles(File dir, String extension, boolean recursive, List<File> result) {
    File[] children = dir.listFiles();
    if (children == null) {
      return;
    }
    for (File child : children) {
      if (child.isDirectory()) {
        if (recursive) {
          collectFiles(child, extension, true, result);
        }
      } else if (extension == null || child.getName().endsWith("." + extension)) {
        result.add(child);
      }
    }
  }

  public static void makeWritable(File file) throws IOException {
    // Nothing happens for a missing or already writable file; only a failed setWritable raises
    // IOException.
    if (file.exists() && !file.canWrite() && !file.setWritable(true)) {
      throw new IOException("Cannot make " + file + " writable");
    }
  }

  /**
   * Copies the class file of className found under sourceDir into targetDir, keeping its package
   * path.
   */
  public static void copyClassFile(String className, String sourceDir, String targetDir) throws IOException {
    // Dots become the platform separator and the package path is kept under both directories, so
    // "a.b.C" maps to "a/b/C.class" on Unix.
    String relative = className.replace('.', File.separatorChar) + ".class";
    File source = new File(sourceDir, relative);
    File target = new File(targetDir, relative);
    target.getParentFile().mkdirs();
    InputStream in = new FileInputStream(source);
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buf = new byte[8192];
      int n;
      // The whole class file is gathered in memory and then handed to write(File, byte[]), which
      // creates the target's parent directories if needed.
      while ((n = in.read(buf)) > 0) {
        out.write(buf, 0, n);
      }
      write(target, out.toByteArray());
    } finally {
      in.close();
    }
  }
}
