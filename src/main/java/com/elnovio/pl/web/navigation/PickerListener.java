/*
 * Defines a listener that receives a picked object and says whether it has an onPick handler. Its
 * nested Util verifies a config at load time: a widget with its own onPick makes a descendant's
 * pick listener pointless. In that case an error is added to the verification context, naming both
 * elements and the descendant's file and line.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.ActionWidgetConfig;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;

public interface PickerListener {
  public void onPick(Object selection);

  public boolean hasOnPick();

  static class Util {
    public static void verifyChildPickListener(ActionWidgetConfig widget, PCFVerificationContextImpl context) {
      if (widget instanceof PickerListenerConfig) {
        //if the action has its own pick listener, then it has replaced a found-to-be parent pick listener.
        PickerListenerConfig pickerListener = (PickerListenerConfig) widget;
        // Only a widget that defines onPick can hide a descendant's; one without onPick raises no
        // error here.
        if (pickerListener.hasOnPick()) {
          PickerListenerConfig child = PCFElementConfigFindUtil.findDescendent(widget, PickerListenerConfig.class);
          if (child != null) {
            // The found descendant is cast to PCFElementConfig to get its file and line, so
            // descendants of this type are expected to be element configs.
            context.addError(widget, PLDisplayKeys.Java_Web_PCFVerification_PickListener_OnPickWillNotBeExecuted, pickerListener, child, ((PCFElementConfig) child).getFileAndLineNumber());
          }
        }
      }
    }
  }
}
