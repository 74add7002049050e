/*
 * Writes a string to a Writer with each character escaped by JavaScriptRenderUtil, so that it can
 * sit inside a JavaScript string; characters above 0x7F pass through unchanged. The private
 * constructor leaves INSTANCE as the only instance.
 */
package com.elnovio.pl.web.render.html;

import com.elnovio.pl.web.render.WriteEscape;

import java.io.IOException;
import java.io.Writer;

public class JavaScriptWriteEscape implements WriteEscape {

    public static final JavaScriptWriteEscape INSTANCE = new JavaScriptWriteEscape();

    private JavaScriptWriteEscape() {
    }

    @Override
    public void writeEscaped(Writer w, String original) {
        try {
            final int strLength = original.length();
            for (int i = 0; i < strLength; i++) {
                final char c = original.charAt(i);
                // A null result means the character needs no escaping, so it is written as is.
                final String escapedChar = JavaScriptRenderUtil.escapeForJavaScriptString(c);
                if (escapedChar != null) {
                    w.write(escapedChar);
                } else {
                    w.write(c);
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
