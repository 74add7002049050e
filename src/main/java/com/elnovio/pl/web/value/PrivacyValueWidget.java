/*
 * Text value widget that always reports itself as being in encryption mode.
 */
package com.elnovio.pl.web.value;

public class PrivacyValueWidget extends TextValueWidget {
  public PrivacyValueWidget(PrivacyValueWidgetConfig config) {
    super(config);
  }

  protected boolean isInEncryptionMode() {
     return true;
  }

}
