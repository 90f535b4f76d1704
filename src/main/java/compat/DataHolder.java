/*
 * kind and flag are fixed at construction; value is the one mutable field and starts null.
 */
package compat;

/** A holder of one value: a web message port for kind 11, a HashMap of values where DelegatingAdapter copies one. */
public final class DataHolder {
    public final int kind;
    public final boolean flag;
    public Object value;

    public DataHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
