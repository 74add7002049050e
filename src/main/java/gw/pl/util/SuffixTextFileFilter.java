package gw.pl.util;

import net.sf.cotta.TFile;
import net.sf.cotta.TFileFilter;

import java.util.Locale;

/**
 * Accepts the files whose names end with one of the given suffixes; the default instance knows the
 * usual text file suffixes.
 */
public class SuffixTextFileFilter implements TFileFilter {

  public static final SuffixTextFileFilter DEFAULT_INSTANCE = new SuffixTextFileFilter(
      ".txt", ".xml", ".xsd", ".wsdl", ".java", ".gs", ".gsx", ".gr", ".grs", ".gst", ".pcf", ".properties",
      ".csv", ".html", ".htm", ".js", ".css", ".sql", ".eti", ".etx", ".tti", ".ttx", ".tix", ".dti", ".en");

  private final String[] _suffixes;

  public SuffixTextFileFilter(String... suffixes) {
    _suffixes = suffixes;
  }

  public boolean accept(TFile file) {
    // Only the file's own name is matched, not its directory.
    return accept(file.toJavaFile().getName());
  }

  public boolean accept(String fileName) {
    // Only the name is lower-cased, so suffixes must be given in lower case to match; ENGLISH
    // avoids locale case rules.
    String lower = fileName.toLowerCase(Locale.ENGLISH);
    for (String suffix : _suffixes) {
      if (lower.endsWith(suffix)) {
        return true;
      }
    }
    return false;
  }
}
