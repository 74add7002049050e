package com.elnovio.pl.web.print;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateFormatUtil;

import gw.i18n.DateTimeFormat;
import gw.pl.community.entity.User;
import gw.pl.contact.entity.Contact;
import gw.pl.util.StringUtil;

import java.text.Format;

/**
 * A class that provides dynamic values for a print page.
 */
public class PrintPageInfo {
  /**
   * The time the print page was generated.
   */
  private String _printDate;

  /**
   * The constructor for the class.
   */
  public PrintPageInfo() {
    // The date is captured once at construction, so every page of one printout shows the same
    // time.
    Format df = DateFormatUtil.getOutputDateFormat(DateTimeFormat.SHORT, DateTimeFormat.SHORT);
    _printDate = formatStringForOutput(df.format(PLDependencies.getSystemClock().getDateTime()));
  }

  /**
   * Returns the name of the user that's logged in.
   */
  public String getLoggedInUser() {
    String result = "";
    // With no current user the name is empty rather than null.
    User userBase =  PLDependencies.getCommonDependencies().getCurrentUser();
    if (userBase != null) {
      // A user without a contact also yields an empty string.
      result = getContactDisplayString(userBase.getContact());
    }

    return result;
  }

  /**
   * Returns the print date as a String.
   */
  public String getPrintDate() {
    return _printDate;    
  }

  /**
   * Returns a String representation of the given Contact.
   */
  protected String getContactDisplayString(final Contact contact) {
    if (contact != null) {
      String displayName = contact.getDisplayName();
      return formatStringForOutput(displayName);
    } else {
      return "";
    }
  }

  /**
   * Returns a String good for outputting to the user.
   */
  protected String formatStringForOutput(final String s) {
    // All output is XML-escaped, and null becomes an empty string so callers never receive null.
    if (s != null) {
      return StringUtil.escapeForXML(s);
    } else {
      return "";
    }
  }
}
