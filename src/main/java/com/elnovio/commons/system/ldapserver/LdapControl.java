package com.elnovio.commons.system.ldapserver;

import gw.util.StreamUtil;

import java.util.ArrayList;
import java.util.List;

import static com.elnovio.commons.system.ldapserver.AsnConstants.MessageClass.UNIVERSAL;
import static com.elnovio.commons.system.ldapserver.AsnConstants.UniversalType.BOOLEAN;
import static com.elnovio.commons.system.ldapserver.AsnConstants.UniversalType.OCTET_STRING;
import static com.elnovio.commons.system.ldapserver.AsnConstants.UniversalType.SEQUENCE;

/**
 * A request control made of a type, an optional criticality flag and an optional value, in that
 * order. Missing parts default to false and null.
 */
public class LdapControl extends LdapConstructed {

  private final String _controlType;
  private final boolean _criticality;
  private final String _controlValue;

  public LdapControl(AsnObject asnObject) {
    asnObject.getParts().get(0).assertMessageClass(UNIVERSAL);
    asnObject.getParts().get(0).assertUniversaltype(OCTET_STRING);
    _controlType = StreamUtil.toString(asnObject.getParts().get(0).getBytes());
    // Criticality is optional even when a value follows, so the second part is read as the flag
    // only when it is a BOOLEAN.
    int valueIndex = 1;
    if (asnObject.getParts().size() > 1 && asnObject.getParts().get(1).getMessageClass() == UNIVERSAL
        && asnObject.getParts().get(1).getUniversalType() == BOOLEAN) {
      _criticality = new LdapBoolean(asnObject.getParts().get(1)).getValue();
      valueIndex = 2;
    } else {
      _criticality = false;
    }
    if (asnObject.getParts().size() > valueIndex) {
      asnObject.getParts().get(valueIndex).assertMessageClass(UNIVERSAL);
      asnObject.getParts().get(valueIndex).assertUniversaltype(OCTET_STRING);
      _controlValue = StreamUtil.toString(asnObject.getParts().get(valueIndex).getBytes());
    } else {
      _controlValue = null;
    }
  }

  @Override
  public List<AsnObject> getParts() {
    List<AsnObject> ret = new ArrayList<AsnObject>();
    ret.add(new LdapOctetString(_controlType).toAsnObject());
    // Criticality is omitted only when it is false and no value follows, because the value is
    // positional and needs the boolean written before it.
    if (_criticality || _controlValue != null) {
      ret.add(new LdapBoolean(_criticality).toAsnObject());
    }
    if (_controlValue != null) {
      ret.add(new LdapOctetString(_controlValue).toAsnObject());
    }
    return ret;
  }

  @Override
  public String toString(String indent) {
    return "control\n" +
        indent + "Control Type: " + _controlType + "\n" +
        indent + "Criticality: " + _criticality + "\n" +
        indent + "Control Value: " + _controlValue;
  }

  @Override
  public AsnObject toAsnObject() {
    // Encoded as a universal SEQUENCE; the message wraps its controls in context-specific tag 0.
    return new AsnObject(UNIVERSAL, SEQUENCE, getParts());
  }

  public String getControlType() {
    return _controlType;
  }

  public String getControlValue() {
    return _controlValue;
  }

  public boolean getCriticality() {
    return _criticality;
  }
}
