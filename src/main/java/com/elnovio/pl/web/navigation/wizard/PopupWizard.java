/*
 * A wizard built from a PopupWizardConfig, adding no behavior of its own.
 */
package com.elnovio.pl.web.navigation.wizard;

public class PopupWizard extends Wizard {
  public PopupWizard(PopupWizardConfig compiledElement) {
    super(compiledElement);
  }
}
