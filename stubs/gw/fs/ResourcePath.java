// Stand-in for the scripting language's runtime (not the maker's code): the '/'-separated path of a resource.
package gw.fs;

public final class ResourcePath {
  private final String _path;

  public ResourcePath(String path) {
    _path = path.replace('\\', '/');
  }

  public static ResourcePath parse(String path) {
    return new ResourcePath(path);
  }

  public String getPathString() {
    return _path;
  }

  public String getName() {
    int slash = _path.lastIndexOf('/');
    return slash < 0 ? _path : _path.substring(slash + 1);
  }

  public ResourcePath getParent() {
    int slash = _path.lastIndexOf('/');
    return slash <= 0 ? null : new ResourcePath(_path.substring(0, slash));
  }

  public ResourcePath join(String name) {
    return new ResourcePath(_path.endsWith("/") ? _path + name : _path + "/" + name);
  }

  public boolean isDescendant(ResourcePath other) {
    return other._path.startsWith(_path.endsWith("/") ? _path : _path + "/");
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ResourcePath && ((ResourcePath) o)._path.equals(_path);
  }

  @Override
  public int hashCode() {
    return _path.hashCode();
  }

  @Override
  public String toString() {
    return _path;
  }
}
