/*
 * Wraps a name and derives a form of it made only of letters, digits and underscores.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.commons.util.Nameable;

public class OracleSafeFileNameableImpl implements SafeFileNameable, Nameable {

  private String _name;

  public OracleSafeFileNameableImpl(String name) {
     _name = name;
  }

    @Override
    public String getSafeNameForFile() {
        return getSafeNameForFile(_name);
    }

    /**
     * Each char that is not a letter or digit per Character.isLetterOrDigit becomes an underscore,
     * keeping the length. For example, "a b.txt" becomes "a_b_txt". A null name throws
     * NullPointerException.
     */
    public static String getSafeNameForFile(String name) {
        StringBuilder sb = new StringBuilder();
        for (int ctr=0; ctr<name.length(); ctr++) {
            char ch = name.charAt(ctr);
            if (Character.isLetterOrDigit(ch)) {
                sb.append(ch);
            } else {
                sb.append('_');
            }
        }
        return sb.toString();
    }

  @Override
  public String getName() {
      return _name;
    }

}
