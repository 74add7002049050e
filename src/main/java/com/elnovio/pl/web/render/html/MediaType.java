/*
 * Three constants, screen, print and all, matching CSS media type keywords.
 */
package com.elnovio.pl.web.render.html;

public enum MediaType {
    screen,
    print,
    all
}
