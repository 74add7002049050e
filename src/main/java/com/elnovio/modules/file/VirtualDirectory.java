package com.elnovio.modules.file;

import gw.pl.file.FileBlock;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * Merges several backing directories into one view, where earlier directories take precedence and
 * files are unique by their path relative to a root.
 */
public class VirtualDirectory implements Directory {
  protected final File[] _backingDirs;
  protected final Map<String, File> _rootByModule;

  /**
   * Creates a virtual directory backed by the provided set of directories.
   * @param backingDirs the root directories
   * @throws IllegalArgumentException thrown when an empty list of _backingDirs is passed in.
   */
  public VirtualDirectory(File... backingDirs) {
    this(new HashMap<>(), backingDirs);
  }

  /**
   * Creates a virtual directory backed by the provided set of directories.
   * @param rootByModule a map of backing directories by their module name.
   */
  public VirtualDirectory(Map<String, File> rootByModule) {
    this(rootByModule, rootByModule.values().toArray(new File[0]));
  }

  /**
   * Every public constructor that takes roots ends here, so an instance built this way always has
   * at least one backing directory; index 0 is read without a check elsewhere.
   */
  private VirtualDirectory(Map<String, File> rootByModule, File[] backingDirs) {
    if (backingDirs.length == 0) {
      throw new IllegalArgumentException("A virtual directory needs to be created with at least one backing directory");
    }
    _backingDirs = backingDirs;
    _rootByModule = rootByModule;
  }

  /**
   * Builds the child view named by name beneath every backing directory and every module root,
   * keeping the parent's order so precedence is unchanged.
   */
  public VirtualDirectory(VirtualDirectory parent, String name) {
    _rootByModule = new HashMap<>();
    _backingDirs = new File[parent._backingDirs.length];
    for (int i = 0; i < parent._backingDirs.length; i++) {
      File parentDir = parent._backingDirs[i];
      _backingDirs[i] = new File(parentDir, name);
    }
    for (Map.Entry<String, File> parentEntry: parent._rootByModule.entrySet()) {
      _rootByModule.put(parentEntry.getKey(), new File(parentEntry.getValue(), name));
    }
  }

  public String getName() {
    // The name comes from the first backing directory; all backing directories share the same last
    // segment when built from a parent.
    return _backingDirs[0].getName();
  }

