/*
 * Exposes two operations of ListViewCustomPrintAction to this package through a FriendAccessor, so
 * callers need no direct access to them. Each static method fetches the registered FriendAccess
 * implementation and forwards its arguments unchanged.
 */
package com.elnovio.pl.print;

import com.elnovio.pl.system.internal.FriendAccessor;
import com.elnovio.pl.web.print.context.CsvPrintContext;

import gw.api.print.ListViewCustomPrintAction;
import gw.api.print.ListViewPrintOptions;

import java.io.IOException;

public class ListViewCustomPrintActionInternal {

    private ListViewCustomPrintActionInternal() {
        //do nothing
    }

    /**
     * The accessor is keyed on ListViewCustomPrintAction.class, and both forwarders below delegate
     * to whatever its access() returns.
     */
    public static final FriendAccessor<FriendAccess> FRIEND_ACCESSOR = new FriendAccessor<FriendAccess>(ListViewCustomPrintAction.class);

    public static void generateCsvContent(ListViewCustomPrintAction lvcp, CsvPrintContext context)
            throws IOException {
        FRIEND_ACCESSOR.access().generateCsvContent(lvcp, context);
    }

    public static ListViewPrintOptions getPrintOptions(ListViewCustomPrintAction lvcp) {
        return FRIEND_ACCESSOR.access().getPrintOptions(lvcp);
    }

    /**
     * Contract implemented for ListViewCustomPrintAction; an IOException from CSV generation
     * passes straight out of generateCsvContent.
     */
    public interface FriendAccess {

        void generateCsvContent(ListViewCustomPrintAction lvcp, CsvPrintContext context)
            throws IOException;
        ListViewPrintOptions getPrintOptions(ListViewCustomPrintAction lvcp);
  }
}
