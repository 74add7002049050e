/*
 * Static helpers that find the note template and note descriptor directories and turn paths into
 * canonical, forward-slash form. Each directory method takes its default location from a
 * configured resource key. A non-blank path is instead resolved under the caller's root directory.
 * The class cannot be instantiated.
 */
package gw.plugin.note;

import com.elnovio.modules.file.LocalizedVirtualDirectory;
import com.elnovio.modules.file.VirtualDirectory;
import com.elnovio.pl.config.PLConfigResourceKeys;

import gw.lang.PublishInGosu;

import java.io.File;
import java.io.IOException;

@PublishInGosu
public class NoteConfigUtil {
  private NoteConfigUtil() {
  }

  public static File getTemplateDirectory(String rootDirPath, String path) {
    // A null, empty or all-whitespace path falls back to the configured directory. Otherwise the
    // path is resolved under rootDirPath, so root /cfg with path notes gives /cfg/notes.
    if (path == null || path.trim().length() <= 0) {
      return NoteConfigUtil.getNoteTemplatesBackingDir();
    }
    else {
      return new File(rootDirPath, path);
    }
  }

  public static File getNoteTemplatesBackingDir() {
    LocalizedVirtualDirectory dir = PLConfigResourceKeys.NOTE_TEMPLATES.getDir();
    return dir.resolveTopFilesThatExist();
  }
  
  public static VirtualDirectory getNoteVirtualDirectory() {
    return PLConfigResourceKeys.NOTE_TEMPLATES.getDir();
  }

  public static File getDiscriptorDirectory(String rootDirPath, String path) {
    // Same fallback rule as getTemplateDirectory, except that the default comes from the note
    // descriptors key.
    if (path == null || path.trim().length() <= 0) {
      LocalizedVirtualDirectory dir = PLConfigResourceKeys.NOTE_DESCRIPTORS.getDir();
      return dir.resolveTopFilesThatExist();
    }
    else {
      return new File(rootDirPath, path);
    }
  }
  
  public static String getAbsolutePath(String path, String rootPath) {
    String retVal;
    // path must be non-null. A leading slash or backslash, or a drive colon at index 1 as in
    // C:\notes, counts as absolute. Anything else is joined onto rootPath.
    if (path.startsWith("\\") || path.startsWith("/") || (path.length() > 1 && path.charAt(1) == ':')) {
      retVal = path;
    }
    else {
      retVal = rootPath + File.separator + path;
    }
    try {
      // Canonicalization resolves . and .. segments. Its checked IOException is rethrown
      // unchecked, so callers need no throws clause.
      retVal = new File(retVal).getCanonicalPath();
    } catch (IOException e) {
      throw new RuntimeException("Could not get absolute path from relative path: " + path, e);
    }
    return forwardSlashify(retVal);
  }
  
  //--------------------------------------------------------------------------------
  //----------------------------- utility functions --------------------------------
  //--------------------------------------------------------------------------------
  public static String forwardSlashify(String url) {
    // The regex matches one literal backslash, so C:\a\b becomes C:/a/b.
    return url.replaceAll("\\\\", "/");
  }
  
}
