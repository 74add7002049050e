/*
 * Holds the numeric codes of the LDAP wire protocol: RequestType for operation tags and ResultCode
 * for result codes. Both enums keep a reverse map from code to constant, built once at class
 * initialization, so decoded integers can be turned back into constants.
 */
package com.elnovio.commons.system.ldapserver;

import java.util.HashMap;
import java.util.Map;

public class LdapConstants {
  public enum RequestType {
    bindRequest(0),
    bindResponse(1),
    unbindRequest(2),
    searchRequest(3),
    searchResEntry(4),
    searchResDone(5),
    modifyRequest(6),
    modifyResponse(7),
    addRequest(8),
    addResponse(9),
    delRequest(10),
    delResponse(11),
    modDNRequest(12),
    modDNResponse(13),
    compareRequest(14),
    compareResponse(15),
    abandonRequest(16),
    searchResRef(19),
    extendedReq(23),
    extendedResp(24),
    intermediateResponse(25),

    ;

    private final int _intValue;
    private static final Map<Integer, RequestType> _valuesByIntValue = new HashMap<Integer, RequestType>();

    static {
      for (RequestType requestType : values()) {
        RequestType oldValue = _valuesByIntValue.put(requestType.intValue(), requestType);
        if (oldValue != null) {
          throw new IllegalStateException("Duplicate value: " + oldValue);
        }
      }
    }

    private RequestType(int intValue) {
      _intValue = intValue;
    }

    public int intValue() {
      return _intValue;
    }

    /**
     * Returns null for a code with no constant, such as 17 or 20, which the list skips.
     */
    public static RequestType forIntValue(int intValue) {
      return _valuesByIntValue.get(intValue);
    }
  }

  /**
   * Implements LdapEnum, unlike RequestType, so result codes can be read and written through
   * LdapEnumerated.
   */
  public enum ResultCode implements LdapEnum {
    success(0),
    operationsError(1),
    protocolError(2),
    timeLimitExceeded(3),
    sizeLimitExceeded(4),
    compareFalse(5),
    compareTrue(6),
    authMethodNotSupported(7),
    strongerAuthRequired(8),
    referral(10),
    adminLimitExceeded(11),
    unavailableCriticalExtension(12),
    confidentialityRequired(13),
    saslBindInProgress(14),
    noSuchAttribute(16),
    undefinedAttributeType(17),
    inappropriateMatching(18),
    constraintViolation(19),
    attributeOrValueExists(20),
    invalidAttributeSyntax(21),
    noSuchObject(32),
    aliasProblem(33),
    invalidDNSyntax(34),
    reserved35_for_undefined_isLeaf(35),
    aliasDereferencingProblem(36),
    inappropriateAuthentication(48),
    invalidCredentials(49),
    insufficientAccessRights(50),
    busy(51),
    unavailable(52),
    unwillingToPerform(53),
    loopDetect(54),
    namingViolation(64),
    objectClassViolation(65),
    notAllowedOnNonLeaf(66),
    notAllowedOnRDN(67),
    entryAlreadyExists(68),
    objectClassModsProhibited(69),
    reserved70_for_cldap(70),
    affectsMultipleDSAs(71),
    other(80),
    ;

    private final int _intValue;
    private static final Map<Integer, ResultCode> _valuesByIntValue = new HashMap<Integer, ResultCode>();

    static {
      for (ResultCode resultCode : values()) {
        ResultCode oldValue = _valuesByIntValue.put(resultCode.intValue(), resultCode);
        if (oldValue != null) {
          throw new IllegalStateException("Duplicate value: " + oldValue);
        }
      }
    }

    private ResultCode(int intValue) {
      _intValue = intValue;
    }

    public int intValue() {
      return _intValue;
    }

    /**
     * Returns null for unlisted codes, for example 9 or 81.
     */
    public static ResultCode forIntValue(int intValue) {
      return _valuesByIntValue.get(intValue);
    }
  }
}
