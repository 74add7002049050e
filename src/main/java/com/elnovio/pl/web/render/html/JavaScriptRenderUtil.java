package com.elnovio.pl.web.render.html;

import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.web.render.RenderContext;

import gw.api.system.PLConfigParameters;
import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.util.StringUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;

import org.apache.commons.lang.StringUtils;

/**
 * JavaScript-related utility functions.
 */
public class JavaScriptRenderUtil {

    /**
     * Evaluates to undefined and does nothing, so it can fill an href or handler slot that must
     * hold some script.
     */
    public static final String DO_NOTHING_JS = "void(0)";

    public static final String DELAY_ON_CHANGE_PROPERTY = "delayOnChange";

    /**
     * The window.DHTML guard keeps these handlers from throwing before the DHTML script has loaded
     * on the page.
     */
    public static final String BUTTON_MOUSEENTER = "if(window.DHTML) {DHTML.buttonEnter(this)}";
    public static final String BUTTON_MOUSELEAVE = "if(window.DHTML) {DHTML.buttonLeave(this)}";
    public static final String BUTTON_MOUSEDOWN = "if(window.DHTML) {DHTML.buttonPress(this)}";
    public static final String BUTTON_MOUSEUP = "if(window.DHTML) {DHTML.buttonRelease(this)}";

    public static void printJavaScriptStart(Writer out) {
        HTMLRenderUtil.printStartTag(out, "script");
    }

    public static void printJavaScriptEnd(Writer out) {
        HTMLRenderUtil.printEndTag(out, "script");
    }

    /**
     * fieldId is quoted and escaped, but fieldValue is appended as raw script, so callers must
     * pass a ready JavaScript expression such as a literal or variable.
     */
    public static String getSetAndRefreshJavaScript(String fieldId, String fieldValue) {
        return new StringBuilder("Events.setAndRefresh(")
                .append(stringLiteral(fieldId))
                .append(',')
                .append(fieldValue)
                .append(')')
                .toString();
    }

    /**
     * Like {@link #escapeForJavaScriptString(String)} but escape the localized version of the string
     *
     * @param key Key of the string to escape
     * @return The escaped string
     */
    public static String escapeForJavaScriptString(DisplayKey key) {
        return escapeForJavaScriptString(key.localize());
    }

    /**
     * Escapes the characters in a string so that it can be embedded in a
     * JavaScript string.
     *
     * @param str The input string
     * @return The escaped string
     */
    public static String escapeForJavaScriptString(String str) {
        // Null and empty input come back unchanged, so a null argument yields null rather than an
        // empty string.
        if (str == null || str.length() == 0) {
            return str;
        }

        // The builder is created only at the first character that needs escaping; a string with
        // nothing to escape is returned as the same instance with no copy.
        StringBuilder result = null;
        int strLength = str.length();
        for (int i = 0; i < strLength; i++) {
            char c = str.charAt(i);
            String escapedChar = escapeForJavaScriptString(c);
            if (escapedChar != null) {
                if (result == null) {
                    // initialize buffer on demand
                    result = new StringBuilder(str);
                    // Copying str and truncating to i keeps the unescaped prefix, so earlier
                    // characters need not be appended one by one.
                    result.setLength(i);
                }
                result.append(escapedChar);
            } else if (result != null) {
                result.append(c);
            }
        }

        return (result != null) ? result.toString() : str;
    }

    public static String escapeForJavaScriptString(char c) {
        // Characters above 0x7F are written through as they are; only ASCII goes through
        // StringUtil.escapeForJava, and null means no escape is needed.
        if (c > 0x7F) {
            return null;
        } else {
            return StringUtil.escapeForJava(c);
        }
    }

    /**
     * Streams the same escaping as escapeForJavaScriptString(String) straight to the context
     * writer without building a string, and does not add quotes.
     */
    public static void escapeForJavaScriptString(RenderContext context, String str) {
        try {
            Writer out = context.getOut();
            // A null str reaches Writer.write(String) here; an empty one writes nothing.
            if (str == null || str.length() == 0) {
                out.write(str);
                return;
            }

            int strLength = str.length();
            for (int i = 0; i < strLength; i++) {
                char c = str.charAt(i);
                String escapedChar = escapeForJavaScriptString(c);
                if (escapedChar != null) {
                    out.write(escapedChar);
                } else {
                    out.write(c);
                }
            }
        } catch (IOException ioe) {
            // IOException is wrapped unchecked so callers in the rendering path need not declare
            // it.
            throw new RuntimeException(ioe);
        }
    }

