// Stand-in for the BFO PDF library (org.faceless.pdf2), which no registry serves: a checkbox field.
package org.faceless.pdf2;

public class FormCheckbox extends FormElement {
}
