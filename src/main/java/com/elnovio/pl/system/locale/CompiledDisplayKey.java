/*
 * Holds one display key with its argument count and source file, and splits the dotted key into a
 * path of nodes that starts with a fixed "displaykey" segment. Localized values are looked up by
 * the whole key through the shared Languages dependency.
 */
package com.elnovio.pl.system.locale;

import com.elnovio.pl.system.dependency.PLDependencies;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompiledDisplayKey implements Serializable {
  private String _key;
  private int _numArgs;
  private String[] _nodes;
  private File file;

  public CompiledDisplayKey(String key, int numArgs, File file) {
    this.file = file;
    _key = key;
    _numArgs = numArgs;
    List<String> segments = split(key, '.');
    segments.add(0, "displaykey");
    _nodes = segments.toArray(new String[segments.size()]);
  }

  /**
   * Cuts fqn at each separator, so "a.b.c" yields [a, b, c], which the constructor turns into
   * [displaykey, a, b, c]. A trailing separator adds no empty segment ("a." gives [a]), but a
   * leading one does (".a" gives ["", a]). A null key yields no segments.
   */
  private List<String> split(String fqn, char c) {
    List<String> segments = new ArrayList<String>();
    while (fqn != null) {
      int i = indexOf(fqn, c);
      segments.add(fqn.substring(0, i));
      fqn = i + 1 < fqn.length() ? fqn.substring(i + 1) : null;
    }
    return segments;
  }

  private int indexOf(String fqn, char c) {
    int i = fqn.indexOf(c);
    return i >= 0 ? i : fqn.length();
  }

  public String getKey() {
    return _key;
  }

  public int getNumArgs() {
    return _numArgs;
  }

  public String getRootType() {
    return _nodes[0];
  }

  public String[] getNodes() {
    return _nodes;
  }

  public String getLocalizedValue(Object... args) {
    Languages languages = PLDependencies.getLanguages();
    return languages == null ? null : languages.getProperty(_key, args);
  }

  public String getValueForDefaultLocale() {
    Languages languages = PLDependencies.getLanguages();
    return languages.getPropertyInDefaultLocale(_key);
  }

  public File getFile() {
    return file;
  }

}
