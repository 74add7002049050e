package gw.api.print;

import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.server.config.manager.SystemConfiguration;
import com.elnovio.pl.web.print.process.PrintProcessorFactory;

import gw.api.system.PLConfigParameters;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Settings used for printing.
 */
public class PrintSettings {

    /**
     * Print options that are not page layout: excluded widgets, list-view titles and size limits.
     */
    public static class InternalPrintSettings {

        private HashSet _ignoreWidgetList = new HashSet();
        private boolean _printListViewOnly = false;
        private HashMap _listViewTitleMap = new HashMap();

        private int _maxFOPClaimPrintFileSize;

        /**
         * Block and nested sizes come from configuration in loadSettingsFromConfig.
         */
        private int _listViewBlockSize;                           // Number of rows at a time that a list view should fetch
        private int _maxNestedListViewSize;                       // Limits the size of nested list views

        private PrintProcessorFactory _factory;

        public void excludeWidget(String widgetId) {
            _ignoreWidgetList.add(widgetId);
        }

        public boolean isWidgetExcluded(String widgetId) {
            // A null id is never excluded.
            return ((widgetId != null) && _ignoreWidgetList.contains(widgetId));
        }

        public boolean isPrintListViewOnly() {
            return _printListViewOnly;
        }

        void setPrintListViewOnly(boolean printListViewOnly) {
            _printListViewOnly = printListViewOnly;
        }

        public PrintProcessorFactory getPrintProcessorFactory() {
            return _factory;
        }

        public void setPrintProcessorFactory(PrintProcessorFactory factory) {
            _factory = factory;
        }

        /**
         * A null id is ignored; a null label is stored as an empty string.
         */
        void addListViewTitle(String listViewWidgetId, String displayLabel) {
            if (listViewWidgetId != null) {
                _listViewTitleMap.put(listViewWidgetId, ((displayLabel == null) ? "" : displayLabel));
            }
        }

        /**
         * Returns an empty string for a null id, but returns null for an id that has no stored
         * title.
         */
        public String getListViewTitle(String listViewWidgetId) {
            return (listViewWidgetId != null) ? (String) _listViewTitleMap.get(listViewWidgetId) : "";
        }

        public int getMaxFOPClaimPrintFileSize() {
            return _maxFOPClaimPrintFileSize;
        }

        /**
         * Takes an Integer that is unboxed on assignment, so a null config value throws
         * NullPointerException.
         */
        private void setMaxFOPClaimPrintFileSize(Integer maxFOPClaimPrintFileSize) {
            _maxFOPClaimPrintFileSize = maxFOPClaimPrintFileSize;
        }

        public int getListViewBlockSize() {
            return _listViewBlockSize;
        }

        public void setListViewBlockSize(int listViewBlockSize) {
            _listViewBlockSize = listViewBlockSize;
        }

        public int getMaxNestedListViewSize() {
            return _maxNestedListViewSize;
        }

        public void setMaxNestedListViewSize(int maxNestedListViewSize) {
            _maxNestedListViewSize = maxNestedListViewSize;
        }

    }

    /**
     * Pass this as the processor factory to get the XSL output instead of a PDF.
     */
    public static final PrintProcessorFactory DEBUG_XSL_FACTORY = PrintProcessorFactory.XSL_FACTORY;

    /** Create the print settings used for printing any object that supports printing (i.e. SelfPrintable) */
    public PrintSettings() {
        // The internal settings must exist before loading, because loadSettingsFromConfig writes
        // into them.
        _internalSettings = new InternalPrintSettings();

        loadSettingsFromConfig();

    }

    private String _pageHeight = null;
    private String _pageWidth = null;
    private String _marginTop = null;
    private String _marginBottom = null;
    private String _marginLeft = null;
    private String _marginRight = null;
    private String _fontFamilyName = null;
    private String _fontSize = null;
    private String _listViewFontSize = null;
    private String _headerFontSize = null;
    private String _lineHeight = null;
    private InternalPrintSettings _internalSettings = null;
    private String _headerLabel = null;

    /**
     * Get the header override label
     * @return the override label
     */
    public String getHeaderLabel() {
        return _headerLabel;
    }

    /**
     * Set the header override label that will appear on the top right of each page
     *
     * @param headerLabel the new header to apply
     */
    public void setHeaderLabel(String headerLabel) {
        _headerLabel = headerLabel;
    }

    /**
     * Get the page height for this print job
     * @return the page height used for this printing
     */
    public String getPageHeight() {
        return _pageHeight;
    }

    /**
     * Set the page height for this job
     *
     * @param pageHeight  the new height
     */
    public void setPageHeight(String pageHeight) {
        _pageHeight = pageHeight;
    }

    /**
     * Get the page width for this print job
     * @return the page width used for this printing
     */
    public String getPageWidth() {
        return _pageWidth;
    }

