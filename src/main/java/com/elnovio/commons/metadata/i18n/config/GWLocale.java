/*
 * Builds a locale's full set of formatting data (date, time, number and currency formats, plus
 * month, weekday, quarter and AM/PM names) and serves date parsing and value rendering from it.
 * The data comes either from ICU/JDK defaults for a bare locale code or from a parsed locale node.
 * Both node-free and node-based construction follow one order: resolve the Java and ICU locales,
 * force the Gregorian calendar, build the base formats, validate them, then fill the symbol
 * arrays, the optional Japanese imperial data, input parsers, output formatters, per-currency
 * formats and flexible date patterns. Later steps read fields set by earlier ones. Non-thread-safe
 * formatters live in ThreadLocals so each thread builds its own on first use, while the currency
 * format and parent locale are built lazily behind a lock.
 */
package com.elnovio.commons.metadata.i18n.config;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.elnovio.commons.gosu.libraries.DateLibrary;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.schema.currency.CurrencyFormatProfileNode;
import com.elnovio.commons.metadata.schema.currency.CurrencyTypeNode;
import com.elnovio.commons.metadata.schema.i18n.CalendarType;
import com.elnovio.commons.metadata.schema.i18n.CollationStrength;
import com.elnovio.commons.metadata.schema.i18n.CurrencyFormatNode;
import com.elnovio.commons.metadata.schema.i18n.CurrencyFormatOverrideNode;
import com.elnovio.commons.metadata.schema.i18n.CurrencyTypeOverrideNode;
import com.elnovio.commons.metadata.schema.i18n.FlexibleDateFormatNode;
import com.elnovio.commons.metadata.schema.i18n.GWLocaleNode;
import com.elnovio.commons.metadata.schema.i18n.JapaneseImperialDateFormatNode;
import com.elnovio.commons.metadata.schema.i18n.NameFormatNode;
import com.elnovio.commons.metadata.schema.i18n.NumberFormatNode;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.ibm.icu.text.DateFormatSymbols;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.JapaneseCalendar;
import com.ibm.icu.util.ULocale;

import gw.api.system.PLConfigParameters;
import gw.api.util.CurrencyUtil;
import gw.api.util.LocaleUtil;
import gw.api.util.UltraFastDateFormat;
import gw.i18n.DateTimeFormat;
import gw.i18n.FlexibleDateFormat;
import gw.i18n.ILocale;
import gw.internal.ext.org.apache.commons.collections.OrderedMap;
import gw.internal.ext.org.apache.commons.collections.map.ListOrderedMap;
import gw.internal.ext.org.apache.commons.collections.map.UnmodifiableOrderedMap;
import gw.pl.community.typekey.LocaleType;
import gw.pl.currency.typekey.Currency;
import gw.pl.exception.GWConfigurationException;
import gw.pl.logging.LoggerCategory;
import gw.pl.util.ArgCheck;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.parser2.XMLAttributeDeclaration;

import java.text.DateFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;

import static gw.i18n.DateTimeFormat.INPUT_FORMAT;
import static gw.i18n.DateTimeFormat.LONG;
import static gw.i18n.DateTimeFormat.MEDIUM;
import static gw.i18n.DateTimeFormat.SHORT;

/**
 * Two instances are equal exactly when their codes match, so locales built from different nodes
 * with the same code compare and hash alike.
 */
public class GWLocale implements ILocale
{
    private Logger logger = LoggerCategory.CONFIG;

    /**
     * Joined after the locale code by getDisplayPropertiesFile, giving a path such as
     * "en_US/display.properties".
     */
    public static String DISPLAY_KEY_FILE_NAME = "display.properties";
    /**
     * Name/value pair written into the JVM system properties by both constructors before any ICU
     * Calendar is obtained, as the comment at the call site explains.
     */
    public static String DEFAULT_TIME_ZONE_PROPERTY = "com.ibm.icu.util.TimeZone.DefaultTimeZoneType";
    public static String DEFAULT_TIME_ZONE_IMPL = "JDK";

    /**
     * Fallback ICU skeletons for initFlexibleDateFormat, used when no flexible-format node is
     * given or one of its attributes is null; getPatternInstance turns each skeleton into the
     * locale's own best pattern.
     */
    public static String FLEXIBLE_DATE_YEAR_MONTH_DAY = "yMMMd"; // [Year] [Month] [Day]
    public static String FLEXIBLE_DATE_YEAR_MONTH = "yMMM";  // [Year] [Month]
    public static String FLEXIBLE_DATE_MONTH_DAY = "MMMd";  // [Month] [Day]

    /**
     * Fixed instant returned by getExampleDateForFormatHint, so every format hint renders the same
     * date.
     */
    public static final Date EXAMPLE_DATE = new Date(938607600000L);
    
    /**
     * Parent lookup is deferred to the first getParent call; init builds a single ParentHolder,
     * which resolves the parent once and keeps it.
     */
    private transient LockingLazyVar<ParentHolder> _parent =
        new LockingLazyVar<ParentHolder>()
        {
            @Override
            protected ParentHolder init()
            {
                return new ParentHolder();
            }
        };

    private String _name;
    private String _code;
    /**
     * Returned by both getTypecode and the ILocale method getTypeCode.
     */
    private String _typecode;
    private Boolean _enableJapaneseCalendar;
    /**
     * Left null by the code-only constructor; getNumberFormat(int) rebuilds formats from it so
     * they share the base number format's configuration.
     */
    private NumberFormatNode _numberFormatNode;
    private GWDateFormat _dateFormat;
    private GWTimeFormat _timeFormat;
    private GWNumberFormat _numberFormat;
    /**
     * Per-thread cache of number formats keyed by minimum fraction digits, filled on demand by
     * getNumberFormat(int).
     */
    private transient ThreadLocal<HashMap<Integer, GWNumberFormat>> _fracDigitsNumberFormatMap;
    /**
     * Built on the first getSingleCurrencyFormat call, not in the constructor, and pattern-checked
     * at that moment.
     */
    private LockingLazyVar<GWCurrencyFormat> _currencyFormat;
    /**
     * One entry per currency passed to initCurrencies, keyed by currency code; a code missing here
     * makes getCurrencyFormat and renderAsCurrency fall back to the single default currency
     * format.
     */
    private Map<String, CurrencyFormats> _currencyFormatsByCurrencyCode = new HashMap<String, CurrencyFormats>();
    private CollationStrength _sortCollationStrength;
    private CollationStrength _linguisticSearchCollationStrength;
    private Locale _javaLocale;
    private ULocale _javaULocale;
    /**
     * Each input parser is a per-thread java.text.SimpleDateFormat, because that class keeps
     * mutable parse state and cannot be shared across threads; the DatePicker variants are the
     * fallback tried by parseDateStrict.
     */
    private transient ThreadLocal<DateFormat> _inputTimeFormat;
    private transient ThreadLocal<DateFormat> _inputTimeFormatDatePicker;
    private transient ThreadLocal<DateFormat> _inputDateFormat;
    private transient ThreadLocal<DateFormat> _inputDateFormatDatePicker;
    private transient ThreadLocal<DateFormat> _inputDateTimeFormat;
    private transient ThreadLocal<DateFormat> _inputDateTimeFormatDatePicker;
    private transient ThreadLocal<DateFormat> _inputMediumDateFormat;
    private transient ThreadLocal<DateFormat> _inputMediumDateTimeFormat;
    /**
     * Keys are SHORT, INPUT_FORMAT, MEDIUM and LONG, as filled by initOutputDateFormats.
     */
    private Map<DateTimeFormat, UltraFastDateFormat> _outputDateFormats; // indexed by DateTimeFormat
    private Map<DateTimeFormat, UltraFastDateFormat> _outputTimeFormats; // indexed by DateTimeFormat
    private Map<DateTimeFormat, Map<DateTimeFormat, UltraFastDateFormat>> _outputDateTimeFormats; // first index = date, second index = time
    /**
     * Per-thread map holding one ICU format for each FlexibleDateFormat value, built from the
     * three skeleton fields below.
     */
    private ThreadLocal<Map<FlexibleDateFormat, SimpleDateFormat>> _flexibleDateFormats;
    private String _flexibleDateYearMonthDay;
    private String _flexibleDateYearMonth;
    private String _flexibleDateMonthDay;
    /**
     * Filled by initSymbolArrays; every getter hands out a copy, so callers cannot change these
     * arrays.
     */
    private String[] _months;
    private String[] _shortMonths;
    private String[] _icuShortMonths;
    private String[] _narrowMonths;
    private String[] _weekdays;      //
    private String[] _shortWeekdays; // 1 based array of weekdays names
    private String[] _narrowWeekdays;//
    private String[] _quarters;
    private String[] _shortQuarters;
    private String[] _narrowQuarters;
    private String[] _amPmStrings;
    /**
     * In the node-based constructor a configured value outside 1..7 is logged but still stored
     * here.
     */
    private int _firstDayOfWeek;        // The first day of the week: 1 = Sunday 7 = Saturday

