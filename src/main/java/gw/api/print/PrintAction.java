/*
 * Runs one print job as a fixed sequence of steps. `print` stores the settings, creating defaults
 * when none are given, and lets them override the processor factory. It then calls the `prePrint`
 * hook, then `initialize`, then `output`, and `postPrint` always runs at the end. `output` builds
 * a processor from the processor factory, this action (as the `XslGenerator`), the stored settings
 * and the context factory, and raises a per-thread printing flag while the processor runs. An
 * `IOException` is turned into a user-facing PDF error. Subclasses supply `initialize` and
 * `generateContent`, and may override `generateBody` to change what is printed between the page
 * start and the page end.
 */
package gw.api.print;

import com.elnovio.pl.print.PrintActionInternal;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.navigation.FrameType;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.PrintableLocation;
import com.elnovio.pl.web.print.context.PdfPrintContext;
import com.elnovio.pl.web.print.context.PdfPrintContextImpl;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.context.PrintContextFactory;
import com.elnovio.pl.web.print.process.PrintGenerator;
import com.elnovio.pl.web.print.process.PrintProcessorFactory;
import com.elnovio.pl.web.print.process.XslGenerator;
import com.elnovio.pl.web.print.util.PagePrintUtil;

import gw.lang.InternalAPI;
import gw.lang.PublishInGosu;
import gw.pl.util.ScopedThreadLocal;

import java.io.IOException;
import java.io.Writer;

/**
 * Base class for printable actions.
 */
@PublishInGosu
public abstract class PrintAction implements XslGenerator {
    
    static {
        // Registers an accessor with `PrintActionInternal` whose only job is to forward
        // `generateContent` calls to the given generator.
        PrintActionInternal.FRIEND_ACCESSOR.init(new PrintActionInternal.FriendAccess() {

            public void generateContent(PrintGenerator generator, PrintContext printContext) throws IOException {
                generator.generateContent(printContext);
            }

        });

    }

    /**
     * Flag read by `isPrinting`; `output` sets it only while its processor runs.
     */
    private static ScopedThreadLocal _isPrinting = new ScopedThreadLocal(ScopedThreadLocal.STATIC_SCOPE);

    private PrintContext _printContext = null;
    private PrintSettings _printSettings = null;

    private PrintContextFactory _contextFactory = null;

    private PrintProcessorFactory _printProcessorFactory;

    /**
     * Sets up a PDF processor factory and a PDF context factory; the constructor that takes a
     * factory sets no context factory, so `getContextFactory` stays null unless a subclass calls
     * `setContextFactory`.
     */
    protected PrintAction() {
        // Default action always uses PDF context, regardless of the default processor
        this(PrintProcessorFactory.PDF_FACTORY);
        setContextFactory(PDF_CONTEXT_FACTORY);
    }

    /**
     * A null factory falls back to the PDF processor factory, so `output` always has a factory to
     * call.
     */
    protected PrintAction(PrintProcessorFactory factory) {
        if (factory != null) {
            _printProcessorFactory = factory;
        } else {
            _printProcessorFactory = PrintProcessorFactory.PDF_FACTORY;
        }
    }

    /**
     * Must run before `output`, which hands `_printSettings` to the new processor.
     */
    final void setOrCreatePrintSettings(PrintSettings printSettings) {
        _printSettings = (printSettings != null) ? printSettings : new PrintSettings();
    }

    final PrintSettings getPrintSettings() {
        return _printSettings;
    }

    /**
     * Any stored value other than `Boolean.TRUE` reads as false, including a value that was never
     * set.
     */
    static final boolean isPrinting() {
        return Boolean.TRUE.equals(_isPrinting.get());
    }

    static final void setPrinting(boolean print) {
        _isPrinting.set(print);
    }

