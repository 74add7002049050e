package com.elnovio.commons.entity.type2;

import com.elnovio.commons.util.PropertiesFormatter;
import com.elnovio.pl.system.util.UTF8EscapingInputStream;

import gw.pl.util.FileUtil;
import gw.util.StreamUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

/**
 * Helper methods for generating and reading localization typelist properties.
 */
public class TypelistL10NProperties {
  /**
   * The name of a file that contains localized display names.
   * (e.g., typelist.properties)
   */
  public static final String TYPELIST_LOCALIZATION_FILE = "typelist.properties";
  /** Type description prefix (e.g., TypeKeyDescription) */
  public static final String TYPE_DESCRIPTION = "TypeKeyDescription";
  /** Type name prefix  (e.g., TypeKey) */
  public static final String TYPE_NAME = "TypeKey";

  /**
   * The parsed form of a key made by generateKey. isName tells a TypeKey entry apart from a
   * TypeKeyDescription entry.
   */
  public static final class Key {
    private boolean _isName;
    private String _typelist;
    private String _typecode;

    Key(boolean isName, String typelist, String typecode) {
      _isName = isName;
      _typelist = typelist;
      _typecode = typecode;
    }

    /** Returns true if this is a typecode's name */
    public boolean isName() { return _isName; }
    /**Returns the typelist name */
    public String getTypelist() { return _typelist; }
    /** Returns the typecode code */
    public String getTypecode() { return _typecode; }
  }

  /**
   * Reads the properties from the given file if the file exists.
   * Returns an empty properties if the file does not exist.
   */
  public static Properties readFrom(File file)
      throws IOException {
    Properties props = new Properties();
    // A missing file gives empty properties rather than an error.
    if (file.exists()) {
      // Non-ASCII UTF-8 is escaped before Properties.load, because load reads as ISO-8859-1.
      UTF8EscapingInputStream inputStream = new UTF8EscapingInputStream(file);
      try {
        props.load(inputStream);
      } finally {
        inputStream.close();
      }
    }
    return props;
  }

  /**
   * Reads the properties from the given input stream. The encoding of the input
   * stream is assumed to be UTF-8.
   */
  public static Properties readFrom(InputStream input)
      throws IOException {
    Properties props = new Properties();
    UTF8EscapingInputStream inputStream = new UTF8EscapingInputStream(input);
    try {
      props.load(inputStream);
    } finally {
      // This closes the caller's stream as well.
      inputStream.close();
    }
    return props;
  }

  /**
   * Writes the properties to the given file.
   */
  public static void writeTo(Properties props, File file)
      throws IOException {
    // Missing parent directories are created so the writer can open the file. If mkdirs fails,
    // opening the writer then fails instead.
    if (!file.exists()) {
      File parent = file.getParentFile();
      if (parent != null) {
        parent.mkdirs();
      }
    }
    PrintWriter pw = new PrintWriter(FileUtil.getFileWriter(file));
    try {
      writeTo(props, pw);
    } finally {
      pw.close();
    }
  }

  /**
   * Writes the properties to the given output stream.
   */
  public static void writeTo(Properties props, OutputStream output)
      throws IOException {
    PrintWriter pw = new PrintWriter( StreamUtil.getOutputStreamWriter( output ) );
    try {
      writeTo(props, pw);
    } finally {
      // Closing the writer also closes the caller's output stream.
      pw.close();
    }
  }

  public static void writeTo(Properties props, PrintWriter pw)
      throws IOException {
    List<String> orderedKeys = new ArrayList<String>(props.size());
    orderedKeys.addAll(props.stringPropertyNames());
    // Keys are sorted so the output order is stable from run to run, regardless of hash order.
    Collections.sort(orderedKeys);
    PropertiesFormatter formatter = PropertiesFormatter.DISPLAY_KEYS;

    for (String key : orderedKeys) {
      formatter.writeProperty(pw, key, props.getProperty(key));
    }
  }

  /**
   * Generates a typelist property key.
   *
   * @param isName   include typecode's name in the key, otherwise include
   *                 the typecode's description
   * @param typelist the typelist name
   * @param typecode the typecode code
   *
   * @return the property key
   */
  public static String generateKey(boolean isName, String typelist, String typecode) {
    StringBuilder buf = new StringBuilder(80);
    if (isName) {
      buf.append(TYPE_NAME);
    } else {
      buf.append(TYPE_DESCRIPTION);
    }
    // For example, isName true with typelist "State" and code "CA" gives "TypeKey.State.CA".
    buf.append('.').append(typelist);
    buf.append('.').append(typecode);
    return buf.toString();
  }

  /**
   * Parses the given key. Returns null for keys that are not typelist keys.
   */
  public static Key parseKey(String key) {
    int sep1 = key.indexOf('.');
    if (sep1 > -1) {
      // Only the first two dots split the key, so a typecode may contain dots. For example,
      // "TypeKey.A.b.c" gives typelist "A" and code "b.c".
      int sep2 = key.indexOf('.', sep1 + 1);
      if (sep2 > -1) {
        String type = key.substring(0, sep1);
        if (type.equals(TYPE_NAME)) {
          return new Key(true, key.substring(sep1 + 1, sep2), key.substring(sep2 + 1));
        } else if (type.equals(TYPE_DESCRIPTION)) {
          return new Key(false, key.substring(sep1 + 1, sep2), key.substring(sep2 + 1));
        }
      }
    }
    // Returned when there are fewer than two dots or the prefix is unknown.
    return null;
  }
}