    // JAPANESE OPTIONAL DATA BEGINS HERE ----------------------------------------------------------
    private GWDateFormat _japaneseImperialDateFormat;
    /**
     * Configured year symbol, or after initJapaneseCalendar a fixed symbol for ja_JP and an empty
     * string for any other locale.
     */
    private String _japaneseImperialYearSymbol;
    private String _japaneseImperialMonthSymbol;
    private String _japaneseImperialDaySymbol;
    /**
     * Per-thread non-lenient Japanese calendar, set only when the imperial calendar is enabled;
     * getJapaneseImperialYear and makeJapaneseImperialFormat both use it.
     */
    private ThreadLocal<JapaneseCalendar> _japaneseCalendar;
    /**
     * Set by initJapaneseCalendar when ICU's Japanese AM/PM strings differ from _amPmStrings;
     * makeJapaneseImperialFormat then installs ours.
     */
    private boolean _bFixJapaneseImperialAmPmStrings;
    /**
     * Holds only the eras inside the allowed date window, in ascending order, wrapped so it cannot
     * be modified; it stays null when the imperial calendar is disabled.
     */
    private OrderedMap _japaneseEraInfo; // map<era name, array<full year, max year in era>>

    private ThreadLocal<SimpleDateFormat> _japaneseImperialEraOnlyFormat;
    private ThreadLocal<SimpleDateFormat> _japaneseImperialYearOnlyFormat;

    /**
     * Built by initInputDateFormats only when the imperial calendar is enabled and null otherwise;
     * used by parseJapaneseImperialDate.
     */
    private ThreadLocal<SimpleDateFormat> _inputJpImperialDateFormat;
    private ThreadLocal<SimpleDateFormat> _inputJpImperialDateTimeFormat;

    /**
     * Per-thread imperial output formats, created only when the imperial calendar is enabled;
     * time-only output reuses _outputTimeFormats.
     */
    private ThreadLocal<Map<DateTimeFormat, SimpleDateFormat>> _outputJpImperialDateFormats;
    private ThreadLocal<Map<DateTimeFormat, Map<DateTimeFormat, SimpleDateFormat>>> _outputJpImperialDateTimeFormats;

    /**
     * True when every Japanese era name has the same length; it stays false whenever the imperial
     * calendar is disabled.
     */
    private boolean _fixedEraNameLength;
// JAPANESE OPTIONAL DATA ENDS HERE  ------------------------------------------------------------

    private final CalendarType _defaultCalendar;

    /**
     * Fixed parse pattern; makeJapaneseImperialInputFormat relaxes it further before parsing.
     */
    private final String _japaneseImperialDateInputPattern = "G yy/MM/dd"; // numeric months and days, used for parsing
    /**
     * Start as ICU's SHORT, MEDIUM and FULL Japanese-calendar patterns, and are replaced by the
     * configured imperial format when there is one.
     */
    private String _japaneseImperialDateShortPattern;
    private String _japaneseImperialDateMediumPattern;
    private String _japaneseImperialDateLongPattern;
    /**
     * Indexed by the calendar's ERA field value, as read by getJapaneseImperialYear and the era
     * loop.
     */
    private String[] _eraNames;
    // eras ending before this date are not offered
    private static Date MIN_JP_IMPERIAL_DATE =
            DateLibrary.instance().addYears(DateLibrary.instance().currentDate(), -140);
    private String _PCFMode;
    private String _textFormatMode;
    private String[] _visibleFields;
    /**
     * Written under a lock on this instance by setNameOwnerFieldIds and clearNameOwnerFieldIds;
     * the static clear() resets it on every locale.
     */
    private Set _nameOwnerFieldIds;

    /**
     * Builds a locale from ICU/JDK defaults alone, so there is no imperial date format, no name
     * format and no flexible-format node; the imperial calendar stays disabled because the enable
     * flag is forced false.
     */
    public GWLocale(String localeCode, Map<String, CurrencyTypeNode> currencyTypeNode)
    {
    	//set locale related information
        _code = localeCode;
        // ICU display name rendered in English, e.g. "fr_FR" gives "French (France)".
        _name = ULocale.getDisplayName(localeCode, new ULocale("en_US")); // display name in "en_US"
        _typecode = localeCode;
        _enableJapaneseCalendar = false;
        _defaultCalendar = CalendarType.GREGORIAN;
        initJavaLocale();
        
        // For a language ICU has no name for, getDisplayLanguage returns the bare code, so
        // equality here means ICU knows nothing about the language and construction is refused.
        if (_javaULocale.getDisplayLanguage().equals(_javaULocale.getLanguage()))
        {
          throw new GWConfigurationException("Cannot find default settings for locale identifier " + localeCode + ". Please create a localization.xml definition for that locale code.");
        }
        
        //make IBM ICU4J use the JDK time zone implementation
        System.setProperty(DEFAULT_TIME_ZONE_PROPERTY, DEFAULT_TIME_ZONE_IMPL);
        // With the keyword set, Calendar.getInstance returns a Gregorian calendar even for a
        // locale whose own default calendar is different.
        _javaULocale = _javaULocale.setKeywordValue("calendar", "gregorian");
        Calendar cal = Calendar.getInstance(_javaULocale);
        // Without a node, the first day of the week comes straight from ICU's locale data.
        _firstDayOfWeek = cal.getFirstDayOfWeek();

        //set datetime formats
        _dateFormat = new GWDateFormat(cal, _javaULocale);
        // Null node: the time format falls back to its defaults for the locale and calendar.
        _timeFormat = new GWTimeFormat(null, cal, _javaULocale);

        //set number formats
        _numberFormat = new GWNumberFormat(null, _javaULocale);
        // Each thread starts with an empty fraction-digits cache.
        _fracDigitsNumberFormatMap = makeNumberFormatMap();

        

        // The default currency's code is read only when this first runs; a bad pattern therefore
        // fails at first use, wrapped by verifyNumberFormat.
        _currencyFormat = new LockingLazyVar<GWCurrencyFormat>()
        {
            @Override
            protected GWCurrencyFormat init()
            {
                GWCurrencyFormat format = new GWCurrencyFormat(null, null, _javaULocale, CurrencyUtil.getDefaultCurrency().getCode());
                verifyNumberFormat(format, "currency");
                return format;
            }
        };
              
        

        //need second pass to determine data that is computed off of first pass data
        validateFormats();
        // Order matters: initJapaneseCalendar asserts _amPmStrings is already set and that the
        // imperial input formats are not, and the input/output builders read the imperial patterns
        // and calendar set by initJapaneseCalendar.
        initSymbolArrays();
        initJapaneseCalendar();
        initInputDateFormats();
        initOutputDateFormats();

        // Every Currency typekey gets a CurrencyFormats built from its currency type node alone,
        // with no locale override.
        initCurrencies(null,currencyTypeNode,InternalMethods.asITypeListTypeInternal(Currency.TYPE.get()).getTypeKeysRaw(false));
        // Null makes all three flexible skeletons fall back to the class defaults.
        initFlexibleDateFormat(null);
    }
    
    /**
     * Delegates with the full list of Currency typekeys as the currencies to format.
     */
    public GWLocale( GWLocaleNode gwLocaleNode, Map<String, CurrencyTypeNode> currencyTypeNode)
    {
        this(gwLocaleNode, currencyTypeNode,InternalMethods.asITypeListTypeInternal(Currency.TYPE.get()).getTypeKeysRaw(false));
    }
    
    /**
     * Builds a locale from its configuration node, and the given currencies define which entries
     * _currencyFormatsByCurrencyCode will hold.
     */
    public GWLocale( GWLocaleNode gwLocaleNode, Map<String, CurrencyTypeNode> currencyTypeNode, List<Currency> currencies)
    {
        // Kept so getNumberFormat(int) can rebuild formats from the same configuration.
        _numberFormatNode = gwLocaleNode.getNumberFormat();
        _code = gwLocaleNode.getCode();
        _name = gwLocaleNode.getName();
        _typecode = gwLocaleNode.getTypecode();
        _enableJapaneseCalendar = gwLocaleNode.getEnableJapaneseCalendar();
        _defaultCalendar = gwLocaleNode.getDefaultCalendar();
        initJavaLocale();

        //make IBM ICU4J use the JDK time zone implementation
        System.setProperty(DEFAULT_TIME_ZONE_PROPERTY, DEFAULT_TIME_ZONE_IMPL);
        
        //force the gregorian calendar for the locale
        _javaULocale = _javaULocale.setKeywordValue("calendar", "gregorian");
        Calendar cal = Calendar.getInstance(_javaULocale);

        // A null value means the node sets no first day, so ICU's locale default is used.
        Integer firstDayOfWeek = gwLocaleNode.getFirstDayOfWeek();
        if (firstDayOfWeek == null)
          _firstDayOfWeek = cal.getFirstDayOfWeek();
        else
        {
          _firstDayOfWeek = firstDayOfWeek;
          // An out-of-range value such as 0 or 8 only produces a log line and is kept as is.
          if (_firstDayOfWeek < 1 || _firstDayOfWeek > 7)
          {
            logger.error("firstDayOfWeek value must be between 1 and 7 inclusive in locale/" + _typecode + "/localization.xml");
          }
        }

        //set datetime formats
        _dateFormat = new GWDateFormat(gwLocaleNode.getDateFormat(), gwLocaleNode.getCalendarWidgetNode(), cal, _javaULocale);
        _timeFormat = new GWTimeFormat(gwLocaleNode.getTimeFormat(), cal, _javaULocale);

        //set number formats
        _numberFormat = new GWNumberFormat(gwLocaleNode.getNumberFormat(), _javaULocale);
        _fracDigitsNumberFormatMap = makeNumberFormatMap();
        // A configured imperial format is enough to enable the imperial calendar (see
        // isJapaneseImperialCalendarEnabled), even when the enable flag is false.
        JapaneseImperialDateFormatNode jIDFnode = gwLocaleNode.getJapaneseImperialDateFormat();
        if (jIDFnode != null) {
            _japaneseImperialDateFormat = new GWDateFormat(jIDFnode);
            _japaneseImperialYearSymbol = jIDFnode.getYearSymbol();
        }

        // Same lazy build as the code-only constructor, but patterns come from the node's number
        // and currency formats.
        _currencyFormat = new LockingLazyVar<GWCurrencyFormat>()
        {
            @Override
            protected GWCurrencyFormat init()
            {
                CurrencyFormatNode currencyFormat = gwLocaleNode.getCurrencyFormat();
                logger.trace("Initializing currencyFormat for locale {}", getCode());
                GWCurrencyFormat format = new GWCurrencyFormat(gwLocaleNode.getNumberFormat(), currencyFormat, _javaULocale, CurrencyUtil.getDefaultCurrency().getCode());
                verifyNumberFormat(format, "currency");
                return format;
            }
        };

        //need second pass to determine data that is computed off of first pass data
        validateFormats();
        initSymbolArrays();
        initJapaneseCalendar();
        initInputDateFormats();
        initOutputDateFormats();

        // Currency overrides from the node are applied per currency inside CurrencyFormats.
        initCurrencies(gwLocaleNode, currencyTypeNode, currencies);
        // Name format is set only by this constructor; a locale built from a bare code leaves
        // those fields null.
        initNameFormat(gwLocaleNode);
        initFlexibleDateFormat( gwLocaleNode.getFlexibleDateFormat());
    }

