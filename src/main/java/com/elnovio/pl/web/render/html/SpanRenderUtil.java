package com.elnovio.pl.web.render.html;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

/**
 * HTML rendering utility functions relating to SPAN and DIV elements
 */
public class SpanRenderUtil {

    /**
     * Surrounds the given content with a div with the given CSS class
     *
     * @param content    The HTML code that should be wrapped
     * @param styleClass The CSS class to use for the wrapper
     * @return String with the wrapper
     */
    public static String surroundWithStyleClass(
            String content, String styleClass) throws IOException {
        // With no flag given, the wrapper is a div.
        return surroundWithStyleClass(content, styleClass, true);
    }

    /**
     * Surrounds the given content with a span or div with the given CSS class
     *
     * @param content    The HTML code that should be wrapped
     * @param styleClass The CSS class to use for the wrapper
     * @param isDiv      Whether the wrapper should be a DIV
     * @return String with the wrapper
     */
    public static String surroundWithStyleClass(
            String content, String styleClass, boolean isDiv) throws IOException {
        StringWriter writer = new StringWriter();
        printWithStyleClass(writer, content, styleClass, isDiv);
        return writer.toString();
    }

    /**
     * Surrounds the given content with a span or div with the given CSS class
     *
     * @param out        The writer to print out to
     * @param content    The HTML code that should be wrapped
     * @param styleClass The CSS class to use for the wrapper
     * @param isDiv      Whether the wrapper should be a DIV
     * @throws IOException If writing the content fails
     */
    public static void printWithStyleClass(
            Writer out, String content, String styleClass, boolean isDiv)
            throws IOException {
        // Content is written unescaped between the tags, so it must already be valid HTML.
        String tagName = isDiv ? "div" : "span";
        HTMLRenderUtil.printStartTag(out, tagName, "class", styleClass);
        out.write(content);
        HTMLRenderUtil.printEndTag(out, tagName);
    }

    /**
     * Prints an opening DIV tag to the given {@link Writer}
     *
     * @param out The writer to print out to
     */
    public static void printDivStart(Writer out) throws IOException {
        HTMLRenderUtil.printStartTag(out, "div");
    }

    /**
     * Prints an opening DIV tag with an id to the given {@link Writer}
     *
     * @param out The writer to print out to
     * @param id  The id of the div to print
     */
    public static void printDivStart(Writer out, String id) throws IOException {
        HTMLRenderUtil.printStartTag(out, "div", "id", id);
    }

    /**
     * Prints an opening DIV tag with an id to the given {@link Writer}
     *
     * @param out        The writer to print out to
     * @param id         The id of the div to print
     * @param styleClass The CSS class to be added to the outer div
     */
    public static void printDivStart(Writer out, String id, String styleClass) {
        // Unlike the overloads above, this declares no IOException.
        HTMLRenderUtil.printStartTag(out, "div", "id", id, "class", styleClass);
    }

    /**
     * Prints an ending DIV tag to the given {@link Writer}
     *
     * @param out The writer to print out to
     */
    public static void printDivEnd(Writer out) {
        // Callers must pair each start tag with its matching end tag; these methods do not track
        // open elements.
        HTMLRenderUtil.printEndTag(out, "div");
    }

    // ----- SPANs

    /**
     * Prints an opening SPAN tag to the given {@link Writer}
     *
     * @param out The writer to print out to
     */
    public static void printSpanStart(Writer out) {
        HTMLRenderUtil.printStartTag(out, "span");
    }

    /**
     * Prints an opening SPAN tag with a class to the given {@link Writer}
     *
     * @param out        The writer to print out to
     * @param styleClass The class attribute
     */
    public static void printSpanStart(Writer out, String styleClass) {
        HTMLRenderUtil.printStartTag(out, "span", "class", styleClass);
    }

    /**
     * Prints an opening SPAN tag with an id and a class to the given {@link Writer}
     *
     * @param out        The writer to print out to
     * @param id         The id of the span to print
     * @param styleClass The class attribute
     */
    public static void printSpanStart(Writer out, String id, String styleClass) {
        HTMLRenderUtil.printStartTag(out, "span", "id", id, "class", styleClass);
    }

    /**
     * Prints an ending SPAN tag to the given {@link Writer}
     *
     * @param out The writer to print out to
     */
    public static void printSpanEnd(Writer out) {
        HTMLRenderUtil.printEndTag(out, "span");
    }
}