    /**
     * Order matters: settings are stored first, the factory override is applied before `output`
     * picks up `_printProcessorFactory`, and `prePrint` sits outside the try, so an exception
     * there skips `postPrint`.
     */
    protected final void print(PrintSettings settings) {
        setOrCreatePrintSettings(settings);
        // Reads the raw argument, not `_printSettings`, so a null argument leaves the factory
        // unchanged.
        customizePrintProcessFactory(settings);
        prePrint();

        try {
            initialize();
            output();
        } catch (IOException e) {
            // The base implementation always throws, so an I/O failure ends the job after
            // `postPrint` has run.
            throwPdfGenerationException(e);
        } finally {
            // Runs after a successful job and also after an exception thrown by `initialize` or
            // `output`.
            postPrint();
        }
    }

    /**
     * Passes `e.toString()` as the message argument and keeps `e` as the cause.
     */
    protected void throwPdfGenerationException(IOException e) {
      throw new UserDisplayableException(PLDisplayKeys.Java_Print_Error_CannotGeneratePdf, new Object[]{e.toString()}, e);
    }

    protected void throwCsvGenerationException(IOException e) {
      throw new UserDisplayableException(PLDisplayKeys.Java_Print_Error_CannotGenerateCsv.localize(e.toString()), e);
    }


    /**
     * Navigates to the destination in the print frame, then calls `enter` and `preRender(null)` so
     * that the location is ready to render before it is printed.
     */
    protected final PrintableLocation goAndGetPrintableLocation(Destination destination) {
        PrintableLocation location = (PrintableLocation) PLDependencies.getNavigator().go(FrameType.PRINT, destination);
        ((Location) location).enter();
        ((Location) location).preRender(null);
        return location;
    }

    /**
     * Writes the page start using the header location, then the body, then the page end, all into
     * the same context.
     */
    protected void printLocationAsPage(PdfPrintContext printContext, PrintableLocation headerLocation, PrintableLocation bodyLocation)
            throws IOException {
        PagePrintUtil.generatePageStart(printContext, headerLocation);

        generateBody(printContext, bodyLocation);

        PagePrintUtil.generatePageEnd(printContext);
    }

    /**
     * Hook between page start and page end; the default prints the whole body location.
     */
    protected void generateBody(PdfPrintContext printContext, PrintableLocation bodyLocation) throws IOException {
        bodyLocation.print(printContext);
    }

    /**
     * The flag is cleared in `finally`, so it cannot stay raised after a processing failure.
     */
    protected final void output() throws IOException {
        try {
            setPrinting(true);
            _printProcessorFactory.newPrintProcessor(this, _printSettings, getContextFactory()).process();
        } finally {
            setPrinting(false);
        }

    }

    protected void close() {
        // optional override
    }

    protected void prePrint() {
        // optional override
    }

    /**
     * Subclasses that override this without calling `super` also skip `close`.
     */
    protected void postPrint() {
        close();
    }

    /** must be implemented by all subclasses */
    protected abstract void initialize();

    /** must be implemented by all subclasses */
    @InternalAPI
    @Deprecated
    public abstract void generateContent(PrintContext printContext) throws IOException;

    protected final void setPrintContext(PrintContext printContext) {
        _printContext = printContext;
    }

    protected final PrintContext getPrintContext() {
        return _printContext;
    }

    protected final void setContextFactory(PrintContextFactory printContextFactory) {
        _contextFactory = printContextFactory;
    }

    protected final PrintContextFactory getContextFactory() {
        return _contextFactory;
    }

    protected final void setPrintProcessorFactory(PrintProcessorFactory printProcessorFactory) {
        _printProcessorFactory = printProcessorFactory;
    }

    /**
     * Replaces the factory only when both the settings and their internal factory are non-null;
     * otherwise the factory chosen at construction is kept.
     */
    protected final void customizePrintProcessFactory(PrintSettings settings) {
        if (settings != null && settings.getInternalSettings().getPrintProcessorFactory() != null) {
            setPrintProcessorFactory(settings.getInternalSettings().getPrintProcessorFactory());
        }
    }

    /**
     * Creates a PDF context over each writer, passing on the job's settings.
     */
    private static final PrintContextFactory PDF_CONTEXT_FACTORY = new PrintContextFactory() {

        public PrintContext newPrintContext(Writer writer, PrintSettings settings) {
            return new PdfPrintContextImpl(writer, settings);
        }

    };

}