  /**
   * Full and short month names, weekdays and AM/PM strings come from the JDK, while ICU supplies
   * its own short months and the standalone narrow and quarter forms. The JDK and ICU weekday
   * arrays are 1-based, with index 0 unused.
   */
  public void initSymbolArrays()
  {
    DateFormatSymbols icuSymbols = new DateFormatSymbols(_javaLocale);
    java.text.DateFormatSymbols javaSymbols = new java.text.DateFormatSymbols(_javaLocale);
    _months = javaSymbols.getMonths();
    _shortMonths = javaSymbols.getShortMonths();
    _icuShortMonths = icuSymbols.getShortMonths();
    _narrowMonths = icuSymbols.getMonths(DateFormatSymbols.STANDALONE, DateFormatSymbols.NARROW);
    _weekdays = javaSymbols.getWeekdays();
    _shortWeekdays = javaSymbols.getShortWeekdays();
    _narrowWeekdays = icuSymbols.getWeekdays(DateFormatSymbols.STANDALONE, DateFormatSymbols.NARROW);
    _quarters = icuSymbols.getQuarters(DateFormatSymbols.STANDALONE, DateFormatSymbols.WIDE);
    _shortQuarters = icuSymbols.getQuarters(DateFormatSymbols.STANDALONE, DateFormatSymbols.WIDE);
    _narrowQuarters = icuSymbols.getQuarters(DateFormatSymbols.STANDALONE, DateFormatSymbols.WIDE);
    _amPmStrings = javaSymbols.getAmPmStrings();
  }

    /**
     * Does anything only when the imperial calendar is enabled. It settles the symbols, patterns
     * and era table, and decides whether AM/PM strings must be replaced, before
     * initInputDateFormats and initOutputDateFormats build formats from them.
     */
    private void initJapaneseCalendar()
    {
        if(_japaneseImperialDateFormat != null || _enableJapaneseCalendar)
        {
            // Same locale, but with the Japanese calendar keyword, so ICU hands back a
            // JapaneseCalendar and era-aware patterns.
            final ULocale uLocaleJapaneseCalendar = _javaULocale.setKeywordValue("calendar", "japanese");
            assert(_inputJpImperialDateFormat == null && _inputJpImperialDateTimeFormat == null) : "Should not have initialized JP input formats before initializing JP calendar";

            // Ensure year, month and day symbols are set
            _japaneseImperialYearSymbol = _japaneseImperialYearSymbol != null ? _japaneseImperialYearSymbol :
                    (getJavaLocale().toString().equals("ja_JP") ? "\u5e74" : "");
            // Same fallback as the year symbol: a configured value wins, otherwise ja_JP gets a
            // fixed symbol and every other locale an empty string.
            _japaneseImperialMonthSymbol = _japaneseImperialMonthSymbol != null ? _japaneseImperialMonthSymbol :
                    (getJavaLocale().toString().equals("ja_JP") ? "\u6708" : "");
            _japaneseImperialDaySymbol = _japaneseImperialDaySymbol != null ? _japaneseImperialDaySymbol :
                    (getJavaLocale().toString().equals("ja_JP") ? "\u65e5" : "");

            // Non-lenient, so out-of-range fields such as month 13 are rejected instead of rolled
            // over.
            _japaneseCalendar = new ThreadLocal<JapaneseCalendar>()
            {
                @Override
                protected JapaneseCalendar initialValue()
                {
                    JapaneseCalendar japaneseCalendar = (JapaneseCalendar) Calendar.getInstance(uLocaleJapaneseCalendar);
                    japaneseCalendar.setLenient(false);
                    return japaneseCalendar;
                }
            };
            // This thread's calendar is reused by the era loop below, which leaves it modified;
            // getJapaneseImperialYear clears it again before each use.
            final JapaneseCalendar japaneseCalendar = _japaneseCalendar.get();

            com.ibm.icu.text.DateFormat japaneseDateFormatShort = com.ibm.icu.text.DateFormat.getDateInstance(japaneseCalendar, com.ibm.icu.text.DateFormat.SHORT, uLocaleJapaneseCalendar);
            com.ibm.icu.text.DateFormat japaneseDateFormatMedium = com.ibm.icu.text.DateFormat.getDateInstance(japaneseCalendar, com.ibm.icu.text.DateFormat.MEDIUM, uLocaleJapaneseCalendar);
            com.ibm.icu.text.DateFormat japaneseDateFormatLong = com.ibm.icu.text.DateFormat.getDateInstance(japaneseCalendar, com.ibm.icu.text.DateFormat.FULL, uLocaleJapaneseCalendar);
            _japaneseImperialDateShortPattern = ((SimpleDateFormat) japaneseDateFormatShort).toPattern();
            _japaneseImperialDateMediumPattern = ((SimpleDateFormat) japaneseDateFormatMedium).toPattern();
            _japaneseImperialDateLongPattern = ((SimpleDateFormat) japaneseDateFormatLong).toPattern();
            DateFormatSymbols formatSymbols = new DateFormatSymbols(uLocaleJapaneseCalendar);
            // Read from the Japanese-calendar symbols so the index matches the calendar's ERA
            // values.
            _eraNames = formatSymbols.getEraNames();

            // Two maps: availableEraInfo keeps only the eras inside the allowed window, while
            // erasToFix keeps every era and is used only for the name-length check below.
            ListOrderedMap availableEraInfo = new ListOrderedMap();
            ListOrderedMap erasToFix = new ListOrderedMap();
            // Walks from the newest era down to the oldest, inserting each one at index 0 so both
            // maps end up oldest-first.
            int low = japaneseCalendar.getActualMinimum(Calendar.ERA);
            int high = japaneseCalendar.getActualMaximum(Calendar.ERA);

            // enumerate all possible system eras (include years before PLConfigParameters.MinAllowedDate.getValue())
            for (int era = high; era >= low; --era)
            {
                // Clearing first leaves only ERA set, so the calendar resolves to year 1 of that
                // era; EXTENDED_YEAR is then the Gregorian year the era began in.
                japaneseCalendar.clear();
                japaneseCalendar.set(Calendar.ERA, era);
                int fullYear = japaneseCalendar.get(Calendar.EXTENDED_YEAR);
                String eraName = _eraNames[era];

                // Maximum YEAR value for this era, capped at 99 when stored, so an era whose
                // calendar maximum is larger is recorded as 99.
                int maxYearInEra = japaneseCalendar.getActualMaximum(Calendar.YEAR);

                // An era is offered only if it starts after the configured minimum allowed date
                // and its start plus its length ends after MIN_JP_IMPERIAL_DATE, which is 140
                // years before the class was loaded.
                Date beginDate = japaneseCalendar.getTime();
                // insert at the front so the eras end up in ascending order
                if (beginDate.compareTo(PLConfigParameters.MinAllowedDate.getValue()) > 0 &&
                        DateLibrary.instance().addYears(beginDate, maxYearInEra).compareTo(MIN_JP_IMPERIAL_DATE) > 0)
                    availableEraInfo.put(0, eraName, new Integer[]{fullYear, Math.min(maxYearInEra, 99)});

                // Recorded for every era, whether or not it passed the window test above.
                erasToFix.put(0, eraName, new Integer[]{fullYear, Math.min(maxYearInEra, 99)});
            }
            _japaneseEraInfo = UnmodifiableOrderedMap.decorate(availableEraInfo); // use an ordered Map to keep eras in order

            // Time-only SHORT format from the Japanese calendar, built only to read ICU's AM/PM
            // strings for comparison.
            SimpleDateFormat jpDateFormat = (SimpleDateFormat) japaneseCalendar.getDateTimeFormat(com.ibm.icu.text.DateFormat.NONE, com.ibm.icu.text.DateFormat.SHORT, getJavaULocale());
            assert(_amPmStrings != null):"AM/PM strings not yet initialized";

            // if the AM/PM strings here don't match ours, we'll have to apply our own.
            if (!ArrayUtils.isEquals(_amPmStrings, jpDateFormat.getDateFormatSymbols().getAmPmStrings()))
            {
                // makeJapaneseImperialFormat checks this flag on every imperial format it builds.
                _bFixJapaneseImperialAmPmStrings = true;
            }

            // Starts true and is cleared only if the era names differ in length.
            _fixedEraNameLength = true;
            // A configured imperial format replaces the ICU defaults captured above.
            _japaneseImperialDateShortPattern = _japaneseImperialDateFormat != null ? _japaneseImperialDateFormat.getShort() : _japaneseImperialDateShortPattern;
            _japaneseImperialDateMediumPattern = _japaneseImperialDateFormat != null ? _japaneseImperialDateFormat.getMedium() : _japaneseImperialDateMediumPattern;
            _japaneseImperialDateLongPattern = _japaneseImperialDateFormat != null ? _japaneseImperialDateFormat.getLong() : _japaneseImperialDateLongPattern;

            // With the current input pattern this test always holds.
            if(_japaneseImperialDateInputPattern.matches(".*G+.*"))
            {
                // Compares every era name against the first one's length, e.g. lengths 2,2,2 keep
                // the flag true and lengths 2,2,4 clear it at the first mismatch.
                int eraLength = -1;
                for(Object key:erasToFix.keySet())
                {
                    if(eraLength < 0)
                    {
                        eraLength = ((String)key).length();
                    }
                    else if(((String)key).length() != eraLength)
                    {
                        _fixedEraNameLength = false;
                        break;
                    }
                }
                if(_fixedEraNameLength)
                {
                    char[] eraPattern = new char[eraLength];
                    for (int i = 0;i<eraPattern.length;i++)
                    {
                        eraPattern[i]='G';
                    }
                }
            }
        }
    }

