package gw.api.util;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberMatch;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.util.phonenumber.GWPhoneNumberUtil;

import gw.api.system.PLConfigParameters;
import gw.api.system.PLLoggerCategory;
import gw.api.util.phone.GWPhoneMatchType;
import gw.api.util.phone.GWPhoneNumber;
import gw.api.util.phone.GWPhoneNumberBuilder;
import gw.api.util.phone.GWPhoneNumberImpl;
import gw.api.util.phone.GWPhoneValidationResult;
import gw.lang.PublishInGosu;
import gw.pl.community.entity.User;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.Person;
import gw.pl.contact.typekey.PrimaryPhoneType;
import gw.pl.geodata.phone.typekey.PhoneCountryCode;
import gw.pl.geodata.zone.typekey.Country;
import gw.plugin.phone.IPhoneNormalizerPlugin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * PhoneUtil provides methods to retrieve information from a phone number
 * as well as help with normalizing and formatting.
 */
@PublishInGosu
public class PhoneUtil {

    private static final char STAR_SIGN = '*';
    final static char PLUS_SIGN = '+';
    /**
     * The minimum length of the national significant number.
     */
    private static final int MIN_LENGTH_FOR_NSN = 2;


    private static final String DIGITS = "\\p{Nd}";

    private static final String VALID_ALPHA = "0-9";
    private static final String PLUS_CHARS = "+\uff0b";

    /**
     * Any character other than an ASCII digit, '+' or '*' is removed by normalize(). The '^'
     * inside the class is literal, so a '^' is kept as well.
     */
    private static final String NORMALIZER = "[^\\d^\\+^\\*]";

    private static final String VALID_PUNCTUATION = "-\u2010-\u2015\u2212\u30fc\uff0d-\uff0f " + "\u00a0\u00ad\u200b\u2060\u3000"
            + "()\uff08\uff09\uff3b\uff3d.\\[\\]/~\u2053\u223c\uff5e";
    private static final String VALID_PUNCTUATION_W_EXTN = "-x\u2010-\u2015\u2212\u30fc\uff0d-\uff0f " + "\u00a0\u00ad\u200b\u2060\u3000"
            + "()\uff08\uff09\uff3b\uff3d.\\[\\]/~\u2053\u223c\uff5e";


    /**
     * Regular expressions of viable characters in a phone number. These accept digits, punctuation and the
     * plus sign which makes for an acceptable loose definition of a possible phone number.
     * Requires case insensitivity and unicode
     */

    private static final String EXTN = "(\\P{Nd})+\\s+(\\p{Nd}{1,})";
    private static final int MAX_EXT_LENGTH = 4;

    /**
     * This matches either exactly two digits, or optional plus signs followed by at least three
     * digits, each of which may be preceded by punctuation or '*'. After that, any run of
     * punctuation, '*', ASCII digits or Unicode digits may follow. For example, "+1 (555)
     * 010-9999" matches, but "5" and "55a" do not.
     */
    private static final String VALID_PHONE_NUMBER = DIGITS + "{" + MIN_LENGTH_FOR_NSN + "}" + "|" + "[" + PLUS_CHARS + "]*+(?:[" +
            VALID_PUNCTUATION + STAR_SIGN + "]*" + DIGITS + "){3,}" + "[" + VALID_PUNCTUATION + STAR_SIGN + VALID_ALPHA + DIGITS + "]*";

    /**
     * This is the same as VALID_PHONE_NUMBER, except that 'x' is accepted as punctuation and an
     * optional trailing EXTN group is allowed, such as "555-0100 ext 12". Because the pattern is
     * case-insensitive, 'X' also counts.
     */
    private static final String VALID_PHONE_NUMBER_WITH_EXTENSION = DIGITS + "{" + MIN_LENGTH_FOR_NSN + "}" + "|" + "[" + PLUS_CHARS + "]*+(?:[" +
            VALID_PUNCTUATION_W_EXTN + STAR_SIGN + "]*" + DIGITS + "){3,}" + "[" + VALID_PUNCTUATION_W_EXTN + STAR_SIGN + VALID_ALPHA + DIGITS + "]*"
            + "(?:" + EXTN + ")?";

    /**
     * An extension is one to MAX_EXT_LENGTH digits. With the current value of 4, "1234" passes and
     * "12345" fails.
     */
    private static final String VALID_EXTN = DIGITS + "{1," + MAX_EXT_LENGTH + "}";

