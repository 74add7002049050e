// Stand-in for the BFO PDF library (org.faceless.pdf2), which no registry serves: a text field.
package org.faceless.pdf2;

public class FormText extends FormElement {
}
