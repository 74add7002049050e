/*
 * Prints one page location as a PDF. `print(dest, settings)` records the destination and then runs
 * the base print sequence. `initialize` resolves the location: a preset location wins, otherwise
 * it navigates to the destination, and with neither it uses the navigator's top location.
 * `generateContent` wraps a single page in FOP root start and end, using that one location as both
 * header and body. A static accessor lets internal code print either by destination or from a
 * location it already holds.
 */
package gw.api.print;

import com.elnovio.pl.print.PrintLocationActionInternal;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.PrintableLocation;
import com.elnovio.pl.web.print.context.PdfPrintContext;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.render.FOPRenderer;

import gw.lang.InternalAPI;
import gw.lang.PublishInGosu;

import java.io.IOException;

/**
 * An action that generates a print view of a location.
 */
@PublishInGosu
public class PrintLocationAction extends PrintAction {

    private Destination _printDestination = null;
    private PrintableLocation _printableLocation = null;

    static {
        PrintLocationActionInternal.FRIEND_ACCESSOR.init(new PrintLocationActionInternal.FriendAccess() {

            // Each call builds a fresh action, so no destination or location carries over between
            // jobs.
            public void printLocation(Destination destinationId, PrintSettings settings) {
                PrintLocationAction printLocationAction = new PrintLocationAction();

                printLocationAction.print(destinationId, settings);
            }

            // Presetting the location stops `initialize` from navigating again; the destination is
            // still recorded.
            public void printLocation(Location location, PrintSettings printSettings) {
                PrintLocationAction printLocationAction = new PrintLocationAction();

                printLocationAction.setPrintableLocation((PrintableLocation) location);

                printLocationAction.print(location.getDestination(), printSettings);
            }

        });
    }

    protected PrintLocationAction() {
        super();
    }

    /**
     * Sets the destination before `print`, because `initialize` reads it during that call.
     */
    protected void print(Destination dest, PrintSettings settings) {
        _printDestination = dest;
        print(settings);
    }

    /**
     * Navigates to the destination only when no location was preset. Without a destination or a
     * preset location, it uses the navigator's top location.
     */
    protected void initialize() {
        if (_printDestination != null && _printableLocation == null) {
            setPrintableLocation(goAndGetPrintableLocation(_printDestination));
        } else if (_printableLocation == null) {
            setPrintableLocation((PrintableLocation) PLDependencies.getNavigator().getTopLocation());
        }
    }

    /**
     * Casts the renderer to `FOPRenderer` and the context to `PdfPrintContext`, so it needs the
     * PDF context factory set by the default constructor.
     */
    @InternalAPI
    @Deprecated
    public void generateContent(PrintContext printContext) throws IOException {
        PrintableLocation printLocation = getPrintableLocation();
        ((FOPRenderer) printContext.getPrintRenderer()).printRootStart();
        printLocationAsPage((PdfPrintContext) printContext, printLocation, printLocation);
        ((FOPRenderer) printContext.getPrintRenderer()).printRootEnd();
    }

    protected final void setPrintableLocation(PrintableLocation printableLocation) {
        _printableLocation = printableLocation;
    }

    protected final PrintableLocation getPrintableLocation() {
        return _printableLocation;
    }



}