    /**
     * The symbols are written back with setDateFormatSymbols, so the change reaches the format
     * whether or not the getter returned a copy.
     */
    private void overrideAmPmStringsForTimeFormat(SimpleDateFormat dateFormat, String[] amPmStrings)
    {
        DateFormatSymbols symbols = dateFormat.getDateFormatSymbols();
        symbols.setAmPmStrings(amPmStrings);
        dateFormat.setDateFormatSymbols(symbols);
    }

    public boolean isFixedEraNameLength()
    {
        return _fixedEraNameLength;
    }

    /**
     * Always returns the same EXAMPLE_DATE instance.
     */
    public Date getExampleDateForFormatHint()
    {
        return EXAMPLE_DATE;
    }

    /**
     * Parses the trimmed text with the strict primary format and accepts it only if no error index
     * is set and the whole string was consumed. Otherwise it tries the date-picker format from
     * position 0, and throws if that also fails. Example with "MM/dd/yyyy": "03/15/2024x" stops at
     * index 10 of 11, so it falls through and, with the fallback failing the same way, throws
     * ParseException with index 10.
     */
    private Date parseDateStrict(ThreadLocal<DateFormat> dateFormat, ThreadLocal<DateFormat> dateFormatDatePicker, String date) throws ParseException
    {
        ParsePosition pp = new ParsePosition(0);
        String trimmed = date.trim();
        Date result = dateFormat.get().parse(trimmed, pp);
        if (pp.getErrorIndex() >= 0 || pp.getIndex() < trimmed.length())
        {
            // Callers pass null to skip the fallback, as parseMediumDate does, so a failed primary
            // parse throws straight away.
            if (dateFormatDatePicker != null)
            {
                // Try the input formats that the date picker uses
                // Reset the position
                pp = new ParsePosition(0);
                result = dateFormatDatePicker.get().parse(trimmed, pp);
            }
            // Checks the position from whichever parse ran last.
            if (pp.getErrorIndex() >= 0 || pp.getIndex() < trimmed.length())
                throw new ParseException("Failed to parse date '" + trimmed + "'", pp.getIndex());
        }
        return result;
    }

    /**
     * The booleans select the parser pair: both true means date-time, time alone means time, and
     * anything else, including both false, means date only.
     */
    public Date parseDate(boolean hasDateComponent, boolean hasTimeComponent, String string) throws ParseException
    {
        ThreadLocal<DateFormat> dateFormat;
        ThreadLocal<DateFormat> dateFormatDatePicker;

        if (hasDateComponent && hasTimeComponent)
        {
            dateFormat = _inputDateTimeFormat;
            dateFormatDatePicker = _inputDateTimeFormatDatePicker;
        }
        else if (hasTimeComponent)
        {
            dateFormat = _inputTimeFormat;
            dateFormatDatePicker = _inputTimeFormatDatePicker;
        }
        else
        {
            dateFormat = _inputDateFormat;
            dateFormatDatePicker = _inputDateFormatDatePicker;
        }
        return parseDateStrict(dateFormat, dateFormatDatePicker, string);
    }

    /**
     * Date and date-time input go through the imperial parsers, while time-only input uses the
     * Gregorian time parser because it carries no era. These parsers exist only when the imperial
     * calendar is enabled.
     */
    public Date parseJapaneseImperialDate(boolean hasDateComponent, boolean hasTimeComponent, String string) throws ParseException
    {
        assert isJapaneseImperialCalendarEnabled() : "Japanese Imperial Calendar not available";
        Date date;

        if(hasDateComponent && hasTimeComponent)
        {
            date = _inputJpImperialDateTimeFormat.get().parse(string);
        }
        else if(hasTimeComponent)
        {
            date = _inputTimeFormat.get().parse(string);
        }
        else
        {
            date = _inputJpImperialDateFormat.get().parse(string);
        }

        // A parsed date whose era is outside the allowed era map returns null instead of throwing,
        // so callers must handle a null result.
        if(hasDateComponent && !_japaneseEraInfo.containsKey(getJapaneseImperialYear(date).getEraName()))
        {
            date = null;
        }

        return date;
    }

    /**
     * Ordered oldest era first; each value is {first Gregorian year, max year in era capped at
     * 99}. Null when the imperial calendar is disabled.
     */
    public OrderedMap getJapaneseImperialEraInfo()
    {
        return _japaneseEraInfo;
    }

    /**
     * Same selection as parseDate but with medium date patterns and no date-picker fallback; the
     * date-time parser pairs the medium date with the short time.
     */
    public Date parseMediumDate(boolean hasDateComponent, boolean hasTimeComponent, String string) throws ParseException
    {
        ThreadLocal<DateFormat> dateFormat;
        if (hasDateComponent && hasTimeComponent)
        {
            dateFormat = _inputMediumDateTimeFormat;
        }
        else if (hasTimeComponent)
        {
            dateFormat = _inputTimeFormat;
        }
        else
        {
            dateFormat = _inputMediumDateFormat;
        }

        return parseDateStrict(dateFormat, null, string); // If a date time has a medium date in it as a UI facet, it should be a short time
    }

    /**
     * Return the formatter used to render date and/or time values. Either dateType or timeType can be null.
     * If only one is provided, then only that component is rendered; if both are null, the short date format is used.
     *
     * @param dateType the DateTimeFormat or null if no date component
     * @param timeType the DateTimeFormat or null if no time component
     * @return the matching formatter
     */
    public Format getOutputDateFormat(DateTimeFormat dateType, DateTimeFormat timeType)
    {
        if(dateType == null && timeType == null)
        {
            dateType = SHORT;
        }
        
        if(dateType != null && timeType != null)
        {
            // Looks up the date style first, then the time style inside it, following how
            // initOutputDateFormats nests the map.
            return _outputDateTimeFormats.get(dateType).get(timeType);
        }
        else if(dateType != null)
        {
            return _outputDateFormats.get(dateType);
        }
        else
        {
            return _outputTimeFormats.get(timeType);
        }
    }

    /**
     * Returns this thread's copy, since the cached ICU formats are not shared between threads.
     */
    public Format getFlexibleDateFormat(FlexibleDateFormat dateType)
    {
        Preconditions.checkNotNull(dateType);
        return _flexibleDateFormats.get().get(dateType);
    }

    /**
     * Mirrors getOutputDateFormat. Date output comes from this thread's imperial maps, while
     * time-only output uses the shared Gregorian time formats.
     */
    public Format getJapaneseImperialOutputDateFormat(DateTimeFormat dateType, DateTimeFormat timeType)
    {
        assert isJapaneseImperialCalendarEnabled() : "Japanese Imperial Calendar not available";

        if(dateType == null && timeType == null)
        {
            dateType = SHORT;
        }

        if(dateType != null && timeType != null)
        {
            return _outputJpImperialDateTimeFormats.get().get(dateType).get(timeType);
        }
        else if(dateType != null)
        {
            return _outputJpImperialDateFormats.get().get(dateType);
        }
        else
        {
            return _outputTimeFormats.get(timeType);
        }
    }