    /**
     * matches() is used against this pattern, so the whole string must fit. The alternation allows
     * a bare two-digit value as well as longer numbers.
     */
    private static final Pattern VALID_PATTERN =
            Pattern.compile(VALID_PHONE_NUMBER, Pattern.UNICODE_CASE
                    | Pattern.CASE_INSENSITIVE);

    private static final Pattern VALID_PATTERN_WITH_EXTN =
            Pattern.compile(VALID_PHONE_NUMBER_WITH_EXTENSION, Pattern.UNICODE_CASE
                    | Pattern.CASE_INSENSITIVE);

    private static final Pattern NORMALIZER_PATTERN =
            Pattern.compile(NORMALIZER, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);


    private static final Pattern DIGITS_PATTERN =
            Pattern.compile(DIGITS, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    private static final Pattern VALID_EXT_PATTERN =
            Pattern.compile(VALID_EXTN, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    /**
     * Returns a list of phone numbers found in the given input using the given country code for parsing.
     *
     * @param input       the string containing the numbers
     * @param countryCode the expected country of the numbers.
     * @return the possible list of phone numbers
     */
    public static List<String> findNumbersInText(String input, PhoneCountryCode countryCode) {
        ArrayList<String> foundList = new ArrayList<String>();
        // Only rawString() is kept, so each entry is the text exactly as it appears in the input.
        // A null countryCode throws.
        Iterable<PhoneNumberMatch> match = GWPhoneNumberUtil.getInstance().findNumbers(input, countryCode.getCode());
        Iterator<PhoneNumberMatch> it = match.iterator();
        for (; it.hasNext(); ) {
            foundList.add(it.next().rawString());
        }
        return foundList;
    }

    public static String convertAlphaCharacters(String input) {
        return PhoneNumberUtil.convertAlphaCharactersInNumber(input);
    }

    /**
     * Formats a raw phone by decomposing it into its parts and then rebuilding it as a NATIONAL number using proper
     * spacing.
     *
     * @param input        the raw string
     * @param phoneCountry the country code to use to parse the phone
     * @return the nationally formatted phone number as a string or the original input if it cannot be parsed
     */
    public static String format(String input, PhoneCountryCode phoneCountry) {
        // Null returns an empty string, while input that cannot be parsed is returned unchanged.
        if (input == null) {
            return "";
        }
        PhoneNumberFormat format = PhoneNumberFormat.NATIONAL;
        Phonenumber.PhoneNumber parsedNumber = null;
        try {
            parsedNumber = GWPhoneNumberUtil.getInstance().parse(input, phoneCountry.getCode());
            int countryCode = GWPhoneNumberUtil.getInstance().getCountryCodeForRegion(phoneCountry.getCode());
            // A number whose country code differs from the region's code is shown in INTERNATIONAL
            // form, so that its prefix is kept. For example, "+44 20..." parsed with US becomes
            // international.
            if (parsedNumber.getCountryCode() != countryCode) {
                format = PhoneNumberFormat.INTERNATIONAL;
            }
        } catch (NumberParseException e) {
            return input;
        }

        return GWPhoneNumberUtil.getInstance().format(parsedNumber, format);
    }

    /**
     * There is no null guard here. Null input reaches parse, which throws a NumberParseException,
     * and then null is returned. A null phoneCountry throws a NullPointerException.
     */
    public static String formatWithLocalizableExtension(String input, PhoneCountryCode phoneCountry) {

        PhoneNumberFormat format = PhoneNumberFormat.NATIONAL;
        Phonenumber.PhoneNumber parsedNumber = null;
        try {
            parsedNumber = GWPhoneNumberUtil.getInstance().parse(input, phoneCountry.getCode());
            int countryCode = GWPhoneNumberUtil.getInstance().getCountryCodeForRegion(phoneCountry.getCode());
            if (parsedNumber.getCountryCode() != countryCode) {
                format = PhoneNumberFormat.INTERNATIONAL;
            }
        } catch (NumberParseException e) {
            return input;
        }
        return localizedFormat(parsedNumber, format);
    }

    public static String format(GWPhoneNumber phoneNumber, PhoneCountryCode viewingCountry) {
        String formattedValue = "";
        if (phoneNumber != null) {
            PhoneCountryCode countryCode = phoneNumber.getCountryCode();
            String rawInput = phoneNumber.getRawInput();
            // ZZ, UNPARSEABLE or a missing country means there is no region to parse against, so
            // the stored raw input is shown as it is.
            boolean useRawInput = countryCode == null || countryCode == PhoneCountryCode.TC_ZZ.get() ||
                    countryCode == PhoneCountryCode.TC_UNPARSEABLE.get();
            if (useRawInput) {
                formattedValue = rawInput;
            } else {
                formattedValue = formatForDisplay(rawInput, phoneNumber.getCountryCode(), viewingCountry);
            }
        }
        return formattedValue;
    }

    /**
     * Formats a raw phone by decomposing it into its parts and then rebuilding it as a number to dial from the
     * origin country.
     *
     * @param input         the raw string
     * @param phoneCountry  the country code to use to parse the phone
     * @param originCountry the country from which this phone number is called
     * @return the formatted phone number as a string or the original input if it cannot be parsed
     */
    public static String formatForDialing(String input, PhoneCountryCode phoneCountry, PhoneCountryCode originCountry) {
        if (input == null) {
            return "";
        }
        Phonenumber.PhoneNumber parsedNumber = null;
        try {
            parsedNumber = GWPhoneNumberUtil.getInstance().parse(input, phoneCountry.getCode());
        } catch (NumberParseException e) {
            return input;
        }
        return GWPhoneNumberUtil.getInstance().formatOutOfCountryCallingNumber(parsedNumber, originCountry.getCode());
    }


    /**
     * Formats a raw phone by decomposing it into its parts and then rebuilding it as an appropriate format(NATIONAL or
     * INTERNATIONAL) number using proper spacing. The number is formatted INTERNATIONAL if its country code differs
     * from that of "viewingCountry".
     *
     * @param input         the raw string
     * @param originCountry the country code to use to parse the phone
     * @param viewingCountry the country the phone number is called from
     * @return the formatted phone number as a string or the original input if it cannot be parsed
     */
    public static String formatForDisplay(String input, PhoneCountryCode originCountry, PhoneCountryCode viewingCountry) {
        String result = input;
        Phonenumber.PhoneNumber parsedNumber = null;
        // When input or originCountry is null, input is returned unchanged. viewingCountry is not
        // guarded and must not be null.
        if (input == null || originCountry == null) {
            return result;
        }
        try {
            parsedNumber = GWPhoneNumberUtil.getInstance().parse(input, originCountry.getCode());
        } catch (NumberParseException e) {
            return input;
        }
        // The national or international decision compares the number's country code with the
        // viewing country's code, not with the parse country's code.
        int originCode = GWPhoneNumberUtil.getInstance().getCountryCodeForRegion(viewingCountry.getCode());
        boolean intlCall = parsedNumber.getCountryCode() != originCode;
        if (intlCall) {
            result = GWPhoneNumberUtil.getInstance().format(parsedNumber, PhoneNumberFormat.INTERNATIONAL);
        } else {
            result = GWPhoneNumberUtil.getInstance().format(parsedNumber, PhoneNumberFormat.NATIONAL);
        }
        return result;
    }


    /**
     * Formats a raw phone by decomposing it into its parts and then rebuilding it as a NATIONAL or INTERNATIONAL
     * number with a localized extension.
     *
     * @param input         the raw string
     * @param phoneCountry  the country code to use to parse the phone
     * @param originCountry the country from which this phone number is called
     * @return the formatted phone number as a string or the original input if it cannot be parsed
     */
    public static String formatWithLocalizableExtensionForDisplay(String input, PhoneCountryCode phoneCountry, PhoneCountryCode originCountry) {

        Phonenumber.PhoneNumber parsedNumber = null;
        try {
            parsedNumber = GWPhoneNumberUtil.getInstance().parse(input, phoneCountry.getCode());
        } catch (NumberParseException e) {
            return input;
        }

        // Here the comparison uses originCountry, meaning the caller's country, to decide between
        // national and international form.
        int originCode = GWPhoneNumberUtil.getInstance().getCountryCodeForRegion(originCountry.getCode());
        boolean intlCall = parsedNumber.getCountryCode() != originCode;
        String result;
        if (intlCall) {
            result = localizedFormat(parsedNumber, PhoneNumberFormat.INTERNATIONAL);
        } else {
            result = localizedFormat(parsedNumber, PhoneNumberFormat.NATIONAL);
        }

        return result;
    }

    /**
     * Builds an GWPhoneNumber from a String.
     *
     * @param input          the raw phone string
     * @param defaultCountry the country used to parse the input
     * @return the GWPhoneNumber object, or null if the input cannot be parsed
     */
    public static GWPhoneNumber parse(String input, PhoneCountryCode defaultCountry) {
        Phonenumber.PhoneNumber number = null;
        try {
            number = GWPhoneNumberUtil.getInstance().parse(input, defaultCountry.getCode());
        } catch (NumberParseException e) {
            // The error is logged and null is returned. Callers must handle a null GWPhoneNumber.
            PLLoggerCategory.GLOBALIZATION_UTILS.error("Phone Cannot be parsed: " + input);
            return null;
        }
        return new GWPhoneNumberImpl(number);
    }

    public static GWPhoneNumber buildPhoneNumbers(PhoneCountryCode countryCode, String phoneNumber, String extension) {
        GWPhoneNumberBuilder builder = new GWPhoneNumberBuilder();
        builder.withCountryCode(countryCode);
        builder.withNationalNumber(phoneNumber);
        builder.withExtension(extension);
        return builder.build();
    }

    /**
     * Pulls an example number from the phone utils lib. This is used in the GUI for user help.
     *
     * @param code the country code
     * @return an example number
     */
    public static String getExamplePhoneNumber(PhoneCountryCode code) {
        // Regions that have no example number give an empty string instead of calling the library.
        if (code == null || code == PhoneCountryCode.TC_ZZ.get() || code == PhoneCountryCode.TC_UNPARSEABLE.get()) {
            return "";
        }
        Phonenumber.PhoneNumber phone = GWPhoneNumberUtil.getInstance().getExampleNumber(code.getCode());
        return GWPhoneNumberUtil.getInstance().format(phone, PhoneNumberFormat.NATIONAL);
    }

    /**
     * Returns the system default phone country
     *
     * @return the system default for phone
     */
    public static PhoneCountryCode getDefaultPhoneCountryCode() {
        return PLDependencies.getCommonDependencies().getDefaultPhoneCountry();
    }

    /**
     * Returns the default country for the CSR. They system default is used if that country is not set above.
     *
     * @return the user's default for phone country
     */
    public static PhoneCountryCode getUserDefaultPhoneCountry() {
        User user = PLDependencies.getCommonDependencies().getCurrentUser();

        PhoneCountryCode code = null;
        if (user != null) {
            code = user.getDefaultPhoneCountry();
        }
        // If there is no current user, or the user has no default phone country, the system
        // default phone country is used.
        if (code == null) {
            code = getDefaultPhoneCountryCode();
        }
        return code;

    }

    /**
     * Inspects the given input with the phone country to determine if this a valid phone number for the given country.
     *
     * @param input        the unparsed phone
     * @param phoneCountry the country to use to parse the raw input
     * @return the result of this inspection
     */
    public static GWPhoneValidationResult isPossibleNumberWithReason(String input, PhoneCountryCode phoneCountry) {
        Phonenumber.PhoneNumber parsedNumber = null;
        try {
            parsedNumber = GWPhoneNumberUtil.getInstance().parse(input, phoneCountry.getCode());
        } catch (NumberParseException e) {
            return GWPhoneValidationResult.INVALID;
        }
        // The library's reason enum is mapped by name, so every constant it can return must also
        // exist in GWPhoneValidationResult.
        return GWPhoneValidationResult.valueOf(GWPhoneNumberUtil.getInstance().isPossibleNumberWithReason(parsedNumber).toString());
    }

    public static boolean isValidNumber(String number) {
        PhoneNumber parsedNumber = null;
        // Numbers are parsed against the system default country, not the user's default.
        PhoneCountryCode defaultCountry = getDefaultPhoneCountryCode();
        try {
            parsedNumber = GWPhoneNumberUtil.getInstance().parse(number, defaultCountry.getCode());
        } catch (NumberParseException e) {
            return false;
        }
        return GWPhoneNumberUtil.getInstance().isValidNumber(parsedNumber);
    }

    /**
     * Returns true if the given phone is a valid for the given country.
     *
     * @param number       the phone number to validate
     * @param phoneCountry the country it should be validate against
     * @return true if the phone is valid for the given country
     */
    public static boolean isValidNumber(String number, PhoneCountryCode phoneCountry) {
        PhoneNumber parsedNumber = null;
        try {
            parsedNumber = GWPhoneNumberUtil.getInstance().parse(number, phoneCountry.getCode());
        } catch (NumberParseException e) {
            return false;
        }
        return GWPhoneNumberUtil.getInstance().isValidNumber(parsedNumber);
    }

    public static boolean isPossibleNumber(String input, PhoneCountryCode phoneCountry) {
        // A missing country or empty input counts as possible, so an optional field that is left
        // blank passes validation.
        if (phoneCountry == null || StringUtils.isEmpty(input)) {
            return true;
        }
        Phonenumber.PhoneNumber parsedNumber = null;
        try {
            parsedNumber = GWPhoneNumberUtil.getInstance().parse(input, phoneCountry.getCode());
        } catch (NumberParseException e) {
            return false;
        }
        return GWPhoneNumberUtil.getInstance().isPossibleNumber(parsedNumber);
    }


    public static boolean isViableNumber(String value) {
        if (PLDependencies.getPluginConfig() != null && PLDependencies.getPluginConfig().isPluginEnabled(IPhoneNormalizerPlugin.class)) {
            IPhoneNormalizerPlugin plugin = PLDependencies.getPluginConfig().getPlugin(IPhoneNormalizerPlugin.class);
            return plugin.isPossibleNumber(value);
        } else {
            return VALID_PATTERN.matcher(value).matches();
        }
    }

    public static boolean isValidExtension(String value) {
        if (PLDependencies.getPluginConfig() != null && PLDependencies.getPluginConfig().isPluginEnabled(IPhoneNormalizerPlugin.class)) {
            IPhoneNormalizerPlugin plugin = PLDependencies.getPluginConfig().getPlugin(IPhoneNormalizerPlugin.class);
            return plugin.isValidExtension(value);
        } else {
            return VALID_EXT_PATTERN.matcher(value).matches();
        }
    }

    public static boolean isViableNumberWithExtension(String value) {
        if (PLDependencies.getPluginConfig() != null && PLDependencies.getPluginConfig().isPluginEnabled(IPhoneNormalizerPlugin.class)) {
            IPhoneNormalizerPlugin plugin = PLDependencies.getPluginConfig().getPlugin(IPhoneNormalizerPlugin.class);
            return plugin.isPossibleNumberWithExtension(value);
        } else {
            return VALID_PATTERN_WITH_EXTN.matcher(value).matches();
        }
    }

    /**
     * Defined by libphonenumber, this compares two GWPhoneNumber objects and returns the MatchType.
     *
     * @param first  the first number to compare
     * @param second the second number to compare
     * @return the result type, NOT_A_NUMBER if the first number is null
     */
    public static GWPhoneMatchType isNumberMatch(GWPhoneNumber first, GWPhoneNumber second) {
        // Only the first argument is guarded. How a null second argument is handled is left to
        // isMatch.
        if ((first == null)) {
            return GWPhoneMatchType.NOT_A_NUMBER;
        }
        return first.isMatch(second);
    }


    /**
     * This methods returns true of both GWPhoneNumber objects are the same. That is, same country code and same national number and same extension.
     *
     * @param first  the first number to compare
     * @param second the compare number to compare to
     * @return true if both are the same; false if the first is null
     */
    public static boolean isSame(GWPhoneNumber first, GWPhoneNumber second) {
        if ((first == null)) {
            return false;
        }
        return first.equals(second);
    }

    /**
     * Returns a phone country based on the given country code
     *
     * @param country the country typecode
     * @return the phone country
     */
    public static PhoneCountryCode getPhoneCountry(Country country) {
        return PhoneCountryCode.getTypeKey(country.getCode());
    }

    /**
     * Returns a country based on the given phone country code.
     *
     * @param phoneCountryCode the phone country typecode
     * @return the country
     */
    public static Country getCountry(PhoneCountryCode phoneCountryCode) {
        return Country.getTypeKey(phoneCountryCode.getCode());
    }

    public static int getCountryCodeForRegion(PhoneCountryCode code) {
        return GWPhoneNumberUtil.getInstance().getCountryCodeForRegion(code.getCode());
    }

    public static int getCountryCodeForRegion(Country code) {
        return GWPhoneNumberUtil.getInstance().getCountryCodeForRegion(code.getCode());
    }

    /**
     * Returns the Country object based on a given int that represents a country code. NANPA countries return the
     * Application NANPA country.
     *
     * @param regionCode an integer that represents the country code
     * @return the country
     */
    public static Country getCountryFromRegionCode(int regionCode) {
        // in case of NANPA return the default country.
        if (regionCode == 1) {
            return Country.getTypeKey(PLConfigParameters.DefaultNANPACountryCode.getValue());
        } else {
            String region = GWPhoneNumberUtil.getInstance().getRegionCodeForCountryCode(regionCode);
            // "001" is the library's region code for non-geographic country codes, and it maps to
            // Country.TC_UNKNOWN.
            if (region.equals("001")) {
                return Country.TC_UNKNOWN.get();
            } else {
                return Country.getTypeKey(region);
            }
        }
    }

    /**
     * Returns the PhoneCountryCode object based on a given int that represents a country code. NANPA countries return the
     * Application NANPA country.
     *
     * @param regionCode an integer that represents the country code
     * @return the phone country code
     */
    public static PhoneCountryCode getPhoneCountryFromRegionCode(int regionCode) {
        // in case of NANPA return the default country.
        if (regionCode == 1) {
            return PhoneCountryCode.getTypeKey(PLConfigParameters.DefaultNANPACountryCode.getValue());
        } else {
            String region = GWPhoneNumberUtil.getInstance().getRegionCodeForCountryCode(regionCode);
            // Non-geographic codes ("001") map to TC_ZZ, which matches the sentinel that format()
            // and getExampleNumber checks treat as having no region.
            if (region.equals("001")) {
                return PhoneCountryCode.TC_ZZ.get();
            } else {
                return PhoneCountryCode.getTypeKey(region);
            }
        }
    }

    public static String normalize(String value) {
        return normalize(value, false);
    }

    public static String normalize(String value, boolean generateStackTraceOnError) {
        // An enabled IPhoneNormalizerPlugin replaces the built-in regex rules completely. The same
        // precedence applies in isViableNumber, isValidExtension, isViableNumberWithExtension and
        // getMaximumExtensionLength, so these methods stay consistent with one another.
        if (PLDependencies.getPluginConfig() != null && PLDependencies.getPluginConfig().isPluginEnabled(IPhoneNormalizerPlugin.class)) {

            IPhoneNormalizerPlugin plugin = PLDependencies.getPluginConfig().getPlugin(IPhoneNormalizerPlugin.class);
            return plugin.normalizeNumberIfPossible(value, generateStackTraceOnError);

        } else if (VALID_PATTERN.matcher(value).matches()) {
            // This step runs only when the value already passed VALID_PATTERN, so text that is not
            // a phone number is returned unchanged rather than being stripped down to its digits.
            Matcher matcher = NORMALIZER_PATTERN.matcher(value);
            String replace = "";
            // Removing every NORMALIZER match leaves digits, '+', '*' and '^'. For example, "+1
            // (555) 010-9999" becomes "+15550109999".
            StringBuffer sb = new StringBuffer(value.length());
            while (matcher.find()) {
                matcher.appendReplacement(sb, replace);
            }
            matcher.appendTail(sb);
            return sb.toString();

        }
        // Input that does not match VALID_PATTERN is returned exactly as given. The value must not
        // be null, because the matcher throws on null.
        return value;
    }


    /**
     * Gets string formatted according to the user's default phone country for the given number parts
     *
     * @param code        the phone country
     * @param phoneNumber the phone number
     * @param extension   the extension
     * @return the formatted string
     */
    public static String format(PhoneCountryCode code, String phoneNumber, String extension) {
        GWPhoneNumber number = buildPhoneNumbers(code, phoneNumber, extension);
        // A null is passed through when the builder produces no number.
        return number == null ? null : number.formatWithLocalizedExtension(getUserDefaultPhoneCountry());
    }

    /**
     * Gets string formatted as an international number with a localized extension for the given number parts
     *
     * @param code        the phone country code
     * @param phoneNumber the phone number
     * @param extension   the extension
     * @return the formatted string
     */
    public static String formatIntl(PhoneCountryCode code, String phoneNumber, String extension) {
        GWPhoneNumber number = buildPhoneNumbers(code, phoneNumber, extension);
        return number == null ? null : number.formatIntlWithLocalizedExtension();
    }

    /**
     * This changes the given number only while it is formatting, and restores the extension before
     * returning.
     */
    protected static String localizedFormat(Phonenumber.PhoneNumber number, PhoneNumberFormat format) {

        // The extension is cleared temporarily so that the library formats only the base number.
        // The localized display key then attaches the extension text.
        String ext = number.getExtension();
        String formattedNumber = "";

        if (ext != null && !ext.isEmpty()) {
            number.setExtension("");
            String baseNumber = GWPhoneNumberUtil.getInstance().format(number, format);
            formattedNumber = PLDisplayKeys.Java_PhoneUtil_FormatPattern_Extension.localize(baseNumber, ext);
            // The extension is put back because the caller's PhoneNumber object is modified in
            // place. Removing this line would silently drop the extension from that object.
            number.setExtension(ext);
        } else {
            formattedNumber = GWPhoneNumberUtil.getInstance().format(number, format);
        }
        return formattedNumber;
    }

    /**
     * Here the national number and country are formatted through formatForDisplay, relative to
     * countryCode. The extension is added using the localized pattern.
     */
    public static String localizedFormat(GWPhoneNumber number, PhoneCountryCode countryCode) {

        String ext = number.getExtension();
        String formattedNumber = "";
        if (ext != null && !ext.isEmpty()) {
            String baseNumber = formatForDisplay(number.getNationalNumber(), number.getCountryCode(), countryCode);
            formattedNumber = PLDisplayKeys.Java_PhoneUtil_FormatPattern_Extension.localize(baseNumber, ext);
        } else {
            formattedNumber = formatForDisplay(number.getNationalNumber(), number.getCountryCode(), countryCode);
        }
        return formattedNumber;
    }

    public static boolean isMultiRegionMode() {
        return PLConfigParameters.AlwaysShowPhoneWidgetRegionCode.getValue().booleanValue();
    }

    public static String getExampleNumber(PhoneCountryCode phoneCountryCode) {
        if (phoneCountryCode == null) {
            return "";
        }
        // Unlike getExamplePhoneNumber, ZZ and UNPARSEABLE are not filtered out here.
        PhoneNumber example = GWPhoneNumberUtil.getInstance().getExampleNumber(phoneCountryCode.getCode());
        if (example == null) {
            return "";
        }
        return GWPhoneNumberUtil.getInstance().format(example, PhoneNumberFormat.NATIONAL);
    }

    public static String getExampleNumberWithExtension(PhoneCountryCode phoneCountryCode) {
        String retVal = "";
        if (phoneCountryCode == null) {
            return retVal;
        }
        PhoneNumber phoneNumber = GWPhoneNumberUtil.getInstance().getExampleNumber(phoneCountryCode.getCode());

        // The library can return null for a region with no example, and in that case an empty
        // string is returned.
        if (phoneNumber != null) {
            // "1234" has four digits, which matches MAX_EXT_LENGTH, so the example stays within
            // the built-in extension rule.
            phoneNumber.setExtension("1234");
            retVal = GWPhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberFormat.NATIONAL);
        }
        return retVal;
    }

    public static GWPhoneNumber getPrimaryPhoneNumberHelper(Contact contact, PrimaryPhoneType type) {
        GWPhoneNumberBuilder builder = new GWPhoneNumberBuilder();
        if (type == PrimaryPhoneType.TC_HOME.get()) {
            builder.withCountryCode(contact.getHomePhoneCountry());
            builder.withNationalNumber(contact.getHomePhone());
            builder.withExtension(contact.getHomePhoneExtension());
        } else if (type == PrimaryPhoneType.TC_WORK.get()) {
            builder.withCountryCode(contact.getWorkPhoneCountry());
            builder.withNationalNumber(contact.getWorkPhone());
            builder.withExtension(contact.getWorkPhoneExtension());
        } else if (type == PrimaryPhoneType.TC_MOBILE.get()) {
            // A MOBILE type requires the contact to be a Person. Any other contact throws a
            // ClassCastException.
            final Person person = (Person) contact;
            builder.withCountryCode(person.getCellPhoneCountry());
            builder.withNationalNumber(person.getCellPhone());
            builder.withExtension(person.getCellPhoneExtension());
        }
        // For a type other than HOME, WORK or MOBILE, an empty builder is built.
        return builder.build();
    }

    public static int getMaximumExtensionLength() {
        if (PLDependencies.getPluginConfig() != null && PLDependencies.getPluginConfig().isPluginEnabled(IPhoneNormalizerPlugin.class)) {
            IPhoneNormalizerPlugin plugin = PLDependencies.getPluginConfig().getPlugin(IPhoneNormalizerPlugin.class);
            return plugin.getMaximumExtensionLength();
        } else {
            return MAX_EXT_LENGTH;
        }
    }
}
