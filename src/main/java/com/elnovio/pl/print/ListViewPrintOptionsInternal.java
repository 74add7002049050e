/*
 * Gives this package read access to four queries on ListViewPrintOptions through a FriendAccessor:
 * the map of all columns, the map of selected columns, the custom CSV flag and the PDF flag. Each
 * static method forwards unchanged to the FriendAccess registered for ListViewPrintOptions.
 */
package com.elnovio.pl.print;

import com.elnovio.pl.system.internal.FriendAccessor;

import gw.api.print.ListViewPrintOptions;

import java.util.Map;

public class ListViewPrintOptionsInternal {

    private ListViewPrintOptionsInternal() {
        //do nothing
    }

    public static final FriendAccessor<FriendAccess> FRIEND_ACCESSOR = new FriendAccessor<FriendAccess>(ListViewPrintOptions.class);

    /**
     * The Map is raw, so its key and value types are fixed by the implementation behind the
     * accessor, not here.
     */
    public static Map getAllColumns(ListViewPrintOptions lvpo) {
        return FRIEND_ACCESSOR.access().getAllColumns(lvpo);
    }

    public static boolean isCustomCsv(ListViewPrintOptions lvpo) {
        return FRIEND_ACCESSOR.access().isCustomCsv(lvpo);
    }

    public static boolean isPdf(ListViewPrintOptions lvpo) {
        return FRIEND_ACCESSOR.access().isPdf(lvpo);
    }

    public static Map getSelectedColumns(ListViewPrintOptions lvpo) {
        return FRIEND_ACCESSOR.access().getSelectedColumns(lvpo);
    }

    /**
     * One method per static forwarder above, each taking the options object to query.
     */
    public interface FriendAccess {

        Map getAllColumns(ListViewPrintOptions lvpo);
        boolean isCustomCsv(ListViewPrintOptions lvpo);
        boolean isPdf(ListViewPrintOptions lvpo);
        Map getSelectedColumns(ListViewPrintOptions lvpo);
    }
}
