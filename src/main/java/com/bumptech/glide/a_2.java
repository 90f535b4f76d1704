/*
 * Holds an optional TransitionFactory; equals and hashCode depend only on that field, and two
 * nulls count as equal.
 */
package com.bumptech.glide;

public final class a_2 implements Cloneable {

    public com.bumptech.glide.request.transition.TransitionFactory w;

    @Override
    public final a_2 clone() {
        try {
            // Shallow copy: the clone shares the same w instance.
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            // Since the class implements Cloneable, Object.clone does not throw here.
            throw new RuntimeException(e);
        }
    }

    public final boolean b(Object obj) {
        if (!(obj instanceof a_2)) {
            return false;
        }
        a_2 other = (a_2) obj;
        return com.bumptech.glide.util.Util.bothNullOrEqual(this.w, other.w);
    }

    public final int c() {
        com.bumptech.glide.request.transition.TransitionFactory value = this.w;
        // A null w hashes to 0, which matches equality treating two nulls as equal.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof a_2 && b(obj);
    }

    @Override
    public final int hashCode() {
        return c();
    }
}
