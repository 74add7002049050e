/*
 * Select input whose options are child WebOptionDescription nodes and whose current value holds
 * option ids, comma-separated when multiselect is set. User-facing values are labels: setValue
 * turns a label or id into the id through labelToValue before storing it, and getUserValue maps
 * stored ids back to labels. A multiselect value is sent as one request parameter value per id.
 */
package com.elnovio.commons.smoketest.cheatsheet;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public class WebSelectInputDescription extends WebInputDescription {
  public static final XMLChildElementDeclaration<WebOptionDescription> _options = XMLNodeMetadataBuilder.childElement("options", WebOptionDescription.class).build();

  /**
   * When unset this reads as false, meaning single select.
   */
  private static final XMLAttributeDeclaration<Boolean> _multiselect = XMLNodeMetadataBuilder.attribute("multiselect", Boolean.class).build();

  public WebSelectInputDescription() {
  }

  public WebSelectInputDescription(String renderId, String initialValue) {
    super(renderId);
    setCurrentValue(initialValue);
  }

  public String getDefaultElementName() {
    return "WebSelectInputDescription";
  }

  public String getUserValue() {
    String value = getCurrentValue();
    if (!isMultiselect()) {
      // Single select returns the label of the first option whose id equals the value, or the raw
      // value when no option matches.
      for (PLXMLNode node : getChildren()) {
        WebOptionDescription option = (WebOptionDescription) node;
        if (option.getId().equals(value)) {
          return option.getLabel();
        }
      }
      return value;
    } else {
      // Labels follow option order, not value order: value "3,1" with options (1,A) and (3,C)
      // gives "A,C", and ids with no option are dropped.
      String[] values = value.split(",");
      StringBuilder returnValue = new StringBuilder();
      for (PLXMLNode node : getChildren()) {
        WebOptionDescription option = (WebOptionDescription) node;
        if (ArrayUtils.contains(values, option.getId())) {
          if (returnValue.length() > 0) {
            returnValue.append(",");
          }
          returnValue.append(option.getLabel());
        }
      }
      return returnValue.toString();
    }
  }

  public WebEventDescription setValue(String newValue) {
    String trueValue = labelToValue(newValue);
    return super.setValue(trueValue);
  }

  protected String[] getCurrentValueAsRequestParameters() {
    if (isMultiselect()) {
      String currentValue = getCurrentValue();
      // An empty or null value yields null instead of an array.
      return StringUtils.isEmpty(currentValue) ? null : currentValue.split(",");
    } else {
      return super.getCurrentValueAsRequestParameters();
    }
  }

  protected String labelToValue(String label) {
    // Multiselect input that is empty or contains commas is split and each part converted
    // recursively, so "Red,Blue" becomes "r,b" and an empty label gives "". A single label without
    // commas goes to the lookup below.
    if (isMultiselect() && (StringUtils.isEmpty(label) || label.contains(","))) {
      StringBuilder value = new StringBuilder();
      String[] labels = StringUtils.isEmpty(label) ? new String[0] : label.split(",");
      for (String singleLabel : labels) {
        if (value.length() > 0) {
          value.append(",");
        }
        value.append(labelToValue(singleLabel));
      }
      return value.toString();
    } else {
      for (PLXMLNode node : getChildren()) {
        WebOptionDescription option = (WebOptionDescription) node;
        // Either the label or the id may match, and the first matching option wins; no match
        // throws NonExistentOptionException.
        if (option.getLabel().equals(label) || option.getId().equals(label)) {
          return option.getId();
        }
      }
      throw new NonExistentOptionException("Invalid option for \"" + getRenderId() + "\": " + label);
    }
  }

  public void addChild(Object obj) {
    if (obj instanceof WebOptionDescription) {
      WebOptionDescription option = (WebOptionDescription) obj;
      addWebOptionDescription(option);
    } else {
      super.addChild(obj);
    }
  }

  public void addWebOption(String id, String label) {
    WebOptionDescription option = new WebOptionDescription(id, label);
    addWebOptionDescription(option);
  }

  public void addWebOptionDescription(WebOptionDescription option) {
    addChild(option);
  }

  public WebOptionDescription[] getOptions() {
    // Every child is expected to be an option; toArray into a WebOptionDescription array throws
    // ArrayStoreException for any other child.
    List<? extends PLXMLNode> children = getChildren();
    return children.toArray(new WebOptionDescription[children.size()]);
  }

  public boolean isMultiselect() {
    return Boolean.valueOf(getAttributeValue(_multiselect));
  }

  public void setMultiselect(boolean multiselect) {
    setAttributeValue(_multiselect, Boolean.toString(multiselect));
  }

  /**
   * Thrown by labelToValue when a label or id matches no option.
   */
  public static class NonExistentOptionException extends RuntimeException {
    public NonExistentOptionException(String message) {
      super(message);
    }
  }
}
