// Stand-in for the scripting language's runtime (not the maker's code): splits file names at the last dot.
package gw.fs.physical;

final class FileNames {
  private FileNames() {
  }

  static String extension(String name) {
    int dot = name.lastIndexOf('.');
    return dot < 0 ? "" : name.substring(dot + 1);
  }

  static String baseName(String name) {
    int dot = name.lastIndexOf('.');
    return dot < 0 ? name : name.substring(0, dot);
  }
}
