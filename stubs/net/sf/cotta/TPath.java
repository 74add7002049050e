// Stand-in for the cotta file library (not served by Maven Central): a path as a list of element names.
package net.sf.cotta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An absolute path starts with the empty element ("/a/b"), a relative one with "." ("./a/b").
 */
public class TPath implements Comparable<TPath> {
  private final List<String> _elements;

  private TPath(List<String> elements) {
    _elements = elements;
  }

  public static TPath parse(String path) {
    String p = path.replace('\\', '/');
    List<String> elements = new ArrayList<String>();
    if (p.startsWith("/")) {
      elements.add("");
    } else if (!(p.equals(".") || p.startsWith("./") || p.matches("^[A-Za-z]:.*"))) {
      elements.add(".");
    }
    for (String e : p.split("/")) {
      if (e.length() == 0 || (e.equals(".") && !elements.isEmpty())) {
        continue;
      }
      if (e.equals("..") && elements.size() > 1 && !elements.get(elements.size() - 1).equals("..")) {
        elements.remove(elements.size() - 1);
      } else {
        elements.add(e);
      }
    }
    return new TPath(elements);
  }

  public int length() {
    return _elements.size();
  }

  public String lastElementName() {
    return _elements.get(_elements.size() - 1);
  }

  public TPath parent() {
    return _elements.size() <= 1 ? null : new TPath(new ArrayList<String>(_elements.subList(0, _elements.size() - 1)));
  }

  public TPath join(String name) {
    return join(parse(name));
  }

  /** Appends the other path's elements; its root or "." element is skipped and ".." goes up. */
  public TPath join(TPath other) {
    List<String> elements = new ArrayList<String>(_elements);
    for (String e : other._elements) {
      if (e.length() == 0 || e.equals(".")) {
        continue;
      }
      if (e.equals("..") && elements.size() > 1) {
        elements.remove(elements.size() - 1);
      } else {
        elements.add(e);
      }
    }
    return new TPath(elements);
  }

  public TPath append(TPath other) {
    return join(other);
  }

  public TPath subpath(int beginIndex) {
    return new TPath(new ArrayList<String>(_elements.subList(beginIndex, _elements.size())));
  }

  public boolean isChildOf(TPath other) {
    return _elements.size() > other._elements.size() && _elements.subList(0, other._elements.size()).equals(other._elements);
  }

  public String toPathString() {
    if (_elements.size() == 1 && _elements.get(0).length() == 0) {
      return "/";
    }
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < _elements.size(); i++) {
      if (i > 0) {
        sb.append('/');
      }
      sb.append(_elements.get(i));
    }
    return sb.toString();
  }

  public int compareTo(TPath o) {
    return toPathString().compareTo(o.toPathString());
  }

  public boolean equals(Object o) {
    return o instanceof TPath && _elements.equals(((TPath) o)._elements);
  }

  public int hashCode() {
    return _elements.hashCode();
  }

  public String toString() {
    return toPathString();
  }
}
