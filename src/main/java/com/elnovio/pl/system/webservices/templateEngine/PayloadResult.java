/*
 * Holds the outcome of generating a payload from a template: the generated text, whether it had a
 * late bound section, the template and root bean it came from, a message code, a key map, bad keys
 * and three optional typed values. It is a mutable serializable holder that is filled through
 * setters and read through getters, and toString renders every field into one multi-line report.
 */
package com.elnovio.pl.system.webservices.templateEngine;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Result of generating a payload from a template.
 */
public class PayloadResult implements Serializable {
  /** The resulting payload . */
  private String _payload;

  /** Describes whether the XML was entirely template based, or had a late bound section. */
  private boolean _isLateBound;

  /**
   * Root bean and template names are only echoed by the getters and by the first line of toString.
   */
  private String _rootBean;
  private String _templateName;

  /**
   * Any of these optional values may stay null; toString then prints the text "null" for them,
   * since StringBuilder.append writes "null" for a null reference.
   */
  private BigDecimal _optionalMoney;
  private Integer _optionalInteger;
  private String _optionalString;
  private String _messageCode;
  private String _keyMap;
  /**
   * Only the bad keys get special null handling in toString: null prints as "none found", while an
   * empty string prints as nothing.
   */
  private String _badKeys;

  public String getPayload() {
    return _payload;
  }

  public void setPayload(String payload) {
    this._payload = payload;
  }

  public boolean isLateBound() {
    return _isLateBound;
  }

  public void setLateBound(boolean lateBound) {
    _isLateBound = lateBound;
  }

  public String getRootBean() {
    return _rootBean;
  }

  public void setRootBean(String rootBean) {
    this._rootBean = rootBean;
  }

  public String getTemplateName() {
    return _templateName;
  }

  public void setTemplateName(String templateName) {
    this._templateName = templateName;
  }

  public BigDecimal getOptionalMoney() {
    return _optionalMoney;
  }

  public void setOptionalMoney(BigDecimal optionalMoney) {
    _optionalMoney = optionalMoney;
  }

  public Integer getOptionalInteger() {
    return _optionalInteger;
  }

  public void setOptionalInteger(Integer optionalInteger) {
    _optionalInteger = optionalInteger;
  }

  public String getOptionalString() {
    return _optionalString;
  }

  public void setOptionalString(String optionalString) {
    _optionalString = optionalString;
  }

  public String getMessageCode() {
    return _messageCode;
  }

  public void setMessageCode(String messageCode) {
    this._messageCode = messageCode;
  }

  public String getKeyMap() {
    return _keyMap;
  }

  public void setKeyMap(String keyMap) {
    this._keyMap = keyMap;
  }

  public String getBadKeys() {
    return _badKeys;
  }

  public void setBadKeys(String badKeys) {
    this._badKeys = badKeys;
  }

  /**
   * The report has a fixed order: a header naming the template and root bean, a late-bound line,
   * the optional fields, the key map, the bad keys, and last the payload below a dashed separator.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Payload generated from template ");
    sb.append(_templateName);
    sb.append(" with root bean ");
    sb.append(_rootBean);
    sb.append("\n");
    sb.append("Contains ");
    // With _isLateBound false the line reads "Contains no late bound fields.", and with true it
    // reads "Contains late bound fields.".
    if (!_isLateBound) {
      sb.append("no ");
    }
    sb.append("late bound fields.\n");

    sb.append("Optional fields: Message code: ");
    sb.append(_messageCode);
    sb.append(" Money: ");
    sb.append(_optionalMoney);
    sb.append(" Integer: ");
    sb.append(_optionalInteger);
    sb.append(" String: ");
    sb.append(_optionalString);
    sb.append("\nKey map: ");
    sb.append(_keyMap);
    sb.append("\nBad keys: ");
    sb.append(_badKeys == null ? "none found" : _badKeys);
    sb.append("\nPayload\n-------\n");
    sb.append(_payload);
    return sb.toString();
  }
}