  public boolean exists() {
    for (File file : _backingDirs) {
      if (file.exists()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the first existing match in backing order. When none exists, it returns an absent file
   * under the first directory so callers can still create it.
   */
  public File getFile(String fileName) {
    for (File file: _backingDirs) {
      File test = new File(file, fileName);
      if (test.exists()) {
        return test;
      }
    }
    return new File(_backingDirs[0], fileName);
  }

  /**
   * Looks in the named module first. An unknown module gives a null parent, so the path is
   * resolved on its own before falling back to the usual search.
   */
  public File getFile(String fileName, String module) {
    File fileInModule = new File(_rootByModule.get(module), fileName);
    if (fileInModule.exists()) {
      return fileInModule;
    }
    return getFile(fileName);
  }

  /**
   * Builds the reverse map so each child directory keeps the module of its parent. A backing
   * directory without a module is stored under a null key, which a HashMap accepts.
   */
  public VirtualDirectory getDir(String dirName) {
    List<File> subDirs = new ArrayList<>();
    Map<File, String> moduleByRoot = new HashMap<>();
    for (String module: _rootByModule.keySet()) {
      moduleByRoot.put(_rootByModule.get(module), module);
    }
    Map<String, File> newRootByModule = new HashMap<>();
    for (File dir: _backingDirs) {
      File subDir = new File(dir, dirName);
      subDirs.add(subDir);
      newRootByModule.put(moduleByRoot.get(dir), subDir);
    }
    return new VirtualDirectory(newRootByModule, subDirs.toArray(new File[subDirs.size()]));
  }

  /**
   * One name set is shared by all roots, so a file from an earlier root hides a file with the same
   * relative path in later roots.
   */
  public void eachFileInTree(FileBlock block) {
    Set<String> fileNames = new HashSet<>();
    for (File file: _backingDirs) {
      eachFileInTree(file, fileNames, block);
    }
  }

  public void eachFile(FileBlock block) {
    Set<String> fileNames = new HashSet<>();
    for (File file: _backingDirs) {
      eachFile(file, fileNames, block);
    }
  }

  public File[] resolve() {
    return _backingDirs;
  }

  /**
   * Fails when zero or more than one backing directory exists.
   */
  public File resolveSingleDir() {
    List<File> files = resolveFilesThatExist();
    if (files.size() != 1) {
      throw new IllegalStateException();
    }
    return files.get(0);
  }

  public List<File> resolveFilesThatExist () {
    List<File> files = new ArrayList<>();
    for (File f : _backingDirs) {
      if (f.exists()) {
        files.add(f);
      }
    }
    return files;
  }

  /**
   * Falls back to the first backing directory when none of them exists.
   */
  public File resolveTopFilesThatExist () {
    File topFile = _backingDirs[0]; //by default use the first backing directory

    for (File f : _backingDirs) {
      if (f.exists()) {
        topFile = f;
        break; //use the first file that we find
      }
    }

    return topFile;
  }

  public List<File> resolveFiles () {
    return Arrays.asList(_backingDirs);
  }

  @Override
  public String toString() {
    String name = "VirtualDirectory[";
    if (_rootByModule.size() > 0) {
      for (Map.Entry<String, File> entry :_rootByModule.entrySet()) {
        name += entry.getValue().getName() + "(" + entry.getKey() + ");";
      }
    } else {
      for (File file: _backingDirs) {
        name += file.getName() + ";";
      }
    }
    name += "]";
    return name;
  }

  /**
   * An explicit stack walks the tree depth first without recursion. listFiles returns null on an
   * I/O error or when the path is not a directory, and that directory is skipped.
   */
  protected void eachFileInTree(File rootDir, Set<String> fileNames, FileBlock block) {
    Stack<File> stack = new Stack<>();
    stack.push(rootDir);
    while (!stack.isEmpty()) {
      File file = stack.pop();
      if (file.exists()) {
        File[] files = file.listFiles();
        if (files != null) {
          for (File child: files) {
            if (child.isDirectory()) {
              stack.push(child);
            } else {
              if (!isDuplicate(fileNames, child, rootDir)) {
                block.run(child);
              }
            }

          }
        }
      }
    }
  }

  /**
   * A null root, such as an unknown module from eachFileForModule, visits nothing. Child
   * directories are passed to the block as well.
   */
  protected void eachFile(File rootDir, Set<String> fileNames, FileBlock block) {
    if (rootDir != null) {
      File[] files = rootDir.listFiles();
      if (files != null) {
        for (File child: files) {
          if (!isDuplicate(fileNames, child, rootDir)) {
            block.run(child);
          }
        }
      }
    }
  }

  /**
   * The key is the path with the root prefix removed. For example, root /a/b and file /a/b/x/y.txt
   * give /x/y.txt. Set.add returns false when the key is already present.
   */
  private boolean isDuplicate(Set<String> fileNames, File file, File rootDir) {
    String normalizedName = file.getAbsolutePath().substring(rootDir.getAbsolutePath().length());
    return !fileNames.add(normalizedName);
  }

  /**
   * Returns a module name for the specified backing directory or null if the directory doesn't map to any module.
   *
   * @param dir the backing directory to evaluate
   * @return a module name for the specified backing directory or null if the directory doesn't map to any module
   */
  public String getModuleForDir(File dir) {
    for (Map.Entry<String, File> entry: _rootByModule.entrySet()) {
      if (entry.getValue().equals(dir)) {
        return entry.getKey();
      }
    }
    return null;
  }

  /**
   * Returns a directory for the specified module name or null if the module doesn't map to any directory.
   *
   * @param module the module name to evaluate
   * @return the directory for the specified module or null if the module doesn't map to any directory
   */
  public File getDirForModule(String module) {
    return _rootByModule.get(module);
  }

  /**
   * Returns the root directory for the given file. The file hierarchy for the file must be of the same module.
   * @param file the file to evaluate
   * @return the root directory for the given file, or null if there is none
   */
  public File getRootDirForFile(File file) {
    for (File root: _rootByModule.values()) {
      if (ownsFile(root, file)) {
        return root;
      }
    }
    return null;
  }

  /**
   * Only strict ancestors count, so a root does not own itself. The comparison uses File.equals,
   * which compares paths and does not canonicalize them.
   */
  public static boolean ownsFile(File root, File child) {
    for (File parent = child.getParentFile(); parent != null; parent = parent.getParentFile()) {
      if (parent.equals(root)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Reports no module roots, even when backing directories exist.
   */
  public boolean isEmpty() {
    return _rootByModule.isEmpty();
  }

  public void eachFileForModule(FileBlock block, String moduleName) {
    if (moduleName == null) {
      eachFile(block);
    } else {
      Set<String> fileNames = new HashSet<>();
      eachFile(getDirForModule(moduleName), fileNames, block);
    }
  }

  public void eachFile(FileBlock block, final FileFilter predicate) {
    eachFile(
      new FileBlock() {
        public void run(File file) {
          if (predicate.accept(file)) {
            block.run(file);
          }
        }
      }
    );
  }

  public void eachFileWithSuffix(FileBlock block, final String suffix) {
    eachFile(
      block, new FileFilter() {
        public boolean accept(File file) {
          return file.getName().endsWith(suffix);
        }
      }
    );
  }

  public Map<String, File> getRootByModule() {
    return _rootByModule;
  }
}
