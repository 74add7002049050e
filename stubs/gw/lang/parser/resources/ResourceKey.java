// Stand-in for the scripting language's runtime (not the maker's code): the key of a message of the runtime.
package gw.lang.parser.resources;

public class ResourceKey implements java.io.Serializable {
  private final String _key;

  public ResourceKey(String key) {
    _key = key;
  }

  public String getKey() {
    return _key;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ResourceKey && _key.equals(((ResourceKey) o)._key);
  }

  @Override
  public int hashCode() {
    return _key.hashCode();
  }

  @Override
  public String toString() {
    return _key;
  }
}