    /**
     * Set the page width for this job
     *
     * @param pageWidth  the new width
     */
    public void setPageWidth(String pageWidth) {
        _pageWidth = pageWidth;
    }

    /**
     * Get the top page margin for this print job
     * @return the top page margin used for this printing
     */
    public String getMarginTop() {
        return _marginTop;
    }

    /**
     * Set the top page margin for this job
     * @param marginTop the new top page margin
     */
    public void setMarginTop(String marginTop) {
        _marginTop = marginTop;
    }

    /**
     * Get the bottom page margin for this print job
     * @return the bottom page margin used for this printing
     */
    public String getMarginBottom() {
        return _marginBottom;
    }

    /**
     * Set the bottom page margin for this job
     * @param marginBottom the new bottom page margin
     */
    public void setMarginBottom(String marginBottom) {
        _marginBottom = marginBottom;
    }

    /**
     * Get the left page margin for this print job
     * @return the left page margin used for this printing
     */
    public String getMarginLeft() {
        return _marginLeft;
    }

    /**
     * Set the left page margin for this job
     * @param marginLeft the new left page margin
     */
    public void setMarginLeft(String marginLeft) {
        _marginLeft = marginLeft;
    }

    /**
     * Get the right page margin for this print job
     * @return the right page margin used for this printing
     */
    public String getMarginRight() {
        return _marginRight;
    }

    /**
     * Set the right page margin for this job
     * @param marginRight the new right page margin
     */
    public void setMarginRight(String marginRight) {
        _marginRight = marginRight;
    }

    /**
     * Get the default content font size
     * @return the default content font size used in this print job
     */
    public String getFontSize() {
        return _fontSize;
    }

    /**
     * Set the default content font size
     * @param fontSize the new font size
     */
    public void setFontSize(String fontSize) {
        _fontSize = fontSize;
    }

    /**
     * Get the default header font size
     * @return the default header font size used in this print job
     */
    public String getHeaderFontSize() {
        return _headerFontSize;
    }

    /**
     * Set the default header font size
     * @param headerFontSize the new header font size
     */
    public void setHeaderFontSize(String headerFontSize) {
        _headerFontSize = headerFontSize;
    }

    /**
     * Get the font size used for list view elements
     * @return the default list view font size used in this print job
     */
    public String getListViewFontSize() {
        return _listViewFontSize;
    }

    /**
     * Set the font size for list view elements
     * @param listViewFontSize the new list view font size
     */
    public void setListViewFontSize(String listViewFontSize) {
        _listViewFontSize = listViewFontSize;
    }

    /**
     * Get the default line height
     * @return the default line height used in this print job
     */
    public String getLineHeight() {
        return _lineHeight;
    }

    /**
     * Set the default line height size
     * @param lineHeight the new line height
     */
    public void setLineHeight(String lineHeight) {
        _lineHeight = lineHeight;
    }

    public InternalPrintSettings getInternalSettings() {
        return _internalSettings;
    }

    public String getFontFamilyName() {
        return _fontFamilyName;
    }

    public void setFontFamilyName(String fontFamilyName) {
        _fontFamilyName = fontFamilyName;
    }

    /**
     * Every field is overwritten from system configuration, so any value set through the setters
     * must be set after construction.
     */
    private void loadSettingsFromConfig() {
        SystemConfiguration config = ServerDependencies.getSystemConfiguration();

        setPageHeight(config.getParameterValue(PLConfigParameters.PrintPageHeight));
        setPageWidth(config.getParameterValue(PLConfigParameters.PrintPageWidth));
        setMarginTop(config.getParameterValue(PLConfigParameters.PrintMarginTop));
        setMarginBottom(config.getParameterValue(PLConfigParameters.PrintMarginBottom));
        setMarginLeft(config.getParameterValue(PLConfigParameters.PrintMarginLeft));
        setMarginRight(config.getParameterValue(PLConfigParameters.PrintMarginRight));
        setLineHeight(config.getParameterValue(PLConfigParameters.PrintLineHeight));
        setFontFamilyName(config.getParameterValue(PLConfigParameters.PrintFontFamilyName));
        setFontSize(config.getParameterValue(PLConfigParameters.PrintFontSize));
        setListViewFontSize(config.getParameterValue(PLConfigParameters.PrintListViewFontSize));
        setHeaderFontSize(config.getParameterValue(PLConfigParameters.PrintHeaderFontSize));
        getInternalSettings().setMaxFOPClaimPrintFileSize(config.getParameterValue(PLConfigParameters.PrintMaxPDFInputFileSize));
        // intValue() throws if either parameter has no value.
        getInternalSettings().setListViewBlockSize(config.getParameterValue(PLConfigParameters.PrintListViewBlockSize).intValue());
        getInternalSettings().setMaxNestedListViewSize(config.getParameterValue(PLConfigParameters.PrintMaxNestedListViewSize).intValue());
    }

}
