/*
 * Treats several directories as one by merging their immediate children by name into a lazily
 * built map from each name to its files, in root order. Lookups by name, by suffix or by whole
 * group read that map. getDir builds a new MultiDirectory over the same-named child of each root.
 * A module-to-root map, when one is supplied, lets callers find the root for a module.
 */
package com.elnovio.modules.file;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MultiDirectory {
    protected final File[] _files;
    protected final Map<String, File> _rootByModule;
    protected final String _relativePath;
    /**
     * Stays null until the first getFileMap call and is then reused, so files created afterwards
     * are not seen.
     */
    protected Map<String, List<File>> _fileMap;

    public MultiDirectory(File... files) {
        // This constructor has an empty module map and a null relative path.
        this(new HashMap<String, File>(), files, null);
    }

    public MultiDirectory(Map<String, File> rootByModule, String relativePath) {
        // The order of the roots follows the map's iteration order over its values.
        this(rootByModule, rootByModule.values().toArray(new File[0]), relativePath);
    }

    private MultiDirectory(Map<String, File> rootByModule, File[] files, String relativePath) {
        if(files.length == 0) {
            throw new IllegalArgumentException("A MultiDirectory must be created with at least one file");
        }

        _rootByModule = rootByModule;
        _files = files;
        _relativePath = relativePath;
    }

    public String getName() {
        // The name comes from the first root only.
        return _files[0].getName();
    }

    public boolean exists() {
        for (File f : _files) {
            if (f.exists()) {
                return true;
            }
        }
        return false;
    }

    public File[] resolve() {
        return _files;
    }

    public File[] getFiles(String fileName) {
        List<File> files = getFileMap().get(fileName);
        if (files == null) {
            return new File[0];
        } else {
            return files.toArray(new File[files.size()]);
        }
    }

    public File[] getFilesBySuffix(String suffix) {
        // A dot is prepended, so "xml" matches only names ending in ".xml".
        suffix = "." + suffix;
        List<File> files = new ArrayList<File>();
        Map<String,List<File>> fileMap = getFileMap();
        Iterator<String> fileIterator = fileMap.keySet().iterator();
        while (fileIterator.hasNext()) {
            String fileName = fileIterator.next();
            if (fileName.endsWith(suffix)) {
                files.addAll(fileMap.get(fileName));
            }
        }
        return files.toArray(new File[files.size()]);
    }

  public MultiDirectory getDir(String dirName) {
    // For roots a and b with dirName "conf", the result spans a/conf and b/conf; it carries no
    // module map or relative path.
    File[] files = new File[_files.length];
    for (int i = 0; i < files.length; i++) {
      files[i] = new File(_files[i], dirName);
    }
    return new MultiDirectory(files);
  }

  public void eachFile(MultiFileBlock block) {
    for (List<File> files : getFileMap().values()) {
      block.run(files);
    }
  }

  public Map<String, List<File>> getFileMap() {
    if (_fileMap == null) {
      _fileMap = createFileMap();
    }
    return _fileMap;
  }

  private Map<String,List<File>> createFileMap() {
    Map<String,List<File>> map = new HashMap<String,List<File>>();
    for (File f : _files) {
      if (f.exists()) {
        // A root that is a plain file is added under its own name; a directory contributes only
        // its direct children.
        File[] files = f.isDirectory() ? f.listFiles() : new File[]{f};
        for (File child : files) {

          List<File> fileList = map.get(child.getName());
          if (fileList == null) {
            fileList = new ArrayList<File>();
            map.put(child.getName(), fileList);
          }
          fileList.add(child);
        }
      }
    }
    return map;
  }

  public File getFileForModule( String module ) {
    return _rootByModule.get( module );
  }

  public Map<String, File> getRootByModule() {
    return _rootByModule;
  }

  /**
   * Returns the first root that VirtualDirectory.ownsFile accepts for the file, or null when none
   * does.
   */
  public File getRootDirForFile(File file) {
    for(File root : _files) {
      if(VirtualDirectory.ownsFile(root, file)) {
        return root;
      }
    }

    return null;
  }
}
