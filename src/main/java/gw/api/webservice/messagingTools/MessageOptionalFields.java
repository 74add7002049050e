/*
 * Holds five optional message values as a bean for web services. It has a no-argument constructor
 * for frameworks that fill it through setters, a constructor that sets all five at once, and a
 * plain getter and setter for each.
 */
package gw.api.webservice.messagingTools;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

import java.math.BigDecimal;

/**
 * The optional fields of an acknowledged message, returned to the system that acknowledged it.
 */
@PublishInGosu
public class MessageOptionalFields implements GWRemotable {
  private String _messageCode;
  private Integer _optionalInt;
  /**
   * A BigDecimal keeps the exact decimal amount; like the Integer field, it may be null, since
   * nothing here requires a value.
   */
  private BigDecimal _optionalMoney;
  private String _optionalString;
  private String _senderRefID;

  public MessageOptionalFields() {
  }

  /**
   * Each argument goes to the field of the same name, and any of them may be null.
   */
  public MessageOptionalFields(String messageCode, Integer optionalInt, BigDecimal optionalMoney, String optionalString, String senderRefID) {
    _messageCode = messageCode;
    _optionalInt = optionalInt;
    _optionalMoney = optionalMoney;
    _optionalString = optionalString;
    _senderRefID = senderRefID;
  }

  public String getMessageCode() {
    return _messageCode;
  }

  public void setMessageCode(String messageCode) {
    _messageCode = messageCode;
  }

  public Integer getOptionalInt() {
    return _optionalInt;
  }

  public void setOptionalInt(Integer optionalInt) {
    _optionalInt = optionalInt;
  }

  public BigDecimal getOptionalMoney() {
    return _optionalMoney;
  }

  public void setOptionalMoney(BigDecimal optionalMoney) {
    _optionalMoney = optionalMoney;
  }

  public String getOptionalString() {
    return _optionalString;
  }

  public void setOptionalString(String optionalString) {
    _optionalString = optionalString;
  }

  public String getSenderRefID() {
    return _senderRefID;
  }

  public void setSenderRefID(String senderRefID) {
    _senderRefID = senderRefID;
  }
}
