package app.ui;

import java.io.Serializable;

/**
 * Serializable holder for a single mutable text value.
 */
public final class TextHolder implements Serializable {
  public String text;
}
