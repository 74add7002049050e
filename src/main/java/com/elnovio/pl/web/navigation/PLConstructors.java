/*
 * Holds one constructor per page location, each passing its location id to LocationConstructor and
 * turning typed arguments into a Destination through createDestination. Most constructors have a
 * shared static instance with a fixed id, used as PLConstructors.Login.getDestination(...).
 * TeamTreeDataPageConstructor and FailurePageConstructor have no instance; callers build them with
 * an id they supply. In every getDestination the Object array lists the arguments in the same
 * order as the parameter list.
 */
package com.elnovio.pl.web.navigation;

import gw.api.print.ListViewPrintOptions;
import gw.api.team.TeamModel;
import gw.pl.community.entity.User;

import java.util.ArrayList;
import java.util.Collection;

public class PLConstructors {
    /**
     * Protected and starting empty, so subclasses and code in this package can add to it or read
     * it.
     */
    protected static Collection<LocationConstructor> _allConstructors = new ArrayList<LocationConstructor>();
    /**
     * Each field is created once when the class loads and serves every request for its fixed
     * location id; the fields are not final, so other code can replace them.
     */
    public static ErrorConstructor DefaultErrorPage = new ErrorConstructor();
    public static MessageControlForSOOListConstructor MessageControlForSOOList = new MessageControlForSOOListConstructor();
    public static WebMessageWorksheetConstructor WebMessageWorksheet = new WebMessageWorksheetConstructor();
    public static LoginConstructor Login = new LoginConstructor();
    public static PrintOptionPopupConstructor PrintOptionPopup = new PrintOptionPopupConstructor();
    public static UserContactDetailPopupConstructor UserContactDetailPopup = new UserContactDetailPopupConstructor();


    public static class ErrorConstructor extends LocationConstructor {
        public ErrorConstructor() {
            super("Error");
        }

        public Destination getDestination(String message, String exception, String stackTrace) {
            return createDestination(new Object[]{message, exception, stackTrace});
        }
    }

    public static class MessageControlForSOOListConstructor extends LocationConstructor {
        public MessageControlForSOOListConstructor() {
            super("MessageControlForSOOList");
        }

        /**
         * For example, arguments (5, "Inbox", 42L, "Acme") become the array {5, "Inbox", 42L,
         * "Acme"}; the int and long are boxed to Integer and Long.
         */
        public Destination getDestination(int DestinationId, String DestinationName, long SOOKeyValue, String SOOName) {
            return createDestination(new Object[]{DestinationId, DestinationName, SOOKeyValue, SOOName});
        }
    }

    public static class TeamTreeDataPageConstructor extends LocationConstructor {
        /**
         * The location id is the caller's string, so one class can serve several team data pages.
         */
        public TeamTreeDataPageConstructor(String teamDataPage) {
            super(teamDataPage);
        }

        public Destination getDestination(String sourcePage, TeamModel teamData) {
            return createDestination(new Object[]{sourcePage, teamData});
        }
    }

    public static class WebMessageWorksheetConstructor extends LocationConstructor {
        public WebMessageWorksheetConstructor() {
            super("WebMessageWorksheet");
        }

        public Destination getDestination() {
            // An empty array is used because this location takes no arguments.
            return createDestination(new Object[]{});
        }
    }

    public static class FailurePageConstructor extends LocationConstructor {
        public FailurePageConstructor(LocationKey locationKey) {
            // The id comes from the key, so this one class can build a no-argument Destination for
            // any location a LocationKey names.
            super(locationKey.getLocationId());
        }

        public Destination getDestination() {
            return createDestination(new Object[] {});
        }
    }

    public static class LoginConstructor extends LocationConstructor {
        public LoginConstructor() {
            super("Login");
        }

        public Destination getDestination(Destination destination, Exception entryPointException) {
            return createDestination(new Object[] { destination, entryPointException });
        }
    }

    public static class PrintOptionPopupConstructor extends LocationConstructor {
        public PrintOptionPopupConstructor() {
            super("PrintOptionPopup");
        }

        public Destination getDestination(ListViewPrintOptions printOptions) {
            return createDestination(new Object[] {printOptions});
        }
    }

    public static class UserContactDetailPopupConstructor extends LocationConstructor {
        public UserContactDetailPopupConstructor() {
            super("UserContactDetailPopup");
        }

        public Destination getDestination(User viewUser) {
            return createDestination(new Object[] {viewUser});
        }
    }
}
