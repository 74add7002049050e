/*
 * Demo custom picker adapter that echoes its input: each parameter string becomes one picker code
 * whose description names its position, and the adapter declares it needs the multiuser runlevel.
 */
package com.elnovio.pl.plugin.custompicker.internal;

import gw.api.system.server.Runlevel;
import gw.plugin.custompicker.CustomPickerCode;
import gw.plugin.custompicker.ICustomPickerAdapter;

public class CustomPickerDemoAdapter implements ICustomPickerAdapter {
  public static final String NAME = "CustomPickerDemo";

  public CustomPickerCode[] getCustomCodes(String[] params) {
    CustomPickerCode[] codes = new CustomPickerCode[params.length];
    for (int i = 0; i < params.length; i++) {
      codes[i] = new CustomPickerCode(params[i], "the parameter passed in in position " + i);
    }
    return codes;
  }

  public Runlevel getRequiredRunlevel() {
    return Runlevel.MULTIUSER;
  }
}
