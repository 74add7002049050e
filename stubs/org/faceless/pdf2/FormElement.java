// Stand-in for the BFO PDF library (org.faceless.pdf2), which no registry serves: a form field holding its value.
package org.faceless.pdf2;

public abstract class FormElement {
  private String _value;

  public void setValue(String value) {
    _value = value;
  }
}
