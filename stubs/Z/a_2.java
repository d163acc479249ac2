// Stand-in for the empty view-model creation extras: every key reads as null.
package Z;

public final class a_2 extends b_2 {

    public static final a_2 b = new a_2();

    @Override
    public <T> T get(Key<T> key) {
        return null;
    }
}
