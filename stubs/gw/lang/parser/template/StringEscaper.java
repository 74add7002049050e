// Stand-in for the scripting language's runtime (not the maker's code): escapes the values a template writes.
package gw.lang.parser.template;

public class StringEscaper {
  public String escape(String value) {
    return value;
  }
}