    /**
     * @param str The input string
     * @return The escaped string
     */
    private static String escapeForJavaScriptRegex(String str) {
        if (str == null || str.length() == 0) {
            return str;
        }

        StringBuilder result = null;
        int strLength = str.length();
        for (int i = 0; i < strLength; i++) {
            char c = str.charAt(i);
            String escapedChar = escapeForJavaScriptRegex(c);
            if (escapedChar != null) {
                if (result == null) {
                    // initialize buffer on demand
                    result = new StringBuilder(str);
                    result.setLength(i);
                }
                result.append(escapedChar);
            } else if (result != null) {
                result.append(c);
            }
        }

        return (result != null) ? result.toString() : str;
    }

    /**
     * Each replacement is a Java literal holding a backslash before the regex metacharacter, with
     * backslashes doubled once more; for a dot the result is the three characters backslash,
     * backslash, dot, which becomes backslash-dot once parsed as a JavaScript string literal.
     */
    private static String escapeForJavaScriptRegex(char c) {
        String escapedChar;

        switch (c) {
            case 0x5C:  // backslash
                escapedChar = "\\\\\\\\";
                break;
            case 0x24:  // dollar sign
                escapedChar = "\\\\$";
                break;
            case 0x28:  // open parenthesis
                escapedChar = "\\\\(";
                break;
            case 0x29:  // close parenthesis
                escapedChar = "\\\\)";
                break;
            case 0x2A:  // star
                escapedChar = "\\\\*";
                break;
            case 0x2B:  // plus
                escapedChar = "\\\\+";
                break;
            case 0x2E:  // dot
                escapedChar = "\\\\.";
                break;
            case 0x3F:  // question mark
                escapedChar = "\\\\?";
                break;
            case 0x5B:  // open square bracket
                escapedChar = "\\\\[";
                break;
            case 0x5D:  // close square bracket
                escapedChar = "\\\\]";
                break;
            case 0x5E:  // caret
                escapedChar = "\\\\^";
                break;
            case 0x7B:  // open curley bracket
                escapedChar = "\\\\{";
                break;
            case 0x7C:  // pipe sign (vertical bar)
                escapedChar = "\\\\|";
                break;
            case 0x7D:  // close curley bracket
                escapedChar = "\\\\}";
                break;
            default:
                escapedChar = null;
                break;
        }

        return escapedChar;
    }

    /**
     * Like {@link #stringLiteral(String)} but wraps a localized version of the string
     *
     * @param key Key of the string to wrap
     * @return The string wrapped in JS string quotes and escaped appropriately
     */
    public static String stringLiteral(DisplayKey key) {
        return stringLiteral(key.localize());
    }

    /**
     * Return a JavaScript string literal for the given string.
     *
     * @param str The input string
     * @return A string which on execution in JavaScript produces the original
     */
    public static String stringLiteral(String str) {
        // A null input becomes the JavaScript keyword null rather than a quoted string, so the
        // client receives a null value.
        if (str == null) {
            return "null";
        } else if (str.length() == 0) {
            return "''";
        } else {
            return '\'' + escapeForJavaScriptString(str) + '\'';
        }
    }

    /**
     * Writes the same output as stringLiteral(String) directly to the context, with the quotes
     * written around the streamed escaped body.
     */
    public static void writeStringLiteral(String str, RenderContext context) {
        if (str == null) {
            context.write("null");
        } else if (str.length() == 0) {
            context.write("''");
        } else {
            context.write("'");
            escapeForJavaScriptString(context, str);
            context.write("'");
        }
    }

    /**
     * Return a string literal for the given string, to be used in a regular
     * expression. This will add an extra level of escaping.
     *
     * @param str The input string
     * @return A string which on execution in JavaScript produces the original
     */
    public static String stringLiteralForRegex(String str) {
        if (str == null) {
            return "null";
        } else {
            // The escaping for a string literal is applied first and every backslash is then
            // doubled, so the text passes through both the string literal and the regex parser;
            // for a\b the literal 'a\\b' becomes 'a\\\\b'.
            return StringUtil.doubleBackslashes(stringLiteral(str));
        }
    }

    /**
     * A null property, or a property with no data type, registers no mask at all.
     */
    public static void addInputMaskJavaScript(Object ctx, IPropertyInfo property, String fieldRefName, RenderContext context) {
        if (property == null) {
            return;
        }

        IDataType dataType = DataTypes.get(property);
        if (dataType == null) {
            return;
        }

        String inputMask = dataType.asPresentableDataType().getInputMask(ctx, property);
        String placeHolderChar = dataType.asPresentableDataType().getPlaceholderChar(ctx, property);
        addInputMaskJavaScript(inputMask, placeHolderChar, fieldRefName, context);
    }