    /**
     * Enabled by either a configured imperial date format or the locale's enable flag, and the
     * init methods test this same condition.
     */
    public boolean isJapaneseImperialCalendarEnabled()
    {
        return _japaneseImperialDateFormat != null || _enableJapaneseCalendar;
    }

    public String getJapaneseImperialDateInputPattern() {
        assert isJapaneseImperialCalendarEnabled() : "Japanese Imperial Calendar not available";
        return _japaneseImperialDateInputPattern;
    }
    public String getJapaneseImperialYearSymbol(){ return _japaneseImperialYearSymbol; }
    public String getJapaneseImperialMonthSymbol(){ return _japaneseImperialMonthSymbol; }
    public String getJapaneseImperialDaySymbol(){ return _japaneseImperialDaySymbol; }
    
    public String getName()
    {
        return _name;
    }
    @Override
    public String getCode()
    {
        return _code;
    }
    public String getTypecode()
    {
        return _typecode;
    }

    public CalendarType getDefaultCalendar()
    {
        return _defaultCalendar;
    }

    @Override
    public GWLocale getParent()
    {
        // Resolved once on first call; null when no ancestor locale code has a registered locale.
        return _parent.get().getParent();
    }

    // ILocale interface method
    @Override
    public String getTypeCode()
    {
        return _typecode;
    }

    public GWDateFormat getDateFormat()
    {
        return _dateFormat;
    }

    public GWTimeFormat getTimeFormat()
    {
        return _timeFormat;
    }

    public GWNumberFormat getNumberFormat()
    {
      return _numberFormat;
    }

    /**
     * Returns this thread's cached format for the digit count, building one on a miss. For
     * example, 2 makes the value 1 render with two decimals in a locale that uses them. Each
     * thread and digit count gets its own instance, so setting minimum fraction digits does not
     * affect the base _numberFormat.
     */
    public GWNumberFormat getNumberFormat(int fracDigits)
    {
      HashMap<Integer, GWNumberFormat> formatMap = _fracDigitsNumberFormatMap.get();
      GWNumberFormat format = formatMap.get(fracDigits);
      if (format == null) {
        format = new GWNumberFormat(_numberFormatNode, _javaULocale);
        format.getJavaNumberFormat().setMinimumFractionDigits(fracDigits);
        formatMap.put(fracDigits, format);
      }
      return format;
    }

    /**
     * Each thread gets its own empty map on first access.
     */
    private ThreadLocal<HashMap<Integer, GWNumberFormat>> makeNumberFormatMap()
    {
      return new ThreadLocal<HashMap<Integer, GWNumberFormat>>() {
        @Override
        protected HashMap<Integer, GWNumberFormat> initialValue() {
          return new HashMap<Integer, GWNumberFormat>();
        }
      };
    }

  /**
   * Built on first call with the default currency's code, then reused.
   */
  public GWCurrencyFormat getSingleCurrencyFormat()
  {
    return _currencyFormat.get();
  }

    public Locale getJavaLocale()
    {
        return _javaLocale;
    }

    public ULocale getJavaULocale()
    {
        return _javaULocale;
    }

  public CollationStrength getSortCollationStrength()
  {
    return _sortCollationStrength;
  }

  public CollationStrength getLinguisticSearchCollationStrength()
  {
    return _linguisticSearchCollationStrength;
  }

  public GWCurrencyFormat getCurrencyFormat(String currencyCode)
  {
    CurrencyFormats currencyFormats = _currencyFormatsByCurrencyCode.get(currencyCode);
    // Falls back to the single default-currency format for a code that initCurrencies never
    // registered.
    return currencyFormats == null ? getSingleCurrencyFormat() : currencyFormats.getBaseFormat();
  }

  /**
   * The currency code picks a CurrencyFormats entry and the profile name picks a profile within
   * it. A matching profile both converts the number and supplies the format, an unknown profile
   * uses the base format, and an unknown currency uses the single default format.
   */
  public String renderAsCurrency(Number number, String currencyCode, boolean useZeroValue, String profile)
  {
    CurrencyFormats currencyFormats = _currencyFormatsByCurrencyCode.get(currencyCode);
    final Number numberToFormat;
    final GWCurrencyFormat currencyFormat;
    if (currencyFormats != null)
    {
      CurrencyFormatProfile currencyFormatProfile = currencyFormats.getProfileByName(profile);
      if (currencyFormatProfile != null)
      {
        numberToFormat = currencyFormatProfile.getRenderableValue(number);
        currencyFormat = currencyFormatProfile.getCurrencyFormat();
      }
      else
      {
        numberToFormat = number;
        currencyFormat = currencyFormats.getBaseFormat();
      }
    }
    else
    {
      numberToFormat = number;
      currencyFormat = getSingleCurrencyFormat();
    }
    return currencyFormat.render(numberToFormat, useZeroValue);
  }

    @Override
    public String toString()
    {
        return "GWLocale: " + _code;
    }

  @Override
  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    if (o == null || getClass() != o.getClass())
    {
      return false;
    }

