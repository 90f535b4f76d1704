/*
 * Supplies a fixed fragment through the no-argument b(). Every case of the switch, default
 * included, returns the same stored object, so index changes no result and any int value is
 * accepted.
 */
package app.gallery.ui;

public final class ActivityProvider extends v6.h_2 implements u6.a_2 {
    public final int index;
    public final p0.y_2 activity;

    public ActivityProvider(int index, p0.y_2 fragment) {
        super(0);
        this.index = index;
        this.activity = fragment;
    }

    @Override
    public final Object b() {
        // Index only chooses a branch, and nothing here checks for null, so a null fragment passed
        // to the constructor comes back as null.
        switch (this.index) {
            case 0: return this.activity;
            case 1: return this.activity;
            case 2: return this.activity;
            case 3: return this.activity;
            case 4: return this.activity;
            case 5: return this.activity;
            case 6: return this.activity;
            case 7: return this.activity;
            case 8: return this.activity;
            case 9: return this.activity;
            case 10: return this.activity;
            default: return this.activity;
        }
    }
}
