// Stand-in for the scripting language's runtime (not the maker's code): a character sequence compared without regard to case, for case-insensitive lookups.
package gw.lang.parser;

public final class CICS implements CharSequence, Comparable<CharSequence> {
  private final String _str;

  private CICS(String str) {
    _str = str;
  }

  public static CICS get(CharSequence str) {
    if (str == null) return null;
    if (str instanceof CICS) return (CICS) str;
    return new CICS(str.toString());
  }

  public int length() {
    return _str.length();
  }

  public char charAt(int index) {
    return _str.charAt(index);
  }

  public CharSequence subSequence(int start, int end) {
    return _str.subSequence(start, end);
  }

  public boolean equalsIgnoreCase(String other) {
    return _str.equalsIgnoreCase(other);
  }

  public int compareTo(CharSequence o) {
    return _str.compareToIgnoreCase(o.toString());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CharSequence)) return false;
    return _str.equalsIgnoreCase(o.toString());
  }

  @Override
  public int hashCode() {
    return _str.toLowerCase(java.util.Locale.ROOT).hashCode();
  }

  @Override
  public String toString() {
    return _str;
  }
}