    // Only the code is compared, consistent with hashCode.
    GWLocale GWLocale = (GWLocale) o;
    return _code.equals(GWLocale._code);
  }

  @Override
  public int hashCode()
  {
    return _code.hashCode();
  }

    public String getDisplayPropertiesFile()
    {
        return _code + "/" + DISPLAY_KEY_FILE_NAME;
    }

    public static GWLocale parseLocaleCode(String localeCode)
    {
        return MetadataDependencies.getLocaleFactory().getLocaleByCode(localeCode);
    }

    public String[] getMonths()
    {
        return Arrays.copyOf(_months, _months.length);
    }

    public String[] getShortMonths()
    {
      return Arrays.copyOf(_shortMonths, _shortMonths.length);
    }

    public String[] getIcuShortMonths()
    {
      return Arrays.copyOf(_icuShortMonths, _icuShortMonths.length);
    }

    public String[] getNarrowMonths()
    {
      return Arrays.copyOf(_narrowMonths, _narrowMonths.length);
    }

    /**
     * The stored weekday array is 1-based, with 8 entries and index 0 unused. Dropping that slot
     * gives 7 names with Sunday at index 0, so a Calendar weekday value maps to index value - 1.
     * The two getters below do the same.
     */
    public String[] getWeekdays()
    {
      String[] zeroBasedArray = new String[_weekdays.length - 1];
      System.arraycopy(_weekdays, 1, zeroBasedArray, 0, _weekdays.length - 1);
      return zeroBasedArray;
    }

    public String[] getShortWeekdays()
    {
      String[] zeroBasedArray = new String[_shortWeekdays.length - 1];
      System.arraycopy(_shortWeekdays, 1, zeroBasedArray, 0, _shortWeekdays.length - 1);
      return zeroBasedArray;
    }

    public String[] getNarrowWeekdays()
    {
      String[] zeroBasedArray = new String[_narrowWeekdays.length - 1];
      System.arraycopy(_narrowWeekdays, 1, zeroBasedArray, 0, _narrowWeekdays.length - 1);
      return zeroBasedArray;
    }

    public String[] getQuarters()
    {
        return Arrays.copyOf(_quarters, _quarters.length);
    }


    public String[] getShortQuarters()
    {
        return Arrays.copyOf(_shortQuarters, _shortQuarters.length);
    }

    public String[] getNarrowQuarters()
    {
        return Arrays.copyOf(_narrowQuarters, _narrowQuarters.length);
    }

    public String[] getAmPmStrings()
    {
        return Arrays.copyOf(_amPmStrings, _amPmStrings.length);
    }

    public int getFirstDayOfWeek()
    {
        return _firstDayOfWeek;
    }

    /**
     * Needs the imperial calendar, since _japaneseCalendar and _eraNames are set only then.
     * Clearing before setTime stops fields left by earlier use on this thread from affecting the
     * result.
     */
    public JapaneseImperialYear getJapaneseImperialYear(Date date)
    {
        ArgCheck.nonNull(date, "Date");
        JapaneseCalendar calendar = _japaneseCalendar.get();
        calendar.clear();
        calendar.setTime(date);
        String era = _eraNames[calendar.get(Calendar.ERA)]; // E.g., "平成"
        int year = calendar.get(Calendar.YEAR); // E.g., 21
        return new JapaneseImperialYear(era, year);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    ////// INTERNAL CLASSES
    ///////////////////////////////////////////////////////////////////////////////////////////

    public static class JapaneseImperialYear
    {
        /**
         * Immutable pair of era name and year within that era.
         */
        private final String _eraName;
        private final int _yearInEra;

        public JapaneseImperialYear(String eraName, int yearInEra)
        {
            _eraName = eraName;
            _yearInEra = yearInEra;
        }

        public String getEraName()
        {
            return _eraName;  // E.g., "平成"
        }

        public int getYearInEra()
        {
            return _yearInEra;
        }
    }

    /**
     * Holds one currency's base format for this locale plus its named rendering profiles. Pattern
     * attributes come from the currency's own format node unless the locale node overrides them
     * for that currency code.
     */
    private static class CurrencyFormats
    {
        final GWCurrencyFormat _baseFormat;
        final Map<String, CurrencyFormatProfile> _profilesByName = new HashMap<String, CurrencyFormatProfile>();

        /**
         * A null currency type node gives no patterns, no override and no storage scale, so the
         * base format gets only locale and code.
         */
        CurrencyFormats(GWLocaleNode gwLocaleNode, CurrencyTypeNode currencyTypeNode, ULocale uLocale,String currencyCode)
        {
            com.elnovio.commons.metadata.schema.currency.CurrencyFormatNode currencyFormatNode = currencyTypeNode == null ? null : currencyTypeNode.getCurrencyFormat();

            CurrencyFormatOverrideNode overrideNode = currencyTypeNode == null ? null : getCurrencyFormatOverrideIfAny(gwLocaleNode,currencyTypeNode);

            String positivePattern = getOverridableAttribute(currencyFormatNode, overrideNode, com.elnovio.commons.metadata.schema.currency.CurrencyFormatNode.POSITIVE_PATTERN, CurrencyFormatOverrideNode.POSITIVE_PATTERN);
            String negativePattern = getOverridableAttribute(currencyFormatNode, overrideNode, com.elnovio.commons.metadata.schema.currency.CurrencyFormatNode.NEGATIVE_PATTERN, CurrencyFormatOverrideNode.NEGATIVE_PATTERN);
            String zeroValue = getOverridableAttribute(currencyFormatNode, overrideNode, com.elnovio.commons.metadata.schema.currency.CurrencyFormatNode.ZERO_VALUE, CurrencyFormatOverrideNode.ZERO_VALUE);

            _baseFormat = new GWCurrencyFormat(gwLocaleNode==null ? null : gwLocaleNode.getNumberFormat(), positivePattern, negativePattern, zeroValue, uLocale,currencyCode,(currencyTypeNode==null)?null:currencyTypeNode.getStorageScale());
        }

        /**
         * Like the other constructor but needs a non-null currency type node and takes the storage
         * scale directly instead of from that node.
         */
        CurrencyFormats(GWLocaleNode gwLocaleNode,CurrencyTypeNode currencyTypeNode, Integer storageScale,ULocale uLocale,String currencyCode)
        {
            com.elnovio.commons.metadata.schema.currency.CurrencyFormatNode currencyFormatNode = currencyTypeNode.getCurrencyFormat();
            CurrencyFormatOverrideNode overrideNode = getCurrencyFormatOverrideIfAny(gwLocaleNode, currencyTypeNode);

            String positivePattern = getOverridableAttribute(currencyFormatNode, overrideNode, com.elnovio.commons.metadata.schema.currency.CurrencyFormatNode.POSITIVE_PATTERN, CurrencyFormatOverrideNode.POSITIVE_PATTERN);
            String negativePattern = getOverridableAttribute(currencyFormatNode, overrideNode, com.elnovio.commons.metadata.schema.currency.CurrencyFormatNode.NEGATIVE_PATTERN, CurrencyFormatOverrideNode.NEGATIVE_PATTERN);
            String zeroValue = getOverridableAttribute(currencyFormatNode, overrideNode, com.elnovio.commons.metadata.schema.currency.CurrencyFormatNode.ZERO_VALUE, CurrencyFormatOverrideNode.ZERO_VALUE);

            _baseFormat = new GWCurrencyFormat(gwLocaleNode==null ? null :gwLocaleNode.getNumberFormat(), positivePattern, negativePattern, zeroValue, uLocale,currencyCode,storageScale);
        }

        /**
         * Profiles are keyed by name, so a later profile with a duplicate name replaces the
         * earlier one.
         */
        void addProfiles(List<CurrencyFormatProfileNode> currencyFormatProfiles, GWLocaleNode gwLocaleNode,
                String positivePattern, String negativePattern, String zeroValue)
        {
            for(CurrencyFormatProfileNode currencyFormatProfileNode : currencyFormatProfiles)
                _profilesByName.put(currencyFormatProfileNode.getName(), new CurrencyFormatProfile(gwLocaleNode,
                        currencyFormatProfileNode, positivePattern, negativePattern, zeroValue));
        }

        /**
         * Resolves one attribute at a time: the override's value if non-null, else the currency
         * format node's, else null. For example, an override with only a positive pattern still
         * takes its zero value from the base node.
         */
        String getOverridableAttribute(com.elnovio.commons.metadata.schema.currency.CurrencyFormatNode currencyFormatNode, CurrencyFormatOverrideNode overrideNode, XMLAttributeDeclaration<String> attribute, XMLAttributeDeclaration<String> overrideAttribute)
        {
            String overrideValue = overrideNode == null ? null : overrideNode.getAttributeValue(overrideAttribute);
            return overrideValue == null ? (currencyFormatNode == null ? null : currencyFormatNode.getAttributeValue(attribute)) : overrideValue;
        }

        /**
         * Returns the override of the first entry whose code matches the currency, or null when
         * there is no locale node or no match.
         */
        CurrencyFormatOverrideNode getCurrencyFormatOverrideIfAny(GWLocaleNode gwLocaleNode, CurrencyTypeNode currencyTypeNode)
        {
            if(gwLocaleNode != null)
            {
                for(CurrencyTypeOverrideNode currencyTypeOverrideNode : gwLocaleNode.getCurrencyTypeOverrides())
                    if(currencyTypeNode.getCode().equals(currencyTypeOverrideNode.getCode()))
                        return currencyTypeOverrideNode.getCurrencyFormatOverride();
            }
            return null;
        }

        GWCurrencyFormat getBaseFormat()
        {
            return _baseFormat;
        }

        CurrencyFormatProfile getProfileByName(String profileName)
        {
            return _profilesByName.get(profileName);
        }
    }
    /**
     * Registers one CurrencyFormats per listed currency, so a repeated code keeps the last one
     * built. A currency with no entry in the node map gets a null type node, which the constructor
     * allows.
     */
    private void initCurrencies(GWLocaleNode gwLocaleNode,Map<String, CurrencyTypeNode> currenciesNode,List<Currency> currencies)
    {
        for(Currency currency:currencies)
        {
           CurrencyFormats currencyFormat = new CurrencyFormats(gwLocaleNode,currenciesNode.get(currency.getCode()), _javaULocale,currency.getCode());
           _currencyFormatsByCurrencyCode.put(currency.getCode(), currencyFormat);
        }
    }

  /**
   * The first two characters are the language, and everything after the separator at index 2 is
   * the country. For example, "en_US" gives ("en", "US") and "fr" gives just "fr". A code shorter
   * than two characters fails in substring before the try; failures inside the try are rethrown
   * naming the code.
   */
  private void initJavaLocale()
  {
    String code = getCode();
    String localeLanguageCode = code.substring(0, 2);
    try {
      if (code.length() > 2)
      {
        String language = code.substring(3);
        _javaLocale = new Locale(localeLanguageCode, language);
        _javaULocale = new ULocale(localeLanguageCode, language);
      }
      else
      {
        _javaLocale = new Locale(localeLanguageCode);
        _javaULocale = new ULocale(localeLanguageCode);
      }
    } catch (Throwable t) {
      throw new RuntimeException("Unable to set a GWLocale with code=\"" + code + "\"", t);
    }
  }
    /**
     * A locale node with no name-format element leaves all name-format fields null.
     */
    private void initNameFormat(@Nullable GWLocaleNode gwLocaleNode)
    {
        NameFormatNode node = gwLocaleNode.getNameFormatNode();
        if(node != null)
        {
            _PCFMode = node.getPCFMode();
            _textFormatMode = node.getTextFormatMode();
            String visibleFieldsValue = node.getVisibleFields();
            if(visibleFieldsValue != null)
            {
                // Split on commas with no trimming, so "a,b" gives {"a", "b"} while "a, b" gives
                // {"a", " b"}.
                _visibleFields = visibleFieldsValue.split(",");
            }
            else
            {
                PLLoggerCategory.CONFIG.error("Missing visibleFields attribute in NameFormat element of " +  getTypeCode() +
                        "/localization.xml.  This is needed to display/edit addresses for that country.");
                // An empty array, not null, follows the logged error, so callers can still
                // iterate.
                _visibleFields = new String[0];
            }
        }
    }

  /**
   * Each of the three skeletons falls back to its default on its own, so a node may set just one
   * and inherit the others.
   */
  private void initFlexibleDateFormat(@Nullable FlexibleDateFormatNode flexibleFormatNode)
  {
    if (flexibleFormatNode != null)
    {
      _flexibleDateYearMonthDay = (flexibleFormatNode.getYearMonthDay() == null) ? FLEXIBLE_DATE_YEAR_MONTH_DAY : flexibleFormatNode.getYearMonthDay();
      _flexibleDateYearMonth = (flexibleFormatNode.getYearMonth() == null) ? FLEXIBLE_DATE_YEAR_MONTH : flexibleFormatNode.getYearMonth();
      _flexibleDateMonthDay = (flexibleFormatNode.getMonthDay() == null) ? FLEXIBLE_DATE_MONTH_DAY : flexibleFormatNode.getMonthDay();
    }
    else
    {
      _flexibleDateYearMonthDay = FLEXIBLE_DATE_YEAR_MONTH_DAY;
      _flexibleDateYearMonth = FLEXIBLE_DATE_YEAR_MONTH;
      _flexibleDateMonthDay = FLEXIBLE_DATE_MONTH_DAY;
    }

    // Each thread builds its three ICU formats from the skeleton fields on first access, so those
    // fields must already be set, as they are just above.
    _flexibleDateFormats = new ThreadLocal<Map<FlexibleDateFormat, SimpleDateFormat>>() {
      @Override
      protected Map<FlexibleDateFormat, SimpleDateFormat> initialValue() {
        Map<FlexibleDateFormat, SimpleDateFormat> flexibleMap = Maps.newHashMap();
        flexibleMap.put(FlexibleDateFormat.MONTH_DAY, (SimpleDateFormat) SimpleDateFormat.getPatternInstance(_flexibleDateMonthDay, _javaULocale));
        flexibleMap.put(FlexibleDateFormat.YEAR_MONTH, (SimpleDateFormat) SimpleDateFormat.getPatternInstance(_flexibleDateYearMonth, _javaULocale));
        flexibleMap.put(FlexibleDateFormat.YEAR_MONTH_DAY, (SimpleDateFormat) SimpleDateFormat.getPatternInstance(_flexibleDateYearMonthDay, _javaULocale));

        return flexibleMap;
      }
    };
  }

  public String getPCFMode()
  {
    return _PCFMode;
  }

  public String getTextFormatMode()
  {
    return _textFormatMode;
  }

  public String[] getVisibleFields()
  {
    return _visibleFields;
  }

  public Set getNameOwnerFieldIds()
  {
    return _nameOwnerFieldIds;
  }

  /**
   * Drops the cached set so it can be computed and set again later.
   */
  public void clearNameOwnerFieldIds()
  {
    synchronized (this) {
      _nameOwnerFieldIds = null;
    }
  }

  /**
   * Resets the cached name-owner field ids on every known locale.
   */
  public static void clear() {
    for (LocaleType locale : LocaleUtil.getAllLocales()) {
      ((GWLocale) LocaleUtil.toLocale(locale)).clearNameOwnerFieldIds();
    }
  }

  public void setNameOwnerFieldIds(Set nameOwnerFieldIds)
  {
    synchronized(this) {
      _nameOwnerFieldIds = nameOwnerFieldIds;
    }
  }

    /**
     * Builds four date formats, four time formats and sixteen date-time formats. Each date-time
     * pattern is the date pattern, a space and the time pattern; for example, MEDIUM date with
     * SHORT time joins the medium date and short time patterns. The imperial maps are built only
     * when enabled, as per-thread values, because they are mutable ICU formats.
     */
    private void initOutputDateFormats()
    {
        _outputDateFormats = new HashMap<DateTimeFormat, UltraFastDateFormat>();
        _outputDateFormats.put(SHORT, makeOutputFormat(_dateFormat.getShort()));
        _outputDateFormats.put(INPUT_FORMAT, makeOutputFormat(_dateFormat.getInputFormat()));
        _outputDateFormats.put(MEDIUM, makeOutputFormat(_dateFormat.getMedium()));
        _outputDateFormats.put(LONG, makeOutputFormat(_dateFormat.getLong()));

        _outputTimeFormats = new HashMap<DateTimeFormat, UltraFastDateFormat>();
        _outputTimeFormats.put(SHORT, makeOutputFormat(_timeFormat.getShort()));
        _outputTimeFormats.put(INPUT_FORMAT, makeOutputFormat(_timeFormat.getInputFormat()));
        _outputTimeFormats.put(MEDIUM, makeOutputFormat(_timeFormat.getMedium()));
        _outputTimeFormats.put(LONG, makeOutputFormat(_timeFormat.getLong()));

        Map<DateTimeFormat, UltraFastDateFormat> map;

        _outputDateTimeFormats = new HashMap<DateTimeFormat, Map<DateTimeFormat, UltraFastDateFormat>>();
        map = new HashMap<DateTimeFormat, UltraFastDateFormat>();
        _outputDateTimeFormats.put(SHORT, map);
        map.put(SHORT, makeOutputFormat(_dateFormat.getShort() + ' ' + _timeFormat.getShort()));
        map.put(INPUT_FORMAT, makeOutputFormat(_dateFormat.getShort() + ' ' + _timeFormat.getInputFormat()));
        map.put(MEDIUM, makeOutputFormat(_dateFormat.getShort() + ' ' + _timeFormat.getMedium()));
        map.put(LONG, makeOutputFormat(_dateFormat.getShort() + ' ' + _timeFormat.getLong()));
        map = new HashMap<DateTimeFormat, UltraFastDateFormat>();
        _outputDateTimeFormats.put(INPUT_FORMAT, map);
        map.put(SHORT, makeOutputFormat(_dateFormat.getInputFormat() + ' ' + _timeFormat.getShort()));
        map.put(INPUT_FORMAT, makeOutputFormat(_dateFormat.getInputFormat() + ' ' + _timeFormat.getInputFormat()));
        map.put(MEDIUM, makeOutputFormat(_dateFormat.getInputFormat() + ' ' + _timeFormat.getMedium()));
        map.put(LONG, makeOutputFormat(_dateFormat.getInputFormat() + ' ' + _timeFormat.getLong()));
        map = new HashMap<DateTimeFormat, UltraFastDateFormat>();
        _outputDateTimeFormats.put(MEDIUM, map);
        map.put(SHORT, makeOutputFormat(_dateFormat.getMedium() + ' ' + _timeFormat.getShort()));
        map.put(INPUT_FORMAT, makeOutputFormat(_dateFormat.getMedium() + ' ' + _timeFormat.getInputFormat()));
        map.put(MEDIUM, makeOutputFormat(_dateFormat.getMedium() + ' ' + _timeFormat.getMedium()));
        map.put(LONG, makeOutputFormat(_dateFormat.getMedium() + ' ' + _timeFormat.getLong()));
        map = new HashMap<DateTimeFormat, UltraFastDateFormat>();
        _outputDateTimeFormats.put(LONG, map);
        map.put(SHORT, makeOutputFormat(_dateFormat.getLong() + ' ' + _timeFormat.getShort()));
        map.put(INPUT_FORMAT, makeOutputFormat(_dateFormat.getLong() + ' ' + _timeFormat.getInputFormat()));
        map.put(MEDIUM, makeOutputFormat(_dateFormat.getLong() + ' ' + _timeFormat.getMedium()));
        map.put(LONG, makeOutputFormat(_dateFormat.getLong() + ' ' + _timeFormat.getLong()));


        if (isJapaneseImperialCalendarEnabled())
        {
            _outputJpImperialDateFormats = new ThreadLocal<Map<DateTimeFormat, SimpleDateFormat>>()
            {
                @Override
                protected Map<DateTimeFormat, SimpleDateFormat> initialValue() {
                    Map<DateTimeFormat, SimpleDateFormat> map = new HashMap<DateTimeFormat, SimpleDateFormat>();
                    // The style constants only pick the format ICU creates, because applyPattern
                    // inside makeJapaneseImperialFormat replaces its pattern.
                    map.put(SHORT, makeJapaneseImperialFormat(DateFormat.SHORT, com.ibm.icu.text.DateFormat.NONE, _japaneseImperialDateShortPattern));
                    map.put(INPUT_FORMAT, makeJapaneseImperialFormat(DateFormat.SHORT, com.ibm.icu.text.DateFormat.NONE, _japaneseImperialDateInputPattern));
                    map.put(MEDIUM, makeJapaneseImperialFormat(DateFormat.MEDIUM, com.ibm.icu.text.DateFormat.NONE, _japaneseImperialDateMediumPattern));
                    map.put(LONG, makeJapaneseImperialFormat(DateFormat.LONG, com.ibm.icu.text.DateFormat.NONE, _japaneseImperialDateLongPattern));

                    return map;
                }
            };


            _outputJpImperialDateTimeFormats = new ThreadLocal<Map<DateTimeFormat, Map<DateTimeFormat, SimpleDateFormat>>>()
            {
                @Override
                protected Map<DateTimeFormat, Map<DateTimeFormat, SimpleDateFormat>> initialValue() {
                    Map<DateTimeFormat, Map<DateTimeFormat, SimpleDateFormat>> map;
                    Map<DateTimeFormat, SimpleDateFormat> temp;
                    map = new HashMap<DateTimeFormat, Map<DateTimeFormat, SimpleDateFormat>>();
                    temp = new HashMap<DateTimeFormat, SimpleDateFormat>();
                    map.put(SHORT, temp);
                    temp.put(SHORT, makeJapaneseImperialFormat(DateFormat.SHORT, DateFormat.SHORT, _japaneseImperialDateShortPattern + ' ' + _timeFormat.getShort()));
                    temp.put(INPUT_FORMAT, makeJapaneseImperialFormat(DateFormat.SHORT, DateFormat.SHORT, _japaneseImperialDateShortPattern + ' ' + _timeFormat.getInputFormat()));
                    temp.put(MEDIUM, makeJapaneseImperialFormat(DateFormat.SHORT, DateFormat.MEDIUM, _japaneseImperialDateShortPattern + ' ' + _timeFormat.getMedium()));
                    temp.put(LONG, makeJapaneseImperialFormat(DateFormat.SHORT, DateFormat.LONG, _japaneseImperialDateShortPattern + ' ' + _timeFormat.getLong()));
                    Map<DateTimeFormat, SimpleDateFormat> temp1 = new HashMap<DateTimeFormat, SimpleDateFormat>();
                    map.put(INPUT_FORMAT, temp1);
                    temp1.put(SHORT, makeJapaneseImperialFormat(DateFormat.SHORT, DateFormat.SHORT, _japaneseImperialDateInputPattern + ' ' + _timeFormat.getShort()));
                    temp1.put(INPUT_FORMAT, makeJapaneseImperialFormat(DateFormat.SHORT, DateFormat.SHORT, _japaneseImperialDateInputPattern + ' ' + _timeFormat.getInputFormat()));
                    temp1.put(MEDIUM, makeJapaneseImperialFormat(DateFormat.SHORT, DateFormat.MEDIUM, _japaneseImperialDateInputPattern + ' ' + _timeFormat.getMedium()));
                    temp1.put(LONG, makeJapaneseImperialFormat(DateFormat.SHORT, DateFormat.LONG, _japaneseImperialDateInputPattern + ' ' + _timeFormat.getLong()));
                    Map<DateTimeFormat, SimpleDateFormat> temp2 = new HashMap<DateTimeFormat, SimpleDateFormat>();
                    map.put(MEDIUM, temp2);
                    temp2.put(SHORT, makeJapaneseImperialFormat(DateFormat.MEDIUM, DateFormat.SHORT, _japaneseImperialDateMediumPattern + ' ' + _timeFormat.getShort()));
                    temp2.put(INPUT_FORMAT, makeJapaneseImperialFormat(DateFormat.MEDIUM, DateFormat.SHORT, _japaneseImperialDateMediumPattern + ' ' + _timeFormat.getInputFormat()));
                    temp2.put(MEDIUM, makeJapaneseImperialFormat(DateFormat.MEDIUM, DateFormat.MEDIUM, _japaneseImperialDateMediumPattern + ' ' + _timeFormat.getMedium()));
                    temp2.put(LONG, makeJapaneseImperialFormat(DateFormat.MEDIUM, DateFormat.LONG, _japaneseImperialDateMediumPattern + ' ' + _timeFormat.getLong()));
                    Map<DateTimeFormat, SimpleDateFormat> temp3 = new HashMap<DateTimeFormat, SimpleDateFormat>();
                    map.put(LONG, temp3);
                    temp3.put(SHORT, makeJapaneseImperialFormat(DateFormat.LONG, DateFormat.SHORT, _japaneseImperialDateLongPattern + ' ' + _timeFormat.getShort()));
                    temp3.put(INPUT_FORMAT, makeJapaneseImperialFormat(DateFormat.LONG, DateFormat.SHORT, _japaneseImperialDateLongPattern + ' ' + _timeFormat.getInputFormat()));
                    temp3.put(MEDIUM, makeJapaneseImperialFormat(DateFormat.LONG, DateFormat.SHORT, _japaneseImperialDateLongPattern + ' ' + _timeFormat.getMedium()));
                    temp3.put(LONG, makeJapaneseImperialFormat(DateFormat.LONG, DateFormat.SHORT, _japaneseImperialDateLongPattern + ' ' + _timeFormat.getLong()));

                    return map;
                }
            };
        }
    }

    /**
     * Primary parsers use the short patterns, date-picker fallbacks use the input-format patterns,
     * and the medium pair backs parseMediumDate. The imperial parsers are built only when enabled.
     */
    private void initInputDateFormats()
    {
        _inputTimeFormat = makeInputFormat(_timeFormat.getShort());
        _inputDateFormat = makeInputFormat(_dateFormat.getShort());
        _inputDateTimeFormat = makeInputFormat(_dateFormat.getShort() + ' ' + _timeFormat.getShort());

        // For date input, the date picker can only be use with no locale-sensitive names
        _inputTimeFormatDatePicker = makeInputFormat(_timeFormat.getInputFormat());
        _inputDateFormatDatePicker = makeInputFormat(_dateFormat.getInputFormat());
        _inputDateTimeFormatDatePicker = makeInputFormat(_dateFormat.getInputFormat() + ' ' + _timeFormat.getInputFormat());

        _inputMediumDateFormat = makeInputFormat(_dateFormat.getMedium());
        _inputMediumDateTimeFormat = makeInputFormat(_dateFormat.getMedium() + ' ' + _timeFormat.getShort());

        if (isJapaneseImperialCalendarEnabled())
        {
            String inputDatePattern = getJapaneseImperialDateInputPattern();
            _inputJpImperialDateFormat = makeJapaneseImperialInputFormat(DateFormat.SHORT, com.ibm.icu.text.DateFormat.NONE, inputDatePattern);
            _inputJpImperialDateTimeFormat = makeJapaneseImperialInputFormat(DateFormat.SHORT, DateFormat.SHORT, inputDatePattern+' '+_timeFormat.getShort()); // intentionally, not get input format
        }
    }

    /**
     * Each date pattern is checked by building an ICU SimpleDateFormat from it, so a bad pattern
     * fails during construction with a message naming the format. Imperial patterns are checked
     * only when configured.
     */
    private void validateFormats()
    {
        verifyNumberFormat(_numberFormat, "number");
        verifyDateFormat(_dateFormat.getShort(), "short date");
        verifyDateFormat(_dateFormat.getMedium(), "medium date");
        verifyDateFormat(_dateFormat.getLong(), "long date");
        verifyDateFormat(_timeFormat.getShort(), "short time");
        verifyDateFormat(_timeFormat.getMedium(), "medium time");
        verifyDateFormat(_timeFormat.getLong(), "long time");
        if (_japaneseImperialDateFormat != null)
        {
            verifyDateFormat(_japaneseImperialDateFormat.getShort(), "short date");
            verifyDateFormat(_japaneseImperialDateFormat.getMedium(), "medium date");
            verifyDateFormat(_japaneseImperialDateFormat.getLong(), "long date");
        }
    }

    private void verifyNumberFormat(GWNumberFormat format, String formatName)
    {
      try
      {
        // Building the Java number format is what checks the pattern; any exception is rewrapped
        // with the format's name.
        format.getJavaNumberFormat();  // This verifies it
      }
      catch (Exception e)
      {
        throw new RuntimeException("Invalid " + formatName + " \"" + format + "\"", e);
      }
    }

    private void verifyDateFormat(String format, String formatName)
    {
        try
        {
            // Built only for its side effect of rejecting an invalid pattern; the instance is
            // discarded.
            new SimpleDateFormat(format);
        }
        catch (Exception e)
        {
            throw new RuntimeException("Invalid " + formatName + " \"" + format + "\"", e);
        }
    }

    private UltraFastDateFormat makeOutputFormat(String pattern)
    {
        // Uses the plain Java locale, not the ICU locale carrying the Gregorian keyword.
        return UltraFastDateFormat.getInstance(pattern, getJavaLocale());
    }

    private SimpleDateFormat makeJapaneseImperialFormat(int dateFormat, int timeFormat, String pattern)
    {
        // The format comes from this thread's Japanese calendar, so it formats with imperial eras;
        // the style arguments are then superseded by the explicit pattern.
        SimpleDateFormat format = (SimpleDateFormat) _japaneseCalendar.get().getDateTimeFormat(dateFormat, timeFormat, getJavaLocale());
        format.applyPattern(pattern);
        if(_bFixJapaneseImperialAmPmStrings)
        {
            overrideAmPmStringsForTimeFormat(format, _amPmStrings);
        }
        return format;
    }

    private ThreadLocal<SimpleDateFormat> makeJapaneseImperialInputFormat(final int dateFormat, final int timeFormat, final String pattern)
    {
        return new ThreadLocal<SimpleDateFormat>()
        {
            @Override
            protected SimpleDateFormat initialValue()
            {
                // Relaxes the year and era fields before parsing. For example, "G yy/MM/dd"
                // becomes "G y/MM/dd"; a single G is left alone because "GG+" needs at least two.
                SimpleDateFormat format = makeJapaneseImperialFormat(dateFormat, timeFormat, pattern.replaceFirst("yy+", "y").replaceFirst("GG+", "G")); // replace "yy" with "y" so we don't need leading zeros
                return format;
            }
        };
    }

    /**
     * Returns a strict per-thread JDK parser, so input such as day 32 or month 13 is rejected
     * rather than rolled over.
     */
    private ThreadLocal<DateFormat> makeInputFormat(final String pattern)
    {
        return new ThreadLocal<DateFormat>()
        {
            @Override
            protected DateFormat initialValue()
            {
                DateFormat format = new java.text.SimpleDateFormat(pattern, getJavaLocale());
                format.setLenient(false);
                return format;
            }
        };
    }

    /**
     * Resolves this locale's parent once, when the lazy holder is built on the first getParent
     * call.
     */
    private class ParentHolder
    {
        final GWLocale _parent;

        ParentHolder()
        {
            _parent = calculateParent(_code);
        }

        /**
         * Walks up the chain of parent codes. If a parent code has no registered locale, its own
         * parent code is tried next, and the walk yields null once no parent code remains.
         */
        GWLocale calculateParent(String localeCode)
        {
            String parentCode = com.elnovio.commons.metadata.i18n.LocaleUtil.getParentLocaleCode(localeCode);
            GWLocale parent;
            if (parentCode == null)
            {
                parent = null;
            }
            else
            {
                parent = MetadataDependencies.getLocaleFactory().getLocaleByCode(parentCode);
                if (parent == null)
                {
                    parent = calculateParent(parentCode);
                }
            }
            return parent;
        }

        GWLocale getParent()
        {
            return _parent;
        }
    }

}
