/*
 * Link widget that also implements PickerListener and is built from a picker link config.
 */
package com.elnovio.pl.web.action;

import com.elnovio.pl.web.navigation.PickerListener;

public class PickerLinkWidget extends LinkWidget implements PickerListener {

  public PickerLinkWidget( PickerLinkWidgetConfig compiledElement ) {
    super( compiledElement );
  }
}
