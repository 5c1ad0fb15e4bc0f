package holders;

/**
 * Two values held together: a view binding's root {@link #b} and child {@link #c}, or a
 * registration's call and request; the two-value form keeps its second value in {@link #b}.
 */
public final class IndexedPair {
    public final Object b;
    public final Object c;

    /**
     * The index is not stored; only b and c keep what was passed.
     */
    public IndexedPair(Object b, int index, Object c) {
        this.b = b;
        this.c = c;
    }

    public IndexedPair(Object a, Object b) {
        this.b = b;
        // c is always null in this form, so readers of c must allow for null.
        this.c = null;
    }
}
