/*
 * Stores a localizable resource key and its string arguments for one verification finding. The
 * message text is produced only when writeMessage is called.
 */
package com.elnovio.pl.system.webservices.typeloader.verify;

import gw.config.CommonServices;
import gw.lang.parser.resources.ResourceKey;

public abstract class SOAPVerificationIssue {

  private ResourceKey _msg;
  private String[] _args;

  SOAPVerificationIssue(ResourceKey msg, String[] args) {
    _msg = msg;
    _args = args;
  }

  public String[] getArgs() {
    return _args;
  }

  public void setArgs(String[] args) {
    _args = args;
  }

  public ResourceKey getMsg() {
    return _msg;
  }

  public void setMsg(ResourceKey msg) {
    this._msg = msg;
  }

  /**
   * Localizes through the Gosu localization service and returns null for a null issue.
   */
  public static String writeMessage(SOAPVerificationIssue issue) {
    String msg = null;

    if (issue != null) {
      msg = CommonServices.getGosuLocalizationService().localize(issue.getMsg(), issue.getArgs());
    }

    return msg;
  }


}