    /**
     * This only registers the mask with the context; nothing is written to the output here.
     */
    public static void addInputMaskJavaScript(String inputMask, String placeHolderChar, String fieldRefName, RenderContext context) {
        context.registerInputMask(inputMask, placeHolderChar, fieldRefName);
    }

    /**
     * Converts contents of an InputStream to an escaped JScriptString that can be evaluated by JavaScript.
     *
     * @param is The InputStream to encode.  It will be closed prior to this method returning.
     * @return The JavaScript encoded stream
     * @throws IOException If there is a problem reading the contents of the InputStream
     */
    public static StringBuilder encodeContentsAsJavaScriptString(InputStream is) throws IOException {
        StringBuilder sbJScriptString = new StringBuilder();
        encodeContentsAsJavaScriptString(is, sbJScriptString);
        // The stream is closed only if encoding finishes; an IOException while reading propagates
        // and leaves it open.
        is.close();

        return sbJScriptString;
    }

    /**
     * Converts contents of an InputStream to a JScriptString that can be evaluated by JavaScript.
     *
     * @param is     The InputStream to convert
     * @param sbData The builder the encoded data is appended to
     * @throws IOException If there is a problem reading the InputStream
     */
    public static void encodeContentsAsJavaScriptString(InputStream is, StringBuilder sbData) throws IOException {
        // The chunk size affects only how often read is called; the output depends on the bytes
        // alone.
        byte bytes[] = new byte[2048];
        while (true) {
            // read the bytes
            int iSize = is.read(bytes);
            // A read returning 0 just loops again; only a negative count ends the stream.
            if (iSize < 0) {
                break;
            }

            getJScriptStringFromBytes(sbData, bytes, iSize);
        }
    }

    /**
     * Converts array of bytes to a JScriptString that can be evaluated by JavaScript.
     *
     * @param sbData The builder the encoded data is appended to
     * @param bytes  The buffer holding the data
     * @param iSize  Bytes of data from the buffer to convert
     */
    public static void getJScriptStringFromBytes(StringBuilder sbData, byte[] bytes, int iSize) {
        // Every byte becomes a four-character \xHH escape, so the output is four times the input
        // length; byte 0x0A gives \x0a, and 0xFF gives \xff.
        for (int i = 0; i < iSize; i++) {
            // convert the bytes to hexadecimal format
            int iByte = bytes[i] & 0xff;
            String strHex = Integer.toHexString(iByte);
            if (strHex.length() == 1) {
                sbData.append("\\x0");
            } else {
                sbData.append("\\x");
            }
            sbData.append(strHex);
        }
    }

    /**
     * Generates a string containing a formatted JavaScript Array which can be consumed
     * on the client side
     *
     * @param elements A Java string array
     * @param start    The first element to include
     * @param length   The number of elements to include
     * @return A formatted JavaScript string
     */
    public static String javaScriptArray(String[] elements, int start, int length) {
        // Only the upper bound is checked; start + length can overflow int, and a negative start
        // still fails later with an index exception.
        if (start + length > elements.length) {
            throw new IllegalArgumentException("Not enough elements in array: " +
                    "array = " + elements + " start = " + start + " length = " + length);
        }

        StringBuilder resultBuffer = new StringBuilder();
        resultBuffer.append('[');
        for (int i = start; i < start + length; i++) {
            final String value = elements[i];
            if (i != start) {
                resultBuffer.append(',');
            }
            resultBuffer.append('\'');
            // A null element is returned as null by the escape and is appended as the text null
            // inside quotes.
            resultBuffer.append(escapeForJavaScriptString(value));
            resultBuffer.append('\'');
        }
        resultBuffer.append(']');
        return resultBuffer.toString();
    }

    /**
     * Generate a comma separated arguments list
     */
    public static String createArgumentList(String[] args) {
        // Arguments are joined as given with no quoting or escaping, so each must already be a
        // valid JavaScript expression.
        return StringUtils.join(args, ",");
    }

    public static void printDefaultInputMaskPlaceHolderChar(Writer out) {
        try {
            // Writes a script statement, so it belongs inside a script element.
            out.write("FieldValidation.setMaskPlaceHolderChar(" +
                    stringLiteral(PLConfigParameters.InputMaskPlaceholderCharacter.getValue()) + ");\n");
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }
}
