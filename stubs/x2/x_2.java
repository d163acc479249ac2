// Stand-in for a single-method function interface that TaskDispatcher implements.
package x2;

public interface x_2 {
    Object apply(Object obj);
}
