/*
 * Unchecked exception signalling a disabled smoke test, carrying who disabled it, why, the date
 * string and a day count.
 */
package com.elnovio.commons.system.smoketest;

/**
 * Exception thrown when a smoke test is disabled.
 */
public class PLSmokeTestDisableException extends PLSmokeTestException {

  private String _user;
  private String _reason;
  private String _dateDisabledString;
  private int _disableForHowManyDays;


  public PLSmokeTestDisableException(String message) {
     super(message);
  }

  public PLSmokeTestDisableException(String user, String reason, String dateDisabledString, int disableForHowManyDays) {
    // The message reads "This test is disabled by: " followed by user, a colon and reason. The
    // message-only constructor leaves the four fields null or zero.
    this("This test is disabled by: " + user + ":" + reason);

    _user = user;
    _reason = reason;
    _dateDisabledString = dateDisabledString;
    _disableForHowManyDays = disableForHowManyDays;

  }

  public String getUser() {
    return _user;
  }

  public String getReason() {
    return _reason;
  }
  public String getDateDisabledString() {
    return _dateDisabledString;
  }

  public int getDisableForHowManyDays() {
    return _disableForHowManyDays;
  }


}
