/*
 * Issue variant that marks a type or name collision as an error rather than a warning.
 */
package com.elnovio.pl.system.webservices.typeloader.verify;

import gw.lang.parser.resources.ResourceKey;

public class SOAPVerificationError extends SOAPVerificationIssue {

  SOAPVerificationError(ResourceKey msg, String[] args) {
    super(msg, args);
  }
}
