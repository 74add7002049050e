/*
 * Pairs generated WSDL bytes with their FP64 fingerprint, computed once at construction; the array
 * is stored as given.
 */
package com.elnovio.pl.system.webservices.wsdl;

import gw.util.fingerprint.FP64;

public class WSDLFingerprint {

  private FP64 _fingerprint;
  private byte[] _wsdl;

  public WSDLFingerprint(byte[] wsdl) {
    _fingerprint = new FP64(wsdl);
    _wsdl = wsdl;
  }

  public FP64 getFingerprint() {
    return _fingerprint;
  }

  public byte[] getWsdl() {
    return _wsdl;
  }
}
