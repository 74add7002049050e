/*
 * Issue variant for non-blocking findings, such as write-only or read-only properties, or ignored
 * collisions.
 */
package com.elnovio.pl.system.webservices.typeloader.verify;

import gw.lang.parser.resources.ResourceKey;

public class SOAPVerificationWarning extends SOAPVerificationIssue {

  SOAPVerificationWarning(ResourceKey msg, String[] args) {
    super(msg, args);
  }
}
