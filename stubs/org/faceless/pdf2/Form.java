// Stand-in for the BFO PDF library (org.faceless.pdf2), which no registry serves: the form fields of a document by name.
package org.faceless.pdf2;

import java.util.LinkedHashMap;
import java.util.Map;

public class Form {
  private final Map<String, FormElement> _elements = new LinkedHashMap<String, FormElement>();

  public FormElement getElement(String name) {
    return _elements.get(name);
  }

  public Map<String, FormElement> getElements() {
    return _elements;
  }

  void addElement(String name, FormElement element) {
    _elements.put(name, element);
  }
}
