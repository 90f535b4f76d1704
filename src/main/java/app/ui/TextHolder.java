package app.ui;

import java.io.Serializable;

/**
 * The header text handed to the memories slideshow (its "HEADER_INFO" argument); null shows none.
 */
public final class TextHolder implements Serializable {
    public String text;
}
